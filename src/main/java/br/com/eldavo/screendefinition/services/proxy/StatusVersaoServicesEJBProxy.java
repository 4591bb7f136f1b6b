package br.com.eldavo.screendefinition.services.proxy;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.screendefinition.exception.ValidacaoStatusVersaoException;
import br.com.eldavo.screendefinition.services.IStatusVersaoServices;
import br.com.eldavo.screendefinition.services.impl.ejb.IStatusVersaoServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.IStatusVersaoServicesRemote;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Classe que implementa a interface IStatusVersaoServices.
 * 
 */

public class StatusVersaoServicesEJBProxy implements IStatusVersaoServices {

    /** Logger. */
    private static final Logger logger = Logger.getLogger(StatusVersaoServicesEJBProxy.class, "SCREEN DEFINITION");

    /** URL JNDI do EJB. */
    private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "statusVersaoService.locator.ejb.jndiURL";

    /** JNDI name do EJB. */
    private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "statusVersaoService.locator.ejb.jndiName";

    /**
     * Ponto de acesso a Interface Home do EJB. (Membro estatico para garantir que a Home seja
     * instanciada somente uma vez.)
     */
    private static IStatusVersaoServicesHome ejbHome = null;

    /**
     * Ponto de acesso a Interface Remota do EJB. (Instanciado em cada instancia do
     * StatusVersaoServicesEJBProxy).
     */
    private IStatusVersaoServicesRemote ejbRemote = null;
    
