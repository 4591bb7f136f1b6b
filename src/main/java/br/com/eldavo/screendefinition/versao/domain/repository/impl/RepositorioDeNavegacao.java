/*
 * Repository for SdNavegacaoPaginaTO that delegates each write to the Navegacao operations of the
 * AbstractNavegacaoServicesFactory service. That same service backs RepositorioDeInfoNavegacao.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractNavegacaoServicesFactory;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeNavegacao implements IRepositorioDeElementoVersionado<SdNavegacaoPaginaTO>{

	@Override
	public SdNavegacaoPaginaTO alterar(SdNavegacaoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// No local state is kept; the service is fetched per call, and the method returns the
		// object it received, not a value from the service.
		AbstractNavegacaoServicesFactory.getInstance().getService().alterarNavegacao(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdNavegacaoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// Exceptions from excluirNavegacao are not caught, so callers receive them directly.
		AbstractNavegacaoServicesFactory.getInstance().getService().excluirNavegacao(pElemento);
	}

	@Override
	public SdNavegacaoPaginaTO incluir(SdNavegacaoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// The caller gets back its own instance, so it sees only whatever incluirNavegacao changed
		// on it.
		AbstractNavegacaoServicesFactory.getInstance().getService().incluirNavegacao(pElemento);
		return pElemento;
	}

}
