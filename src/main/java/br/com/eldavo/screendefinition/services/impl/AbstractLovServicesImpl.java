/*
 * Validates and then persists inserts, updates and deletes of SdLovTO records and their
 * SdValorLovTO values. Every operation follows the same path. It obtains the matching DAO from
 * DAOFactory and the validator from ValidadorFactory. It turns the TO into a property map with
 * PropertyUtils.describe and passes that map through the subclass hook customizarMapaRegistro. It
 * then validates the map against the DAO's table name and, only if validation passes, calls the
 * DAO. Validator failures surface as ValidacaoLovException or ValidacaoValorLovException, and the
 * only state shared across calls is the static logger.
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
import br.com.eldavo.screendefinition.dao.ILovDAO;
import br.com.eldavo.screendefinition.dao.IValorLovDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoLovException;
import br.com.eldavo.screendefinition.exception.ValidacaoValorLovException;
import br.com.eldavo.screendefinition.services.ILovServices;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Concrete subclasses must supply customizarMapaRegistro, which every one of the six public
 * operations calls before validation, so it shapes what the validator sees for both TO types.
 */
public abstract class AbstractLovServicesImpl implements ILovServices {
	
    /**
     * Static, so all instances and subclasses write to the same logger under the "SCREEN
     * DEFINITION" category.
     */
    private static Logger logger = Logger.getLogger(AbstractLovServicesImpl.class, "SCREEN DEFINITION");

	/**
	 * 
	 * {@inheritDoc}
	 */
    @Alterar(entidade = "br.com.eldavo.screendefinition.to.SdLovTO")
	public void alterarLov(SdLovTO pLovTO)  throws ValidacaoLovException {
		// The isDebugEnabled guard keeps the message, including the TO's toString, from being
		// built when debug logging is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("alterarLov")
					.append(" com os seguintes parâmetros: ").append("pLovTO = ")
					.append(pLovTO);

			logger.debug(logMsg);
		}
		
        // The DAO is looked up on every call rather than cached in a field; it supplies both the
        // table name for validation and the update itself.
        ILovDAO dao = (ILovDAO)DAOFactory.getDAO(ILovDAO.class);
        
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        
        try {
            // The order matters: describe builds a map of the bean's readable properties, the
            // subclass hook may adjust it, and the validator checks it against the table before
            // dao.update runs. A rejected record therefore never reaches the DAO. The second
            // argument is passed as null here.
            validador.validarUpdate(dao.getNomeTabela(), null, customizarMapaRegistro((Map<String, Object>) PropertyUtils.describe(pLovTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoLovException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}        
        
        try {
            // The update sits in its own try, so only ConcorrenciaException is intercepted here.
            // Any other exception from the DAO propagates unchanged.
            dao.update(pLovTO);
        } catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoLovException(e);
        }
        
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("alterarLov ");

			logger.debug(logMsg);
		}
	}
	
    /**
     * 
     * {@inheritDoc}
     */
    @Alterar(entidade = "br.com.eldavo.screendefinition.to.SdValorLovTO")
    public void alterarValorLov(SdValorLovTO pValorLovTO)  throws ValidacaoValorLovException {
        // Mirrors alterarLov step for step, but works on SdValorLovTO through IValorLovDAO and
        // reports failures as ValidacaoValorLovException.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ").append("alterarValorLov")
                    .append(" com os seguintes parâmetros: ").append("pValorLovTO = ")
                    .append(pValorLovTO);

            logger.debug(logMsg);
        }
        
