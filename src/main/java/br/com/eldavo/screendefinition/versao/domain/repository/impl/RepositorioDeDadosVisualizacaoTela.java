/*
 * Repository for SdDadosTO that forwards alterar, incluir and excluir to the service from
 * AbstractDadosServicesFactory. alterar and incluir return the argument object itself.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractDadosServicesFactory;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeDadosVisualizacaoTela
		implements
			IRepositorioDeElementoVersionado<SdDadosTO> {



	public SdDadosTO alterar(SdDadosTO pDados) throws ValidacaoElementoVersionadoException {
		AbstractDadosServicesFactory.getInstance().getService().alterarDados(pDados);
		return pDados;
	}

	/**
	 * The factory is queried on each call, and exceptions from the service propagate as they are.
	 */
	public void excluir(SdDadosTO pDados) throws ValidacaoElementoVersionadoException {
		AbstractDadosServicesFactory.getInstance().getService().excluirDados(pDados);
	}

	public SdDadosTO incluir(SdDadosTO pDados) throws ValidacaoElementoVersionadoException {
		AbstractDadosServicesFactory.getInstance().getService().incluirDados(pDados);
		return pDados;
	}




}
