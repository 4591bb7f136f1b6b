/*
 * Exposes the maintenance of page navigations and their navigation information as an EJB 2.x
 * session bean, handing each request to the service object returned by
 * NavegacaoServicesImplFactory and passing back its result. Every business method wraps that one
 * delegated call in the same error policy. Validation exceptions are logged and rethrown
 * unchanged, and any other exception is logged and converted to InfraEstruturaException. The bean
 * keeps no instance state; the static logger is the only thing shared, so the container callbacks
 * are empty and callers need no particular call order.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoInfNavegacaoException;
import br.com.eldavo.screendefinition.exception.ValidacaoNavegacaoException;
import br.com.eldavo.screendefinition.services.NavegacaoServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The class has no instance fields, so any pooled instance can serve any request and nothing
 * depends on which instance the container picks.
 */
public class NavegacaoServicesBean implements SessionBean {
	
	/**
	 * The logger is static and therefore shared by every instance; its entries are grouped under
	 * the "SCREEN DEFINITION" category.
	 */
	private static Logger logger = Logger.getLogger(NavegacaoServicesBean.class, "SCREEN DEFINITION");

	/**
	 * Updates one navigation-information record. A ValidacaoInfNavegacaoException reaches the
	 * caller as is, while any other failure surfaces as InfraEstruturaException. That exception is
	 * not declared here, so by Java's rules it must be unchecked.
	 */
	public void alterarInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) throws ValidacaoInfNavegacaoException {
		try {
			// The factory is asked for the service on every call and no reference is kept in the
			// bean, so whichever implementation the factory returns at that moment does the work.
			NavegacaoServicesImplFactory.getInstance().getService().alterarInformacaoNavegacao(pInfoNavegacaoPaginaTO);
		} catch (ValidacaoInfNavegacaoException e) {
			// The logged text is identical in all eight wrappers, so the failing operation is
			// identified by the attached cause e rather than by the message.
			logger.error("ERRO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes" , e);
			// Rethrowing the same object keeps its type and stack trace, so callers can still
			// catch the validation exception and show its details.
			throw e;
		} catch (Exception e) {
			// This catch must stay after the validation catch; otherwise validation errors would
			// be wrapped too. It also catches runtime exceptions, including EJBException, since
			// Exception is their supertype.
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			// The original exception is kept as the cause, so the root failure stays visible to
			// whoever handles InfraEstruturaException.
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}

	/**
	 * Updates a navigation between pages and follows the same split: ValidacaoNavegacaoException
	 * passes through, and everything else becomes InfraEstruturaException.
	 */
	public void alterarNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) throws ValidacaoNavegacaoException {
		try {
			NavegacaoServicesImplFactory.getInstance().getService().alterarNavegacao(pNavegacaoPaginaTO);
		} catch (ValidacaoNavegacaoException e) {
			logger.error("ERRO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes" , e);
			// Rethrown unchanged so callers can tell a rejected navigation from an infrastructure
			// failure.
			throw e;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			// Wrapping keeps the checked signature down to the one validation exception while
			// still carrying the real cause.
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}

	/**
	 * Nothing is held between calls, so there is nothing to restore on activation or to release on
	 * passivation and removal.
	 */
	public void ejbActivate() throws EJBException, RemoteException {}

	/**
	 * There is nothing to initialise, because the service is looked up lazily inside each business
	 * method.
	 */
	public void ejbCreate() throws CreateException {}

	public void ejbPassivate() throws EJBException, RemoteException {}

	public void ejbRemove() throws EJBException, RemoteException {}

	/**
	 * Deletes one navigation-information record, using the same pass-through of
	 * ValidacaoInfNavegacaoException and wrapping of all other failures.
	 */
	public void excluirInformacaoNavegacao(
			SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO)
			throws ValidacaoInfNavegacaoException {
		try {
			NavegacaoServicesImplFactory.getInstance().getService().excluirInformacaoNavegacao(pInfoNavegacaoPaginaTO);
		} catch (ValidacaoInfNavegacaoException e) {
			logger.error("ERRO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes" , e);
			// Passing the validation exception through unchanged lets the caller report why the
			// deletion was refused.
			throw e;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}

	/**
	 * Deletes a navigation; a ValidacaoNavegacaoException from the service reaches the caller
	 * unchanged.
	 */
	public void excluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO)
			throws ValidacaoNavegacaoException {
		try {
			NavegacaoServicesImplFactory.getInstance().getService().excluirNavegacao(pNavegacaoPaginaTO);
		} catch (ValidacaoNavegacaoException e) {
			logger.error("ERRO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes" , e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			// Any non-validation failure, checked or not, leaves this method as
			// InfraEstruturaException with the original as its cause.
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}

	/**
	 * Inserts a navigation-information record, with the same error split as the other information
	 * methods.
	 */
	public void incluirInformacaoNavegacao(
			SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO)
			throws ValidacaoInfNavegacaoException {
		try {
			NavegacaoServicesImplFactory.getInstance().getService().incluirInformacaoNavegacao(pInfoNavegacaoPaginaTO);
		} catch (ValidacaoInfNavegacaoException e) {
			logger.error("ERRO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes" , e);
			// Rethrown as is, so validation failures during insertion keep their specific type.
			throw e;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}

	/**
	 * Inserts a navigation; only ValidacaoNavegacaoException is allowed through unchanged.
	 */
	public void incluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO)
			throws ValidacaoNavegacaoException {
		try {
			NavegacaoServicesImplFactory.getInstance().getService().incluirNavegacao(pNavegacaoPaginaTO);
		} catch (ValidacaoNavegacaoException e) {
			logger.error("ERRO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes" , e);
			// The same object is rethrown, so its message and stack trace are preserved for the
			// caller.
			throw e;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}

	/**
	 * Read operation with no validation exception declared, so every failure, including one raised
	 * by validation code in the service, is logged and wrapped. The list is returned exactly as
	 * the service produced it, with no copy and no null check.
	 */
	public List<SdInfoNavegacaoPaginaTO> recuperarInformcoesNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) {
		try {
			// The result is held in a local only to be returned; the catch below covers both the
			// factory lookup and the service call.
			List<SdInfoNavegacaoPaginaTO> retorno = 
				NavegacaoServicesImplFactory.getInstance().getService().recuperarInformcoesNavegacao(pNavegacaoPaginaTO);
			return retorno;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			// A failed lookup never yields an empty list; it always ends in
			// InfraEstruturaException.
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}

	/**
	 * Lists the navigations of the given page. Like the other read, every failure is wrapped, and
	 * the service's list is handed back untouched.
	 */
	public List<SdNavegacaoPaginaTO> recuperarNavegacoes(SdPaginaTO pPaginaTO) {
		try {
			List<SdNavegacaoPaginaTO> retorno = NavegacaoServicesImplFactory.getInstance().getService().recuperarNavegacoes(pPaginaTO);
			return retorno;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
			// Wrapping here means callers of the read methods only have to handle one unchecked
			// exception type.
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método " +
					"alterarInformacaoNavegacao " +
					"alterarNavegacao " +
					"excluirInformacaoNavegacao " +
					"excluirNavegacao " +
					"incluirInformacaoNavegacao " +
					"incluirNavegacao " +
					"recuperarInformcoesNavegacao " +
					"recuperarNavegacoes", e);
		}
	}
	
	/**
	 * The container's context is ignored and not stored, so the bean never uses it; failures are
	 * signalled only through the exceptions thrown above.
	 */
	public void setSessionContext(SessionContext pSessionContext) throws EJBException,
			RemoteException {
		
	}

	/**
	 * Recupera as navegações de uma tela numa versão.
	 */
	public List<ViewSdTelaNavegacaoHBTO> recuperarNavegacoesPorVersao(String pCodigoTela, Long pNumeroVersao) {
		// Unlike the other wrappers, this one logs and throws a message that names only this
		// method.
		try {
			// Both the code and the version are forwarded unchanged, so any checking of a null
			// code or version happens in the service, and a failure there is wrapped below.
			return NavegacaoServicesImplFactory.getInstance().getService()
					.recuperarNavegacoesPorVersao(pCodigoTela, pNumeroVersao);
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método recuperarNavegacoesPorVersao", e);
			throw new InfraEstruturaException(
					"ERRO NÃO ESPERADO ao executar o método recuperarNavegacoesPorVersao", e);
		}
	}

}
