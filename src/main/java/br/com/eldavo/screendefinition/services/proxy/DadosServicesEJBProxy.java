/*
 * Forwards each data operation (include, change, delete, read) to a remote session bean found
 * through JNDI. Every public method first calls getSessionBean, which checks the URL and name
 * parameters, looks the home up once into a static field shared by all instances, and creates one
 * remote reference per proxy instance. For example, the first call on proxy A does both the lookup
 * and create. A later call on a new proxy B only calls create, and further calls on A reuse its
 * reference.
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
import br.com.eldavo.screendefinition.exception.ValidacaoDadosException;
import br.com.eldavo.screendefinition.services.IDadosServices;
import br.com.eldavo.screendefinition.services.impl.ejb.IDadosServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.IDadosServicesRemote;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Classe de lookup para recuperação do EJB remoto
 */
public class DadosServicesEJBProxy implements IDadosServices {

	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(DadosServicesEJBProxy.class, "SCREEN DEFINITION");

	/**
	 * URI para acesso ao JNDI do servidor.
	 */
	private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "dadosService.locator.ejb.jndiURL";

	/**
	 * Nome JNDI do EJB.
	 */
	private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "dadosService.locator.ejb.jndiName";

	/**
	 * Representa uma instância da home do EJB para o qual este proxy representa.
	 */
	private static IDadosServicesHome ejbHome = null;

	/**
	 * Representa uma instância da interface remota do EJB para o qual este
	 * proxy representa. ATENÇÃO: Deve ser mantida em cada referência de cliente
	 */
	private IDadosServicesRemote ejbRemote = null;

	/**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IDadosServices#alterarDados(br.com.eldavo.screendefinition.to.SdDadosTO)
     */
    @Override
    @Alterar(entidade = "br.com.eldavo.screendefinition.to.DadosTO")
    public void alterarDados(final SdDadosTO pDados) throws ValidacaoDadosException {
	    // getSessionBean runs inside this try as well as the remote call, so configuration,
	    // lookup, creation and remote failures all reach the handlers below.
	    try {
	        // chama o EJB
            getSessionBean().alterarDados(pDados);
        } catch (ValidacaoDadosException e) {
            // Validation errors are passed up unchanged so the caller can tell a broken business
            // rule apart from an infrastructure failure.
            throw e;
        } catch (Exception e) {
            // The method declares only ValidacaoDadosException, so any other exception,
            // RemoteException included, has to be wrapped to leave it.
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IDadosServices#excluirDados(br.com.eldavo.screendefinition.to.SdDadosTO)
     */
    @Override
    @Excluir(entidade = "br.com.eldavo.screendefinition.to.DadosTO")
    public void excluirDados(final SdDadosTO pDados) throws ValidacaoDadosException {
    	// Same handling as alterarDados: only ValidacaoDadosException escapes unchanged.
    	try {
	        // chama o EJB
            getSessionBean().excluirDados(pDados);
        } catch (ValidacaoDadosException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
	/**
	 * Recupera a referência para o EJB.
	 * 
	 * @return <code>IDadosServicesRemote</code>
	 * @throws NamingException
	 *             lançada se ocorrer alguma falha ao tentar criar um objeto
	 *             <code>InitialContext
	 */
	private IDadosServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("");
			logger.debug(logMsg);
		}

		try {
			// Both parameters are read and checked on every call, even with a cached home. A null
			// or blank value for either one throws ConfiguracaoException before any JNDI work.
			if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY))
					|| Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY))) {
				throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para DadosServices.");
			}

			// The home lives in a static field, so only one successful lookup is needed for the
			// whole class. A failed lookup leaves it null and the next call tries again. Once it
			// is set, later changes to the URL or name parameters are not picked up.
			if (ejbHome == null) {
				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("A home não está em cache, necessário lookup.");
					logger.debug(logMsg);
				}

				// Only the provider URL is set here. Other JNDI settings, such as the initial
				// context factory, come from JNDI's usual environment sources.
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
					// The name is read from configuration again instead of reusing the checked
					// value. If the name is bound to another type, the cast throws
					// ClassCastException, which none of the handlers below logs.
					ejbHome = (IDadosServicesHome) ic.lookup(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
				} finally {
					// Runs even when the lookup fails. A NamingException from close goes to the
					// handler below, but ejbHome is already set by then, so the next call reuses
					// it.
					ic.close();
				}
			}

			// The reference is per instance: each proxy calls create once on the shared home, then
			// reuses the result. A failed create leaves it null, so the next call retries.
			if (ejbRemote == null) {
				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("Criando Interface Remota do EJB");
					logger.debug(logMsg);
				}
				ejbRemote = ejbHome.create();
			}
		} catch (NamingException e) {
			// Covers failures creating the context, looking up the name and closing the context.
			// Each is logged and rethrown as is.
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
			logger.error(logMsg, e);
			throw e;
		} catch (RemoteException e) {
			// RemoteException and CreateException both come from ejbHome.create and share one log
			// message.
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

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IDadosServices#incluirDados(br.com.eldavo.screendefinition.to.SdDadosTO)
     */
    @Override
    @Incluir(entidade = "br.com.eldavo.screendefinition.to.DadosTO")
    public void incluirDados(final SdDadosTO pDados) throws ValidacaoDadosException {
    	try {
	        // chama o EJB
            getSessionBean().incluirDados(pDados);
        } catch (ValidacaoDadosException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IDadosServices#recuperarDados(java.lang.String, br.com.eldavo.screendefinition.versao.domain.model.Versao)
     */
    @Override
	public SdDadosTO recuperarDados(final String pCodigoTela, final Versao pVersaoCorrente) {
		// Reads declare no checked exception, so any Exception is wrapped in
		// InfraEstruturaException. The result is returned exactly as the bean sent it.
		SdDadosTO retorno;
		try {
			retorno = getSessionBean().recuperarDados(pCodigoTela, pVersaoCorrente);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
		return retorno;
	}
    
}
