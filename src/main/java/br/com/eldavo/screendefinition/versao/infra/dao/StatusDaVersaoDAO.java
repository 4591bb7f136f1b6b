/*
 * Persists version statuses and guards inserts and updates against a second status with the same
 * label (rotulo) or order (ordem). Each guard runs both lookup queries inside a transaction opened
 * through TransacaoUtil, collects every violation into one UnicidadeStatusDaVersaoException, and
 * commits only when none is found. The insert or update is then issued through a lazily created
 * DAOGenerico, after that transaction has ended. ConcorrenciaException from the DAO is rethrown as
 * ValidacaoStatusDaVersaoException.
 */
package br.com.eldavo.screendefinition.versao.infra.dao;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;
import br.com.eldavo.screendefinition.versao.domain.model.exception.UnicidadeStatusDaVersaoException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.ValidacaoStatusDaVersaoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeStatusDaVersao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class StatusDaVersaoDAO implements IRepositorioDeStatusDaVersao {

	private static final Logger logger = Logger.getLogger(StatusDaVersaoDAO.class, "SCREEN DEFINITION");
	/**
	 * Created on first use by getDAOGenerico and read only through that method.
	 */
	private DAOGenerico<StatusDaVersao, Long> daoGenerico;
	/**
	 * Cached Hibernate session; getSession replaces it when it is null or closed.
	 */
	private Session sessionHB;
	
	@Override
	public void alterar(StatusDaVersao pStatusDaVersao) throws UnicidadeStatusDaVersaoException, ValidacaoStatusDaVersaoException {
		// A single exception object gathers the messages of both checks, so a status that clashes
		// on both label and order reports both at once.
		UnicidadeStatusDaVersaoException unicidadeException = new UnicidadeStatusDaVersaoException("Erros de validação das Fases das versões");
		boolean commitTransaction = false;
		
		try {
			TransacaoUtil.begin();
			// The status's own id is excluded, so saving a status with its unchanged label does
			// not count as a clash with itself.
			List<StatusDaVersao> statusList = this.getSession().createCriteria(StatusDaVersao.class)
				.add(Restrictions.eq("rotulo", pStatusDaVersao.getRotulo()))
				.add(Restrictions.ne("id", pStatusDaVersao.getId()))
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).list();
	
			if (statusList != null && !statusList.isEmpty()){
				StringBuilder errMsg = new StringBuilder();
				errMsg.append("Encontrado registro com a mesma UK no processo de alteração de status da versão: " + pStatusDaVersao.getRotulo());
				logger.error(errMsg);
				unicidadeException.addMensagemErro(new MensagemBundle(errMsg.toString(), "versao_msg_violacaoStatusUK"));
			}
			List<StatusDaVersao> ordemList = this.getSession().createCriteria(StatusDaVersao.class)
				.add(Restrictions.eq("ordem", pStatusDaVersao.getOrdem()))
				.add(Restrictions.ne("id", pStatusDaVersao.getId()))
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).list();
			if (ordemList != null && !ordemList.isEmpty()){
				StringBuilder errMsg = new StringBuilder();
				errMsg.append("Encontrado registro com a mesma ORDEM no processo de inclusão de status da versão: " + pStatusDaVersao.getRotulo());
				logger.error(errMsg);
				unicidadeException.addMensagemErro(new MensagemBundle(errMsg.toString(), "versao_msg_violacaoStatusUK2"));
			}
			List<MensagemBundle> mensagens = unicidadeException.getMensagensErro();
			// Example: statuses id 1 (ordem 1) and id 2 (ordem 2). Changing id 2 to ordem 1 finds
			// id 1, adds versao_msg_violacaoStatusUK2 and throws here, so the update below never
			// runs. Keeping ordem 2 finds nothing.
			if (mensagens != null && !mensagens.isEmpty()){
			    throw unicidadeException;
			}
			// Reached only when both lookups find nothing. Any exception leaves the flag false,
			// and the finally block rolls back.
			commitTransaction = true;
		}
		finally{
			if (commitTransaction){
				TransacaoUtil.commit();
			}
			else{
				TransacaoUtil.rollback();
			}
		}
		
		// The update runs after the validation transaction has been committed, so it is not part
		// of that transaction.
		try {
			this.getDAOGenerico().update(pStatusDaVersao);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência ao tentar alterar o status: " + pStatusDaVersao.getRotulo());
			logger.error(errMsg, e);

			throw new ValidacaoStatusDaVersaoException(e);
		}
	}

	public StatusDaVersao buscarStatusPorId(Long pId) {
		return this.getDAOGenerico().findByKey(pId);
	}

	/**
	 * Deletes without any uniqueness check. A concurrency failure is wrapped the same way as in
	 * alterar.
	 */
	public void excluir(StatusDaVersao pStatusDaVersao)
			throws ValidacaoStatusDaVersaoException {
		try {
			this.getDAOGenerico().delete(pStatusDaVersao);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência ao tentar excluir o status: " + pStatusDaVersao.getRotulo());
			logger.error(errMsg, e);

			throw new ValidacaoStatusDaVersaoException(e);
		}
	}

	private DAOGenerico<StatusDaVersao, Long> getDAOGenerico(){
		if (this.daoGenerico == null) {
			this.daoGenerico = new DAOGenerico<StatusDaVersao, Long>(StatusDaVersao.class);
		}
		return this.daoGenerico;
	}
	
	/**
	 * Public and reopened lazily: a session closed elsewhere is replaced on the next call instead
	 * of being reused.
	 */
	public Session getSession(){
		if (sessionHB == null || !sessionHB.isOpen()){
			this.sessionHB = HibernateUtil.getSession();
		}
		return sessionHB;
	}

	public void incluir(StatusDaVersao pStatusDaVersao) throws UnicidadeStatusDaVersaoException {
		boolean commitTransaction = false;
		try {
			// Unlike alterar, no id is excluded from the lookups, so any existing status with the
			// same label or order is a clash.
			UnicidadeStatusDaVersaoException unicidadeException = new UnicidadeStatusDaVersaoException("Erros de validação das Fases das versões");
			TransacaoUtil.begin();
			
			List<StatusDaVersao> statusList = this.getSession().createCriteria(StatusDaVersao.class)
				.add(Restrictions.eq("rotulo", pStatusDaVersao.getRotulo()))
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).list();
			if (statusList != null && !statusList.isEmpty()){
				StringBuilder errMsg = new StringBuilder();
				errMsg.append("Encontrado registro com o mesmo RÓTULO no processo de inclusão de status da versão: " + pStatusDaVersao.getRotulo());
				logger.error(errMsg);
				unicidadeException.addMensagemErro(new MensagemBundle(errMsg.toString(), "versao_msg_violacaoStatusUK"));
			}
			
			List<StatusDaVersao> ordemList = this.getSession().createCriteria(StatusDaVersao.class)
				.add(Restrictions.eq("ordem", pStatusDaVersao.getOrdem()))
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).list();
			if (ordemList != null && !ordemList.isEmpty()){
				StringBuilder errMsg = new StringBuilder();
				errMsg.append("Encontrado registro com a mesma ORDEM no processo de inclusão de status da versão: " + pStatusDaVersao.getRotulo());
				logger.error(errMsg);
				unicidadeException.addMensagemErro(new MensagemBundle(errMsg.toString(), "versao_msg_violacaoStatusUK2"));
			}
			
			List<MensagemBundle> mensagens = unicidadeException.getMensagensErro();
			if (mensagens != null && !mensagens.isEmpty()){
			    throw unicidadeException;
			}
			commitTransaction = true;
		}
		
		finally{
			if (commitTransaction){
				TransacaoUtil.commit();
			}
			else{
				TransacaoUtil.rollback();
			}
		}
		// Reached only after the finally block has committed. A uniqueness failure propagates out
		// of the try before this line.
		this.getDAOGenerico().create(pStatusDaVersao);
	}
}
