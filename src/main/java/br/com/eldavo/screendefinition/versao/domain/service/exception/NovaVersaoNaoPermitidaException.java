/*
 * Application error raised by ServicoDeVersionamento.criarNovaVersao when the selected version
 * number is equal to or below the element's initial version. The constructors only hand their
 * arguments to AplicacaoException.
 */
package br.com.eldavo.screendefinition.versao.domain.service.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class NovaVersaoNaoPermitidaException extends AplicacaoException {

	private static final long serialVersionUID = -9218081452717575191L;

	public NovaVersaoNaoPermitidaException() {
	}

	/**
	 * The form criarNovaVersao uses.
	 */
	public NovaVersaoNaoPermitidaException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public NovaVersaoNaoPermitidaException(String pMessage) {
		super(pMessage);
	}

	public NovaVersaoNaoPermitidaException(String pMessage,
			Throwable pCause) {
		super(pMessage, pCause);
	}

	public NovaVersaoNaoPermitidaException(Throwable pCause) {
		super(pCause);
	}
}
