/*
 * A ValidacaoElementoVersionadoException subtype, so handlers for that parent catch it too. It
 * adds no state, and each constructor passes straight through to the parent.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoGrupoException extends ValidacaoElementoVersionadoException
{
    public ValidacaoGrupoException()
    {
        super();
    }

    /**
     * Bundle-based message, resolved by the superclass chain.
     */
    public ValidacaoGrupoException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoGrupoException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoGrupoException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ValidacaoGrupoException(Throwable pCause)
    {
        super(pCause);
    }
}
