/*
 * Exception declared by the incluir and alterar methods of IRepositorioDeStatusDaVersao; it
 * forwards either a MensagemBundle or a plain string to AplicacaoException and holds nothing else.
 */
package br.com.eldavo.screendefinition.versao.domain.model.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class UnicidadeStatusDaVersaoException extends AplicacaoException {

	private static final long serialVersionUID = 5660038684322237962L;

	public UnicidadeStatusDaVersaoException(MensagemBundle pMensagemBundle) {
		super(pMensagemBundle);
	}

	public UnicidadeStatusDaVersaoException(String pString) {
		super(pString);
	}
	
	
	

}
