/*
 * Carries out create, update and delete of page groups, and links or unlinks a field to a group by
 * inserting or deleting its campo-pagina record. Every method follows the same path: log entry,
 * get the DAO from DAOFactory and the validator from ValidadorFactory, turn the TO into a property
 * map with PropertyUtils.describe, pass that map through the subclass hook customizarMapaRegistro,
 * validate it against the DAO's table, and only then call the DAO. Constraint violations and
 * concurrency conflicts become the method's checked exception. Any other failure during describe
 * or validation becomes SistemaException. The logger is the only state shared between calls.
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
import br.com.eldavo.screendefinition.dao.ICampoPaginaDAO;
import br.com.eldavo.screendefinition.dao.IGrupoPaginaDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoAssociacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoGrupoException;
import br.com.eldavo.screendefinition.services.IGrupoServices;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Classe abstrata que implementa os serviços relacionados a grupos de 
 * páginas da aplicação que comporão as páginas presentes no sistema.
 */
public abstract class AbstractGrupoServicesImpl implements
		IGrupoServices {

	/** Logger desta classe. */
	private static Logger logger = Logger.getLogger(
			AbstractGrupoServicesImpl.class, "SCREEN DEFINITION");
	
	
	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IGrupoServices#alterarGrupo(br.com.eldavo.screendefinition.to.SdGrupoPaginaTO)
	 */
	@Alterar(entidade="br.com.eldavo.screendefinition.to.SdGrupoPaginaTO")
	public void alterarGrupo(SdGrupoPaginaTO pGrupoPaginaTO) 
	   throws ValidacaoGrupoException {
		/* Log */
		if (logger.isDebugEnabled()) {
			// The entry message is built only when debug is enabled, so the StringBuilder work and
			// the TO's toString run only when debug output is on.
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("alterarGrupo");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pGrupoPaginaTO = ");
			logMsg.append(pGrupoPaginaTO);
			logger.debug(logMsg);
		}
		
		/* O DAO geral de grupos de pagina */
		IGrupoPaginaDAO dao = (IGrupoPaginaDAO)
			DAOFactory.getDAO(IGrupoPaginaDAO.class);
		
		// The DAO and the validator are fetched from their factories on each call rather than kept
		// in fields.
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		try {
			// describe maps each bean property name to its value, and the subclass hook may change
			// that map before validarUpdate checks it against the table named by the DAO. Because
			// validation comes first, a rejected record never reaches update.
			validador.validarUpdate(
					dao.getNomeTabela(), 
					null, 
					customizarMapaRegistro(
							PropertyUtils.describe(pGrupoPaginaTO)));
		}
		catch (ValidadorException e) {
			// ValidadorException must be caught before Exception, since Java rejects a catch that
			// a broader type above it already covers. Constraint violations become the checked
			// ValidacaoGrupoException.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
				"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoGrupoException(e);
		} catch (Exception e) {
			// Anything else thrown inside this try is logged and rethrown as SistemaException with
			// this message. That covers describe, the hook, getNomeTabela and the validator call.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		try {
			// A ConcorrenciaException from update is rethrown as ValidacaoGrupoException, so
			// callers handle validation and concurrency failures through one exception type.
			dao.update(pGrupoPaginaTO);
		}
		catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a " +
					"execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoGrupoException(e);
		}
		
		/* Log */
		if (logger.isDebugEnabled()) {
		// The exit message is reached only after persistence succeeds, because any exception above
		// skips it.
		StringBuilder logMsg = new StringBuilder();
		logMsg.append("Saindo do m\u00e9todo ");
		logMsg.append("alterarGrupo ");
		logger.debug(logMsg);
	}
	}




	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IGrupoServices#associarCampo(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
	 */
	@Associar(entidade="br.com.eldavo.screendefinition.to.SdCampoPaginaTO")
	public void associarCampo(SdCampoPaginaTO pCampoPaginaTO) 
		throws ValidacaoAssociacaoCampoException {
		/* Log */
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("associarCampo");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pCampoPaginaTO = ");
			logMsg.append(pCampoPaginaTO);
			logger.debug(logMsg);
		}
		
		/* O DAO de campos pagina. */
		ICampoPaginaDAO dao = (ICampoPaginaDAO)
			DAOFactory.getDAO(ICampoPaginaDAO.class);
		
		// Associating a field uses the campo-pagina DAO, not the group DAO, so both the table name
		// used for validation and the insert target that entity.
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		try {
			// An association is validated as an insert of a new campo-pagina record, with the same
			// describe-and-customize step as the group methods.
			validador.validarInsert(
					dao.getNomeTabela(), 
					customizarMapaRegistro(
							PropertyUtils.describe(pCampoPaginaTO)));
		}
		catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
				"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			// Failures in the association methods use ValidacaoAssociacaoCampoException rather
			// than the group exception, matching their throws clauses.
			throw new ValidacaoAssociacaoCampoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		// This line runs only after validation passes. create sits outside any try, so whatever it
		// throws reaches the caller unchanged and gets no concurrency translation.
		dao.create(pCampoPaginaTO);
		
		/* Log */
		if (logger.isDebugEnabled()) {
		StringBuilder logMsg = new StringBuilder();
		logMsg.append("Saindo do m\u00e9todo ");
		logMsg.append("associarCampo ");
		logger.debug(logMsg);
	}
	}
	
	
	/**
	 * Método responsável por customizar um mapa. Este mapa é representado 
	 * por atributos e valores de uma entidade que serão utilizados para a 
	 * validação de suas regras de negócio e dados. Este método 
	 * eventualmente é utilizado para customizar este mapa de acordo com as 
	 * necessidades da aplicação.
	 * 
	 * A implementação deste método é de responsabilidade da aplicação 
	 * cliente, para que a mesma possa customiza-lo de acordo com suas 
	 * necessidades.
	 * 
	 * @param pMapaRegistro Mapa a ser validado.
	 * 
	 * @return O mesmo mapa, porém com as modificações pertinentes a 
	 * aplicação.
	 */
	protected abstract Map<String, Object> customizarMapaRegistro (
			Map<String, Object> pMapaRegistro);


	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IGrupoServices#desassociarCampo(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
	 */
	@Desassociar(entidade="br.com.eldavo.screendefinition.to.SdCampoPaginaTO")
	public void desassociarCampo(SdCampoPaginaTO pCampoPaginaTO) 
		throws ValidacaoAssociacaoCampoException {
		/* Log */
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("desassociarCampo");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pCampoPaginaTO = ");
			logMsg.append(pCampoPaginaTO);
			logger.debug(logMsg);
		}
		
		/* O DAO de Campos Pagina */
		ICampoPaginaDAO dao = (ICampoPaginaDAO)
			DAOFactory.getDAO(ICampoPaginaDAO.class);
		
		// The validator is obtained here in the same way as in the other methods, from the
		// ValidadorFactory singleton.
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		try {
			// Unlinking validates a delete of the campo-pagina record built from this TO. If a
			// rule rejects it, the exception below is thrown and delete never runs.
			validador.validarDelete(
					dao.getNomeTabela(), 
					customizarMapaRegistro(
							PropertyUtils.describe(pCampoPaginaTO)));
		}
		catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
				"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoAssociacaoCampoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		try {
			// A concurrency conflict during the delete surfaces as
			// ValidacaoAssociacaoCampoException, the same type as a rule violation.
			dao.delete(pCampoPaginaTO);
		}
		catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a " +
					"execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoAssociacaoCampoException(e);
		}
		
		/* Log */
		if (logger.isDebugEnabled()) {
        StringBuilder logMsg = new StringBuilder();
        logMsg.append("Saindo do m\u00e9todo ");
        logMsg.append("desassociarCampo ");
        logger.debug(logMsg);
    }
	}


	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IGrupoServices#excluirGrupo(br.com.eldavo.screendefinition.to.SdGrupoPaginaTO)
	 */
	@Excluir(entidade="br.com.eldavo.screendefinition.to.SdGrupoPaginaTO")
	public void excluirGrupo(SdGrupoPaginaTO pGrupoPaginaTO) 
		   throws ValidacaoGrupoException {
		/* Log */
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("excluirGrupo");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pGrupoPaginaTO = ");
			logMsg.append(pGrupoPaginaTO);
			logger.debug(logMsg);
		}
		
		/* O DAO de Grupos de Pagina. */
		IGrupoPaginaDAO dao = (IGrupoPaginaDAO)
			DAOFactory.getDAO(IGrupoPaginaDAO.class);
		
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		try {
			// Group removal passes the full customized property map to validarDelete against the
			// group table before anything is removed.
			validador.validarDelete(
				dao.getNomeTabela(), 
				customizarMapaRegistro(
						PropertyUtils.describe(pGrupoPaginaTO)));
		}
		catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
				"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoGrupoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		try {
			// A concurrency conflict here is logged and then rethrown as ValidacaoGrupoException.
			dao.delete(pGrupoPaginaTO);
		}
		catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a " +
					"execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoGrupoException(e);
		}
		
		/* Log */
		if (logger.isDebugEnabled()) {
        StringBuilder logMsg = new StringBuilder();
        logMsg.append("Saindo do m\u00e9todo ");
        logMsg.append("excluirGrupo ");
        logger.debug(logMsg);
    }
	}


	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IGrupoServices#incluirGrupo(br.com.eldavo.screendefinition.to.SdGrupoPaginaTO)
	 */
	@Incluir(entidade="br.com.eldavo.screendefinition.to.SdGrupoPaginaTO")
	public void incluirGrupo(SdGrupoPaginaTO pGrupoPaginaTO)
		   throws ValidacaoGrupoException {
		/* Log */
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("incluirGrupo");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pGrupoPaginaTO = ");
			logMsg.append(pGrupoPaginaTO);
			logger.debug(logMsg);
		}
		
		/* O DAO de Grupos de Pagina. */
		IGrupoPaginaDAO dao = (IGrupoPaginaDAO)
			DAOFactory.getDAO(IGrupoPaginaDAO.class);
		
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		try {
			// A new group is checked with validarInsert, which takes only the table name and the
			// customized map, unlike the three-argument validarUpdate call in alterarGrupo.
			validador.validarInsert(
				dao.getNomeTabela(), 
				customizarMapaRegistro(
						PropertyUtils.describe(pGrupoPaginaTO)));
		}
		catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
				"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoGrupoException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		// The group is persisted only if validation did not throw. Exceptions from create are not
		// caught here.
		dao.create(pGrupoPaginaTO);
		
		/* Log */
		if (logger.isDebugEnabled()) {
		// The exit message is logged only on success.
		StringBuilder logMsg = new StringBuilder();
		logMsg.append("Saindo do m\u00e9todo ");
		logMsg.append("incluirGrupo ");
		logger.debug(logMsg);
	}
	}

}
