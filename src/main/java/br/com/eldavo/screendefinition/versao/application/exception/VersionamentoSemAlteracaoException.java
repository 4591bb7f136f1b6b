package br.com.eldavo.screendefinition.versao.application.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

import java.util.List;

/**
 * Exception for versioning that has no change to record. Its constructors match
 * ValidacaoElementoVersionadoException, minus the no-arg and the message-with-cause forms.
 */
public class VersionamentoSemAlteracaoException extends AplicacaoException {

    /**
     * Atributo <code>serialVersionUID</code> do tipo long.
     */
    private static final long serialVersionUID = 2597134310646367813L;

    /**
     * Cria uma instancia de <code>VersionamentoSemAlteracaoException</code>
     * 
     * @param pMensagens
     */
    public VersionamentoSemAlteracaoException(List<MensagemBundle> pMensagens) {

        // Calls the no-arg super first, then stores the whole list through setMensagensErro.
        super();
        setMensagensErro(pMensagens);
    }

    /**
     * Cria uma instancia de <code>VersionamentoSemAlteracaoException</code>
     * 
     * @param pMensagem
     */
    public VersionamentoSemAlteracaoException(MensagemBundle pMensagem) {

        super(pMensagem);
    }

    /**
     * Cria uma instancia de <code>VersionamentoSemAlteracaoException</code>
     * 
     * @param pMensagem
     */
    public VersionamentoSemAlteracaoException(String pMensagem) {

        super(pMensagem);
    }

    /**
     * Cria uma instancia de <code>VersionamentoSemAlteracaoException</code>
     * 
     * @param pException
     */
    public VersionamentoSemAlteracaoException(Throwable pException) {

        super(pException);
    }
}
