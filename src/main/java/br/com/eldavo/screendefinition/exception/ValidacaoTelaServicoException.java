/*
 * AplicacaoException subtype acting as a type marker: it defines no fields or methods, and all its
 * constructors pass message, cause or MensagemBundle through to the parent unchanged.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoTelaServicoException extends AplicacaoException {
	public ValidacaoTelaServicoException() {
		super();
	}

	public ValidacaoTelaServicoException(String message) {
		super(message);
	}

	public ValidacaoTelaServicoException(String message, Throwable cause) {
		super(message, cause);
	}

	public ValidacaoTelaServicoException(Throwable cause) {
		super(cause);
	}

	public ValidacaoTelaServicoException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}
}
