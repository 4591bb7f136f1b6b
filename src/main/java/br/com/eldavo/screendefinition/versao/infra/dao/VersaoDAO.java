/*
 * Persists and queries Versao records for the IRepositorioDeVersoes contract. Reads and pre-write
 * checks use Hibernate Criteria on a session cached in sessionHB. Each of these is wrapped in
 * TransacaoUtil begin, with commit on success and rollback when an exception escapes. Creates, key
 * lookups, updates and deletes go through a lazily built DAOGenerico. incluir and alterar first
 * reject a second version with the same component id and numero, commit that check, and only then
 * write; concurrency failures from the generic DAO surface as ValidacaoVersaoException.
 */
package br.com.eldavo.screendefinition.versao.infra.dao;

import br.com.eldavo.framework.commons.data.FormatedTimestamp;
import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.framework.validador.IValidador;
import br.com.eldavo.framework.validador.ValidadorFactory;
import br.com.eldavo.framework.validador.exception.ValidadorException;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.model.exception.UnicidadeVersaoException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.ValidacaoVersaoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeVersoes;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class VersaoDAO implements IRepositorioDeVersoes {

	private static final Logger logger = Logger.getLogger(VersaoDAO.class, "SCREEN DEFINITION");

	/**
	 * Created on first use and read only through getDAOGenerico.
	 */
	private DAOGenerico<Versao, Long> daoGenerico;
	
	/**
	 * Cached Hibernate session; getSession replaces it when null or closed.
	 */
	private Session sessionHB;

	/**
	 * Obtained from the factory once per DAO instance; used only by validarFKsFilhas before a
	 * delete.
	 */
	private IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();

	public void alterar(Versao pVersao) throws UnicidadeVersaoException, ValidacaoVersaoException {

		// Set true only as the last step of the try, so any exception, including the uniqueness
		// failure, leaves it false and the finally block rolls back.
		boolean commitTransaction = false;
		Versao versaoAPersistir = null;

		try {

			TransacaoUtil.begin();

			// Looks for another row with the same component and numero; excluding the row's own id
			// lets an update keep its own number. Example: editing id 7 with numero 3 fails only
			// if some id other than 7 in that component already has numero 3.
			List<Versao> versoes = getSession().createCriteria(Versao.class)
					.add(Restrictions.eq("componenteDaVersao.id", pVersao.getComponenteDaVersao().getId()))
					.add(Restrictions.eq("numero", pVersao.getNumero()))
					.add(Restrictions.ne("id", pVersao.getId()))
					.setResultTransformer(org.hibernate.Criteria.DISTINCT_ROOT_ENTITY)
					.list();

			if (versoes != null && !versoes.isEmpty()) {
				// multiplos registros com os mesmos dados encontrado no banco

				StringBuilder errMsg = new StringBuilder();
				errMsg.append("Encontrado registro com a mesma UK no processo de alteração de versão: " + pVersao.getNumero() + " componente: " + pVersao.getComponenteDaVersao().getId());

				logger.error(errMsg);

				throw new UnicidadeVersaoException(new MensagemBundle(errMsg.toString(), "versao_msg_violacaoVersaoUK"));
			}

			// Reads the stored copy to decide whether the status changed and dtUltStatus must be
			// restamped.
			versaoAPersistir = verificarMudancaDeStatusDaVersao(pVersao);

			commitTransaction = true;

		} finally {
			if (commitTransaction) {
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}

		// Reached only when the check passed, after its transaction was committed, because any
		// exception above leaves the method first.
		try {

			getDAOGenerico().update(versaoAPersistir);

		} catch (ConcorrenciaException e) {

			// The message is built only when debug logging is on.
			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("Ocorreu um erro de concorrência ao tentar alterar a versão: " + pVersao.getNumero());

				logger.debug(logMsg);
			}

			// The concurrency conflict is rethrown as a domain validation error wrapping the
			// original.
			throw new ValidacaoVersaoException(e);
		}
	}

	public List<Versao> buscarReleasesPorVersao(Versao pVersao) {

		boolean commitTransaction = false;

		try {

			TransacaoUtil.begin();

			// Returns the other versions that share this version's codigo and component, sorted by
			// numero ascending. Example: numeros 1, 2 and 3 share a codigo; passing numero 2
			// yields 1 then 3. An empty list means there are no siblings.
			List<Versao> versoes = getSession().createCriteria(Versao.class)
					.add(Restrictions.eq("codigo", pVersao.getCodigo()))
					.add(Restrictions.eq("componenteDaVersao.id", pVersao.getComponenteDaVersao().getId()))
					.add(Restrictions.ne("numero", pVersao.getNumero()))
					.setResultTransformer(org.hibernate.Criteria.DISTINCT_ROOT_ENTITY)
					.addOrder(Order.asc("numero"))
					.list();

			commitTransaction = true;

			return versoes;

		} finally {

			if (commitTransaction) {
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}
	}

	public Versao buscarVersaoAnterior(Versao pVersao) {

		Versao retorno = null;

		boolean commitTransaction = false;

		try {

			TransacaoUtil.begin();

			// Candidates are this component's versions with a smaller numero, highest first, so
			// the first element is the immediate predecessor. Example: with numeros 1, 3 and 5,
			// input 5 returns 3; input 1 matches nothing and null is returned.
			Criteria criteria = getSession().createCriteria(Versao.class)
					.add(Restrictions.eq("componenteDaVersao.id", pVersao.getComponenteDaVersao().getId()))
					.add(Restrictions.lt("numero", pVersao.getNumero()))
					.addOrder(Order.desc("numero"))
					.setResultTransformer(org.hibernate.Criteria.DISTINCT_ROOT_ENTITY);

			List<Versao> versoes = criteria.list();

			if (versoes != null && !versoes.isEmpty()) {
				retorno = versoes.get(0);
			}

			commitTransaction = true;

		} finally {

			if (commitTransaction) {
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}

		return retorno;
	}

	public Versao buscarVersaoPorIdentificador(Long pIdVersao) {

		return getDAOGenerico().findByKey(pIdVersao);
	}

	@SuppressWarnings("unchecked")
	public List<Versao> buscarVersaoPorStatusDaVersao(Long pIdStatusDaVersao) {

		boolean commitTransaction = false;

		try {

			TransacaoUtil.begin();

			// DISTINCT_ROOT_ENTITY collapses repeated root entities that joined rows can produce,
			// so each Versao appears once.
			List<Versao> versoes = getSession().createCriteria(Versao.class)
					.add(Restrictions.eq("statusDaVersao.id", pIdStatusDaVersao))
					.setResultTransformer(org.hibernate.Criteria.DISTINCT_ROOT_ENTITY)
					.list();

			commitTransaction = true;

			return versoes;

		} finally {

			if (commitTransaction) {
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}
	}

	public void excluir(Versao pVersao) throws ValidacaoVersaoException {

		try {

			// The frozen flag is read from the stored row, so the argument's own state does not
			// decide it.
			if (versaoEstahCongelada(pVersao)) {

				StringBuilder errMsg = new StringBuilder();
				errMsg.append("Não pode excluir registro versão ( " + pVersao.getNumero() + ") do banco de dados. Versão está congelada.");

				logger.error(errMsg);

				throw new ValidacaoVersaoException(new MensagemBundle(errMsg.toString(), "versao_msg_exclusaoStatusCongelado"));
			}

			// Runs before the delete so that a version the validator refuses never reaches
			// DAOGenerico.delete.
			validarFKsFilhas(pVersao);

			getDAOGenerico().delete(pVersao);

		} catch (ConcorrenciaException e) {
			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("Versão alterada por outro usuário: " + pVersao.getNumero());
				logger.debug(logMsg, e);
			}

			throw new ValidacaoVersaoException(e);
		}
	}

	private DAOGenerico<Versao, Long> getDAOGenerico() {

		if (this.daoGenerico == null) {
			this.daoGenerico = new DAOGenerico<Versao, Long>(Versao.class);

		}
		return this.daoGenerico;
	}

	public Session getSession() {

		// A session closed elsewhere is replaced by a fresh one from HibernateUtil instead of
		// being reused.
		if (sessionHB == null || !sessionHB.isOpen()) {
			sessionHB = HibernateUtil.getSession();
		}

		return this.sessionHB;
	}

	public void incluir(Versao pVersao) throws UnicidadeVersaoException {

		boolean commitTransaction = false;

		try {

			TransacaoUtil.begin();

			List<Versao> versoes = getSession().createCriteria(Versao.class)
					.add(Restrictions.eq("componenteDaVersao.id", pVersao.getComponenteDaVersao().getId()))
					.add(Restrictions.eq("numero", pVersao.getNumero()))
					.setResultTransformer(org.hibernate.Criteria.DISTINCT_ROOT_ENTITY)
					.list();

			if (versoes != null && !versoes.isEmpty()) {
				// multiplos registros com os mesmos dados encontrado no banco

				StringBuilder errMsg = new StringBuilder();
				errMsg.append("Encontrado registro com a mesma UK no processo de inclusão de versão: " + pVersao.getNumero() + " componente: " + pVersao.getComponenteDaVersao().getId());

				logger.error(errMsg);

				throw new UnicidadeVersaoException(new MensagemBundle(errMsg.toString(), "versao_msg_violacaoVersaoUK"));
			}

			// A new version gets its status timestamp before creation, while still inside the
			// check's transaction.
			pVersao.setDtUltStatus(new FormatedTimestamp());

			commitTransaction = true;

		} finally {
			if (commitTransaction) {
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}

		// Reached only if the uniqueness check passed; any exception above leaves the method
		// before this line.
		getDAOGenerico().create(pVersao);
	}

	private void validarFKsFilhas(Versao pVersao) throws ValidacaoVersaoException {

		try {

			// PropertyUtils.describe turns the bean's readable properties into a name-to-value
			// map, and the validator checks that map for a delete from SD_VERSAO.
			validador.validarDelete("SD_VERSAO", PropertyUtils.describe(pVersao));

		} catch (ValidadorException e) {

			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação ao excluir a versão.");

			logger.error(errMsg, e);

			throw new ValidacaoVersaoException(e);

		} catch (Exception e) {

			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");

			logger.error(errMsg, e);

			throw new SistemaException(errMsg.toString(), e);
		}

		return;
	}

	private Versao verificarMudancaDeStatusDaVersao(Versao pVersao) {

		Versao versaoBD = getDAOGenerico().findByKey(pVersao.getId());

		// Only a differing status id restamps dtUltStatus. If no stored row exists, the timestamp
		// is left as it is. The same instance is returned, possibly modified.
		if (versaoBD != null && !versaoBD.getStatus().getId().equals(pVersao.getStatus().getId())) {
			pVersao.setDtUltStatus(new FormatedTimestamp());
		}

		return pVersao;
	}

	private boolean versaoEstahCongelada(Versao pVersao) {

		boolean retorno = false;

		Versao versaoBD = getDAOGenerico().findByKey(pVersao.getId());

		// A missing stored row counts as not frozen, so the delete proceeds to the validator.
		if (versaoBD != null && versaoBD.isCongelada()) {
			retorno = true;
		}

		return retorno;
	}
}
