/*
 * Generic write contract for versioned elements of type T: alterar and incluir return a T, and all
 * three operations report problems as ValidacaoElementoVersionadoException. The implementations in
 * this package return the same object they received.
 */
package br.com.eldavo.screendefinition.versao.domain.repository;

import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;

public interface IRepositorioDeElementoVersionado<T extends IElementoVersionado> {
	
	public T alterar(T pElemento) throws ValidacaoElementoVersionadoException;
	public T incluir(T pElemento) throws ValidacaoElementoVersionadoException;
	public void excluir(T pElemento) throws ValidacaoElementoVersionadoException;
	

}
