/*
 * Validates and persists page records and page-field records through a sequence shared by every
 * public method. It turns the transfer object into a property map with PropertyUtils.describe,
 * lets the subclass adjust that map in customizarMapaRegistro, and asks the validator to check the
 * map against the constraints of the DAO's table for the matching operation. Only then does it
 * call the DAO to create, update or delete, so a constraint failure leaves storage untouched.
 * Validator rejections and concurrency conflicts become ValidacaoCampoException or
 * ValidacaoPaginaException, and any other exception raised during validation becomes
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
import br.com.eldavo.screendefinition.dao.ICampoPaginaDAO;
import br.com.eldavo.screendefinition.dao.IPaginaDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoPaginaException;
import br.com.eldavo.screendefinition.services.IPaginaServices;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Subclasses supply only customizarMapaRegistro; the create, update and delete flows for pages and
 * fields are fully defined here.
 */
public abstract class AbstractPaginaServicesImpl implements
		IPaginaServices {

	/**
	 * One static logger is shared by all instances and subclasses under the "SCREEN DEFINITION"
	 * category. Entry and exit traces are built only when debug is enabled, so the string building
	 * costs nothing otherwise.
	 */
	private static Logger logger = Logger
			.getLogger(AbstractPaginaServicesImpl.class, "SCREEN DEFINITION");

	/**
	 * Updates a page field: the field's property map, after customization, must pass validarUpdate
	 * for the field table before dao.update runs. The unchecked warning is suppressed for the cast
	 * of the describe result to Map<String, Object>.
	 */
	@SuppressWarnings("unchecked")
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.SdCampoPaginaTO")
	public void alterarCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		// The entry trace includes the TO through its toString, so whatever that prints appears in
		// the debug log.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("alterarCampo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoPaginaTO = ");
			logMsg.append(pCampoPaginaTO);
			logger.debug(logMsg);
		}
		// The DAO is looked up on every call rather than kept in a field; its table name selects
		// which constraints the validator applies below.
		ICampoPaginaDAO dao = (ICampoPaginaDAO) DAOFactory
				.getDAO(ICampoPaginaDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			// The map passed to the validator is the one returned by customizarMapaRegistro, not
			// necessarily the describe result itself. PropertyUtils.describe lists every readable
			// bean property, including "class", so a TO whose getNome() returns "A" yields a map
			// holding nome -> "A" among other entries. The second argument is null in both update
			// flows.
			validador.validarUpdate(dao.getNomeTabela(), null,
					this.customizarMapaRegistro((Map<String, Object>) PropertyUtils
							.describe(pCampoPaginaTO)));			
		} catch (ValidadorException e) {
			// A constraint violation is rethrown as the checked field exception with the validator
			// exception as its cause, so callers can tell rule failures apart from system errors.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoCampoException(e);
		} catch (Exception e) {
			// Catches everything else raised in the try, such as reflection errors from describe
			// or a runtime exception from the hook or the validator, and wraps it in
			// SistemaException.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			// Reached only after validation passed. A ConcorrenciaException here is reported with
			// the same exception type as a constraint violation, so callers receive one exception
			// type for both.
			dao.update(pCampoPaginaTO);			
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoCampoException(e);
		}
		// The exit trace is logged only on success; any thrown exception skips it.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("alterarCampo ");			
			logger.debug(logMsg);
		}
	}

	/**
	 * Same flow as alterarCampo, applied to a page record with IPaginaDAO and
	 * ValidacaoPaginaException.
	 */
	@SuppressWarnings("unchecked")
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.SdPaginaTO")
	public void alterarPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("alterarPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ");
			logMsg.append(pPaginaTO);
			logger.debug(logMsg);
		}
		IPaginaDAO dao = (IPaginaDAO) DAOFactory.getDAO(IPaginaDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarUpdate(dao.getNomeTabela(), null,
					this.customizarMapaRegistro((Map<String, Object>) PropertyUtils
							.describe(pPaginaTO)));			
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoPaginaException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {			
			dao.update(pPaginaTO);			
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoPaginaException(e);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("alterarPagina ");			
			logger.debug(logMsg);
		}
	}
	
	/**
	 * Customiza o mapa do registro antes da validacao das constraints.
	 * 
	 * @param pMapaRegistro
	 */
	protected abstract Map<String, Object> customizarMapaRegistro(Map<String, Object> pMapaRegistro);

	/**
	 * Deletes a page field: the customized map must pass validarDelete for the field table before
	 * dao.delete runs, so a delete the validator rejects never reaches the DAO.
	 */
	@SuppressWarnings("unchecked")
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.SdCampoPaginaTO")
	public void excluirCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("excluirCampo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoPaginaTO = ");
			logMsg.append(pCampoPaginaTO);
			logger.debug(logMsg);
		}
		ICampoPaginaDAO dao = (ICampoPaginaDAO) DAOFactory
				.getDAO(ICampoPaginaDAO.class);
		
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			// Delete validation takes only the table name and the map, without the null argument
			// used by the update flows.
			validador.validarDelete(dao.getNomeTabela(), this.customizarMapaRegistro((Map<String, Object>) PropertyUtils
							.describe(pCampoPaginaTO)));			
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoCampoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			// Concurrency conflicts on delete are wrapped the same way as on update.
			dao.delete(pCampoPaginaTO);			
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg2 = new StringBuilder();
			errMsg2.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg2, e);
			throw new ValidacaoCampoException(e);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("excluirCampo ");			
			logger.debug(logMsg);
		}
	}

	/**
	 * Page counterpart of excluirCampo.
	 */
	@SuppressWarnings("unchecked")
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.SdPaginaTO")
	public void excluirPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("excluirPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ");
			logMsg.append(pPaginaTO);
			logger.debug(logMsg);
		}
		IPaginaDAO dao = (IPaginaDAO) DAOFactory.getDAO(IPaginaDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarDelete(dao.getNomeTabela(), this.customizarMapaRegistro((Map<String, Object>) PropertyUtils
							.describe(pPaginaTO)));			
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoPaginaException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			dao.delete(pPaginaTO);			
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoPaginaException(e);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("excluirPagina ");			
			logger.debug(logMsg);
		}
	}

	/**
	 * Inserts a page field once validarInsert accepts its customized map.
	 */
	@SuppressWarnings("unchecked")
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.SdCampoPaginaTO")
	public void incluirCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("incluirCampo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoPaginaTO = ");
			logMsg.append(pCampoPaginaTO);
			logger.debug(logMsg);
		}
		ICampoPaginaDAO dao = (ICampoPaginaDAO) DAOFactory
				.getDAO(ICampoPaginaDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarInsert(dao.getNomeTabela(), this.customizarMapaRegistro((Map<String, Object>) PropertyUtils
							.describe(pCampoPaginaTO)));			
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoCampoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// Unlike update and delete, create is called outside any try, so exceptions it throws
		// reach the caller unwrapped and no concurrency translation happens here.
		dao.create(pCampoPaginaTO);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("incluirCampo ");			
			logger.debug(logMsg);
		}
	}

	/**
	 * Page counterpart of incluirCampo, validating with validarInsert against the page table.
	 */
	@SuppressWarnings("unchecked")
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.SdPaginaTO")
	public void incluirPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("incluirPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ");
			logMsg.append(pPaginaTO);
			logger.debug(logMsg);
		}
		IPaginaDAO dao = (IPaginaDAO) DAOFactory.getDAO(IPaginaDAO.class);
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
		try {
			validador.validarInsert(dao.getNomeTabela(), this.customizarMapaRegistro((Map<String, Object>) PropertyUtils
							.describe(pPaginaTO)));			
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoPaginaException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// As in incluirCampo, anything thrown by create propagates unchanged.
		dao.create(pPaginaTO);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("incluirPagina ");			
			logger.debug(logMsg);
		}
	}
	
}
