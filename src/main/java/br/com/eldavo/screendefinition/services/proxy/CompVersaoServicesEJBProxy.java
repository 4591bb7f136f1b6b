/*
 * Implements ICompVersaoServices on the client side by forwarding each call to a remote EJB.
 * getSessionBean reads a JNDI provider URL and a JNDI name from Config and looks up the home
 * interface once, caching it in a static field. It then creates a remote reference once per proxy
 * instance and reuses it. Each business method calls getSessionBean first, so the lookup happens
 * lazily on the first operation. Validation exceptions from the bean are rethrown unchanged, and
 * any other failure, including lookup and configuration errors, is wrapped in
 * InfraEstruturaException.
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
import br.com.eldavo.screendefinition.exception.ValidacaoCompVersaoException;
import br.com.eldavo.screendefinition.services.ICompVersaoServices;
import br.com.eldavo.screendefinition.services.impl.ejb.ICompVersaoServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.ICompVersaoServicesRemote;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class CompVersaoServicesEJBProxy implements ICompVersaoServices {
	
    private static final Logger logger = Logger.getLogger(CompVersaoServicesEJBProxy.class, "SCREEN DEFINITION");
    
    /**
     * Config key whose value is set as Context.PROVIDER_URL on the InitialContext used for the
     * lookup.
     */
    private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "compVersaoService.locator.ejb.jndiURL";
    
    /**
     * Config key whose value is the JNDI name the home interface is looked up under.
     */
    private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "compVersaoService.locator.ejb.jndiName";

    /**
     * Static, so once looked up the home is shared by every instance of this proxy; no code here
     * resets it to null after a successful lookup.
     */
    private static ICompVersaoServicesHome ejbHome = null;

    /**
     * Per instance: each proxy creates its own remote on first use and then keeps it. A new proxy
     * instance reuses the cached home but calls create() again.
     */
    private ICompVersaoServicesRemote ejbRemote = null;

	@Alterar(entidade = "br.com.eldavo.screendefinition.to.CompVersaoTO")
	public void alterarCompVersao(SdCompVersaoTO pCompVersao) throws ValidacaoCompVersaoException {
		try {
			// getSessionBean can fail with naming, remote, create, configuration or IO errors; all
			// of them fall into the general catch below and are wrapped.
			getSessionBean().alterarCompVersao(pCompVersao);
		} catch (ValidacaoCompVersaoException e) {
			// Passed on as is so that callers can tell a rule violation from an infrastructure
			// error.
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

	@Excluir(entidade = "br.com.eldavo.screendefinition.to.CompVersaoTO")
	public void excluirCompVersao(SdCompVersaoTO pCompVersao) throws ValidacaoCompVersaoException {
		try {
			getSessionBean().excluirCompVersao(pCompVersao);
		} catch (ValidacaoCompVersaoException e) {
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

	/**
	 * 
	 * @return ICompVersaoServicesRemote
	 * @throws NamingException
	 * @throws RemoteException
	 * @throws CreateException
	 * @throws IOException
	 */
	private ICompVersaoServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException {

		// The guard avoids building the message when debug logging is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("");
			logger.debug(logMsg);
		}

        try {

            // This check runs on every call, before the cached references are consulted. If either
            // key yields a blank or null value, the method throws before any lookup, even when a
            // home and remote are already cached.
            if (Validator.isBlankOrNull(
                            Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY)) ||
                            Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY))) {
                throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para CompVersaoServices.");
            }

            // The lookup happens only while no home is cached. If the lookup or the cast fails,
            // ejbHome stays null and the next call tries again.
            if (ejbHome == null) {
                
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("A home não está em cache, necessário lookup.");
                    logger.debug(logMsg);
                }
                
                Properties contextProps = new Properties();
				contextProps.setProperty(Context.PROVIDER_URL, Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY));

                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Criando InitialContext com as seguintes propriedades: ");
                    logMsg.append(contextProps);
                    logger.debug(logMsg);
                }

                InitialContext ic = new InitialContext(contextProps);
                try {
                    // The cast requires the object bound under the configured name to implement
                    // ICompVersaoServicesHome. If it does not, a ClassCastException is raised;
                    // none of the three catches below handles it, so it reaches the caller's
                    // general handler.
                    ejbHome = (ICompVersaoServicesHome) ic.lookup(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
                } finally {
                    // Closing in finally releases the context whether or not the lookup succeeded;
                    // a home that was obtained stays in ejbHome.
                    ic.close();
                }
            }

            if (ejbRemote == null) {
                
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Criando Interface Remota do EJB");
                    logger.debug(logMsg);
                }

                // If create() fails, ejbRemote remains null, and the next call retries creation
                // with the cached home.
                ejbRemote = ejbHome.create();
            }

        } catch (NamingException e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
            logger.error(logMsg, e);

            // The error is logged here and rethrown unchanged; the public methods then wrap it in
            // InfraEstruturaException.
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
            logMsg.append("Saindo do método ");
            logMsg.append(" ");
            logMsg.append("Retornando: ");
            logMsg.append(ejbRemote);
            logger.debug(logMsg);
        }

        return ejbRemote;
    }

	@Incluir(entidade = "br.com.eldavo.screendefinition.to.CompVersaoTO")
	public void incluirCompVersao(SdCompVersaoTO pCompVersao) throws ValidacaoCompVersaoException {
		try {
			// Inclusion follows the same forward, rethrow and wrap pattern as the other two
			// operations.
			getSessionBean().incluirCompVersao(pCompVersao);
		} catch (ValidacaoCompVersaoException e) {
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

}
