/*
 * Persistence contract for Versao objects: incluir may fail on uniqueness, excluir on validation,
 * and alterar on either. It also declares lookups that return a list for a given Versao, a single
 * earlier Versao, a list for a Long status id, and one Versao for a Long identifier.
 */
package br.com.eldavo.screendefinition.versao.domain.repository;

import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.model.exception.UnicidadeVersaoException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.ValidacaoVersaoException;

import java.util.List;

public interface IRepositorioDeVersoes {
	
	public void alterar(Versao pVersao) throws UnicidadeVersaoException, ValidacaoVersaoException;
	public void incluir(Versao pVersao) throws UnicidadeVersaoException;
	public void excluir(Versao pVersao) throws ValidacaoVersaoException;
	public List<Versao> buscarReleasesPorVersao(Versao releasePai);

	public Versao buscarVersaoAnterior(Versao versao);
	
	public List<Versao> buscarVersaoPorStatusDaVersao(Long idRelease);
	
	public Versao buscarVersaoPorIdentificador(Long idRelease);

}
