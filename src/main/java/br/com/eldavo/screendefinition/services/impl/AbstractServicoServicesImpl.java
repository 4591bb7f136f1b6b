/*
 * Handles the writes for service records and for the links between screens and services. Each
 * public method resolves its DAO through DAOFactory and turns the transfer object into a property
 * map with PropertyUtils.describe. It passes that map through the subclass hook
 * customizarMapaRegistro, then asks the validator for the matching insert, update or delete check
 * on the DAO's table. The DAO is called only after that check returns normally, so a rejected
 * record is never written. Constraint violations and concurrency conflicts surface as
 * ValidacaoServicoException, and other failures while describing or validating surface as
 * SistemaException.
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
import br.com.eldavo.screendefinition.dao.IServicoDAO;
import br.com.eldavo.screendefinition.dao.ITelaServicoDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoServicoException;
import br.com.eldavo.screendefinition.services.IServicoServices;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Holds no instance fields. Each method fetches its DAO and validator anew on every call, and the
 * static logger is the only shared state.
 */
public abstract class AbstractServicoServicesImpl implements IServicoServices {

	/**
	 * Instância da classe de Log.
	 */
	private static Logger logger = Logger.getLogger(
		AbstractServicoServicesImpl.class, "SCREEN DEFINITION");
	
	/**
	 * @see br.com.eldavo.framework.service.Alterar
	 */
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.SdServicoTO")
	public void alterarServico(SdServicoTO pServicoPaginaTO)
		throws ValidacaoServicoException {

		// The entry message is built only when debug logging is enabled. The TO goes through
		// StringBuilder.append(Object), so a null argument is logged as the text null.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("alterarServico").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pServicoPaginaTO").append(" = ").append(
				pServicoPaginaTO);
			logger.debug(logMsg);
		}
		// The table name given to the validator comes from this same DAO, so the check and the
		// write target one table.
		IServicoDAO dao = (IServicoDAO) DAOFactory.getDAO(IServicoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			// The TO's readable properties become a name-to-value map, which the subclass may
			// reshape before validation. validarUpdate takes an extra middle argument, given as
			// null here.
			validador
				.validarUpdate(dao.getNomeTabela(), null, customizarMapaRegistro(PropertyUtils
					.describe(pServicoPaginaTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);
		} catch (Exception e) {
			// Reached for anything else thrown inside the validation try, such as the reflection
			// errors PropertyUtils.describe can raise. It becomes a SistemaException, which is
			// undeclared and therefore unchecked. ValidadorException is caught first, so
			// constraint violations never land here.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// Only ConcorrenciaException is translated here; any other exception from update reaches
		// the caller unchanged.
		try {
			dao.update(pServicoPaginaTO);	
		} catch (ConcorrenciaException e) {
			// A concurrency conflict is reported with the same exception type as a constraint
			// violation, so callers handle both as a rejected operation.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Ocorreu um erro de concorrência durante a execução da " +
				"persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);
		}		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("alterarServico ");
			logger.debug(logMsg);
		}
	}

	/**
	 * @see br.com.eldavo.framework.service.Associar
	 */
	@Associar(entidade = "br.com.eldavo.screendefinition.to.SdTelaServicoTO")
	public void associarTela(SdTelaServicoTO pTelaServicoTO) throws ValidacaoServicoException {

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("associarTela").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pTelaServicoTO").append(" = ").append(
				pTelaServicoTO);
			logger.debug(logMsg);
		}
		// Screen-service links use their own DAO and table, separate from the service DAO used by
		// the service methods.
		ITelaServicoDAO dao = (ITelaServicoDAO) DAOFactory.getDAO(
			ITelaServicoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			// Creating a link is validated as an insert into the link table, using the same map
			// hook as the service methods.
			validador.validarInsert(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils
				.describe(pTelaServicoTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// Called outside any try, so whatever create throws reaches the caller untranslated,
		// unlike the concurrency errors of update and delete.
		dao.create(pTelaServicoTO);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("associarTela ");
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
	 * @see br.com.eldavo.framework.service.Desassociar
	 */
	@Desassociar(entidade = "br.com.eldavo.screendefinition.to.SdTelaServicoTO")
	public void desassociarTela(SdTelaServicoTO pTelaServicoTO) 
		throws ValidacaoServicoException  {

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("desassociarTela").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pTelaServicoTO").append(" = ").append(
				pTelaServicoTO);
			logger.debug(logMsg);
		}
		ITelaServicoDAO dao = (ITelaServicoDAO) DAOFactory.getDAO(
			ITelaServicoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			// Removing a link is validated as a delete on the link table before the DAO is
			// touched.
			validador.validarDelete(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils
				.describe(pTelaServicoTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			// Runs only after validarDelete returned normally; a conflict here is rethrown as
			// ValidacaoServicoException after logging.
			dao.delete(pTelaServicoTO);	
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Ocorreu um erro de concorrência durante a execução da " +
				"persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);			
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("desassociarTela ");
			logger.debug(logMsg);
		}
	}

	/**
	 * @see br.com.eldavo.framework.service.Excluir
	 */
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.SdServicoTO")
	public void excluirServico(SdServicoTO pServicoPaginaTO) 
		throws ValidacaoServicoException  {

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("excluirServico").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pServicoPaginaTO").append(" = ").append(
				pServicoPaginaTO);
			logger.debug(logMsg);
		}
		IServicoDAO dao = (IServicoDAO) DAOFactory.getDAO(IServicoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			// Deleting a service is validated against the service table only; no link records are
			// removed by this method.
			validador.validarDelete(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils
				.describe(pServicoPaginaTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		try {
			/*
			 * Excluo o serviço.
			 */
			dao.delete(pServicoPaginaTO);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Ocorreu um erro de concorrência durante a execução da " +
				"persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);			
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("excluirServico ");
			logger.debug(logMsg);
		}
	}

	/**
	 * @see br.com.eldavo.framework.service.Incluir
	 */
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.SdServicoTO")
	public void incluirServico(SdServicoTO pServicoPaginaTO) throws ValidacaoServicoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("incluirServico").
				append(" com os seguintes parâmetros: ");
			logMsg.append("pServicoPaginaTO").append(" = ").append(
				pServicoPaginaTO);
			logger.debug(logMsg);
		}
		IServicoDAO dao = (IServicoDAO) DAOFactory.getDAO(IServicoDAO.class);
		IValidador validador = ValidadorFactory.getInstance()
			.getValidadorImpl();
		try {
			validador.validarInsert(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils
				.describe(pServicoPaginaTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(
				"Violação de Constraint identificada pelo mecanismo de " +
				"validação.");
			logger.error(errMsg, e);
			throw new ValidacaoServicoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		// Runs only once validarInsert has accepted the customised map; the TO itself, not the
		// map, is what gets persisted.
		dao.create(pServicoPaginaTO);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("incluirServico ");
			logger.debug(logMsg);
		}
	}

}
