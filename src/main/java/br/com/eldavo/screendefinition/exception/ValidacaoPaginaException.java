/*
 * ValidacaoElementoVersionadoException subtype that declares an explicit serialVersionUID and
 * otherwise only forwards constructor arguments to its parent. Catch blocks and throws clauses for
 * the parent type therefore apply to it as well.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoPaginaException extends ValidacaoElementoVersionadoException
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3143325182166749562L;

    public ValidacaoPaginaException()
    {
        super();
    }

    /**
     * Bundle-based message, resolved by the parent classes.
     */
    public ValidacaoPaginaException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoPaginaException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoPaginaException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ValidacaoPaginaException(Throwable pCause)
    {
        super(pCause);
    }
}
