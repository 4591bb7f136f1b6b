/*
 * Because it extends ValidacaoElementoVersionadoException, a catch for that parent type also
 * receives this error; the class adds nothing and delegates each constructor to the parent.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

public class ValidacaoValorLovException extends ValidacaoElementoVersionadoException {

	/**
	 * An empty body still invokes the parent's no-argument constructor implicitly.
	 */
	public ValidacaoValorLovException() {}

	public ValidacaoValorLovException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public ValidacaoValorLovException(String pMessage) {
		super(pMessage);
	}

	public ValidacaoValorLovException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public ValidacaoValorLovException(Throwable pCause) {
		super(pCause);
	}
}