        IValorLovDAO dao = (IValorLovDAO)DAOFactory.getDAO(IValorLovDAO.class);
        
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        
        try {
            // The value record's table name comes from IValorLovDAO, so the same customization
            // hook is applied here but validated against a different table. As in alterarLov, the
            // second argument is null.
            validador.validarUpdate(dao.getNomeTabela(), null, customizarMapaRegistro((Map<String, Object>) PropertyUtils.describe(pValorLovTO)));
        } catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
            // The validator's exception is kept as the cause so callers can inspect which
            // constraint failed.
            throw new ValidacaoValorLovException(e);
        } catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
            throw new SistemaException(errMsg.toString(), e);
        }        
        
        try {
            // Only reached when validation succeeded; a concurrency failure here is translated
            // just below.
            dao.update(pValorLovTO);
        } catch (ConcorrenciaException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
            logger.error(errMsg, e);
            throw new ValidacaoValorLovException(e);
        }
        
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ").append("alterarValorLov ");

            logger.debug(logMsg);
        }
    }	
	
    /**
     * 
     * Permite customizar o mapa de colunas do registro, antes de ser enviado para o mecanismo de validação.
     * @param pMapaRegistro
     * @return Mapa de colunas
     */
    protected abstract Map<String, Object> customizarMapaRegistro(Map<String, Object> pMapaRegistro);

	/**
	 * 
	 * {@inheritDoc}
	 */
    @Excluir(entidade = "br.com.eldavo.screendefinition.to.SdLovTO")
	public void excluirLov(SdLovTO pLovTO)  throws ValidacaoLovException {
		// Same sequence as alterarLov, except that the validator's delete check is used and the
		// record is removed afterwards.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ").append("excluirLov")
					.append(" com os seguintes parâmetros: ").append("pLovTO = ")
					.append(pLovTO);

			logger.debug(logMsg);
		}

        ILovDAO dao = (ILovDAO)DAOFactory.getDAO(ILovDAO.class);
        
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        
        try {
            // validarDelete takes only the table name and the customized map, with no extra null
            // argument as in the update path.
            validador.validarDelete(dao.getNomeTabela(), customizarMapaRegistro((Map<String, Object>) PropertyUtils.describe(pLovTO)));
		} catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoLovException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}        
        
        try {
    		// The delete runs only after validarDelete has accepted the map; ConcorrenciaException
    		// from it is translated the same way as in the update path.
    		dao.delete(pLovTO);
        } catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoLovException(e);
        }
        
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ").append("excluirLov ");

			logger.debug(logMsg);
		}

	}
	
    /**
     * 
     * {@inheritDoc}
     */
    @Excluir(entidade = "br.com.eldavo.screendefinition.to.SdValorLovTO")
    public void excluirValorLov(SdValorLovTO pValorLovTO)  throws ValidacaoValorLovException {
        // Delete counterpart for SdValorLovTO, built the same way as excluirLov but with
        // IValorLovDAO and ValidacaoValorLovException.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ").append("excluirValorLov")
                    .append(" com os seguintes parâmetros: ").append("pValorLovTO = ")
                    .append(pValorLovTO);

            logger.debug(logMsg);
        }

        IValorLovDAO dao = (IValorLovDAO)DAOFactory.getDAO(IValorLovDAO.class);
        
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        
        try {
            // Validation of the value record's delete uses the same hook-customized map as the
            // other operations.
            validador.validarDelete(dao.getNomeTabela(), customizarMapaRegistro((Map<String, Object>) PropertyUtils.describe(pValorLovTO)));
        } catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
            throw new ValidacaoValorLovException(e);
        } catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
            throw new SistemaException(errMsg.toString(), e);
        }        
        
        try {
            // A concurrency failure while deleting is rethrown as ValidacaoValorLovException with
            // the original as cause.
            dao.delete(pValorLovTO);
        } catch (ConcorrenciaException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
            logger.error(errMsg, e);
            throw new ValidacaoValorLovException(e);
        }
        
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ").append("excluirValorLov ");

            logger.debug(logMsg);
        }

    }
	
    /**
     * 
     * {@inheritDoc}
     */
    @Incluir(entidade = "br.com.eldavo.screendefinition.to.SdLovTO")
    public void incluirLov(SdLovTO pLovTO)  throws ValidacaoLovException {
        // Insert path: same logging, DAO lookup, describe and customization steps as the update
        // and delete methods, but using validarInsert.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ").append("incluirLov")
                    .append(" com os seguintes parâmetros: ").append("pLovTO = ")
                    .append(pLovTO);

            logger.debug(logMsg);
        }

        ILovDAO dao = (ILovDAO)DAOFactory.getDAO(ILovDAO.class);
        
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        
        try {
            // validarInsert receives the table name and the customized map; rejection stops the
            // method before dao.create.
            validador.validarInsert(dao.getNomeTabela(), customizarMapaRegistro((Map<String, Object>) PropertyUtils.describe(pLovTO)));
        } catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
            throw new ValidacaoLovException(e);
        } catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
            throw new SistemaException(errMsg.toString(), e);
        }        
        
        // Unlike update and delete, create is not wrapped in a try, so whatever exception it
        // raises reaches the caller without translation or error logging.
        dao.create(pLovTO);
        
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ").append("incluirLov ");

            logger.debug(logMsg);
        }

    }
    
    /**
     * 
     * {@inheritDoc}
     */
    @Incluir(entidade = "br.com.eldavo.screendefinition.to.SdValorLovTO")
    public void incluirValorLov(SdValorLovTO pValorLovTO)  throws ValidacaoValorLovException {
        // Insert path for SdValorLovTO, parallel to incluirLov but using IValorLovDAO and
        // ValidacaoValorLovException.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ").append("incluirValorLov")
                    .append(" com os seguintes parâmetros: ").append("pValorLovTO = ")
                    .append(pValorLovTO);

            logger.debug(logMsg);
        }

        IValorLovDAO dao = (IValorLovDAO)DAOFactory.getDAO(IValorLovDAO.class);
        
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        
        try {
            // The value record is described and customized exactly as in the other operations
            // before the insert check.
            validador.validarInsert(dao.getNomeTabela(), customizarMapaRegistro((Map<String, Object>) PropertyUtils.describe(pValorLovTO)));
        } catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
            throw new ValidacaoValorLovException(e);
        } catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
            throw new SistemaException(errMsg.toString(), e);
        }        
        
        // Called only after validation passed; as in incluirLov, any exception from create
        // propagates untranslated.
        dao.create(pValorLovTO);
        
        // The exit message is logged only when create returned normally, so its absence in the log
        // marks a failed insert.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ").append("incluirValorLov ");

            logger.debug(logMsg);
        }

    }	
}
