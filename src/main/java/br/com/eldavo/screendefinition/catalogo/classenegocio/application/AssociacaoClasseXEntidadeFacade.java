/*
 * Links business-class attributes and classes to domain-entity attributes and entities, and lists
 * which attributes are linked. Each association method hands the work to the domain object's own
 * associar or desassociar method, including versioning and persisting. On failure it logs the
 * object's id at debug level. The three list methods read a class's or entity's attribute
 * collection and split it by whether the other side of the link is null. They return fresh
 * HashSets, so each call leaves the source collection untouched.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.application;

import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.Collection;
import java.util.HashSet;

public class AssociacaoClasseXEntidadeFacade implements IAssociacaoClasseXEntidadeFacade {

	private static final Logger logger = Logger.getLogger(AssociacaoClasseXEntidadeFacade.class, "SCREEN DEFINITION");

	@Override
	public AtributoClasse associarAtributosClasseEntidade (
			AtributoClasse pAtributoClasseNegocio,
			AtributoEntidade pAtributoEntidadeDominio,
			Versao pVersaoContexto) throws Exception {

		AtributoClasse atributoClasse = null;

		// The domain object does the linking and versioning. On failure the id is logged at debug
		// and the same exception is rethrown, so callers still see its original type.
		try {
			atributoClasse = pAtributoClasseNegocio.associarAtributoEntidade(
					pAtributoEntidadeDominio, pVersaoContexto);
		} catch (Exception e) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Associação de Atributos da Classe de Entidade "
					+ pAtributoClasseNegocio.getId() + " não realizada com sucesso.");
			logger.debug(logMsg);
			throw e;
		}

		return atributoClasse;
	}

	@Override
	public ClasseDeNegocio associarClasseEntidade(
			ClasseDeNegocio pClasseDeNegocio,
			EntidadeDeDominio pEntidadeDominio,
			Versao pVersaoContexto) throws Exception {

		ClasseDeNegocio classeNegocio = null;

		try {
			classeNegocio = pClasseDeNegocio.associarEntidade(pEntidadeDominio, pVersaoContexto);
		} catch (Exception e) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Associação da Classe de Entidade "
					+ pClasseDeNegocio.getId() + " não realizada com sucesso.");
			logger.debug(logMsg);
			throw e;
		}

		return classeNegocio;
	}

	@Override
	public AtributoClasse desassociarAtributoClasseEntidade (
			AtributoClasse pAtributoClasse) {

		AtributoClasse atributoClasse = null;

		// Unlike the other three operations, a failure here is logged and swallowed. The method
		// then returns null instead of throwing, so a null result is the only sign that the unlink
		// did not happen.
		try {
			atributoClasse = pAtributoClasse
					.desassociarAtributoEntidade();
		} catch (Exception e) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Desassociação de Atributos da Classe de Entidade "
					+ pAtributoClasse.getId() + " não realizada com sucesso.");
			logger.debug(logMsg);
		}

		return atributoClasse;
	}

	@Override
	public ClasseDeNegocio desassociarClasseEntidade(
			ClasseDeNegocio pClasseDeNegocio, Versao pVersaoContexto) throws Exception {

		ClasseDeNegocio classeNegocio = null;

		try {
			classeNegocio = pClasseDeNegocio
					.desassociarEntidade(pVersaoContexto);
		} catch (Exception e) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Desassociação da Classe de Entidade "
					+ pClasseDeNegocio.getId() + " não realizada com sucesso.");
			logger.debug(logMsg);
			throw e;
		}

		return classeNegocio;
	}

	@Override
	public Collection<AtributoClasse> listarAtributosClasseAssociados(
			ClasseDeNegocio pClasseDeNegocio) {

		// A HashSet keeps no order. AtributoClasse equality uses the owning class and codigo, so
		// two attributes of one class with the same codigo are collected once.
		Collection<AtributoClasse> atributosAssociados = new HashSet<AtributoClasse>();

		for (AtributoClasse atributoClasse : pClasseDeNegocio.getAtributosClasse()) {
			if(atributoClasse.getAtributoEntidade() != null){
				atributosAssociados.add(atributoClasse);
			}
		}

		return atributosAssociados;
	}

	@Override
	public Collection<AtributoClasse> listarAtributosClasseNaoAssociados(
			ClasseDeNegocio pClasseDeNegocio) {

		Collection<AtributoClasse> atributosNaoAssociados = new HashSet<AtributoClasse>();

		// This is the complement of the list above. Given the same collection, each attribute of
		// the class falls in exactly one of the two lists, decided only by whether
		// getAtributoEntidade is null.
		for (AtributoClasse atributoClasse : pClasseDeNegocio.getAtributosClasse()) {
			if(atributoClasse.getAtributoEntidade() == null){
				atributosNaoAssociados.add(atributoClasse);
			}
		}

		return atributosNaoAssociados;
	}

	@Override
	public Collection<AtributoEntidade> listarAtributosEntidadeNaoAssociados(
			EntidadeDeDominio pEntidadeDeDominio) {

		Collection<AtributoEntidade> atributosNaoAssociados = new HashSet<AtributoEntidade>();

		// The entity side is judged by getAtributoClasse, the reverse of the link that
		// AtributoClasse keeps, so it reflects the back-reference written by reflection when
		// attributes are linked or unlinked.
		for (AtributoEntidade atributoEntidade : pEntidadeDeDominio.getAtributosEntidade()) {
			if(atributoEntidade.getAtributoClasse() == null){
				atributosNaoAssociados.add(atributoEntidade);
			}
		}

		return atributosNaoAssociados;
	}
}
