/*
 * Version-domain exception built from either a MensagemBundle or a plain string message; both
 * constructors only forward their argument to AplicacaoException and keep nothing of their own.
 */
package br.com.eldavo.screendefinition.versao.domain.model.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class StatusReleaseInvalidoException extends AplicacaoException{
	private static final long serialVersionUID = -5652083858411966356L;

	public StatusReleaseInvalidoException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public StatusReleaseInvalidoException(String pMessage) {
		super(pMessage);
	}

	
}
