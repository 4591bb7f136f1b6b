/*
 * Typed AplicacaoException that adds no state: each of its five constructors delegates directly to
 * the base constructor with the same parameters.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoCompTelaException extends AplicacaoException{

	
	public ValidacaoCompTelaException() {
        super();
    }

    public ValidacaoCompTelaException(String pMessage) {
        super(pMessage);
    }

    public ValidacaoCompTelaException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    public ValidacaoCompTelaException(Throwable pCause) {
        super(pCause);
    }
	
    /**
     * Bundle-based variant; how the MensagemBundle becomes text is decided by AplicacaoException.
     */
    public ValidacaoCompTelaException(MensagemBundle pMensagemErro) {
        super(pMensagemErro);
    }

}
