/*
 * Persistence contract for StatusDaVersao records. Each write declares a different failure:
 * incluir a uniqueness error only, excluir a validation error only, and alterar either one.
 * buscarStatusPorId looks up a single status by a Long identifier.
 */
package br.com.eldavo.screendefinition.versao.domain.repository;

import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;
import br.com.eldavo.screendefinition.versao.domain.model.exception.UnicidadeStatusDaVersaoException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.ValidacaoStatusDaVersaoException;

public interface IRepositorioDeStatusDaVersao {
	
	public void alterar(StatusDaVersao pStatusDaVersao) throws UnicidadeStatusDaVersaoException, ValidacaoStatusDaVersaoException;
	public void incluir(StatusDaVersao pStatusDaVersao) throws UnicidadeStatusDaVersaoException;
	public void excluir(StatusDaVersao pStatusDaVersao) throws ValidacaoStatusDaVersaoException ;
	public StatusDaVersao buscarStatusPorId(Long pIdRelease);
	

}
