/*
 * Plain AplicacaoException subclass: every constructor forwards its message, cause or bundle
 * unchanged, so only its type sets it apart.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoProjetoException extends AplicacaoException{

	public ValidacaoProjetoException() {
        super();
    }

    public ValidacaoProjetoException(String pMessage) {
        super(pMessage);
    }

    public ValidacaoProjetoException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    public ValidacaoProjetoException(Throwable pCause) {
        super(pCause);
    }
	
    /**
     * Accepts a MensagemBundle that AplicacaoException turns into the message.
     */
    public ValidacaoProjetoException(MensagemBundle pMensagemErro) {
        super(pMensagemErro);
    }

}
