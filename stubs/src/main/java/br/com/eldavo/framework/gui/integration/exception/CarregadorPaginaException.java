// Stand-in for the absent framework type
// br.com.eldavo.framework.gui.integration.exception.CarregadorPaginaException: a checked exception
// with the constructors this project needs.
package br.com.eldavo.framework.gui.integration.exception;

/**
 * Falha ao carregar uma página, por exemplo uma página não encontrada.
 */
public class CarregadorPaginaException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param pMensagem - mensagem de erro
	 */
	public CarregadorPaginaException(String pMensagem) {
		super(pMensagem);
	}

	/**
	 * @param pMensagem - mensagem de erro
	 * @param pCausa - causa original
	 */
	public CarregadorPaginaException(String pMensagem, Throwable pCausa) {
		super(pMensagem, pCausa);
	}

}
