/*
 * Forwards page-group operations and field associations to a remote session bean located through
 * JNDI. Each public method starts with getSessionBean, which checks the grupoService URL and name
 * parameters on every call. It looks the home up once into a static field shared by every
 * instance, then creates a remote reference that each proxy keeps for itself. Group writes let
 * ValidacaoGrupoException through and association writes let ValidacaoAssociacaoCampoException
 * through, while other exceptions and every exception in the two reads become
 * InfraEstruturaException. A failure closing the JNDI context after the lookup is ignored.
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
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoAssociacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoGrupoException;
import br.com.eldavo.screendefinition.services.IGrupoServices;
import br.com.eldavo.screendefinition.services.impl.ejb.IGrupoServicesHome;
import br.com.eldavo.screendefinition.services.impl.ejb.IGrupoServicesRemote;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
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
 * Classe de lookup para recuperação do EJB remoto
 */
public class GrupoServicesEJBProxy implements IGrupoServices {

	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(GrupoServicesEJBProxy.class, "SCREEN DEFINITION");

	/**
	 * URI para acesso ao JNDI do servidor.
	 */
	private static final String SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY = "grupoService.locator.ejb.jndiURL";

	/**
	 * Nome JNDI do EJB.
	 */
	private static final String SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY = "grupoService.locator.ejb.jndiName";

	/**
	 * Representa uma instância da home do EJB para o qual este proxy representa.
	 */
	private static IGrupoServicesHome ejbHome = null;

