/*
 * Version-domain exception that carries its error as either a MensagemBundle or a plain string;
 * each constructor passes its argument to AplicacaoException and adds no state.
 */
package br.com.eldavo.screendefinition.versao.domain.model.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class OrdemReleaseException extends AplicacaoException {
	private static final long serialVersionUID = 5654577399265847786L;

	public OrdemReleaseException(MensagemBundle pMensagemErro) {
		super(pMensagemErro);
	}

	public OrdemReleaseException(String pMessage) {
		super(pMessage);
	}

}
