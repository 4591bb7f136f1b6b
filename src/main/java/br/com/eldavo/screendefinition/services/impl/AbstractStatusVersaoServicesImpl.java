/*
 * Handles the include, change and delete operations for version status records. Each method
 * describes the TO into a property map with PropertyUtils.describe and lets the subclass adjust it
 * through customizarMapaRegistro. It validates the map against the status DAO's table, and only
 * then calls create, update or delete on that DAO. Constraint violations and concurrency conflicts
 * are rethrown as ValidacaoStatusVersaoException. Any other exception raised while describing or
 * validating becomes an unchecked SistemaException.
 */
package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.framework.validador.IValidador;
import br.com.eldavo.framework.validador.ValidadorFactory;
import br.com.eldavo.framework.validador.exception.ValidadorException;
import br.com.eldavo.screendefinition.dao.IStatusVersaoDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoStatusVersaoException;
import br.com.eldavo.screendefinition.services.IStatusVersaoServices;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Stateless apart from the static logger; the DAO and the validator are looked up again on each
 * call.
 */
public abstract class AbstractStatusVersaoServicesImpl implements IStatusVersaoServices {

	/**
	 * Instância da classe de Log.
	 */
	private static Logger logger = Logger.getLogger(
		AbstractStatusVersaoServicesImpl.class, "SCREEN DEFINITION");
	
	
	/**
	 * Altera um registro de {@link SdStatusVersaoTO}
	 *
	 * @param pStatusVersao - Registro a ser alterado
	 * @return void
	 * @see br.com.eldavo.framework.service.Alterar
	 */
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.SdStatusVersaoTO")
	public void alterarStatusVersao(SdStatusVersaoTO pStatusVersao)
		throws ValidacaoStatusVersaoException {

		// The entry message is assembled only under debug level; a null status is logged as the
		// text null.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("alterarStatusVersao").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pStatusVersao").append(" = ").append(
				pStatusVersao);
			logger.debug(logMsg);
		}
		// The table name passed to the validator is taken from this DAO, keeping the check and the
		// write on the same table.
		IStatusVersaoDAO dao = (IStatusVersaoDAO) DAOFactory.getDAO(IStatusVersaoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			// The map a subclass returns from customizarMapaRegistro is what gets validated, while
			// update below still receives the original TO. validarUpdate takes an extra middle
			// argument, given as null here.
			validador
				.validarUpdate(dao.getNomeTabela(), null, customizarMapaRegistro(PropertyUtils
					.describe(pStatusVersao)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoStatusVersaoException(e);
		} catch (Exception e) {
			// Catches whatever else the validation try throws, for example the reflection errors
			// of PropertyUtils.describe. The specific ValidadorException catch above must stay
			// first so violations are not reported as system errors.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// Only a ConcorrenciaException from update is converted; other exceptions pass through
		// unchanged.
		try {
			dao.update(pStatusVersao);
		} catch (ConcorrenciaException e) {
			// A concurrency conflict reaches the caller as the same checked type as a constraint
			// violation.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Ocorreu um erro de concorrência durante a execução da " +
				"persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoStatusVersaoException(e);
		}		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("alterarStatusVersao ");
			logger.debug(logMsg);
		}
	}

	/**
	 * Permite customizar o mapa do registro usado na validação.
	 * 
	 * @param pRegistro
	 * @return Map<String, Object>
	 */
	protected abstract Map<String, Object> customizarMapaRegistro(
		Map<String, Object> pRegistro);

	/**
	 * Exclusão de um registro de {@link SdStatusVersaoTO}
	 *
	 * @param pStatusVersao - Registro a ser excluído
	 * @return void
	 * @see br.com.eldavo.framework.service.Excluir
	 */
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.SdStatusVersaoTO")
	public void excluirStatusVersao(SdStatusVersaoTO pStatusVersao)
		throws ValidacaoStatusVersaoException {

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("excluirStatusVersao").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pStatusVersao").append(" = ").append(
				pStatusVersao);
			logger.debug(logMsg);
		}
		// Each call resolves a fresh DAO reference, so no DAO is cached between operations.
		IStatusVersaoDAO dao = (IStatusVersaoDAO) DAOFactory.getDAO(IStatusVersaoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			// Deletion is checked with validarDelete on the status table before any record is
			// removed.
			validador.validarDelete(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils
				.describe(pStatusVersao)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoStatusVersaoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// Reached only when validarDelete returned without throwing.
		try {
			/*
			 * Excluo o status da versão.
			 */
			dao.delete(pStatusVersao);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Ocorreu um erro de concorrência durante a execução da " +
				"persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoStatusVersaoException(e);			
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("excluirStatusVersao ");
			logger.debug(logMsg);
		}

	}

	/**
	 * Inclusão de um registro de {@link SdStatusVersaoTO}
	 *
	 * @param pStatusVersao - Registro a ser incluído
	 * @return void
	 * @see br.com.eldavo.framework.service.Incluir
	 */
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.SdStatusVersaoTO")
	public void incluirStatusVersao(SdStatusVersaoTO pStatusVersao)
		throws ValidacaoStatusVersaoException {

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("incluirStatusVersao").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pStatusVersao").append(" = ").append(
				pStatusVersao);
			logger.debug(logMsg);
		}
		// Same lookups as the other methods: the status DAO, and the validator from the
		// ValidadorFactory singleton.
		IStatusVersaoDAO dao = (IStatusVersaoDAO) DAOFactory.getDAO(IStatusVersaoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			// An insert check on the customised map; a rejection is rethrown as
			// ValidacaoStatusVersaoException before create is reached.
			validador
				.validarInsert(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils.describe(pStatusVersao)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoStatusVersaoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// create sits outside any try, so its exceptions reach the caller without translation or
		// logging.
		dao.create(pStatusVersao);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("incluirStatusVersao ");
			logger.debug(logMsg);
		}
	}

}
