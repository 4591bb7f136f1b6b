/*
 * AplicacaoException subtype with no added behaviour. The five constructors delegate one-to-one to
 * the base class, so only the type distinguishes it.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoComponenteException extends AplicacaoException{

	
	public ValidacaoComponenteException() {
        super();
    }

    public ValidacaoComponenteException(String pMessage) {
        super(pMessage);
    }

    public ValidacaoComponenteException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    public ValidacaoComponenteException(Throwable pCause) {
        super(pCause);
    }
	
    /**
     * Message supplied as a MensagemBundle; the base class handles its resolution.
     */
    public ValidacaoComponenteException(MensagemBundle pMensagemErro) {
        super(pMensagemErro);
    }
	
}
