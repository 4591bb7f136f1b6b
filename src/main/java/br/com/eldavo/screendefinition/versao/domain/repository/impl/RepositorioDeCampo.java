/*
 * Adapts SdCampoPaginaTO objects to the versioned-element repository contract. Each operation
 * delegates to the service obtained from AbstractPaginaServicesFactory, and the class keeps no
 * state of its own.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeCampo implements IRepositorioDeElementoVersionado<SdCampoPaginaTO>{

	@Override
	public SdCampoPaginaTO alterar(SdCampoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// The service is fetched from the factory on every call rather than cached. The method
		// returns the same instance it was given, so callers see only what the service did to that
		// object.
		AbstractPaginaServicesFactory.getInstance().getService().alterarCampo(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdCampoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// Any exception from the service propagates unchanged; nothing is caught or retried here.
		AbstractPaginaServicesFactory.getInstance().getService().excluirCampo(pElemento);
	}

	@Override
	public SdCampoPaginaTO incluir(SdCampoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		AbstractPaginaServicesFactory.getInstance().getService().incluirCampo(pElemento);
		return pElemento;
	}

}
