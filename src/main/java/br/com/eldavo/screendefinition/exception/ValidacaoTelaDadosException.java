/*
 * Carries a validation failure as a distinct AplicacaoException subtype; every constructor
 * delegates straight to super, so message and cause handling are exactly those of
 * AplicacaoException.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoTelaDadosException extends AplicacaoException {

	public ValidacaoTelaDadosException() {
		super();
	}

	public ValidacaoTelaDadosException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public ValidacaoTelaDadosException(String pMessage) {
		super(pMessage);
	}

	public ValidacaoTelaDadosException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public ValidacaoTelaDadosException(Throwable pCause) {
		super(pCause);
	}

}
