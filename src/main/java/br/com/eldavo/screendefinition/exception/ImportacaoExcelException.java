/*
 * Checked-or-not status comes from AplicacaoException: every constructor forwards its arguments
 * unchanged to the matching base constructor. Message, bundle and cause handling therefore all
 * live in that base class.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ImportacaoExcelException extends AplicacaoException
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 924606644759655751L;

    public ImportacaoExcelException()
    {
        super();
    }

    public ImportacaoExcelException(MensagemBundle pMensagemErro)
    {
        super(pMensagemErro);
    }

    public ImportacaoExcelException(String pMessage)
    {
        super(pMessage);
    }

    /**
     * Keeps the original failure as cause alongside a literal message.
     */
    public ImportacaoExcelException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }

    public ImportacaoExcelException(Throwable pCause)
    {
        super(pCause);
    }

}
