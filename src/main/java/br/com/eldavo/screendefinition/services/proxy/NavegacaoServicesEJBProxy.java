/*
 * Forwards each navigation-service call to a remote EJB session bean, so callers can use the
 * INavegacaoServices interface without handling JNDI or RMI. Every public method first calls
 * getSessionBean. That method checks that both JNDI settings exist in Config, looks up the home
 * once and stores it in a static field shared by all instances, then creates the remote reference
 * once per proxy instance. The result of the remote call is returned as is. Validation exceptions
 * declared by a method pass through unchanged, and any other Exception, whether from lookup,
 * creation or the remote call itself, is wrapped in the unchecked InfraEstruturaException.
 */
package br.com.eldavo.screendefinition.services.proxy;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoInfNavegacaoException;
import br.com.eldavo.screendefinition.exception.ValidacaoNavegacaoException;
import br.com.eldavo.screendefinition.services.INavegacaoServices;
import br.com.eldavo.screendefinition.services.impl.ejb.INavegacaoServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.INavegacaoServicesRemote;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Each instance keeps its own remote reference while the home is class-wide. With two proxies, the
 * first call on the first does one lookup and one create, the first call on the second does only
 * one create, and later calls on either do neither.
 */
public class NavegacaoServicesEJBProxy implements INavegacaoServices
{
    /** Instacia do logger */
    private static final Logger logger = Logger.getLogger(NavegacaoServicesEJBProxy.class, "SCREEN DEFINITION");

    /** Nome do parametro da configuracao da url jndi usada para localizar o servico */
    private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "navegacaoService.locator.ejb.jndiURL";

    /** Nome do parametro da configuracao do nome jndi usado para localizar o servico */
    private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "navegacaoService.locator.ejb.jndiName";

    /** Referencia para a home do ejb */
    private static INavegacaoServicesHome ejbHome = null;

