/*
 * Extends ValidacaoElementoVersionadoException, so any catch or throws clause for that type also
 * covers it. The constructors merely forward their arguments to the superclass.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoDadosException extends ValidacaoElementoVersionadoException
{
    public ValidacaoDadosException()
    {
        super();
    }

    /**
     * Message comes from a MensagemBundle and is resolved by the superclass chain.
     */
    public ValidacaoDadosException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoDadosException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoDadosException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ValidacaoDadosException(Throwable pCause)
    {
        super(pCause);
    }
}
