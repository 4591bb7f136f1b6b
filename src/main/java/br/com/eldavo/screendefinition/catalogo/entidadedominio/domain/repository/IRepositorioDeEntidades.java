package br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository;

import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

import java.util.Collection;

/**
 * Interface que exibe os metodos para uma entidade de repositorio de entidades de dominio.
 */
public interface IRepositorioDeEntidades extends IRepositorioDeElementoVersionado<EntidadeDeDominio> {

	/**
	 * Any failure of the update, including a concurrency conflict, is rethrown as
	 * ValidacaoElementoVersionadoException.
	 */
	EntidadeDeDominio alterar( EntidadeDeDominio EntidadeDeDominio ) throws ValidacaoElementoVersionadoException;

	/**
	 * Faz pesquisa por componentes por codigo de uma entidade
	 * @param pComponente Componente para ser pesquisado
	 * @param pCodigoEntidade Codigo da entidade para ser pesquisado
	 */
	EntidadeDeDominio buscarEntidadePorComponenteECodigo(SdComponenteTO pComponente, String pCodigoEntidade);

	/**
	 * Faz pesquisa por componentes por ids de componentes passa por paramentro
	 * @param pIdComponentes Ids dos Componentes para ser pesquisado
	 */
	Collection<EntidadeDeDominio> buscarEntidadePorComponenteseVersoes( Collection <Long> pIdComponentes );

	/**
	 * Busca entidades de um componente sem classe para uma versão específica
	 * @param pComponente Componente pai da entidade.
	 * @param pVersao Versão específica a ser pesquisada.
	 * @return Coleção de {@Link EntidadeDeDominio} compativeis com os parametros.
	 */
	Collection<EntidadeDeDominio> buscarEntidadesSemClasse( final SdComponenteTO pComponente, final Versao pVersao );

	/**
	 * Both concurrency and other delete failures are rethrown as
	 * ValidacaoElementoVersionadoException.
	 */
	void excluir( EntidadeDeDominio EntidadeDeDominio ) throws ValidacaoElementoVersionadoException;

	/**
	 * Returns the same instance it receives. Failures are wrapped in
	 * ValidacaoElementoVersionadoException.
	 */
	EntidadeDeDominio incluir( EntidadeDeDominio EntidadeDeDominio ) throws ValidacaoElementoVersionadoException;
}
