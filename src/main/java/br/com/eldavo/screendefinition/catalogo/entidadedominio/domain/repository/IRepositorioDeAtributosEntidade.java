package br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository;

import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

import java.util.List;

/**
 * Interface que exibe os metodos para uma entidade de repositorio de atributos de entidade de domínio.
 */
public interface IRepositorioDeAtributosEntidade extends IRepositorioDeElementoVersionado<AtributoEntidade> {

	/**
	 * Faz pesquisa por atributos por codigo de uma entidade
	 * @param pEntidadeDeDominio Entidade a ser pesquisada
	 * @param pCodigoAtributoEntidade
	 * @return AtributoEntidade Compativel
	 */
	public AtributoEntidade buscarAtributoEntidadePorEntidadeECodigo( EntidadeDeDominio pEntidadeDeDominio, String pCodigoAtributoEntidade );

	/**
	 * Busca atributos de entidades nao associadas para uma dada versao de contexto( visualização).
	 * @param pEntidade Entidade pai do atributo
	 * @param pVersaoContexto Versao de contexto (visualização)
	 * @return Lista de {@Link AtributoEntidade} correspondentes aos atributos existentes nessa entidade na versao de contexto e que não estão associados a nenhuma classe nessa mesma versão de contexto.
	 */
	public List<AtributoEntidade> buscarAtributosEntidadeNaoAssociados( final EntidadeDeDominio pEntidade, Versao pVersaoContexto );

	/**
	 * Failures, including concurrent modification of the record, surface as
	 * ValidacaoElementoVersionadoException. The cause is kept, so callers can only tell the two
	 * cases apart through getCause.
	 */
	void excluir( AtributoEntidade AtributoEntidade ) throws ValidacaoElementoVersionadoException;
}
