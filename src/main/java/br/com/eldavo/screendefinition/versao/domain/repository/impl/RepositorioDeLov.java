/*
 * Adapts SdLovTO objects to the versioned-element repository contract by delegating to the
 * AbstractLovServicesFactory service. That service also backs RepositorioDeValorLov.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractLovServicesFactory;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeLov implements IRepositorioDeElementoVersionado<SdLovTO>{

	@Override
	public SdLovTO alterar(SdLovTO pElemento) throws ValidacaoElementoVersionadoException {
		// The factory is looked up on each call. The returned value is the same instance that was
		// passed in.
		AbstractLovServicesFactory.getInstance().getService().alterarLov(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdLovTO pElemento) throws ValidacaoElementoVersionadoException {
		// Any exception raised by excluirLov propagates to the caller unchanged.
		AbstractLovServicesFactory.getInstance().getService().excluirLov(pElemento);
	}

	@Override
	public SdLovTO incluir(SdLovTO pElemento) throws ValidacaoElementoVersionadoException {
		AbstractLovServicesFactory.getInstance().getService().incluirLov(pElemento);
		return pElemento;
	}

}
