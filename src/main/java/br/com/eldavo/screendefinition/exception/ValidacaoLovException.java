/*
 * TelaServicoDAOHibernateImpl raises this exception, through the Throwable constructor, whenever
 * the framework validator rejects an insert or update. As a ValidacaoElementoVersionadoException
 * it fits those methods' throws clauses.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoLovException extends ValidacaoElementoVersionadoException
{
    public ValidacaoLovException()
    {
        super();
    }

    public ValidacaoLovException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ValidacaoLovException(String pMessage)
    {
        super(pMessage);
    }

    public ValidacaoLovException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    /**
     * Used with the ValidadorException as cause, so the validator's failure stays reachable from
     * the stack trace.
     */
    public ValidacaoLovException(Throwable pCause)
    {
        super(pCause);
    }
}
