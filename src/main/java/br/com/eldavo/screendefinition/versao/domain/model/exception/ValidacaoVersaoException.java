/*
 * Exception declared by the alterar and excluir methods of IRepositorioDeVersoes; it can carry one
 * message, a wrapped Throwable, or a list of MensagemBundle errors.
 */
package br.com.eldavo.screendefinition.versao.domain.model.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

import java.util.List;

public class ValidacaoVersaoException extends AplicacaoException {

	private static final long serialVersionUID = -7588625869983194784L;

	/**
	 * Runs AplicacaoException's no-argument constructor implicitly, then stores the whole list
	 * through setMensagensErro, so several validation errors travel in one exception.
	 */
	public ValidacaoVersaoException(List<MensagemBundle> pMensagens) {
		setMensagensErro(pMensagens);
	}
	
	public ValidacaoVersaoException(MensagemBundle pMensagem) {
		super(pMensagem);
	}

	public ValidacaoVersaoException(String pMensagem) {
		super(pMensagem);
	}

	public ValidacaoVersaoException(Throwable pException) {
		super(pException);
	}

}
