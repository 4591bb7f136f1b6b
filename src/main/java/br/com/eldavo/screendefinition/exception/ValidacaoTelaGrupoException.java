/*
 * Lets code raise and catch this validation failure apart from other AplicacaoException errors;
 * the class holds nothing of its own and each constructor calls the parent constructor with
 * identical arguments.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoTelaGrupoException extends AplicacaoException {

	public ValidacaoTelaGrupoException() {
		super();
	}

	public ValidacaoTelaGrupoException(String pMessage) {
		super(pMessage);
	}

	public ValidacaoTelaGrupoException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public ValidacaoTelaGrupoException(Throwable pCause) {
		super(pCause);
	}

	public ValidacaoTelaGrupoException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

}
