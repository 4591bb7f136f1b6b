/*
 * Forwards list-of-values operations, on SdLovTO and on its SdValorLovTO entries, to a remote
 * session bean found through JNDI. Every public method first calls getSessionBean, which validates
 * the lovService URL and name parameters. It performs one lookup whose home is cached in a static
 * field for all instances, then creates a remote reference each proxy keeps for itself. For
 * example, two proxies used in turn cause one lookup and two create calls. Writes on SdLovTO let
 * ValidacaoLovException through, writes on SdValorLovTO let ValidacaoValorLovException through,
 * and other exceptions, including every exception in the two reads, become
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
import br.com.eldavo.screendefinition.exception.ValidacaoLovException;
import br.com.eldavo.screendefinition.exception.ValidacaoValorLovException;
import br.com.eldavo.screendefinition.services.ILovServices;
import br.com.eldavo.screendefinition.services.impl.ejb.ILovServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.ILovServicesRemote;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Classe de lookup para recuperação do EJB remoto
 */
public class LovServicesEJBProxy implements ILovServices {

	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(LovServicesEJBProxy.class, "SCREEN DEFINITION");

	/**
	 * URI para acesso ao JNDI do servidor.
	 */
	private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "lovService.locator.ejb.jndiURL";

	/**
	 * Nome JNDI do EJB.
	 */
	private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "lovService.locator.ejb.jndiName";

	/**
	 * Representa uma instância da home do EJB para o qual este proxy representa.
	 */
	private static ILovServicesHome ejbHome = null;

