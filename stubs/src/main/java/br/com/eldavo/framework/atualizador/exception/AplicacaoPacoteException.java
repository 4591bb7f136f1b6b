// Stand-in for the absent framework type
// br.com.eldavo.framework.atualizador.exception.AplicacaoPacoteException: the checked exception of
// the package applier.
package br.com.eldavo.framework.atualizador.exception;

import br.com.eldavo.framework.exception.AplicacaoException;

/**
 * Falha na aplicação de um pacote de atualização.
 */
public class AplicacaoPacoteException extends AplicacaoException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param pMensagem - mensagem de erro
	 */
	public AplicacaoPacoteException(String pMensagem) {
		super(pMensagem);
	}

	/**
	 * @param pMensagem - mensagem de erro
	 * @param pCausa - causa original
	 */
	public AplicacaoPacoteException(String pMensagem, Throwable pCausa) {
		super(pMensagem, pCausa);
	}

}
