package br.com.eldavo.screendefinition.exportacao.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

/**
 * Exceção a ser lançada quando os metadados estão inconsistentes.
 * 
 */
public class MetaDadosInconsistenteException extends AplicacaoException {

	/**
	 * UUID.
	 */
	private static final long serialVersionUID = -2261484458615834421L;
	
	/**
	 * Construtor da exceção.
	 * 
	 * @param pMensagemErro - Erro gerado na aplicação.
	 */
	public MetaDadosInconsistenteException(MensagemBundle pMensagemErro) {
		// Every constructor only passes its arguments to AplicacaoException, so message and cause
		// handling come from there.
		super(pMensagemErro);
	}

	/**
	 * Construtor da exceção.
	 * 
	 * @param pMessage - Mensagem da exceção.
	 */
	public MetaDadosInconsistenteException(String pMessage) {
		super(pMessage);
	}
	
	/**
	 * Construtor da exceção.
	 * 
	 * @param pMessage - Mensagem da exceção.
	 * @param pCause - Causa da exceção.
	 */
	public MetaDadosInconsistenteException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	/**
	 * Construtor da exceção.
	 *
	 * @param pCause - Causa da exceção.
	 */
	public MetaDadosInconsistenteException(Throwable pCause) {
		super(pCause);
	}
}
