/*
 * Adapts SdServicoTO objects to the versioned-element repository contract. Every method forwards
 * to the service obtained from AbstractServicoServicesFactory and keeps no state of its own.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractServicoServicesFactory;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeServico implements IRepositorioDeElementoVersionado<SdServicoTO>{

	@Override
	public SdServicoTO alterar(SdServicoTO pElemento) throws ValidacaoElementoVersionadoException {
		// The factory is queried on every call rather than cached, and the method returns the same
		// instance it received.
		AbstractServicoServicesFactory.getInstance().getService().alterarServico(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdServicoTO pElemento) throws ValidacaoElementoVersionadoException {
		// Exceptions from excluirServico propagate unchanged to the caller.
		AbstractServicoServicesFactory.getInstance().getService().excluirServico(pElemento);
	}

	@Override
	public SdServicoTO incluir(SdServicoTO pElemento) throws ValidacaoElementoVersionadoException {
		// Returning the argument means callers observe only the changes incluirServico made on
		// that object.
		AbstractServicoServicesFactory.getInstance().getService().incluirServico(pElemento);
		return pElemento;
	}

}
