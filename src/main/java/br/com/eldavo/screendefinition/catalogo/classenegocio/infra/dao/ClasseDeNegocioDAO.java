/*
 * Creates, updates, deletes and looks up business classes (ClasseDeNegocio) with Hibernate. Writes
 * go to the generic DAO, and every failure is logged at debug level and rethrown as
 * ValidacaoElementoVersionadoException. The version lookups query a component view filtered by
 * component code and an inclusive version window, split by whether a domain entity is linked. They
 * then load the matching classes by id, ordered by name. Each read runs in a TransacaoUtil
 * transaction that is committed on success and rolled back in finally otherwise.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeClasses;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.view.ViewClassesnegocioComponenteHBTO;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ClasseDeNegocioDAO implements IRepositorioDeClasses {
	
	private static final Logger logger = Logger.getLogger(ClasseDeNegocioDAO.class, "SCREEN DEFINITION");
	
	/**
	 * Used only for create, update and delete; all reads use Criteria on the session directly.
	 */
	private final DAOGenerico<ClasseDeNegocio, Long> daoGenerico = new DAOGenerico<ClasseDeNegocio, Long>(ClasseDeNegocio.class);


	/**
	 * Returns the same instance it was given after the update. A concurrency failure and any other
	 * failure are logged with different messages but wrapped the same way.
	 */
	public ClasseDeNegocio alterar(ClasseDeNegocio pClasseDeNegocio) throws ValidacaoElementoVersionadoException {
		try {
			daoGenerico.update(pClasseDeNegocio);
			return pClasseDeNegocio;
		} catch (ConcorrenciaException e) {
			StringBuilder logMsg = new StringBuilder();
	        logMsg.append("Ocorreu um erro de concorrência ao tentar alterar a classe de negocio: " +pClasseDeNegocio.getNome());

	        logger.debug(logMsg);

	        throw new ValidacaoElementoVersionadoException(e);
	        
	        
		} catch (Exception e) {
			StringBuilder logMsg = new StringBuilder();
	        logMsg.append("Alteração da classe de negocio : " + pClasseDeNegocio.getNome() + " não realizada com sucesso.");
	        logger.debug(logMsg);
	        throw new ValidacaoElementoVersionadoException(e);

		}
	}


	/**
	 * Returns the first class with this exact name in the given component, or null if none
	 * matches.
	 */
	public ClasseDeNegocio buscarClassePorComponenteENome(SdComponenteTO pComponente, String pNomeClasse) {
		ClasseDeNegocio retorno = null;
		boolean commitTransaction = false;
		try {
			TransacaoUtil.begin();
			Criteria criteria = (Criteria)HibernateUtil.getSession().createCriteria(ClasseDeNegocio.class);
			@SuppressWarnings("unchecked")
			List<ClasseDeNegocio> resultados = criteria
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
				.add(Restrictions.eq("nome", pNomeClasse))
				.add(Restrictions.eq("componenteClasse",pComponente))
				.addOrder(Order.asc("nome"))
				.list();
			
			if(resultados!=null && !resultados.isEmpty()) {
				retorno = resultados.get(0);
			}
			// Reached only if the query succeeded, which lets finally choose between commit and
			// rollback.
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
	public Collection<ClasseDeNegocio> buscarClassesComEntidade(SdComponenteTO pComponente,Versao pVersao) {
		Collection<ClasseDeNegocio> retorno = new ArrayList<ClasseDeNegocio>();
		boolean commitTransaction = false;

		try {
			TransacaoUtil.begin();
			Criteria criteria = (Criteria)HibernateUtil.getSession().createCriteria(ViewClassesnegocioComponenteHBTO.class);
			List<ViewClassesnegocioComponenteHBTO> lista = criteria
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
				.add(Restrictions.isNotNull("idEntidadeDominio"))
				.add(Restrictions.eq("codigoComponente", pComponente.getCodigo()))
				.add(Restrictions.le("numVerIni", pVersao.getNumero()))
				.add(Restrictions.ge("numVerFim", pVersao.getNumero()))
				.addOrder(Order.asc("nome")).list();
			
			// With no rows the empty ArrayList is returned, and the id lookup is never called with
			// an empty array.
			if(lista.size() > 0){
				Long[] idClassesDeNegocio =  new Long[lista.size()];

				for (int i = 0; i < lista.size(); i++) {
					idClassesDeNegocio[i] = lista.get(i).getId();
				}

				// Called while this method's transaction is still open; it runs its own begin and
				// commit or rollback.
				retorno = buscarClassesDeNegocioPorId(idClassesDeNegocio);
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
	private List<ClasseDeNegocio> buscarClassesDeNegocioPorId(Long[] pIdsClassesDeNegocio){
		boolean commitTransaction = false;
		List<ClasseDeNegocio> retorno = null;
		try {
			TransacaoUtil.begin();
			Criteria criteria = (Criteria)HibernateUtil.getSession().createCriteria(ClasseDeNegocio.class);
			retorno = criteria
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
				.add(Restrictions.in("id", pIdsClassesDeNegocio))
				.addOrder(Order.asc("nome"))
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


	@SuppressWarnings("unchecked")
	public Collection<ClasseDeNegocio> buscarClassesSemEntidade(SdComponenteTO pComponente, Versao pVersao) {
		Collection<ClasseDeNegocio> retorno = new ArrayList<ClasseDeNegocio>();
		boolean commitTransaction = false;

		try {
			TransacaoUtil.begin();
			Criteria criteria = (Criteria)HibernateUtil.getSession().createCriteria(ViewClassesnegocioComponenteHBTO.class);
			List<ViewClassesnegocioComponenteHBTO> lista = criteria
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
				.add(Restrictions.isNull("idEntidadeDominio"))
				.add(Restrictions.eq("codigoComponente", pComponente.getCodigo()))
				.add(Restrictions.le("numVerIni", pVersao.getNumero()))
				.add(Restrictions.ge("numVerFim", pVersao.getNumero()))
				.addOrder(Order.asc("nome")).list();

			if(lista.size() > 0){
				Long[] idClassesDeNegocio =  new Long[lista.size()];

				for (int i = 0; i < lista.size(); i++) {
					idClassesDeNegocio[i] = lista.get(i).getId();
				}

				retorno = buscarClassesDeNegocioPorId(idClassesDeNegocio);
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


	/**
	 * Same error handling as alterar, with delete-specific messages.
	 */
	public void excluir(ClasseDeNegocio pClasseDeNegocio)throws ValidacaoElementoVersionadoException {
		try {
			daoGenerico.delete(pClasseDeNegocio);
		} catch (ConcorrenciaException e) {
			StringBuilder logMsg = new StringBuilder();
	        logMsg.append("Ocorreu um erro de concorrência ao tentar excluir a classe de negocio: " +pClasseDeNegocio.getNome());

	        logger.debug(logMsg);

	        throw new ValidacaoElementoVersionadoException(e);
	        
	        
		} catch (Exception e) {
			StringBuilder logMsg = new StringBuilder();
	        logMsg.append("Exclusão da classe de negocio : " + pClasseDeNegocio.getNome() + " não realizada com sucesso.");
	        logger.debug(logMsg);
	        throw new ValidacaoElementoVersionadoException(e);

		}
	}

	/**
	 * Unlike alterar and excluir, a concurrency failure is not logged separately here; every
	 * exception gets the single inclusion message.
	 */
	public ClasseDeNegocio incluir(ClasseDeNegocio pClasseDeNegocio) throws ValidacaoElementoVersionadoException {
		try {
			daoGenerico.create(pClasseDeNegocio);
			return pClasseDeNegocio;
		} catch (Exception e) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Ocorreu um erro na inclusão da classe de negocio " + pClasseDeNegocio.getNome() +".");
			logger.debug(logMsg);
			throw new ValidacaoElementoVersionadoException(e);
		}
				
	}

}
