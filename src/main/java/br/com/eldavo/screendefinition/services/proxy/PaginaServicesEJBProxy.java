/*
 * Forwards the page and field operations of IPaginaServices to a remote EJB session bean, hiding
 * the JNDI lookup and remote creation from callers. Every public method obtains the bean through
 * getSessionBean. That method requires the two paginaService JNDI settings in Config, caches the
 * looked-up home in a static field for the whole class and creates the remote reference once for
 * each proxy instance. Write methods let their declared validation exception through unchanged and
 * wrap any other exception in InfraEstruturaException. Read methods wrap every exception the same
 * way and return the bean's result as received.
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
import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoPaginaException;
import br.com.eldavo.screendefinition.services.IPaginaServices;
import br.com.eldavo.screendefinition.services.impl.ejb.IPaginaServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.IPaginaServicesRemote;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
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
 * Uses its own configuration keys, so it can point to a different JNDI URL and name than
 * NavegacaoServicesEJBProxy; its static home is also separate, since each class declares its own
 * field.
 */
public class PaginaServicesEJBProxy implements IPaginaServices
{
    /** Instacia do logger */
    private static final Logger logger = Logger.getLogger(PaginaServicesEJBProxy.class, "SCREEN DEFINITION");

    /** Nome do parametro da configuracao da url jndi usada para localizar o servico */
    private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "paginaService.locator.ejb.jndiURL";

    /** Nome do parametro da configuracao do nome jndi usado para localizar o servico */
    private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "paginaService.locator.ejb.jndiName";

    /** Referencia para a home do ejb */
    private static IPaginaServicesHome ejbHome = null;

