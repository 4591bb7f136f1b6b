package br.com.eldavo.screendefinition.catalogo.classenegocio.application;

import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.Collection;

/**
 * Operations that link business-class attributes to domain-entity attributes. The Versao argument
 * is the version under which a change is recorded. Association and class-level dissociation pass
 * failures to the caller. desassociarAtributoClasseEntidade declares no exception and yields null
 * when it fails. The listing methods return sets built from the one-to-one link. Class attributes
 * are judged by their atributoEntidade and entity attributes by their atributoClasse, so the two
 * sides must be set together for the listings to agree.
 */
public interface IAssociacaoClasseXEntidadeFacade {

	/**
	 * Associa o Atributo da Classe de Negócio a um Atributo da Entidade de Domínio.
	 *
	 * @param pAtributoClasseNegocio atributoClasse a ser associado
	 * @param pAtributoEntidadeDominio atributoEntidade a ser associado
	 * @param pVersaoContexto versao corrente da aplicação
	 * @return AtributoClasse associado como o Atributo informado
	 * @throws Exception
	 */
	public abstract AtributoClasse associarAtributosClasseEntidade(
			AtributoClasse pAtributoClasseNegocio,
			AtributoEntidade pAtributoEntidadeDominio,
			Versao pVersaoContexto) throws Exception;

	/**
	 * Associa a Classe de Negócio a uma Entidade de Domínio.
	 *
	 * @param pClasseDeNegocio classe de negocio a ser associada
	 * @param pEntidadeDominio entidade a ser associada
	 * @param pVersaoContexto versao corrente da aplicação
	 * @return ClasseDeNegocio associada à Entidade informada
	 * @throws Exception
	 */
	public abstract ClasseDeNegocio associarClasseEntidade(
			ClasseDeNegocio pClasseDeNegocio,
			EntidadeDeDominio pEntidadeDominio,
			Versao pVersaoContexto) throws Exception;


	/**
	 * Desassocia o Atributo da Classe de Negócio do Atributo da Entidade de Domínio.
	 *
	 * @param pAtributoClasse atributoClasse a ser desassociado
	 * @return AtributoClasse
	 */
	public abstract AtributoClasse desassociarAtributoClasseEntidade(
			AtributoClasse pAtributoClasse);

	/**
	 * Desassocia a Classe de Negócio da Entidade de Domínio.
	 *
	 * @param pClasseDeNegocio classe de negocio a ser desassociada
	 * @param pVersaoContexto versao corrente da aplicação
	 * @return ClasseDeNegocio
	 * @throws Exception
	 */
	public abstract ClasseDeNegocio desassociarClasseEntidade(
			ClasseDeNegocio pClasseDeNegocio,
			Versao pVersaoContexto) throws Exception;

	/**
	 * Lista todos os atributos da classe que estão associados aos atributos da entidade.
	 *
	 * @param pClasseDeNegocio classe de negocio
	 * @return Collection<AtributoClasse> atributos que contem entidade associada
	 */
	public abstract Collection<AtributoClasse> listarAtributosClasseAssociados(
			ClasseDeNegocio pClasseDeNegocio);

	/**
	 * Lista todos os atributos da classe que não estão associados aos atributos da entidade.
	 *
	 * @param pClasseDeNegocio classe de negocio
	 * @return Collection<AtributoClasse> atributos que nao estão associados a entidade
	 */
	public abstract Collection<AtributoClasse> listarAtributosClasseNaoAssociados(
			ClasseDeNegocio pClasseDeNegocio);

	/**
	 * Lista todos os atributos da entidade que não estão associados aos atributos da classe.
	 *
	 * @param pEntidadeDeDominio entidade de dominio
	 * @return Collection<AtributoEntidade> atributos que não estão associados
	 */
	public abstract Collection<AtributoEntidade> listarAtributosEntidadeNaoAssociados(
			EntidadeDeDominio pEntidadeDeDominio);
}
