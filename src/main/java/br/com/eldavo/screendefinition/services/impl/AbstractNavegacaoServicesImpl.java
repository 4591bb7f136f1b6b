/*
 * Provides insert, update and delete for two page-navigation records, SdNavegacaoPaginaTO and
 * SdInfoNavegacaoPaginaTO, and every operation takes the same steps. A method logs its entry at
 * debug level and gets the matching DAO and the validator from their factories. It turns the TO
 * into a property map with PropertyUtils.describe, lets the subclass reshape that map through
 * customizarMapaRegistro, and asks the validator to check the map against the DAO's table name.
 * Only when validation passes does it call the DAO to create, update or delete the TO. Validator
 * failures become the record's own validation exception, any other failure during validation
 * becomes SistemaException, and concurrency failures on update or delete are also wrapped in the
 * record's exception.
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
import br.com.eldavo.screendefinition.dao.IInfoNavegacaoPaginaDAO;
import br.com.eldavo.screendefinition.dao.INavegacaoPaginaDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoInfNavegacaoException;
import br.com.eldavo.screendefinition.exception.ValidacaoNavegacaoException;
import br.com.eldavo.screendefinition.services.INavegacaoServices;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Subclasses supply only customizarMapaRegistro, which each operation calls once, just before
 * validation. The map it returns is what the validator checks, but the DAO still receives the TO
 * itself, not that map.
 */
public abstract class AbstractNavegacaoServicesImpl implements INavegacaoServices {
   
    /** Logger do projeto */
    private static Logger logger = Logger.getLogger(AbstractNavegacaoServicesImpl.class, "SCREEN DEFINITION");
    
