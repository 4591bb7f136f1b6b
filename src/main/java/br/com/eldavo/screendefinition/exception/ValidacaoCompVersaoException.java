/*
 * Marker subclass of AplicacaoException whose constructors only forward message, bundle or cause
 * to the base class, letting callers tell this case apart by type.
 */
package br.com.eldavo.screendefinition.exception;

import br.com.eldavo.framework.exception.AplicacaoException;
import br.com.eldavo.framework.exception.MensagemBundle;

public class ValidacaoCompVersaoException extends AplicacaoException{

	public ValidacaoCompVersaoException(){
		super();
	}
	
	/**
	 * Uses a MensagemBundle instead of literal text for the message.
	 */
	public ValidacaoCompVersaoException(MensagemBundle pMensagemErro){
		super(pMensagemErro);
	}
	
	public ValidacaoCompVersaoException(String pMessage){
		super(pMessage);
	}

    public ValidacaoCompVersaoException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }
    
    public ValidacaoCompVersaoException(Throwable pCause) {
        super(pCause);
    }
	
}
