/*
 * Adds no fields or methods to AplicacaoException, so its value lies in being a separate catchable
 * type; the message can be given as a MensagemBundle, plain text, a cause, or text plus cause.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoTelaCampoException extends AplicacaoException {

	public ValidacaoTelaCampoException() {
		super();
	}

	public ValidacaoTelaCampoException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public ValidacaoTelaCampoException(String pMessage) {
		super(pMessage);
	}

	public ValidacaoTelaCampoException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public ValidacaoTelaCampoException(Throwable pCause) {
		super(pCause);
	}

}