    /**
     * The annotation names SdInfoNavegacaoPaginaTO by its fully qualified class name, so the
     * string must change if that class moves or is renamed.
     */
    @Alterar(entidade = "br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO")
    public void alterarInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) 
        throws ValidacaoInfNavegacaoException {
        // The guard keeps the message, including the TO's toString, from being built when debug is
        // off; a null TO is appended as the text null.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ");
            logMsg.append("alterarInformacaoNavegacao");
            logMsg.append(" com os seguintes parâmetros: ");
            logMsg.append("pInfoNavegacaoPaginaTO = ");
            logMsg.append(pInfoNavegacaoPaginaTO);
            logger.debug(logMsg);
        }
        
        // The DAO and the validator are fetched again on every call rather than kept in fields, so
        // the instance holds no state besides the shared logger.
        IInfoNavegacaoPaginaDAO dao = (IInfoNavegacaoPaginaDAO) DAOFactory.getDAO(IInfoNavegacaoPaginaDAO.class);
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        try {
            // The TO is described into a map of property names to values, passed through the
            // subclass hook, then checked for an update against the DAO's table; the second
            // argument is always null in both update methods.
            validador.validarUpdate(dao.getNomeTabela(),null, customizarMapaRegistro(PropertyUtils.describe(pInfoNavegacaoPaginaTO)));
        }
        catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
    		throw new ValidacaoInfNavegacaoException(e);
        }
        catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
    		throw new SistemaException(errMsg.toString(), e);
        }
        // Reached only when validation raised nothing, so a TO that fails validation never gets to
        // the DAO.
        try {
            dao.update(pInfoNavegacaoPaginaTO);
        }
        catch(ConcorrenciaException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
            logger.error(errMsg,e);
			throw new ValidacaoInfNavegacaoException(e);
		}
        // Written only on normal completion, because every failure path above throws first, so a
        // missing exit line in the log marks a failed call.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ");
            logMsg.append("alterarInformacaoNavegacao ");
            logger.debug(logMsg);
        }
    }

    /**
     * Same steps as alterarInformacaoNavegacao, but for SdNavegacaoPaginaTO, using
     * INavegacaoPaginaDAO's table and ValidacaoNavegacaoException; a change to one flow usually
     * needs the same change in its five siblings.
     */
    @Alterar(entidade = "br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO")
    public void alterarNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO)
        throws ValidacaoNavegacaoException {
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ");
            logMsg.append("alterarNavegacao");
            logMsg.append(" com os seguintes parâmetros: ");
            logMsg.append("pNavegacaoPaginaTO = ");
            logMsg.append(pNavegacaoPaginaTO);
            logger.debug(logMsg);
        }
        
        INavegacaoPaginaDAO dao = (INavegacaoPaginaDAO) DAOFactory.getDAO(INavegacaoPaginaDAO.class);
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        try {
            // The second argument is null here as well; the insert and delete validation calls
            // take only the table name and the map.
            validador.validarUpdate(dao.getNomeTabela(),null, customizarMapaRegistro(PropertyUtils.describe(pNavegacaoPaginaTO)));
        }
        catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
    		throw new ValidacaoNavegacaoException(e);
        }
        catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
    		throw new SistemaException(errMsg.toString(), e);
        }
        try {
            dao.update(pNavegacaoPaginaTO);
        }
        catch(ConcorrenciaException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
            logger.error(errMsg,e);
			throw new ValidacaoNavegacaoException(e);
		}
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ");
            logMsg.append("alterarNavegacao ");
            logger.debug(logMsg);
        }
    }

    /** Permite às subclasses ajustar o mapa de propriedades do TO antes da validação */
    protected abstract Map<String, Object> customizarMapaRegistro(Map<String, Object> mapaRegistro);
    
    /**
     * Delete mirrors update: validarDelete checks the full described map, then dao.delete runs,
     * and concurrency conflicts are wrapped in the same way.
     */
    @Excluir(entidade = "br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO")
    public void excluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) 
        throws ValidacaoInfNavegacaoException {
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ");
            logMsg.append("excluirInformacaoNavegacao");
            logMsg.append(" com os seguintes parâmetros: ");
            logMsg.append("pInfoNavegacaoPaginaTO = ");
            logMsg.append(pInfoNavegacaoPaginaTO);
            logger.debug(logMsg);
        }
        
        IInfoNavegacaoPaginaDAO dao = (IInfoNavegacaoPaginaDAO) DAOFactory.getDAO(IInfoNavegacaoPaginaDAO.class);
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        try {
            // Even for a delete the whole TO is described, so a getter that throws ends the call
            // with SistemaException before anything is removed.
            validador.validarDelete(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils.describe(pInfoNavegacaoPaginaTO)));
        }
        catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
    		throw new ValidacaoInfNavegacaoException(e);
        }
        catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
    		throw new SistemaException(errMsg.toString(), e);
        }
        try {
            dao.delete(pInfoNavegacaoPaginaTO);
        }
        catch(ConcorrenciaException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
            logger.error(errMsg,e);
			throw new ValidacaoInfNavegacaoException(e);
		}
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ");
            logMsg.append("excluirInformacaoNavegacao ");
            logger.debug(logMsg);
        }
    }

    /**
     * Delete for SdNavegacaoPaginaTO, ordered the same way as excluirInformacaoNavegacao.
     */
    @Excluir(entidade = "br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO")
    public void excluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) 
        throws ValidacaoNavegacaoException {
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ");
            logMsg.append("excluirNavegacao");
            logMsg.append(" com os seguintes parâmetros: ");
            logMsg.append("pNavegacaoPaginaTO = ");
            logMsg.append(pNavegacaoPaginaTO);
            logger.debug(logMsg);
        }
        
        INavegacaoPaginaDAO dao = (INavegacaoPaginaDAO) DAOFactory.getDAO(INavegacaoPaginaDAO.class);
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        try {
            validador.validarDelete(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils.describe(pNavegacaoPaginaTO)));
        }
        catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
    		throw new ValidacaoNavegacaoException(e);
        }
        catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
    		throw new SistemaException(errMsg.toString(), e);
        }
        try {
            dao.delete(pNavegacaoPaginaTO);
        }
        catch(ConcorrenciaException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
            logger.error(errMsg,e);
			throw new ValidacaoNavegacaoException(e);
		}
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ");
            logMsg.append("excluirNavegacao ");
            logger.debug(logMsg);
        }
    }

    /**
     * Insert validates with validarInsert and then calls dao.create; unlike update and delete, no
     * ConcorrenciaException is caught here.
     */
    @Incluir(entidade = "br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO")
    public void incluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) 
        throws ValidacaoInfNavegacaoException {
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ");
            logMsg.append("incluirInformacaoNavegacao");
            logMsg.append(" com os seguintes parâmetros: ");
            logMsg.append("pInfoNavegacaoPaginaTO = ");
            logMsg.append(pInfoNavegacaoPaginaTO);
            logger.debug(logMsg);
        }
        
        IInfoNavegacaoPaginaDAO dao = (IInfoNavegacaoPaginaDAO) DAOFactory.getDAO(IInfoNavegacaoPaginaDAO.class);
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        try {
            validador.validarInsert(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils.describe(pInfoNavegacaoPaginaTO)));
        }
        catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
    		throw new ValidacaoInfNavegacaoException(e);
        }
        catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
    		throw new SistemaException(errMsg.toString(), e);
        }
        // Not inside a try, so anything create throws skips the exit log and reaches the caller
        // exactly as thrown, without being logged here.
        dao.create(pInfoNavegacaoPaginaTO);
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ");
            logMsg.append("incluirInformacaoNavegacao ");
            logger.debug(logMsg);
        }
    }

    /**
     * Insert for SdNavegacaoPaginaTO, with the same unguarded create call as
     * incluirInformacaoNavegacao.
     */
    @Incluir(entidade = "br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO")
    public void incluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) 
        throws ValidacaoNavegacaoException {
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ");
            logMsg.append("incluirNavegacao");
            logMsg.append(" com os seguintes parâmetros: ");
            logMsg.append("pNavegacaoPaginaTO = ");
            logMsg.append(pNavegacaoPaginaTO);
            logger.debug(logMsg);
        }
        
        INavegacaoPaginaDAO dao = (INavegacaoPaginaDAO) DAOFactory.getDAO(INavegacaoPaginaDAO.class);
        IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
        try {
            // Validation failures here surface as ValidacaoNavegacaoException rather than the
            // info-record exception, matching this method's throws clause.
            validador.validarInsert(dao.getNomeTabela(), customizarMapaRegistro(PropertyUtils.describe(pNavegacaoPaginaTO)));
        }
        catch (ValidadorException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
            logger.error(errMsg, e);
    		throw new ValidacaoNavegacaoException(e);
        }
        catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro durante describe do TO.");
            logger.error(errMsg, e);
    		throw new SistemaException(errMsg.toString(), e);
        }
        dao.create(pNavegacaoPaginaTO);
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ");
            logMsg.append("incluirNavegacao ");
            logger.debug(logMsg);
        }
    }

}