	/**
	 * Representa uma instância da interface remota do EJB para o qual este
	 * proxy representa. ATENÇÃO: Deve ser mantida em cada referência de cliente
	 */
	private IGrupoServicesRemote ejbRemote = null;

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IGrupoServices#alterarGrupo(br.com.eldavo.screendefinition.to.SdGrupoPaginaTO)
     */
    @Override
    @Alterar(entidade = "br.com.eldavo.framework.gui.to.GrupoPaginaTO")
    public void alterarGrupo(final SdGrupoPaginaTO pGrupoPaginaTO) throws ValidacaoGrupoException {
	    // The try spans both the bean lookup and the call, so failures from configuration, lookup,
	    // creation or the remote call all land in the handlers below.
	    try {
	        // chama o EJB
            getSessionBean().alterarGrupo(pGrupoPaginaTO);
        } catch (ValidacaoGrupoException e) {
            // A group validation failure is rethrown as is, so the caller sees the broken rule
            // rather than a generic infrastructure error.
            throw e;
        } catch (Exception e) {
            // Lookup and creation failures were already logged inside getSessionBean before
            // reaching this point. An exception raised by the remote call itself is wrapped here
            // without being logged.
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IGrupoServices#associarCampo(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
     */
    @Override
    @Associar(entidade = "br.com.eldavo.framework.gui.to.CampoPaginaTO")
	public void associarCampo(final SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoAssociacaoCampoException {
	    // Association has its own validation type, and only ValidacaoAssociacaoCampoException
	    // passes through unchanged. Any other exception, a ValidacaoGrupoException included, would
	    // be wrapped.
	    try {
	        // chama o EJB
            getSessionBean().associarCampo(pCampoPaginaTO);
        } catch (ValidacaoAssociacaoCampoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
	}

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IGrupoServices#desassociarCampo(br.com.eldavo.screendefinition.to.SdCampoPaginaTO)
     */
    @Override
    @Desassociar(entidade = "br.com.eldavo.framework.gui.to.CampoPaginaTO")
	public void desassociarCampo(final SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoAssociacaoCampoException {
	    // Same rule as associarCampo: only the association validation exception reaches the caller
	    // unchanged.
	    try {
	        // chama o EJB
            getSessionBean().desassociarCampo(pCampoPaginaTO);
        } catch (ValidacaoAssociacaoCampoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
	}

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IGrupoServices#excluirGrupo(br.com.eldavo.screendefinition.to.SdGrupoPaginaTO)
     */
    @Override
    @Excluir(entidade = "br.com.eldavo.framework.gui.to.GrupoPaginaTO")
    public void excluirGrupo(final SdGrupoPaginaTO pGrupoPaginaTO) throws ValidacaoGrupoException {
    	// Deletion follows the group rule, so ValidacaoGrupoException escapes and everything else
    	// is wrapped.
    	try {
	        // chama o EJB
            getSessionBean().excluirGrupo(pGrupoPaginaTO);
        } catch (ValidacaoGrupoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
	/**
	 * Recupera a referência para o EJB.
	 * 
	 * @return <code>IGrupoServicesRemote</code>
	 * @throws NamingException
	 *             lançada se ocorrer alguma falha ao tentar criar um objeto
	 *             <code>InitialContext
	 */
	private IGrupoServicesRemote getSessionBean() throws NamingException, RemoteException, CreateException, IOException {
		// The isDebugEnabled guard keeps the message from being built when debug logging is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("");
			logger.debug(logMsg);
		}

		try {
			// Checked first and on every call, even when both home and reference are already
			// cached. If either the URL or the JNDI name is null or blank, ConfiguracaoException
			// is thrown and no JNDI work happens.
			if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY))
					|| Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY))) {
				throw new ConfiguracaoException("URL JNDI ou NOME JNDI do EJB não configurado definido para GrupoServices.");
			}

			// Static, so one lookup serves all instances of this class. A failed lookup leaves it
			// null and the next call repeats the lookup. Once set, it keeps the home from the URL
			// and name configured at that moment.
			if (ejbHome == null) {
				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("A home não está em cache, necessário lookup.");
					logger.debug(logMsg);
				}

				Properties contextProps = new Properties();
				// Only PROVIDER_URL goes into the environment. The context factory and other
				// settings come from JNDI's usual defaults.
				contextProps.setProperty(Context.PROVIDER_URL, Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDIURL_PROPERTY));

				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("Criando InitialContext com as seguintes propriedades: ");
					logMsg.append(contextProps);
					logger.debug(logMsg);
				}

				InitialContext ic = new InitialContext(contextProps);
				try {
					// The name parameter is read again rather than reused from the check. If the
					// bound object is of another type, the cast throws ClassCastException, which
					// none of the handlers below logs.
					ejbHome = (IGrupoServicesHome) ic.lookup(Config.getInstance().buscarParametro(SERVICE_LOCATOR_EJB_JNDINAME_PROPERTY));
				} finally {
					// This guard wraps only close. If the lookup itself threw, its exception still
					// propagates. If the lookup succeeded, ejbHome is already assigned before
					// close runs.
					try {
						ic.close();
					} catch (NamingException e) {
						// falha ao fechar o contexto não impede o uso da home
					}
				}
			}

			// Kept per instance: each proxy calls create once on the shared home, then reuses the
			// result. If create fails the field stays null and the next call tries again.
			if (ejbRemote == null) {
				if (logger.isDebugEnabled()) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("Criando Interface Remota do EJB");
					logger.debug(logMsg);
				}
				ejbRemote = ejbHome.create();
			}
		} catch (NamingException e) {
			// With close errors swallowed above, this NamingException can only come from building
			// the InitialContext or from the lookup. It is logged and rethrown unchanged.
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("ERRO ao criar o Contexto para lookup do EJB.");
			logger.error(logMsg, e);
			throw e;
		} catch (RemoteException e) {
			// RemoteException and CreateException both come from ejbHome.create, are logged with
			// the same text, and are rethrown unchanged.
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

		// The reference logged and returned may have been created by an earlier call on this same
		// instance.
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
     * @see br.com.eldavo.screendefinition.services.IGrupoServices#incluirGrupo(br.com.eldavo.screendefinition.to.SdGrupoPaginaTO)
     */
    @Override
    @Incluir(entidade = "br.com.eldavo.framework.gui.to.GrupoPaginaTO")
    public void incluirGrupo(final SdGrupoPaginaTO pGrupoPaginaTO) throws ValidacaoGrupoException {
    	// Inclusion follows the group rule: ValidacaoGrupoException escapes and other failures are
    	// wrapped.
    	try {
	        // chama o EJB
            getSessionBean().incluirGrupo(pGrupoPaginaTO);
        } catch (ValidacaoGrupoException e) {
            throw e;
        } catch (Exception e) {
            throw new InfraEstruturaException(e);
        }
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IGrupoServices#recuperaGrupos(br.com.eldavo.screendefinition.to.SdPaginaTO)
     */
    @Override
	public List<SdGrupoPaginaTO> recuperaGrupos(final SdPaginaTO pPaginaTO) {
		// This read declares no checked exception, so any Exception from the lookup or the call is
		// wrapped in InfraEstruturaException.
		List<SdGrupoPaginaTO> retorno;
		try {
			retorno = getSessionBean().recuperaGrupos(pPaginaTO);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
		return retorno;
	}

    /**
     * (non-Javadoc)
     * 
     * @see br.com.eldavo.screendefinition.services.IGrupoServices#recuperaGruposPorVersao(java.lang.String, java.lang.Long)
     */
	@Override
	public List<ViewSdTelaGrupoHBTO> recuperaGruposPorVersao(final String pCodigoTela, final Long pNumeroVersao) {
		// The screen code and version number go to the bean as given, with no null check here, and
		// any Exception is wrapped the same way.
		List<ViewSdTelaGrupoHBTO> retorno;
		try {
			retorno = getSessionBean().recuperaGruposPorVersao(pCodigoTela, pNumeroVersao);
		} catch (Exception e) {
			throw new InfraEstruturaException(e);
		}
		return retorno;
	}
    
}
