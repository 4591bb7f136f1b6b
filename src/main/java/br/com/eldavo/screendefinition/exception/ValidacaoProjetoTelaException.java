/*
 * Gives a distinct AplicacaoException subtype that callers can catch on its own; it adds no state
 * or behavior, and each constructor passes its arguments unchanged to the matching parent
 * constructor.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoProjetoTelaException extends AplicacaoException {

    public ValidacaoProjetoTelaException() {
        super();
    }

    public ValidacaoProjetoTelaException(String pMessage) {
        super(pMessage);
    }

    public ValidacaoProjetoTelaException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    public ValidacaoProjetoTelaException(Throwable pCause) {
        super(pCause);
    }

    public ValidacaoProjetoTelaException(MensagemBundle pMensagemErro) {
        super(pMensagemErro);
    }
}
