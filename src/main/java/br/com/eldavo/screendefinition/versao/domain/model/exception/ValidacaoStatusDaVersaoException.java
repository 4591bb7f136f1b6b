/*
 * Exception declared by the alterar and excluir methods of IRepositorioDeStatusDaVersao. It can be
 * built from a MensagemBundle, a plain string or an existing Throwable, and each constructor hands
 * its argument to AplicacaoException.
 */
package br.com.eldavo.screendefinition.versao.domain.model.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoStatusDaVersaoException extends AplicacaoException {

	private static final long serialVersionUID = -7588625869983194784L;

	public ValidacaoStatusDaVersaoException(MensagemBundle pMensagem) {
		super(pMensagem);
	}

	public ValidacaoStatusDaVersaoException(String pMensagem) {
		super(pMensagem);
	}

	public ValidacaoStatusDaVersaoException(Throwable pException) {
		super(pException);
	}

}
