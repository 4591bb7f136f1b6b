/*
 * Application error raised by both ServicoDeVersionamento element operations when the selected
 * version is frozen, before any version-number check. The constructors hand their arguments to
 * AplicacaoException unchanged.
 */
package br.com.eldavo.screendefinition.versao.domain.service.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class VersaoCongeladaException extends AplicacaoException {

	private static final long serialVersionUID = -831281765242058447L;

	public VersaoCongeladaException() {
	}

	public VersaoCongeladaException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public VersaoCongeladaException(String pMessage) {
		super(pMessage);
	}

	public VersaoCongeladaException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public VersaoCongeladaException(Throwable pCause) {
		super(pCause);
	}
}
