/*
 * Separate catchable AplicacaoException subtype that keeps no state; its constructors hand the
 * given text, cause, text with cause, or MensagemBundle to the parent constructor of the same
 * shape.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoTelanavInfException extends AplicacaoException{

	public ValidacaoTelanavInfException() {
		super();
	}

	public ValidacaoTelanavInfException(String pMessage) {
		super(pMessage);
	}

	public ValidacaoTelanavInfException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public ValidacaoTelanavInfException(Throwable pCause) {
		super(pCause);
	}
	public ValidacaoTelanavInfException( MensagemBundle pMensagemErro ) {
		super( pMensagemErro );
	}

}
