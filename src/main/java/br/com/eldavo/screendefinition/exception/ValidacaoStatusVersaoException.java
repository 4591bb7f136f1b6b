/*
 * Marks a failed check as its own AplicacaoException subtype, separate from the other validation
 * errors; all five constructors just delegate to the parent with the same arguments, adding
 * nothing.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoStatusVersaoException extends AplicacaoException {


	public ValidacaoStatusVersaoException() {
		super();
	}


	public ValidacaoStatusVersaoException(String pMessage) {
		super(pMessage);
	}


	public ValidacaoStatusVersaoException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}


	public ValidacaoStatusVersaoException(Throwable pCause) {
		super(pCause);
	}


	public ValidacaoStatusVersaoException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

}
