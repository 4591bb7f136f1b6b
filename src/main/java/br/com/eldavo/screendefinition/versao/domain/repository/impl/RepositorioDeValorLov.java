/*
 * Adapts SdValorLovTO objects to the versioned-element repository contract through the
 * AbstractLovServicesFactory service, using its ValorLov operations. That service is also used by
 * RepositorioDeLov.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractLovServicesFactory;
import br.com.eldavo.screendefinition.to.SdValorLovTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeValorLov implements IRepositorioDeElementoVersionado<SdValorLovTO> {

	@Override
	public SdValorLovTO alterar(SdValorLovTO pElemento) throws ValidacaoElementoVersionadoException {
		// The factory is looked up on each call with nothing cached, and the method returns the
		// same instance that was passed in.
		AbstractLovServicesFactory.getInstance().getService().alterarValorLov(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdValorLovTO pElemento) throws ValidacaoElementoVersionadoException {
		// Any exception raised by excluirValorLov propagates unchanged.
		AbstractLovServicesFactory.getInstance().getService().excluirValorLov(pElemento);
	}

	@Override
	public SdValorLovTO incluir(SdValorLovTO pElemento) throws ValidacaoElementoVersionadoException {
		// Returning the argument means only the changes incluirValorLov made to that object reach
		// the caller.
		AbstractLovServicesFactory.getInstance().getService().incluirValorLov(pElemento);
		return pElemento;
	}

}
