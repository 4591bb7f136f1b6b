package br.com.eldavo.screendefinition.services.proxy;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Associar;
import br.com.eldavo.framework.service.Desassociar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.screendefinition.exception.ValidacaoServicoException;
import br.com.eldavo.screendefinition.services.IServicoServices;
import br.com.eldavo.screendefinition.services.impl.ejb.IServicoServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.IServicoServicesRemote;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Classe que implementa a interface IServicoServices.
 * 
 */
public class ServicoServicesEJBProxy implements IServicoServices {

    /** Logger. */
    private static final Logger logger = Logger.getLogger(ServicoServicesEJBProxy.class, "SCREEN DEFINITION");

    /** URL JNDI do EJB. */
    private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "servicoService.locator.ejb.jndiURL";

    /** JNDI name do EJB. */
    private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "servicoService.locator.ejb.jndiName";

    /**
     * Ponto de acesso a Interface Home do EJB. (Membro estatico para garantir que a
     * Home seja instanciada somente uma vez.).
     */
    private static IServicoServicesHome ejbHome = null;

    /**
     * Ponto de acesso a Interface Remota do EJB. (Instanciado em cada instancia do
     * ServicoServicesEJBProxy).
     */
    private IServicoServicesRemote ejbRemote = null;

    /**
     * Altera um Servico.
     * 
     * @param pServicoPaginaTO - TO do servico a alterar.
     * 
     * @throws ValidacaoServicoException - Excessao gerada se houver algum erro de
     *         validacao.
     */
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.ServicoTO")
    public void alterarServico(SdServicoTO pServicoPaginaTO) throws ValidacaoServicoException {
        // Any failure from getSessionBean or the remote call, including configuration and lookup
        // errors, is wrapped in the unchecked InfraEstruturaException. Only validation errors keep
        // their own type.
        try {
            getSessionBean().alterarServico(pServicoPaginaTO);
        } catch (ValidacaoServicoException e) {
            // This catch must stay before catch (Exception). Otherwise the validation error would
            // reach the caller wrapped as an infrastructure failure.
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }

    /**
     * Chama o ServicoServices para efetuar a <b>associacao</b> entre a Tela e o
     * Servico.
     * 
     * @param pTelaServicoTO - TO contendo os identificadores da Tela e do Servico a
     *        serem associados.
     * 
     * @throws ValidacaoServicoException - Excessao gerada se houver algum erro de
     *         validacao.
     * 
     */
    @Associar(entidade = "br.com.eldavo.framework.gui.to.TelaServicoTO")
    public void associarTela(SdTelaServicoTO pTelaServicoTO) throws ValidacaoServicoException {
        try {
            // Same rule as alterarServico: validation errors pass through, everything else is
            // wrapped.
            getSessionBean().associarTela(pTelaServicoTO);
        } catch (ValidacaoServicoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
        
    }
    
    /**
     * Chama o ServicoServices para efetuar a <b>removeAssociacao</b> entre a Tela e o
     * Servico.
     * 
     * @param pTelaServicoTO - TO contendo os identificadores da Tela e do Servico a
     *        serem removidos.
     * 
     * @throws ValidacaoServicoException - Excessao gerada se houver algum erro de
     *         validacao.
     * 
     */
    @Desassociar(entidade = "br.com.eldavo.framework.gui.to.TelaServicoTO")
    public void desassociarTela(SdTelaServicoTO pTelaServicoTO) throws ValidacaoServicoException {
        try {
            // Same rule as alterarServico: validation errors pass through, everything else is
            // wrapped.
            getSessionBean().desassociarTela(pTelaServicoTO);
        } catch (ValidacaoServicoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
        
    }


    /**
     * Exclui um Servico.
     * 
     * @param pServicoPaginaTO - TO do servico a excluir.
     * 
     * @throws ValidacaoServicoException - Excessao gerada se houver algum erro de
     *         validacao.
     */
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.ServicoTO")
    public void excluirServico(SdServicoTO pServicoPaginaTO) throws ValidacaoServicoException {
        try {
            // Same rule as alterarServico: validation errors pass through, everything else is
            // wrapped.
            getSessionBean().excluirServico(pServicoPaginaTO);
        } catch (ValidacaoServicoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }

    /**
     * Retorna um ponto de acesso (proxy) ao Session Bean. Inicializa o mesmo caso
     * nao esteja inicializado. Quando houver uma excessao de acesso aos proxies
     * (locator e remoto), armazena o stack trace no log e re-lanca para que seja
     * tratada fora desta classe.
     * 
     * @return Proxy para a interface Remota do EJB.
     * @throws NamingException - Em caso de erro ao criar o InitialContext.
     * @throws RemoteException - Em caso de erro ao criar a interface Remota.
     * @throws CreateException - Em caso de erro ao criar o EJB a partir da Home.
     */
    private IServicoServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException {
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método ").append("");
            logger.debug(logMsg);
        }
        try {
            // Both parameters are rejected when blank or null. The check runs before the cached
            // home and remote are looked at, so it applies to every call. If either parameter is
            // cleared later, every call fails here, even with a working remote already cached.
            if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY))
                    || Validator.isBlankOrNull(Config.getInstance().buscarParametro(
                            SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY))) {
                throw new ConfiguracaoException(
                        "URL JNDI ou NOME JNDI do EJB não configurado definido para ServicoServices.");
            }
            // ejbHome is static and shared by every proxy instance. Once a lookup succeeds it is
            // never repeated, so later changes to the URL or JNDI name are not seen. If the lookup
            // throws, ejbHome stays null and the next call retries it.
            if (ejbHome == null) {
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("A home não está em cache, necessário lookup.");
                    logger.debug(logMsg);
                }
                Properties contextProps = new Properties();
                // Only PROVIDER_URL is set. Any other JNDI environment value comes from the usual
                // InitialContext defaults.
                contextProps.setProperty(Context.PROVIDER_URL, Config.getInstance().buscarParametro(
                        SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY));
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Criando InitialContext com as seguintes propriedades: ").append(
                            contextProps);
                    logger.debug(logMsg);
                }
                InitialContext ic = new InitialContext(contextProps);
                try {
                    // If the bound object is not an IServicoServicesHome, the cast throws
                    // ClassCastException. The catches below do not log it, but the public methods
                    // still wrap it.
                    ejbHome = (IServicoServicesHome) ic.lookup(Config.getInstance().buscarParametro(
                            SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
                } finally {
                    ic.close();
                }
            }

            // The remote is created once per proxy instance and reused for all later calls. It is
            // never discarded, even after a business call fails.
            if (ejbRemote == null) {
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Criando Interface Remota do EJB");
                    logger.debug(logMsg);
                }
                // If create() throws, ejbRemote stays null, so the next call tries again.
                ejbRemote = ejbHome.create();
            }

        } catch (NamingException e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
            logger.error(logMsg, e);
            // The exception is logged and then rethrown unchanged. The public methods wrap it in
            // InfraEstruturaException with the original as the cause.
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

    /**
     * Chama o ServicoServices para efetuar a inclusao de um novo Servico.
     * 
     * @param pServicoPaginaTO - TO contendo o Servico a ser incluido.
     * 
     * @throws ValidacaoServicoException - Excessao gerada se houver algum erro de
     *         validacao de negocio.
     * 
     */
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.ServicoTO")
    public void incluirServico(SdServicoTO pServicoPaginaTO) throws ValidacaoServicoException {
        try {
            getSessionBean().incluirServico(pServicoPaginaTO);
        } catch (ValidacaoServicoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }

    /**
     * Recupera todos os servicos associados a uma paginao.
     * 
     * @param pPaginaTO - TO contendo a Pagina associada.
     * 
     * @return Uma lista de TO's contendo todos os servicos.
     */
    public List<SdServicoTO> recuperarServicos(SdPaginaTO pPaginaTO) {
        // No checked exception is declared here, so every failure surfaces as
        // InfraEstruturaException.
        try {
            List<SdServicoTO> retorno = getSessionBean().recuperarServicos(pPaginaTO);
            return retorno;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * Recupera todos os servicos gerais (nao associados a uma paginao).
     * 
     * @return Uma lista de TO's contendo todos os servicos gerais.
     */
    
    public List<SdServicoTO> recuperarServicosGerais(){
        // Same rule as recuperarServicos: every failure becomes InfraEstruturaException.
        try {
            List<SdServicoTO> retorno = getSessionBean().recuperarServicosGerais();
            return retorno;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }

}
