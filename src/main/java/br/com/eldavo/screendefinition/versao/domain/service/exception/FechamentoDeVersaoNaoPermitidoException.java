/*
 * Application error raised by ServicoDeVersionamento.fecharVersao when the selected version number
 * is not above the element's initial version. The constructors only hand their arguments to
 * AplicacaoException.
 */
package br.com.eldavo.screendefinition.versao.domain.service.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class FechamentoDeVersaoNaoPermitidoException extends AplicacaoException {

	private static final long serialVersionUID = -9218081452717575191L;

	public FechamentoDeVersaoNaoPermitidoException() {
	}

	/**
	 * The form fecharVersao uses: a bundle with the message key and both version codes.
	 */
	public FechamentoDeVersaoNaoPermitidoException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public FechamentoDeVersaoNaoPermitidoException(String pMessage) {
		super(pMessage);
	}

	public FechamentoDeVersaoNaoPermitidoException(String pMessage,
			Throwable pCause) {
		super(pMessage, pCause);
	}

	public FechamentoDeVersaoNaoPermitidoException(Throwable pCause) {
		super(pCause);
	}
}
