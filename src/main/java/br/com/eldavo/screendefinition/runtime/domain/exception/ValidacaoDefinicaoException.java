/*
 * Exception thrown by Definicao.validar when the validator reports a rule violation; it wraps the
 * validator's exception as its cause. Each constructor hands its message, bundle message or cause
 * straight to AplicacaoException.
 */
package br.com.eldavo.screendefinition.runtime.domain.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoDefinicaoException extends AplicacaoException
{

	private static final long serialVersionUID = -3426064123850489973L;

public ValidacaoDefinicaoException()
  {
    super();
  }

  public ValidacaoDefinicaoException(MensagemBundle pMensagemErro)
  {
    super(pMensagemErro);
  }

  public ValidacaoDefinicaoException(String pMessage)
  {
    super(pMessage);
  }

  public ValidacaoDefinicaoException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }

  public ValidacaoDefinicaoException(Throwable pCause)
  {
    super(pCause);
  }
 

}
