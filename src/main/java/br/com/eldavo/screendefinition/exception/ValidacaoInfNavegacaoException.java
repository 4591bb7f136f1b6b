/*
 * Specialises ValidacaoElementoVersionadoException without adding state. Any handler or throws
 * clause for the parent type therefore covers it, and its five constructors forward directly to
 * the parent.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoInfNavegacaoException extends ValidacaoElementoVersionadoException
{
    public ValidacaoInfNavegacaoException()
    {
        super();
    }

    /**
     * Takes a MensagemBundle whose resolution into text happens in the superclass chain.
     */
    public ValidacaoInfNavegacaoException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoInfNavegacaoException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoInfNavegacaoException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ValidacaoInfNavegacaoException(Throwable pCause)
    {
        super(pCause);
    }
}
