/*
 * Validates and persists SdCompVersaoTO records through three entry points: update, delete and
 * insert. Each one turns the TO into a property map with PropertyUtils.describe and passes that
 * map through the subclass hook customizarMapaRegistro. It then asks the validator to check the
 * map against the table named by ICompVersaoDAO, and only after that writes the TO through the
 * DAO. The DAO and validator are fetched from their factories on every call, so the static logger
 * is the only shared state. Constraint and concurrency failures reach the caller as the checked
 * ValidacaoCompVersaoException, and other failures in the validation step become the unchecked
 * SistemaException.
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
import br.com.eldavo.screendefinition.dao.ICompVersaoDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoCompVersaoException;
import br.com.eldavo.screendefinition.services.ICompVersaoServices;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Implementação abstrata de {@link ICompVersaoServices}.
 * 
 * @see ICompVersaoServices
 * 
 */
public abstract class AbstractCompVersaoServicesImpl implements
		ICompVersaoServices {
	
	/** Acesso ao log. */
	private static Logger logger = Logger.getLogger(AbstractCompVersaoServicesImpl.class,
			"SCREEN DEFINITION");

	/**
	 * Update path: validation runs before dao.update, so a map the validator rejects means nothing
	 * is written.
	 */
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.SdCompVersaoTO")
	public void alterarCompVersao(SdCompVersaoTO pCompVersao)
			throws ValidacaoCompVersaoException {
		// The guard keeps the message, and the call to the TO's toString, from being built when
		// debug logging is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("alterarCompVersao");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pCompVersao = ");
			logMsg.append(pCompVersao);
			logger.debug(logMsg);
		}
		ICompVersaoDAO dao = (ICompVersaoDAO) DAOFactory.getDAO(ICompVersaoDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			// The second argument is passed as null. The third is the subclass-customized map, so
			// it shapes what is validated, while dao.update still receives the TO itself.
			validador.validarUpdate(dao.getNomeTabela(), null, 
					customizarMapaRegistro(PropertyUtils.describe(pCompVersao)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoCompVersaoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// A concurrency conflict from the DAO is turned into the same checked type as a constraint
		// violation, so callers handle both through ValidacaoCompVersaoException.
		try {
			dao.update(pCompVersao);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoCompVersaoException(e);
		}
		// The exit message is logged only on success, because any exception above leaves the
		// method before this point.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("alterarCompVersao ");
			logger.debug(logMsg);
		}
	}

	/**
	 * Método para que o serviço customize o registro a ser validado.
	 * 
	 * @param pParametros
	 *            Mapa com os parâmetros a serem customizados.
	 * @return Mapa com os parâmetros customizados.
	 */
	protected abstract Map<String, Object> customizarMapaRegistro(
			Map<String, Object> pParametros);

	/**
	 * The delete path mirrors update, but validarDelete takes only the table name and map, and
	 * dao.delete runs only after it passes.
	 */
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.SdCompVersaoTO")
	public void excluirCompVersao(SdCompVersaoTO pCompVersao)
			throws ValidacaoCompVersaoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("excluirCompVersao");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pCompVersao = ");
			logMsg.append(pCompVersao);
			logger.debug(logMsg);
		}
		ICompVersaoDAO dao = (ICompVersaoDAO) DAOFactory.getDAO(ICompVersaoDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarDelete(dao.getNomeTabela(),
					customizarMapaRegistro(PropertyUtils.describe(pCompVersao)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoCompVersaoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			dao.delete(pCompVersao);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoCompVersaoException(e);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("excluirCompVersao ");
			logger.debug(logMsg);
		}
	}

	/**
	 * Insert path: validarInsert checks the customized map, and dao.create is reached only if that
	 * check passes.
	 */
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.SdCompVersaoTO")
	public void incluirCompVersao(SdCompVersaoTO pCompVersao)
			throws ValidacaoCompVersaoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("incluirCompVersao");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pCompVersao = ");
			logMsg.append(pCompVersao);
			logger.debug(logMsg);
		}
		ICompVersaoDAO dao = (ICompVersaoDAO) DAOFactory.getDAO(ICompVersaoDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarInsert(dao.getNomeTabela(), 
					customizarMapaRegistro(PropertyUtils.describe(pCompVersao)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoCompVersaoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// Unlike update and delete, create is not wrapped in a ConcorrenciaException handler, so
		// whatever it throws reaches the caller unchanged.
		dao.create(pCompVersao);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("incluirCompVersao ");
			logger.debug(logMsg);
		}
	}
}
