/*
 * AplicacaoException subtype whose constructors only delegate to the base class with identical
 * arguments. It carries no extra data.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoLovValoresException extends AplicacaoException{

	public ValidacaoLovValoresException() {
        super();
    }

    public ValidacaoLovValoresException(String pMessage) {
        super(pMessage);
    }

    public ValidacaoLovValoresException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    public ValidacaoLovValoresException(Throwable pCause) {
        super(pCause);
    }
	
    /**
     * MensagemBundle variant; the base class decides how the bundle becomes a message.
     */
    public ValidacaoLovValoresException(MensagemBundle pMensagemErro) {
        super(pMensagemErro);
    }
	
}
