/*
 * Repository for SdPaginaTO that delegates to the same AbstractPaginaServicesFactory service as
 * RepositorioDeCampo, using its page-level operations rather than the field ones.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeTela implements IRepositorioDeElementoVersionado<SdPaginaTO> {

	@Override
	public SdPaginaTO alterar(SdPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// The service is fetched per call, and the method returns the received object rather than
		// any value from the service.
		AbstractPaginaServicesFactory.getInstance().getService().alterarPagina(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// Exceptions from excluirPagina are not caught here, so they reach the caller as they are.
		AbstractPaginaServicesFactory.getInstance().getService().excluirPagina(pElemento);
	}

	@Override
	public SdPaginaTO incluir(SdPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// The caller receives its own instance back, so it sees whatever incluirPagina set on it.
		AbstractPaginaServicesFactory.getInstance().getService().incluirPagina(pElemento);
		return pElemento;
	}

}
