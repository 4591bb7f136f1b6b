/*
 * Stores and reads class attributes (AtributoClasse) with Hibernate, always reaching an
 * attribute's writes through its owning ClasseDeNegocio. incluir adds the attribute to the class's
 * attribute collection and then calls alterar. alterar copies the attribute's audit fields onto
 * the class, saves the class through the class repository held in Registry, and evicts the class
 * from the session. The version lookups first query a view for the ids that are valid in a version
 * window, then load those ids as entities ordered by code. Each Criteria read runs in its own
 * TransacaoUtil transaction, which is committed on success and rolled back in finally if the query
 * threw.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeAtributosClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeClasses;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.view.ViewAtbclassePorVersaoHBTO;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class AtributoClasseDAO implements IRepositorioDeAtributosClasse {
	
	/**
	 * Used only for debug messages on failed writes, logged just before the exception is wrapped
	 * and rethrown.
	 */
	private static final Logger logger = Logger.getLogger(AtributoClasseDAO.class, "SCREEN DEFINITION");
	
	/**
	 * Used here only to run HQL over the view and to delete; inserts and updates go through the
	 * owning class instead.
	 */
	private final DAOGenerico<AtributoClasse, Long> daoGenerico = new DAOGenerico<AtributoClasse, Long>(AtributoClasse.class);
	
	/**
	 * The attribute row is never updated directly: the owning class is what gets updated, so the
	 * attribute must already be attached to that class, as incluir does.
	 */
	public AtributoClasse alterar(AtributoClasse pElemento) throws ValidacaoElementoVersionadoException {     
        try {
        	// Runs before the class update so the audit data taken from the attribute is written
        	// together with the change.
        	copiarAtributosDoHistoricoDeDados(pElemento);
        	IRepositorioDeClasses repositorioClasses = Registry.repositorioDeClasses;
        	repositorioClasses.alterar(pElemento.getClasseDeNegocio());
        	// Detaches the updated class from the current Hibernate session, so a later load in
        	// the same session does not return this in-memory instance.
        	HibernateUtil.getSession().evict(pElemento.getClasseDeNegocio());
            return pElemento;
        } catch (Exception e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Alteração do Atributo de Classe " + pElemento.getId() +" não realizada com sucesso.");
            logger.debug(logMsg);
            throw new ValidacaoElementoVersionadoException(e);
        }
    }

	/**
	 * Returns the first attribute with this code in this class, or null if there is none. Because
	 * the code is filtered by equality, the ordering only decides which duplicate is picked.
	 */
	public AtributoClasse buscarAtributoClassePorClasseECodigo(ClasseDeNegocio pClasseDeNegocio, String pCodigoAtributoClasse) {
		AtributoClasse retorno = null;
		// Set to true only as the last step of the try block, so the finally block rolls back
		// whenever the query or the result handling threw.
		boolean commitTransaction = false;
		try {
			TransacaoUtil.begin();
			Criteria criteria = (Criteria)HibernateUtil.getSession().createCriteria(AtributoClasse.class);
			@SuppressWarnings("unchecked")
			List<AtributoClasse> resultados = criteria
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
				.add(Restrictions.eq("codigo", pCodigoAtributoClasse))
				.add(Restrictions.eq("classeDeNegocio",pClasseDeNegocio))
				.addOrder(Order.asc("codigo"))
				.list();
			
			if(resultados!=null && !resultados.isEmpty()) {
				retorno = resultados.get(0);
			}
			commitTransaction = true;
		} finally {
            if(commitTransaction) {
                TransacaoUtil.commit();
            } else {
            	TransacaoUtil.rollback();
            }
        }
		return retorno;
	}

	@SuppressWarnings("unchecked")
	public List<AtributoClasse> buscarAtributosClasseAssociados(ClasseDeNegocio pClasseDeNegocio, Versao pVersao) {
		
		List<AtributoClasse> retorno = new ArrayList<AtributoClasse>();

	    // The subquery does not filter by class, so an atbentId counts as valid if any row of the
	    // view has an entity window that covers the version.
	    String query = ""
	    		+" select atributoClasse from " + ViewAtbclassePorVersaoHBTO.class.getName() + " atributoClasse"
				+" where atributoClasse.clsnegId = "+pClasseDeNegocio.getId()
				+" and atributoClasse.numVerIni <="+pVersao.getNumero()
				+" and atributoClasse.numVerFim >="+pVersao.getNumero()        
				+" and atributoClasse.atbentId in("
				+" select atributoClassesubQuery.atbentId from "+ ViewAtbclassePorVersaoHBTO.class.getName() + " atributoClassesubQuery"
				+" where atributoClassesubQuery.numVerIniEntidade <="+pVersao.getNumero()
				+" and atributoClassesubQuery.numVerFimEntidade >="+pVersao.getNumero()+")";

	    // Returns view rows, not entities, so only their ids are used below.
	    List<ViewAtbclassePorVersaoHBTO> lista = daoGenerico.executarHQL(query);
	    
		// With no matching rows the empty list is returned, and the id lookup is never called with
		// an empty array.
		if(lista.size() > 0){
			Long[] idAtributoClasse =  new Long[lista.size()];
			
			for (int i = 0; i < lista.size(); i++) {
				idAtributoClasse[i] = lista.get(i).getId();
			}
			// This second query loads the full entities and orders them by codigo, not by the
			// view's order.
			retorno = buscarAtributosClassePorId(idAtributoClasse);
		}
		return retorno;
	}


	/**
	 * The complement of buscarAtributosClasseAssociados: same version window, but atbentId is null
	 * or not among the entity-valid ids.
	 */
	@SuppressWarnings("unchecked")
	public List<AtributoClasse> buscarAtributosClasseNaoAssociados(ClasseDeNegocio pClasseDeNegocio, Versao pVersao){

		// Same two-step lookup as the associated case: matching view ids first, then entities
		// loaded by id.
		List<AtributoClasse> retorno = new ArrayList<AtributoClasse>();
		
	    String query = ""
	    		+" select atributoClasse from " + ViewAtbclassePorVersaoHBTO.class.getName() + " atributoClasse"
				+" where atributoClasse.clsnegId = "+pClasseDeNegocio.getId()
				+" and atributoClasse.numVerIni <="+pVersao.getNumero()
				+" and atributoClasse.numVerFim >="+pVersao.getNumero()        
				+" and (atributoClasse.atbentId is null or atributoClasse.atbentId not in("
				+" select atributoClassesubQuery.atbentId from "+ ViewAtbclassePorVersaoHBTO.class.getName() + " atributoClassesubQuery"
				+" where atributoClassesubQuery.numVerIniEntidade <="+pVersao.getNumero()
				+" and atributoClassesubQuery.numVerFimEntidade >="+pVersao.getNumero()+"))";

	    List<ViewAtbclassePorVersaoHBTO> lista = daoGenerico.executarHQL(query);
	    
		if(lista.size() > 0){
			Long[] idAtributoClasse =  new Long[lista.size()];

			for (int i = 0; i < lista.size(); i++) {
				idAtributoClasse[i] = lista.get(i).getId();
			}
			retorno = buscarAtributosClassePorId(idAtributoClasse);
		}
		return retorno;
	}

	@SuppressWarnings("unchecked")
	private List<AtributoClasse> buscarAtributosClassePorId(Long[] pIdsAtributosClasse){
		boolean commitTransaction = false;
		List<AtributoClasse> retorno = null;
		try {
			TransacaoUtil.begin();
			Criteria criteria = (Criteria)HibernateUtil.getSession().createCriteria(AtributoClasse.class);
			retorno = criteria
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
				.add(Restrictions.in("id", pIdsAtributosClasse))
				.addOrder(Order.asc("codigo"))
				.list();	
			commitTransaction = true;
			
		} finally {
            if(commitTransaction) {
                TransacaoUtil.commit();
            } else {
            	TransacaoUtil.rollback();
            }
        }
		return retorno;
	}
	
	/**
	 * Overwrites six audit fields on the owning class with the attribute's values, so the class
	 * update records the component, request time, functionality, organization, person responsible
	 * and rule of this attribute change.
	 */
	private void copiarAtributosDoHistoricoDeDados(AtributoClasse pAtributoClasse) {
		// A class read from the database, as in a version split, carries no audit data yet.
		if (pAtributoClasse.getClasseDeNegocio().getAuditavelProps() == null) {
			pAtributoClasse.getClasseDeNegocio().setAuditavelProps(new AuditavelProps());
		}
		// Assumes the attribute's own AuditavelProps is set; only the class's props get a default.
		pAtributoClasse.getClasseDeNegocio().getAuditavelProps().setComponente(pAtributoClasse.getAuditavelProps().getComponente());
		pAtributoClasse.getClasseDeNegocio().getAuditavelProps().setDhSolicitacao(pAtributoClasse.getAuditavelProps().getDhSolicitacao());
		pAtributoClasse.getClasseDeNegocio().getAuditavelProps().setFuncionalidade(pAtributoClasse.getAuditavelProps().getFuncionalidade());
		pAtributoClasse.getClasseDeNegocio().getAuditavelProps().setOrgId(pAtributoClasse.getAuditavelProps().getOrgId());
		pAtributoClasse.getClasseDeNegocio().getAuditavelProps().setResponsavel(pAtributoClasse.getAuditavelProps().getResponsavel());
		pAtributoClasse.getClasseDeNegocio().getAuditavelProps().setRegra(pAtributoClasse.getAuditavelProps().getRegra());
	}

	/**
	 * A concurrency failure on delete gets its own log message; every other failure gets a generic
	 * one. Both are wrapped in the same exception type.
	 */
	public void excluir(AtributoClasse pAtributoClasse) throws ValidacaoElementoVersionadoException {
		try {
			daoGenerico.delete(pAtributoClasse);
		} catch (ConcorrenciaException e) {
			
			StringBuilder logMsg = new StringBuilder();
	        logMsg.append("Exclusão do Atributo de Classe " + pAtributoClasse.getId() +" não realizada. " +
	        		"Registro foi modificado por outro usuário ou processo. " +
	                "Ocorreu um erro de concorrência ao tentar alterar o atributo.");

	        logger.debug(logMsg);

	        throw new ValidacaoElementoVersionadoException(e);
	        
		} catch (Exception e) {
	        StringBuilder logMsg = new StringBuilder();
	        logMsg.append("Exclusão do Atributo de Classe " + pAtributoClasse.getId() +" não realizada.");
	        logger.debug(logMsg);
	        throw new ValidacaoElementoVersionadoException(e);
		}
	}

	public AtributoClasse incluir(AtributoClasse pAtributoClasse) throws ValidacaoElementoVersionadoException {
		// The attribute is added to the in-memory collection before the save, so it stays in that
		// collection even if alterar throws.
		pAtributoClasse.getClasseDeNegocio().getAtributosClasse().add(pAtributoClasse);
		alterar(pAtributoClasse);
		return pAtributoClasse;
	}
	
}
