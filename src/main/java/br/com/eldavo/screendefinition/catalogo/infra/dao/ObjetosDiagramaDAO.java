/*
 * Reads a diagram's objects from a view, querying by the diagram name through a generic DAO with a
 * query-by-example probe, and turns each view row into either a business class or a domain entity.
 * Both public lookups share the same query and differ only in the converter applied. Each built
 * object receives the diagram's component and one attribute per attribute row of its view object.
 * A null diagram makes the query step log and throw before any conversion, and a query with no
 * rows yields null instead of an empty collection.
 */
package br.com.eldavo.screendefinition.catalogo.infra.dao;

import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.domain.model.Diagrama;
import br.com.eldavo.screendefinition.catalogo.domain.repository.IRepositorioDeObjetosDiagrama;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.catalogo.infra.dao.view.ViewAtributoObjeto;
import br.com.eldavo.screendefinition.catalogo.infra.dao.view.ViewObjetoDiagrama;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Data access object para acesso as entidades de dominio e classes de negocio
 * 
 * 
 */
@SuppressWarnings("unchecked")
public class ObjetosDiagramaDAO implements IRepositorioDeObjetosDiagrama {

	private static final Logger logger = Logger.getLogger(ObjetosDiagramaDAO.class, "SCREEN DEFINITION");
	
	public ObjetosDiagramaDAO() {
		
	}

	/**
	 * Returns one ClasseDeNegocio per view row, in the order the query returns them, or null when
	 * nothing is found, so callers must check for null; a null pDiagrama raises SistemaException.
	 */
	@Override
	public Collection<ClasseDeNegocio> buscarClassesNegocioPorDiagrama(final Diagrama pDiagrama) {
		Collection<ViewObjetoDiagrama> result = executaPesquisaViewObjeto(pDiagrama);
		Collection<ClasseDeNegocio> retorno = null;
		if ((result != null) && (!result.isEmpty())) {
			retorno = new ArrayList<ClasseDeNegocio>();
			for (ViewObjetoDiagrama viewObjeto : result) {
				// The same SdComponenteTO from the diagram is given to every class built in one
				// call.
				retorno.add(viewObjetoDiagramaParaClasseDeNegocio(viewObjeto, pDiagrama.getComponenteDiagrama()));
			}
		}
		return retorno;
	}

	/**
	 * Same query as the business-class lookup, but each row becomes an EntidadeDeDominio; null on
	 * no rows, SistemaException on a null diagram.
	 */
	@Override
	public Collection<EntidadeDeDominio> buscarEntidadeDominioPorDiagrama(final Diagrama pDiagrama) {
		Collection<ViewObjetoDiagrama> result = executaPesquisaViewObjeto(pDiagrama);
		Collection<EntidadeDeDominio> retorno = null;
		if ((result != null) && (!result.isEmpty())) {
			retorno = new ArrayList<EntidadeDeDominio>();
			for (ViewObjetoDiagrama viewObjeto : result) {
				retorno.add(viewObjetoDiagramaParaEntidadeDeDominio(viewObjeto, pDiagrama.getComponenteDiagrama()));
			}
		}
		return retorno;
	}

	/**
	 * Executa a pesquisa por view de objetos de diagrama
	 * 
	 * 
	 * @param pDiagrama
	 * @return Collection<ViewObjetoDiagrama>
	 */
	protected Collection<ViewObjetoDiagrama> executaPesquisaViewObjeto(final Diagrama pDiagrama) {
		// A new generic DAO bound to the view type is created on each call, so nothing is kept
		// between queries.
		DAOGenerico<ViewObjetoDiagrama, Long> daoGenerico = new DAOGenerico<ViewObjetoDiagrama, Long>(ViewObjetoDiagrama.class);
		// Only the diagram name is set on this probe before it is handed to findByExample.
		ViewObjetoDiagrama viewObjetoFind = new ViewObjetoDiagrama();
		if (pDiagrama != null) {
			viewObjetoFind.setNomeDiagrama(pDiagrama.getNome());
		} else {
			// The null check comes before the query so no search runs without a diagram; the error
			// is logged, then thrown to the caller.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Não é possível buscar classes de negocio se pDiagrama = null ou sem o atributo nome");
			logger.error(errMsg);
			throw new SistemaException(errMsg.toString());
		}

		Collection<ViewObjetoDiagrama> result = daoGenerico.findByExample(viewObjetoFind);

		return result;
	}

	/**
	 * Retorna verdadeiro se o atributo recebido for uma lista.
	 * 
	 * 
	 * @param pAtributoObjeto
	 * @return boolean
	 */
	private boolean isAtributoLista(ViewAtributoObjeto pAtributoObjeto) {
		// Substring test on the type text: "List<String>", "ArrayList" and "Collection<Long>" all
		// count as lists, while a null type or "Set<Long>" gives false.
		boolean isLista = (pAtributoObjeto.getTipo() != null) && (pAtributoObjeto.getTipo().indexOf("Collection") > -1 || pAtributoObjeto.getTipo().indexOf("List") > -1);
		return isLista;
	}

	/**
	 * Converte uma viewObjetoDiagrama para ClasseDeNegocio
	 * 
	 * @param pViewObjetoDiagrama
	 * @param pSdComponenteTO
	 * @return ClasseDeNegocio
	 */
	private ClasseDeNegocio viewObjetoDiagramaParaClasseDeNegocio(ViewObjetoDiagrama pViewObjetoDiagrama, SdComponenteTO pSdComponenteTO) {
		ClasseDeNegocio retorno = new ClasseDeNegocio(pSdComponenteTO, pViewObjetoDiagrama.getNome(), pViewObjetoDiagrama.getDescricao());
		// A view row without an attribute collection yields a class with no attributes rather than
		// an error.
		if (pViewObjetoDiagrama.getAtributos() != null) {
			for (ViewAtributoObjeto atributoObjeto : pViewObjetoDiagrama.getAtributos()) {
				// Each attribute holds a reference to the class being built, its type text and the
				// list flag derived from that text.
				AtributoClasse atributoClasse = new AtributoClasse(retorno, atributoObjeto.getNome(), atributoObjeto.getDescricao(), isAtributoLista(atributoObjeto), atributoObjeto.getTipo());
				retorno.getAtributosClasse().add(atributoClasse);
			}
		}
		return retorno;
	}

	/**
	 * Converte uma viewObjetoDiagrama para EntidadeDeDominio
	 * 
	 * @param pViewObjetoDiagrama
	 * @param pSdComponenteTO
	 * @return EntidadeDeDominio
	 */
	private EntidadeDeDominio viewObjetoDiagramaParaEntidadeDeDominio(ViewObjetoDiagrama pViewObjetoDiagrama, SdComponenteTO pSdComponenteTO) {
		EntidadeDeDominio retorno = new EntidadeDeDominio(pSdComponenteTO, pViewObjetoDiagrama.getNome(), pViewObjetoDiagrama.getDescricao());
		if (pViewObjetoDiagrama.getAtributos() != null) {
			for (ViewAtributoObjeto atributoObjeto : pViewObjetoDiagrama.getAtributos()) {
				// Entity attributes carry only name and description; the view's type text and list
				// flag are not used here.
				AtributoEntidade atributoEntidade = new AtributoEntidade(retorno, atributoObjeto.getNome(), atributoObjeto.getDescricao());
				retorno.getAtributosEntidade().add(atributoEntidade);
			}
		}
		return retorno;
	}
}
