/*
 * Exception declared by the incluir and alterar methods of IRepositorioDeVersoes; its two
 * constructors pass a MensagemBundle or a plain string to AplicacaoException.
 */
package br.com.eldavo.screendefinition.versao.domain.model.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class UnicidadeVersaoException extends AplicacaoException {

	private static final long serialVersionUID = 5660038684322237962L;

	public UnicidadeVersaoException(MensagemBundle pMensagemBundle) {
		super(pMensagemBundle);
	}
	public UnicidadeVersaoException(String pString) {
		super(pString);
	}

}