    /** Referencia para interface remota do ejb */
    private INavegacaoServicesRemote ejbRemote = null;

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#alterarInformacaoNavegacao(br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO)
     */
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO")
    public void alterarInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) throws ValidacaoInfNavegacaoException
    {
        // getSessionBean is called inside the try, so a blank configuration or a failed lookup
        // reaches the caller through the same catches as a failure of the remote call.
        try
        {
            this.getSessionBean().alterarInformacaoNavegacao(pInfoNavegacaoPaginaTO);
        }
        catch(ValidacaoInfNavegacaoException e)
        {
            // Rethrown as is so the validation error raised by the remote bean keeps its declared
            // type; this catch has to precede catch(Exception), which would otherwise wrap it.
            throw e;            
        }
        catch(Exception e)
        {
            // Any other exception, such as a NamingException, CreateException or RemoteException,
            // is wrapped because the interface method declares only the validation exception.
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#alterarNavegacao(br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO)
     */
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.NavegacaoPaginaTO")
    public void alterarNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) throws ValidacaoNavegacaoException
    {
        try
        {
            // Same delegation as the update above, but for the navigation record itself; only
            // ValidacaoNavegacaoException escapes unwrapped.
            this.getSessionBean().alterarNavegacao(pNavegacaoPaginaTO);
        }
        catch(ValidacaoNavegacaoException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#excluirInformacaoNavegacao(br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO)
     */
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO")
    public void excluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) throws ValidacaoInfNavegacaoException
    {
        try
        {
            // Removal is delegated to the bean; the argument is passed on without any local
            // checks, null included.
            this.getSessionBean().excluirInformacaoNavegacao(pInfoNavegacaoPaginaTO);
        }
        catch(ValidacaoInfNavegacaoException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#excluirNavegacao(br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO)
     */
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.NavegacaoPaginaTO")
    public void excluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) throws ValidacaoNavegacaoException
    {
        try
        {
            // Delegates the removal of a navigation; error handling matches the other write
            // methods.
            this.getSessionBean().excluirNavegacao(pNavegacaoPaginaTO);
        }
        catch(ValidacaoNavegacaoException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }
    
    /** 
     * Metodo responsavel de busca e cache o objeto remoto do ejb 
     * 
     * @return
     * @throws NamingException
     * @throws RemoteException
     * @throws CreateException
     * @throws IOException 
     */
    private INavegacaoServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException
    {
        // The isDebugEnabled guard avoids building the message when debug logging is off; the same
        // pattern surrounds every debug message below.
        if(logger.isDebugEnabled())
        {
            StringBuilder logMsg = new StringBuilder();
            
            logMsg.append("Entrando no método ");
            logMsg.append("");
            
            logger.debug(logMsg);
        }
        
        try
        {
            // Both settings are read and checked on every call, before the caches are consulted.
            // If Config returns a blank value, calls fail even when a home and remote are already
            // cached.
            if(Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY)) || 
               Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY)))
            {
                // This exception is not among the catches below, so it is not logged here; it
                // propagates to the calling public method.
                throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para NavegacaoServices.");            
            }
            
            // The home is cached in a static field, so the JNDI lookup runs only until one lookup
            // in this class succeeds; a failed lookup leaves it null and the next call retries.
            if(ejbHome == null)
            {
                if(logger.isDebugEnabled())
                {
                    StringBuilder logMsg = new StringBuilder();                
                    
                    logMsg.append("A home não está em cache, necessário lookup.");
                    
                    logger.debug(logMsg);
                }
                
                Properties contextProps = new Properties();
                // Only the provider URL is set here; other JNDI environment values, such as the
                // initial context factory, come from the standard JNDI sources like system
                // properties or jndi.properties.
                contextProps.setProperty(Context.PROVIDER_URL, Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY));

                if(logger.isDebugEnabled())
                {
                    StringBuilder logMsg = new StringBuilder();
                    
                    logMsg.append("Criando InitialContext com as seguintes propriedades: ");
                    logMsg.append(contextProps);
                    
                    logger.debug(logMsg);
                }
                
                Context ic = new InitialContext(contextProps);
                
                try {
                    // The object bound under the configured name is cast directly; if it is not an
                    // INavegacaoServicesHome, the ClassCastException is not caught here and the
                    // public method wraps it.
                    ejbHome = (INavegacaoServicesHome) ic.lookup(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
                } finally {
                    // The context is closed in finally so it is released whether the lookup
                    // succeeds or throws; the home already obtained remains in the static field.
                    ic.close();
                }
            }
            
            // The remote reference is per instance and created once; if create fails it stays null
            // and the next call on this proxy tries again, reusing the cached home.
            if(ejbRemote == null)
            {
                if(logger.isDebugEnabled())
                {
                    StringBuilder logMsg = new StringBuilder();                
                    
                    logMsg.append("Criando Interface Remota do EJB");
                    
                    logger.debug(logMsg);
                }
                        
                ejbRemote = ejbHome.create();
            }
        }
        catch(NamingException e)
        {
            // Each catch logs the failure with its own message and rethrows the same exception, so
            // the public caller still receives the original type before wrapping it; the remote
            // and creation catches share one message.
            StringBuilder logMsg = new StringBuilder();
            
            logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
            
            logger.error(logMsg, e);
            
            throw e;            
        }
        catch(RemoteException e)
        {
            StringBuilder logMsg = new StringBuilder();
            
            logMsg.append("ERRO ao criar o EJB a partir da Home.");
            
            logger.error(logMsg, e);
            
            throw e;
        }
        catch(CreateException e)
        {
            StringBuilder logMsg = new StringBuilder();
            
            logMsg.append("ERRO ao criar o EJB a partir da Home.");
            
            logger.error(logMsg, e);
            
            throw e;
        }
        
        if(logger.isDebugEnabled())
        {
            StringBuilder logMsg = new StringBuilder();
            
            logMsg.append("Saindo do método ");
            logMsg.append(" ");
            logMsg.append("Retornando: ");
            logMsg.append(ejbRemote);
            
            logger.debug(logMsg);
        }
        
        // Returns the cached remote reference, either the one already set or the one create just
        // assigned.
        return ejbRemote;
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#incluirInformacaoNavegacao(br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO)
     */
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO")
    public void incluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) throws ValidacaoInfNavegacaoException
    {
        try
        {
            this.getSessionBean().incluirInformacaoNavegacao(pInfoNavegacaoPaginaTO);
        }
        catch(ValidacaoInfNavegacaoException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#incluirNavegacao(br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO)
     */
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.NavegacaoPaginaTO")
    public void incluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) throws ValidacaoNavegacaoException
    {
        try
        {
            this.getSessionBean().incluirNavegacao(pNavegacaoPaginaTO);
        }
        catch(ValidacaoNavegacaoException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#recuperarInformcoesNavegacao(br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO)
     */
    public List<SdInfoNavegacaoPaginaTO> recuperarInformcoesNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO)
    {
        try
        {
            // Read methods declare no checked exception, so every failure, whether from lookup or
            // the remote call, surfaces as InfraEstruturaException; the list is returned as
            // received from the bean.
            List<SdInfoNavegacaoPaginaTO> retorno = this.getSessionBean().recuperarInformcoesNavegacao(pNavegacaoPaginaTO);
            
            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.INavegacaoServices#recuperarNavegacoes(br.com.eldavo.screendefinition.to.SdPaginaTO)
     */
    public List<SdNavegacaoPaginaTO> recuperarNavegacoes(SdPaginaTO pPaginaTO)
    {
        try
        {
            // Like recuperarInformcoesNavegacao, but taking a page argument.
            List<SdNavegacaoPaginaTO> retorno = this.getSessionBean().recuperarNavegacoes(pPaginaTO);
            
            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * Passes the code and version straight to the bean and returns its list of
     * ViewSdTelaNavegacaoHBTO; failures are wrapped as in the other read methods.
     */
    public List<ViewSdTelaNavegacaoHBTO> recuperarNavegacoesPorVersao(String pCodigoTela, Long pNumeroVersao)
    {
        try
        {
            List<ViewSdTelaNavegacaoHBTO> retorno = this.getSessionBean().recuperarNavegacoesPorVersao(pCodigoTela, pNumeroVersao);
            
            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }
}
