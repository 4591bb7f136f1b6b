/*
 * Being a ValidacaoElementoVersionadoException, it is caught by handlers for that type and
 * satisfies throws clauses that declare it. Each constructor simply forwards to the matching
 * superclass constructor.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoCampoException extends ValidacaoElementoVersionadoException
{
    public ValidacaoCampoException()
    {
        super();
    }

    /**
     * Message comes from a MensagemBundle rather than a literal string.
     */
    public ValidacaoCampoException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoCampoException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoCampoException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ValidacaoCampoException(Throwable pCause)
    {
        super(pCause);
    }
}