	/**
	 * Representa uma instância da interface remota do EJB para o qual este
	 * proxy representa. ATENÇÃO: Deve ser mantida em cada referência de cliente
	 */
	private ILovServicesRemote ejbRemote = null;

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#alterarLov(br.com.eldavo.screendefinition.to.SdLovTO)
     */
    @Override
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.LovTO")
    public void alterarLov(final SdLovTO pLovTO) throws ValidacaoLovException {
	    // Both the bean lookup and the call sit in this try, so infrastructure failures at either
	    // stage are handled below.
	    try {
	        // chama o EJB
            getSessionBean().alterarLov(pLovTO);
        } catch (ValidacaoLovException e) {
            // LOV validation is rethrown untouched so business errors stay distinct from
            // infrastructure errors.
            throw e;
        } catch (Exception e) {
            // The method declares only ValidacaoLovException, so other exceptions, checked ones
            // like RemoteException included, must be wrapped to leave it.
            throw new InfraEstruturaException(e);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#alterarValorLov(br.com.eldavo.screendefinition.to.SdValorLovTO)
     */
    @Override
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.ValorLovTO")
    public void alterarValorLov(final SdValorLovTO pValorLovTO) throws ValidacaoValorLovException {
	    // Value entries use ValidacaoValorLovException. A ValidacaoLovException raised by this
	    // call would not match that handler and would be wrapped.
	    try {
	        // chama o EJB
            getSessionBean().alterarValorLov(pValorLovTO);
        } catch (ValidacaoValorLovException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#excluirLov(br.com.eldavo.screendefinition.to.SdLovTO)
     */
    @Override
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.LovTO")
    public void excluirLov(final SdLovTO pLovTO) throws ValidacaoLovException {
    	// Deleting a LOV keeps the same split: ValidacaoLovException escapes, anything else is
    	// wrapped.
    	try {
	        // chama o EJB
            getSessionBean().excluirLov(pLovTO);
        } catch (ValidacaoLovException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#excluirValorLov(br.com.eldavo.screendefinition.to.SdValorLovTO)
     */
    @Override
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.ValorLovTO")
    public void excluirValorLov(final SdValorLovTO pValorLovTO) throws ValidacaoValorLovException {
    	// Deleting a value entry lets only ValidacaoValorLovException through unchanged.
    	try {
	        // chama o EJB
            getSessionBean().excluirValorLov(pValorLovTO);
        } catch (ValidacaoValorLovException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
	/**
	 * Recupera a referência para o EJB.
	 * 
	 * @return <code>ILovServicesRemote</code>
	 * @throws NamingException
	 *             lançada se ocorrer alguma falha ao tentar criar um objeto
	 *             <code>InitialContext
	 */
	private ILovServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException {
		// The isDebugEnabled guard skips building the message when debug logging is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("");
			logger.debug(logMsg);
		}

		try {
			// Runs on every call, before any cached value is used. A null or blank URL or JNDI
			// name throws ConfiguracaoException and stops the call before any JNDI work.
			if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY))
					|| Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY))) {
				throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para LovServices.");
			}

			// Static, so the lookup happens once for the class. If it fails, the field stays null
			// and the next call retries. Once set, later changes to the configured URL or name
			// have no effect on it.
			if (ejbHome == null) {
				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("A home não está em cache, necessário lookup.");
					logger.debug(logMsg);
				}

				Properties contextProps = new Properties();
				// Only the provider URL is supplied. The context factory and remaining settings
				// come from the usual JNDI environment sources.
				contextProps.setProperty(Context.PROVIDER_URL, Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY));

				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("Criando InitialContext com as seguintes propriedades: ");
					logMsg.append(contextProps);
					logger.debug(logMsg);
				}

				InitialContext ic = new InitialContext(contextProps);
				try {
					// The name is fetched from configuration a second time rather than reused from
					// the check. If the bound object has another type, the cast throws
					// ClassCastException, which the handlers below do not log.
					ejbHome = (ILovServicesHome) ic.lookup(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
				} finally {
					// The context is closed even if the lookup fails. A NamingException from close
					// reaches the handler below, yet ejbHome was already assigned, so later calls
					// reuse it.
					ic.close();
				}
			}

			// Per instance: each proxy creates its bean once from the shared home and reuses it. A
			// failed create leaves the field null, so the next call retries.
			if (ejbRemote == null) {
				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("Criando Interface Remota do EJB");
					logger.debug(logMsg);
				}
				ejbRemote = ejbHome.create();
			}
		} catch (NamingException e) {
			// Covers context creation, lookup and close failures alike. Each is logged and
			// rethrown unchanged.
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
			logger.error(logMsg, e);
			throw e;
		} catch (RemoteException e) {
			// Both RemoteException and CreateException come from ejbHome.create and are logged
			// with the same message.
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

		// On a repeated call this returns the reference created earlier on this instance without
		// contacting the home.
		return ejbRemote;
	}

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#incluirLov(br.com.eldavo.screendefinition.to.SdLovTO)
     */
    @Override
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.LovTO")
    public void incluirLov(final SdLovTO pLovTO) throws ValidacaoLovException {
    	// Including a LOV lets ValidacaoLovException escape and wraps any other exception.
    	try {
	        // chama o EJB
            getSessionBean().incluirLov(pLovTO);
        } catch (ValidacaoLovException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#incluirValorLov(br.com.eldavo.screendefinition.to.SdValorLovTO)
     */
    @Override
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.ValorLovTO")
    public void incluirValorLov(final SdValorLovTO pValorLovTO) throws ValidacaoValorLovException {
    	// Including a value entry lets ValidacaoValorLovException escape and wraps the rest.
    	try {
	        // chama o EJB
            getSessionBean().incluirValorLov(pValorLovTO);
        } catch (ValidacaoValorLovException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#recuperarListaValoresLov(br.com.eldavo.screendefinition.to.SdLovTO)
     */
    @Override
	public List<SdValorLovTO> recuperarListaValoresLov(final SdLovTO pLovTO) {
		// Reads declare no checked exception, so any Exception from the lookup or the call is
		// wrapped in InfraEstruturaException.
		List<SdValorLovTO> retorno;
		try {
			retorno = getSessionBean().recuperarListaValoresLov(pLovTO);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
		return retorno;
	}

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.ILovServices#recuperarLov(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
     */
	@Override
	public SdLovTO recuperarLov(final SdCampoPaginaTO pCampoPagina) {
		SdLovTO retorno;
		try {
			// The field passed in goes to the bean unchecked, and its result is returned as
			// received.
			retorno = getSessionBean().recuperarLov(pCampoPagina);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
		return retorno;
	}
	
}
