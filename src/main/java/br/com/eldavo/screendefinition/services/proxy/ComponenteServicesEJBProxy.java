/*
 * Implements IComponenteServices on the client side by forwarding every operation to a remote EJB.
 * getSessionBean checks that a JNDI provider URL and a JNDI name are configured. It looks up the
 * home interface once into a static field, creates a remote reference once per proxy instance, and
 * reuses both afterwards. The component operations rethrow ValidacaoComponenteException, and the
 * screen association operations rethrow ValidacaoCompTelaException. buscarComponentePorCodigo
 * declares no validation exception. Every other failure, including a missing configuration or a
 * failed lookup, reaches the caller as InfraEstruturaException.
 */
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
import br.com.eldavo.screendefinition.exception.ValidacaoCompTelaException;
import br.com.eldavo.screendefinition.exception.ValidacaoComponenteException;
import br.com.eldavo.screendefinition.services.IComponenteServices;
import br.com.eldavo.screendefinition.services.impl.ejb.IComponenteServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.IComponenteServicesRemote;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ComponenteServicesEJBProxy implements IComponenteServices {
	
    private static final Logger logger = Logger.getLogger(ComponenteServicesEJBProxy.class, "SCREEN DEFINITION");
    
    /**
     * Config key read for the provider URL given to the InitialContext as Context.PROVIDER_URL.
     */
    private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "componenteService.locator.ejb.jndiURL";
    
    /**
     * Config key read for the JNDI name of the home interface.
     */
    private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "componenteService.locator.ejb.jndiName";

    /**
     * Static, so the looked-up home is shared by all instances of this proxy; nothing here resets
     * it after a successful lookup.
     */
    private static IComponenteServicesHome ejbHome = null;

    /**
     * Per instance and filled on first use; it is set again only while it is still null.
     */
    private IComponenteServicesRemote ejbRemote = null;

	@Alterar(entidade = "br.com.eldavo.screendefinition.to.ComponenteTO")
	public void alterarComponente(SdComponenteTO pComponente) throws ValidacaoComponenteException {
		try {
			// Any failure in getSessionBean happens before the remote call, so the bean is never
			// reached when lookup or creation fails.
			getSessionBean().alterarComponente(pComponente);
		} catch (ValidacaoComponenteException e) {
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

	@Associar(entidade = "br.com.eldavo.screendefinition.to.CompTelaTO")
	public void associarTela(SdCompTelaTO pCompTelaTO) throws ValidacaoCompTelaException {
		try {
			getSessionBean().associarTela(pCompTelaTO);
		} catch (ValidacaoCompTelaException e) {
			// Rethrown unchanged so the caller can report the association rule that was broken.
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

	/**
	 * 
	 * @param pCodigoComponente
	 * @return SdComponenteTO
	 */
	public SdComponenteTO buscarComponentePorCodigo(String pCodigoComponente) {
		// Holds whatever the bean returns, null included; on failure the method throws rather than
		// returning this initial null.
		SdComponenteTO retorno = null;
		try {
			// No validation catch here: every failure, from lookup, creation, configuration or the
			// remote call, is wrapped in InfraEstruturaException.
			retorno = getSessionBean().buscarComponentePorCodigo(pCodigoComponente);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
		return retorno;
	}

	@Desassociar(entidade = "br.com.eldavo.screendefinition.to.CompTelaTO")
	public void desassociaTela(SdCompTelaTO pCompTelaTO) throws ValidacaoCompTelaException {
		try {
			// Mirrors associarTela: only ValidacaoCompTelaException passes through unchanged.
			getSessionBean().desassociaTela(pCompTelaTO);
		} catch (ValidacaoCompTelaException e) {
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

	@Excluir(entidade = "br.com.eldavo.screendefinition.to.ComponenteTO")
	public void excluirComponente(SdComponenteTO pComponente) throws ValidacaoComponenteException {
		try {
			// Exclusion rethrows ValidacaoComponenteException unchanged and wraps everything else.
			getSessionBean().excluirComponente(pComponente);
		} catch (ValidacaoComponenteException e) {
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

	/**
	 * 
	 * @return IComponenteServicesRemote
	 * @throws NamingException
	 * @throws RemoteException
	 * @throws CreateException
	 * @throws IOException
	 */
	private IComponenteServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException {

		// Built only when debug is enabled, so the normal path pays nothing for it.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("");
			logger.debug(logMsg);
		}

        try {

            // Both keys are checked on every call, before the caches. A blank or null value for
            // either one raises ConfiguracaoException even when a home and remote are already
            // cached.
            if (Validator.isBlankOrNull(
                            Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY)) ||
                            Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY))) {
                throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para ComponenteServices.");
            }

            // Only the first successful call does the JNDI lookup. Example: if a first lookup
            // throws NamingException, ejbHome is still null, so the second call repeats the
            // lookup.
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
                    // The object bound under the configured name must implement
                    // IComponenteServicesHome. Otherwise the cast throws ClassCastException, which
                    // bypasses the three catches below and is wrapped by the calling method.
                    ejbHome = (IComponenteServicesHome) ic.lookup(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
                } finally {
                    // The finally block closes the context whether or not the lookup succeeded; a
                    // home already assigned to ejbHome stays cached.
                    ic.close();
                }
            }

            // This step runs on every call but only creates a remote when none is held. A failed
            // create() leaves the field null for a retry.
            if (ejbRemote == null) {
                
                if (logger.isDebugEnabled()) {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Criando Interface Remota do EJB");
                    logger.debug(logMsg);
                }

                // ejbHome is non-null here, because a failed lookup throws before reaching this
                // point.
                ejbRemote = ejbHome.create();
            }

        } catch (NamingException e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
            logger.error(logMsg, e);

            // Logged here and rethrown unchanged; the public methods turn it into
            // InfraEstruturaException.
            throw e;
        } catch (RemoteException e) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("ERRO ao criar o EJB a partir da Home.");
            logger.error(logMsg, e);

            // RemoteException and CreateException both come from create() and are logged with the
            // same message.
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

	@Incluir(entidade = "br.com.eldavo.screendefinition.to.ComponenteTO")
	public void incluirComponente(SdComponenteTO pComponente) throws ValidacaoComponenteException {
		try {
			// Same shape as alterarComponente: validation failures pass through and every other
			// error is wrapped.
			getSessionBean().incluirComponente(pComponente);
		} catch (ValidacaoComponenteException e) {
			throw (e);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
	}

}
