/*
 * Derives from ValidacaoElementoVersionadoException, so code that catches or declares that parent
 * also handles it. Its five constructors pass their arguments through unchanged.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoNavegacaoException extends ValidacaoElementoVersionadoException
{
    public ValidacaoNavegacaoException()
    {
        super();
    }

    /**
     * Message provided as a MensagemBundle for the superclass chain to resolve.
     */
    public ValidacaoNavegacaoException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoNavegacaoException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoNavegacaoException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ValidacaoNavegacaoException(Throwable pCause)
    {
        super(pCause);
    }
}
