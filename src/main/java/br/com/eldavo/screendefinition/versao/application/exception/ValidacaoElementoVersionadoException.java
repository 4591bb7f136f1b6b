package br.com.eldavo.screendefinition.versao.application.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

import java.util.List;

/**
 * Exception for a versioned element that fails validation. It can carry a single bundled message,
 * a list of them, plain text, or a cause.
 */
public class ValidacaoElementoVersionadoException extends AplicacaoException {

    /**
     * Atributo <code>serialVersionUID</code> do tipo long.
     */
    private static final long serialVersionUID = 2597134310646367813L;

    /**
     * Cria uma instancia de <code>ValidacaoElementoVersionadoException</code>
     * 
     */
    public ValidacaoElementoVersionadoException() {
    }

    /**
     * Cria uma instancia de <code>ValidacaoElementoVersionadoException</code>
     * 
     * @param pMensagens
     */
    public ValidacaoElementoVersionadoException(List<MensagemBundle> pMensagens) {

        // The list is stored with setMensagensErro after the no-arg super, so every entry is kept
        // as an error message instead of being reduced to a single main message.
        super();
        setMensagensErro(pMensagens);
    }

    /**
     * Cria uma instancia de <code>ValidacaoElementoVersionadoException</code>
     * 
     * @param pMensagem
     */
    public ValidacaoElementoVersionadoException(MensagemBundle pMensagem) {

        super(pMensagem);
    }

    /**
     * Cria uma instancia de <code>ValidacaoElementoVersionadoException</code>
     * 
     * @param pMensagem
     */
    public ValidacaoElementoVersionadoException(String pMensagem) {

        super(pMensagem);
    }

    /**
     * Cria uma instancia de <code>ValidacaoElementoVersionadoException</code>
     * 
     * @param pMessage
     * @param pCause
     */
    public ValidacaoElementoVersionadoException(String pMessage, Throwable pCause) {

        super(pMessage, pCause);
    }

    /**
     * Cria uma instancia de <code>ValidacaoElementoVersionadoException</code>
     * 
     * @param pException
     */
    public ValidacaoElementoVersionadoException(Throwable pException) {

        super(pException);
    }
}
