/*
 * Repository for SdInfoNavegacaoPaginaTO that uses the same AbstractNavegacaoServicesFactory
 * service as RepositorioDeNavegacao, but calls its InformacaoNavegacao operations instead of the
 * Navegacao ones. It holds no fields.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractNavegacaoServicesFactory;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeInfoNavegacao implements IRepositorioDeElementoVersionado<SdInfoNavegacaoPaginaTO>{

	@Override
	public SdInfoNavegacaoPaginaTO alterar(SdInfoNavegacaoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// Returns the argument object itself; the service is looked up afresh on every call.
		AbstractNavegacaoServicesFactory.getInstance().getService().alterarInformacaoNavegacao(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdInfoNavegacaoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		AbstractNavegacaoServicesFactory.getInstance().getService().excluirInformacaoNavegacao(pElemento);
	}

	@Override
	public SdInfoNavegacaoPaginaTO incluir(SdInfoNavegacaoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// The same object passed in comes back, so any identifier or value that
		// incluirInformacaoNavegacao sets on it is visible to the caller. Exceptions are not
		// caught here.
		AbstractNavegacaoServicesFactory.getInstance().getService().incluirInformacaoNavegacao(pElemento);
		return pElemento;
	}

}
