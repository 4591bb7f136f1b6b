/*
 * Exposes page and page-field operations as a session bean by forwarding each call to the service
 * object from PaginaServicesImplFactory.getInstance().getService(). That object is looked up
 * afresh on every call rather than held in a field. The write operations (alter, delete, include)
 * log their validation exception and let it reach the caller unchanged; the read operations have
 * no such branch. Any other exception, including one raised while obtaining the service, is logged
 * and wrapped in InfraEstruturaException. The bean keeps no per-instance state, so its container
 * lifecycle callbacks do nothing and calls need no particular order.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoPaginaException;
import br.com.eldavo.screendefinition.services.PaginaServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * BEAN DEFINIÇÃO PAGINA
 */
public class PaginaServicesBean implements SessionBean {

	/**
	 * Static, so one logger is shared by every instance the container creates. It is the only
	 * field the class has, which is why passivation has nothing to save.
	 */
	private static Logger logger = Logger.getLogger(PaginaServicesBean.class, "SCREEN DEFINITION");

	/**
	 * Updates a field through the service. Nothing is returned, so the caller learns of a failure
	 * only through the exceptions below.
	 */
	public void alterarCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		// The factory and getService calls sit inside the try, so a failure while obtaining the
		// service goes through the same catches as a failure in the operation itself.
		try {
			PaginaServicesImplFactory.getInstance().getService().alterarCampo(
					pCampoPaginaTO);
		} catch (ValidacaoCampoException e) {
			// The validation exception is logged and rethrown as the same instance, so the caller
			// can inspect it directly. The log text is identical in every method of this class, so
			// the logged stack trace is what shows which operation failed.
			logger.error("ERRO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw e;
		} catch (Exception e) {
			// Because the validation exception is caught first, only other exceptions arrive here.
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			// InfraEstruturaException is absent from this throws clause, and read methods such as
			// recuperarCampo throw it with no throws clause at all, so it is unchecked and callers
			// are not forced to handle it. The caught exception is passed along as the cause.
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Same pattern as alterarCampo, applied to a whole page and its ValidacaoPaginaException.
	 */
	public void alterarPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		try {
			PaginaServicesImplFactory.getInstance().getService().alterarPagina(
					pPaginaTO);
		} catch (ValidacaoPaginaException e) {
			logger.error("ERRO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Empty because no field besides the static logger exists. The service is fetched per call, so
	 * there is nothing to open on create or activate, or to release on passivate or remove.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * Deletes a field. A ValidacaoCampoException from the service is logged and rethrown; anything
	 * else becomes InfraEstruturaException.
	 */
	public void excluirCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		try {
			PaginaServicesImplFactory.getInstance().getService().excluirCampo(
					pCampoPaginaTO);
		} catch (ValidacaoCampoException e) {
			logger.error("ERRO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Deletes a page, with the same two-branch handling using ValidacaoPaginaException.
	 */
	public void excluirPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		try {
			PaginaServicesImplFactory.getInstance().getService().excluirPagina(
					pPaginaTO);
		} catch (ValidacaoPaginaException e) {
			logger.error("ERRO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Adds a field; exception handling matches alterarCampo.
	 */
	public void incluirCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		try {
			PaginaServicesImplFactory.getInstance().getService().incluirCampo(
					pCampoPaginaTO);
		} catch (ValidacaoCampoException e) {
			logger.error("ERRO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Adds a page; exception handling matches alterarPagina.
	 */
	public void incluirPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		try {
			PaginaServicesImplFactory.getInstance().getService().incluirPagina(
					pPaginaTO);
		} catch (ValidacaoPaginaException e) {
			logger.error("ERRO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Returns whatever the service returns for the id, unchanged. There is no validation branch,
	 * so every exception here is wrapped in InfraEstruturaException, whatever its type.
	 */
	public SdCampoPaginaTO recuperarCampo(Long pIdCampo) {
		try {
			return PaginaServicesImplFactory.getInstance().getService()
					.recuperarCampo(pIdCampo);
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Lists the fields matching the given field object. The list comes straight from the service,
	 * and any exception is wrapped as in recuperarCampo.
	 */
	public List<SdCampoPaginaTO> recuperarCampos(SdCampoPaginaTO pCampoPaginaTO) {
		try {
			return PaginaServicesImplFactory.getInstance().getService()
					.recuperarCampos(pCampoPaginaTO);
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Overload that lists the fields of a page. The argument's static type picks the overload at
	 * compile time, so a call with a bare null literal is ambiguous between the two and does not
	 * compile without a cast.
	 */
	public List<SdCampoPaginaTO> recuperarCampos(SdPaginaTO pPaginaTO) {
		try {
			return PaginaServicesImplFactory.getInstance().getService()
					.recuperarCampos(pPaginaTO);
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Looks a page up by numeric id; the result or exception passes through as in recuperarCampo.
	 */
	public SdPaginaTO recuperarPagina(Long pId) {
		try {
			return PaginaServicesImplFactory.getInstance().getService()
					.recuperarPagina(pId);
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * Looks a page up by its code string instead of its id. A bare null argument is ambiguous with
	 * the Long overload, for the same reason as with recuperarCampos.
	 */
	public SdPaginaTO recuperarPagina(String pCodigoPagina) {
		try {
			return PaginaServicesImplFactory.getInstance().getService()
					.recuperarPagina(pCodigoPagina);
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCampo alterarPagina excluirCampo excluirPagina incluirCampo incluirPagina recuperarCampo recuperarCampos recuperarCampos recuperarConfiguracao recuperarPagina recuperarPagina salvarConfiguracao", e);
		}
	}

	/**
	 * The context is ignored and not stored, since no method here uses it.
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException,
			RemoteException {
	}
}
