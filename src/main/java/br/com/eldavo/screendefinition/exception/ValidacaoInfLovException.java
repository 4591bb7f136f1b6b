/*
 * Subclass of AplicacaoException that only forwards each constructor's arguments to the base, so
 * it serves purely as a distinct catchable type.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoInfLovException extends AplicacaoException{

	public ValidacaoInfLovException() {
        super();
    }

    public ValidacaoInfLovException(String pMessage) {
        super(pMessage);
    }

    public ValidacaoInfLovException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    public ValidacaoInfLovException(Throwable pCause) {
        super(pCause);
    }
	
    /**
     * Message supplied through a MensagemBundle and resolved by AplicacaoException.
     */
    public ValidacaoInfLovException(MensagemBundle pMensagemErro) {
        super(pMensagemErro);
    }
	
}
