/*
 * Subclass of AplicacaoException with the five usual constructors, each passing its arguments
 * straight to the same-shaped base constructor. It adds no fields or behaviour, so it exists only
 * to be caught by type.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoAssociacaoCampoException extends AplicacaoException
{
    public ValidacaoAssociacaoCampoException()
    {
        super();
    }

    /**
     * Takes its text from a MensagemBundle; resolving that bundle is left to the base class.
     */
    public ValidacaoAssociacaoCampoException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoAssociacaoCampoException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoAssociacaoCampoException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ValidacaoAssociacaoCampoException(Throwable pCause)
    {
        super(pCause);
    }
}