    /**
     * Chama o StatusVersaoServices para incluir um Status Versao.
     * 
     * @param pStatusVersao - TO do Status de Versao.
     * 
     * @throws ValidacaoStatusVersaoException - Excessao gerada se houver algum erro de validacao.
     * 
     */
    @Incluir(entidade = "br.com.eldavo.screendefinition.to.StatusVersaoTO")
    public void incluirStatusVersao(SdStatusVersaoTO pStatusVersao) throws ValidacaoStatusVersaoException {
        // Validation errors pass through unchanged. Anything else from the lookup or the remote
        // call becomes the unchecked InfraEstruturaException.
        try {
            getSessionBean().incluirStatusVersao(pStatusVersao);
        } catch (ValidacaoStatusVersaoException e) {
            // Keep this catch ahead of catch (Exception), which would otherwise wrap the
            // validation error as an infrastructure failure.
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    /**
     * Metodo responsavel por criar um novo StatusVersaoTO.
     * 
     * @return StatusVersaoTO novo.
     */
    public SdStatusVersaoTO newStatusVersaoTO() {
        // The new TO comes from the session bean. Even building an empty TO therefore needs the
        // JNDI configuration and a reachable server.
        try {
            SdStatusVersaoTO retorno = getSessionBean().newStatusVersaoTO();
            return retorno;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * Chama o StatusVersaoServices para validar se a nova ordem informada é invalida
     * de acordo com a sequencia de status cadastrada anteriormente
     * 
     * 
     * @param pIdAntigoStatus - Id do status antigo
     * @param pIdNovoStatus - Id do novo status
     * 
     * @return O resultado da validacao da ordem.
     * 
     */
    public Boolean validaOrdemStatus(Long pIdAntigoStatus, Long pIdNovoStatus){
        // Without a declared validation exception, any failure, including a missing configuration,
        // reaches the caller as InfraEstruturaException.
        try {
            Boolean retorno = getSessionBean().validaOrdemStatus(pIdAntigoStatus, pIdNovoStatus);
            return retorno;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * Chama o StatusVersaoServices para encontrar um status de id passado como parametro.
     * 
     * @param pId - id do Status a ser retornado.
     * 
     * @return O status encontrado.
     * 
     */
    public SdStatusVersaoTO buscarStatusPorId(Long pId) {
        try {
            SdStatusVersaoTO retorno = getSessionBean().buscarStatusPorId(pId);
            return retorno;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * Chama o StatusVersaoServices para alterar um Status de Versao.
     * 
     * @param pStatusVersao - TO do Status de Versao.
     * 
     * @throws ValidacaoStatusVersaoException - Excessao gerada se houver algum erro de validacao de
     *         negocio.
     * 
     */
    @Alterar( entidade = "br.com.eldavo.screendefinition.to.StatusVersaoTO" )
    public void alterarStatusVersao( SdStatusVersaoTO pStatusVersao ) throws ValidacaoStatusVersaoException {
        try {
            // Same rule as incluirStatusVersao: validation errors pass through, everything else is
            // wrapped.
            getSessionBean().alterarStatusVersao(pStatusVersao);
        } catch (ValidacaoStatusVersaoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    /**
     * Chama o StatusVersaoServices para que seja efetuada a <b>exclusao</b> do Status de Versao.
     * 
     * @param pStatusVersao - TO do Status de Versao.
     * 
     * @throws ValidacaoStatusVersaoException - Excessao gerada se houver algum erro de validacao de
     *         negocio.
     * 
     */
    @Excluir( entidade = "br.com.eldavo.screendefinition.to.StatusVersaoTO" )
    public void excluirStatusVersao( SdStatusVersaoTO pStatusVersao ) throws ValidacaoStatusVersaoException {
        try {
            // Same rule as incluirStatusVersao: validation errors pass through, everything else is
            // wrapped.
            getSessionBean().excluirStatusVersao(pStatusVersao);
        } catch (ValidacaoStatusVersaoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * Retorna um ponto de acesso (proxy) ao Session Bean. Inicializa o mesmo caso nao esteja
     * inicializado. Quando houver uma excessao de acesso aos proxies (locator e remoto), armazena o
     * stack trace no log e re-lanca para que seja tratada fora desta classe.
     * 
     * @return Proxy para a interface Remota do EJB.
     * @throws NamingException - Em caso de erro ao criar o InitialContext.
     * @throws RemoteException - Em caso de erro ao criar a interface Remota.
     * @throws CreateException - Em caso de erro ao criar o EJB a partir da Home.
     */
    private IStatusVersaoServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException {
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ").append("");
            logger.debug(logMsg);
        }
        try {
            // Blank and null values are both rejected. The check runs before the cache is
            // consulted, so it applies to every call, not just the first lookup.
            if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY)) ||
                    Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY))) {
                throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para StatusVersaoServices.");
            }
            // ejbHome is static: there is one home per class, shared by all instances. It is
            // looked up only until the first success, so configuration changes after that are
            // ignored. A failed lookup leaves it null so the next call retries.
            if (ejbHome == null) {
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("A home não está em cache, necessário lookup.");
                    logger.debug(logMsg);
                }
                Properties contextProps = new Properties();
                // Only the provider URL is passed to the InitialContext.
                contextProps.setProperty(Context.PROVIDER_URL, Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY));
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Criando InitialContext com as seguintes propriedades: ").append(contextProps);
                    logger.debug(logMsg);
                }
                InitialContext ic = new InitialContext(contextProps);
                try {
                    // A binding of another type throws ClassCastException here. The catches below do
                    // not log it, but callers still wrap it.
                    ejbHome = (IStatusVersaoServicesHome) ic.lookup(Config.getInstance().buscarParametro(
                            SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
                } finally {
                    ic.close();
                }
            }

            // Each proxy instance creates its own remote on first use and keeps it for the life of
            // that proxy.
            if (ejbRemote == null) {
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Criando Interface Remota do EJB");
                    logger.debug(logMsg);
                }
                // If create() fails, ejbRemote stays null and the next call tries again.
                ejbRemote = ejbHome.create();
            }

        } catch (NamingException e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
            logger.error(logMsg, e);
            // The exception is rethrown unchanged after logging, so the caller sees the original
            // cause inside InfraEstruturaException.
            throw e;
        } catch (RemoteException e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("ERRO ao criar o EJB a partir da Home.");
            logger.error(logMsg, e);
            throw e;
        } catch (CreateException e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("ERRO ao criar o EJB a partir da Home.");
            logger.error(logMsg, e);
            throw e;
        }

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método ").append(" ").append("Retornando: ").append(ejbRemote);
            logger.debug(logMsg);
        }

        return ejbRemote;
    }

}
