/*
 * Subtype of ValidacaoElementoVersionadoException, so a handler for that parent also catches it;
 * it holds no state and only forwards constructor arguments.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoServicoException extends ValidacaoElementoVersionadoException {

	/**
	 * The empty body still runs the parent's no-argument constructor implicitly.
	 */
	public ValidacaoServicoException() {}

	public ValidacaoServicoException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public ValidacaoServicoException(String pMessage) {
		super(pMessage);
	}

	public ValidacaoServicoException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public ValidacaoServicoException(Throwable pCause) {
		super(pCause);
	}
}
