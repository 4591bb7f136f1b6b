/*
 * Validates and persists two kinds of record. SdComponenteTO goes through update, delete and
 * insert, and SdCompTelaTO records are created by associarTela and deleted by desassociaTela.
 * Every method follows the same sequence: log entry at debug level, describe the TO into a
 * property map, pass the map through the subclass hook customizarMapaRegistro, validate it against
 * the table named by the matching DAO, then write through that DAO and log the exit. Component
 * methods use IComponenteDAO and raise ValidacaoComponenteException, while the two SdCompTelaTO
 * methods use ICompTelaDAO and ValidacaoCompTelaException. The DAO and validator come from
 * factories on each call, and the static logger is the only shared state.
 */
package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Associar;
import br.com.eldavo.framework.service.Desassociar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.framework.validador.IValidador;
import br.com.eldavo.framework.validador.ValidadorFactory;
import br.com.eldavo.framework.validador.exception.ValidadorException;
import br.com.eldavo.screendefinition.dao.ICompTelaDAO;
import br.com.eldavo.screendefinition.dao.IComponenteDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoCompTelaException;
import br.com.eldavo.screendefinition.exception.ValidacaoComponenteException;
import br.com.eldavo.screendefinition.services.IComponenteServices;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Implementação abstrata de {@link IComponenteServices}.
 * 
 * @see IComponenteServices
 * 
 */
public abstract class AbstractComponenteServicesImpl implements
		IComponenteServices {
	
	/** Acesso ao log. */
	private static Logger logger = Logger.getLogger(AbstractComponenteServicesImpl.class,
			"SCREEN DEFINITION");

	/**
	 * Update path: validation comes before dao.update, so a rejected map leaves the stored
	 * component untouched.
	 */
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.SdComponenteTO")
	public void alterarComponente(SdComponenteTO pComponente)
			throws ValidacaoComponenteException {
		// The guard avoids building the message and calling the TO's toString when debug logging
		// is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("alterarComponente");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pComponente = ");
			logMsg.append(pComponente);
			logger.debug(logMsg);
		}
		IComponenteDAO dao = (IComponenteDAO) DAOFactory.getDAO(IComponenteDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			// The second argument is passed as null. The map comes from customizarMapaRegistro, so
			// any key the subclass adds, drops or rewrites changes what is validated, while
			// dao.update still receives the original TO.
			validador.validarUpdate(dao.getNomeTabela(), null,
					customizarMapaRegistro(PropertyUtils.describe(pComponente)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoComponenteException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// A ConcorrenciaException from the DAO is converted into the same checked type used for a
		// constraint violation, so callers see one exception type for both rejections.
		try {
			dao.update(pComponente);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoComponenteException(e);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("alterarComponente ");
			logger.debug(logMsg);
		}
	}

	/**
	 * Inserts a SdCompTelaTO record: its map is validated as an insert on the ICompTelaDAO table
	 * and then created. Failures use ValidacaoCompTelaException, not the component exception.
	 */
	@Associar(entidade = "br.com.eldavo.screendefinition.to.SdCompTelaTO")
	public void associarTela(SdCompTelaTO pCompTelaTO)
			throws ValidacaoCompTelaException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("associarTela");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pCompTelaTO = ");
			logMsg.append(pCompTelaTO);
			logger.debug(logMsg);
		}
		ICompTelaDAO dao = (ICompTelaDAO) DAOFactory.getDAO(ICompTelaDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			// The same customizarMapaRegistro hook that handles SdComponenteTO maps also receives
			// this SdCompTelaTO map, so an implementation must cope with the property names of
			// both TO types.
			validador.validarInsert(dao.getNomeTabela(), 
					customizarMapaRegistro(PropertyUtils.describe(pCompTelaTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoCompTelaException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// create has no ConcorrenciaException handler here, so whatever it throws propagates to
		// the caller unwrapped.
		dao.create(pCompTelaTO);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("associarTela ");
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
	 * Deletes the SdCompTelaTO record after validarDelete accepts its map. Like the component
	 * delete, it turns a concurrency conflict from dao.delete into ValidacaoCompTelaException.
	 */
	@Desassociar(entidade = "br.com.eldavo.screendefinition.to.SdCompTelaTO")
	public void desassociaTela(SdCompTelaTO pCompTelaTO)
			throws ValidacaoCompTelaException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("desassociaTela");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pCompTelaTO = ");
			logMsg.append(pCompTelaTO);
			logger.debug(logMsg);
		}
		ICompTelaDAO dao = (ICompTelaDAO) DAOFactory.getDAO(ICompTelaDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarDelete(dao.getNomeTabela(), 
					customizarMapaRegistro(PropertyUtils.describe(pCompTelaTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoCompTelaException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			dao.delete(pCompTelaTO);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoCompTelaException(e);
		}
		// Reached only when both validation and the delete returned normally.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("desassociaTela ");
			logger.debug(logMsg);
		}
	}

	/**
	 * Component delete: validarDelete runs on the customized map first, and dao.delete is called
	 * only if it passes. A concurrency conflict becomes ValidacaoComponenteException.
	 */
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.SdComponenteTO")
	public void excluirComponente(SdComponenteTO pComponente)
			throws ValidacaoComponenteException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("excluirComponente");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pComponente = ");
			logMsg.append(pComponente);
			logger.debug(logMsg);
		}
		IComponenteDAO dao = (IComponenteDAO) DAOFactory.getDAO(IComponenteDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarDelete(dao.getNomeTabela(), 
					customizarMapaRegistro(PropertyUtils.describe(pComponente)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoComponenteException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			dao.delete(pComponente);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoComponenteException(e);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("excluirComponente ");
			logger.debug(logMsg);
		}
	}

	/**
	 * Component insert: the map is validated with validarInsert and the TO is then created. As in
	 * associarTela, dao.create sits outside any ConcorrenciaException handler.
	 */
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.SdComponenteTO")
	public void incluirComponente(SdComponenteTO pComponente)
			throws ValidacaoComponenteException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("incluirComponente");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pComponente = ");
			logMsg.append(pComponente);
			logger.debug(logMsg);
		}
		IComponenteDAO dao = (IComponenteDAO) DAOFactory.getDAO(IComponenteDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarInsert(dao.getNomeTabela(), 
					customizarMapaRegistro(PropertyUtils.describe(pComponente)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoComponenteException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		dao.create(pComponente);
		// The exit message is written only when creation returned normally.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do m\u00e9todo ");
			logMsg.append("incluirComponente ");
			logger.debug(logMsg);
		}
	}
}