    /** Referencia para interface remota do ejb */
    private IPaginaServicesRemote ejbRemote = null;

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#alterarCampo(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
     */
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.CampoPaginaTO")
    public void alterarCampo(SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoCampoException
    {
        // The try covers getSessionBean as well, so configuration and lookup problems surface
        // through the catches below just like failures of the remote call.
        try
        {
            this.getSessionBean().alterarCampo(pCampoPaginaTO);
        }
        catch(ValidacaoCampoException e)
        {
            // A field validation error from the bean is rethrown with its own type; it is placed
            // before catch(Exception) so it is not wrapped.
            throw e;            
        }
        catch(Exception e)
        {
            // Remote, naming and creation errors are checked exceptions the interface does not
            // declare, so they are wrapped in the unchecked InfraEstruturaException.
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#alterarPagina(br.com.eldavo.screendefinition.to.SdPaginaTO)
     */
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.PaginaTO")
    public void alterarPagina(SdPaginaTO pPaginaTO) throws ValidacaoPaginaException
    {
        try
        {
            // Page update follows the same path as alterarCampo, with ValidacaoPaginaException as
            // the only exception passed through unwrapped.
            this.getSessionBean().alterarPagina(pPaginaTO);
        }
        catch(ValidacaoPaginaException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#excluirCampo(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
     */
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.CampoPaginaTO")
    public void excluirCampo(SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoCampoException
    {
        try
        {
            // Field removal is delegated without any local checks on the argument.
            this.getSessionBean().excluirCampo(pCampoPaginaTO);
        }
        catch(ValidacaoCampoException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#excluirPagina(br.com.eldavo.screendefinition.to.SdPaginaTO)
     */
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.PaginaTO")
    public void excluirPagina(SdPaginaTO pPaginaTO) throws ValidacaoPaginaException
    {
        try
        {
            // Page removal follows the same delegation and wrapping.
            this.getSessionBean().excluirPagina(pPaginaTO);
        }
        catch(ValidacaoPaginaException e)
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
    private IPaginaServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException
    {
        // Entry and exit are logged only at debug level, and the messages are built only when that
        // level is on.
        if(logger.isDebugEnabled())
        {
            StringBuilder logMsg = new StringBuilder();
            
            logMsg.append("Entrando no método ");
            logMsg.append("");
            
            logger.debug(logMsg);
        }
        
        try
        {
            // Both JNDI settings are validated on each call, ahead of any cached reference, so a
            // blank or missing value fails the call even after a successful earlier lookup.
            if(Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY)) || 
               Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY)))
            {
                // This exception is not caught by this method's catches and so is not logged here;
                // it goes to the public method that called it.
                throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para PaginaServices.");            
            }
            
            // The home is shared by all instances of this class: after the first successful
            // lookup, later proxies skip JNDI and go straight to create.
            if(ejbHome == null)
            {
                if(logger.isDebugEnabled())
                {
                    StringBuilder logMsg = new StringBuilder();                
                    
                    logMsg.append("A home não está em cache, necessário lookup.");
                    
                    logger.debug(logMsg);
                }
                
                Properties contextProps = new Properties();
                // The configured URL becomes the provider URL of a new InitialContext; the
                // remaining JNDI environment comes from the usual defaults, such as system
                // properties.
                contextProps.setProperty(Context.PROVIDER_URL, Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY));

                if(logger.isDebugEnabled())
                {
                    StringBuilder logMsg = new StringBuilder();
                    
                    logMsg.append("Criando InitialContext com as seguintes propriedades: ");
                    logMsg.append(contextProps);
                    
                    logger.debug(logMsg);
                }
                
                Context ic = new InitialContext(contextProps);
                
                try
                {
                    // The configured name is looked up and cast to IPaginaServicesHome; a lookup
                    // error leaves the static field null, so the next call looks up again.
                    ejbHome = (IPaginaServicesHome) ic.lookup(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
                }
                finally
                {
                    // Closing in finally releases the context even when the lookup throws.
                    ic.close();
                }
            }
            
            // Example: a new proxy with the home already cached runs only create on its first
            // call, and neither step on later calls, since both references are then set.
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
            // Naming failures are logged and rethrown unchanged; the remote and creation catches
            // below do the same with a shared message, leaving the wrapping to the public methods.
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
        
        // Returns the reference held by this instance, which later calls reuse without contacting
        // the home again.
        return ejbRemote;
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#incluirCampo(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
     */
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.CampoPaginaTO")
    public void incluirCampo(SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoCampoException
    {
        try
        {
            this.getSessionBean().incluirCampo(pCampoPaginaTO);
        }
        catch(ValidacaoCampoException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#incluirPagina(br.com.eldavo.screendefinition.to.SdPaginaTO)
     */
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.PaginaTO")
    public void incluirPagina(SdPaginaTO pPaginaTO) throws ValidacaoPaginaException
    {
        try
        {
            this.getSessionBean().incluirPagina(pPaginaTO);
        }
        catch(ValidacaoPaginaException e)
        {
            throw e;            
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#recuperarCampo(java.lang.Long)
     */
    public SdCampoPaginaTO recuperarCampo(Long pIdCampo)
    {
        try
        {
            // Fetches one field by its Long argument; the returned object is passed back as
            // received from the bean, with no local null check.
            SdCampoPaginaTO retorno = this.getSessionBean().recuperarCampo(pIdCampo);

            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#recuperarCampos(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
     */
    public List<SdCampoPaginaTO> recuperarCampos(SdCampoPaginaTO pCampoPaginaTO)
    {
        try
        {
            // The two recuperarCampos overloads differ only in argument type; Java picks the
            // overload at compile time from the declared type, and each calls the matching remote
            // method.
            List<SdCampoPaginaTO> retorno = this.getSessionBean().recuperarCampos(pCampoPaginaTO);

            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }
    
    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#recuperarCampos(br.com.eldavo.screendefinition.to.SdPaginaTO)
     */
    public List<SdCampoPaginaTO> recuperarCampos(SdPaginaTO pPaginaTO)
    {
        try
        {
            List<SdCampoPaginaTO> retorno = this.getSessionBean().recuperarCampos(pPaginaTO);

            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#recuperarPagina(java.lang.Long)
     */
    public SdPaginaTO recuperarPagina(Long pId)
    {
        try
        {
            // The two recuperarPagina overloads take a Long or a String; both delegate directly to
            // the matching remote method and wrap any failure.
            SdPaginaTO retorno = this.getSessionBean().recuperarPagina(pId);

            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }

    /* (non-Javadoc)
     * @see br.com.eldavo.screendefinition.services.IPaginaServices#recuperarPagina(java.lang.String)
     */
    public SdPaginaTO recuperarPagina(String pCodigoPagina)
    {
        try
        {
            SdPaginaTO retorno = this.getSessionBean().recuperarPagina(pCodigoPagina);

            return retorno;
        }
        catch(Exception e)
        {
            throw new InfraEstruturaException(e);
        }
    }
}
