/*
 * Distinct AplicacaoException subtype with no added state; its constructors forward message text,
 * a cause, both, or a MensagemBundle directly to the parent, so behavior matches
 * AplicacaoException apart from the type.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoTelaException extends AplicacaoException{

	public ValidacaoTelaException() {
		super();
	}

	public ValidacaoTelaException(String pMessage) {
		super(pMessage);
	}

	public ValidacaoTelaException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public ValidacaoTelaException(Throwable pCause) {
		super(pCause);
	}
	
	public ValidacaoTelaException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

}
