/*
 * Exposes service definitions and their links to screens as a session bean. Each call is forwarded
 * to the object from ServicoServicesImplFactory.getInstance().getService(), looked up on every
 * call. Methods that change data log and rethrow ValidacaoServicoException unchanged and wrap any
 * other exception in InfraEstruturaException; the two read methods wrap every exception. The bean
 * holds no per-instance state, so its lifecycle callbacks are empty.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exception.ValidacaoServicoException;
import br.com.eldavo.screendefinition.services.ServicoServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * BEAN DEFINIÇÃO SERVICO
 */
public class ServicoServicesBean implements SessionBean {

	/**
	 * One static logger shared by all instances; it is the class's only field.
	 */
	private static Logger logger = Logger.getLogger(ServicoServicesBean.class, "SCREEN DEFINITION");

	/**
	 * Updates a service definition. This method makes no check on the argument and leaves
	 * validation to the service, whose ValidacaoServicoException is logged and rethrown as the
	 * same instance.
	 */
	public void alterarServico(SdServicoTO pServicoPaginaTO)
			throws ValidacaoServicoException {

		// The factory lookup sits inside the try, so a failure to obtain the service is wrapped
		// like any other unexpected error.
		try {
			ServicoServicesImplFactory.getInstance().getService().alterarServico(pServicoPaginaTO);
		} catch (ValidacaoServicoException e) {
			logger.error("ERRO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw e;
		} catch (Exception e) {
			// Reached only by exceptions other than the validation one caught above. The log text
			// is shared by every method of this class, so the stack trace identifies the failing
			// operation.
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais",e);
			// Wrapping keeps the caught exception as the cause. InfraEstruturaException must be
			// unchecked, since the read methods throw it without a throws clause.
			throw new InfraEstruturaException("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);

		}
	}

	/**
	 * Links a screen to a service through the given link object; handling matches alterarServico.
	 */
	public void associarTela(SdTelaServicoTO pTelaServicoTO)
			throws ValidacaoServicoException {
		try {
			ServicoServicesImplFactory.getInstance().getService().associarTela(pTelaServicoTO);
		} catch (ValidacaoServicoException e) {
			logger.error("ERRO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais",e);
			throw new InfraEstruturaException("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
	
		}
	}

	/**
	 * Removes the link described by the argument, with the same log, rethrow and wrap handling.
	 */
	public void desassociarTela(SdTelaServicoTO pTelaServicoTO)
			throws ValidacaoServicoException {
		try {
			ServicoServicesImplFactory.getInstance().getService().desassociarTela(pTelaServicoTO);
		} catch (ValidacaoServicoException e) {
			logger.error("ERRO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw new InfraEstruturaException("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
	
		}
	}

	/**
	 * Empty lifecycle callbacks: no resources are held in fields, so activation and passivation
	 * have nothing to restore or save.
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
	 * Deletes a service definition; exception handling matches alterarServico.
	 */
	public void excluirServico(SdServicoTO pServicoPaginaTO)
			throws ValidacaoServicoException {
		try {
			ServicoServicesImplFactory.getInstance().getService().excluirServico(pServicoPaginaTO);
		} catch (ValidacaoServicoException e) {
			logger.error("ERRO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw new InfraEstruturaException("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
	
		}
	}

	/**
	 * Adds a service definition; exception handling matches alterarServico.
	 */
	public void incluirServico(SdServicoTO pServicoPaginaTO)
			throws ValidacaoServicoException {
		try {
			ServicoServicesImplFactory.getInstance().getService().incluirServico(pServicoPaginaTO);
		} catch (ValidacaoServicoException e) {
			logger.error("ERRO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw e;
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw new InfraEstruturaException("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
	
		}
	}

	/**
	 * Lists the services of the given page, returning the service's list as is. There is no
	 * validation branch, so every exception is wrapped.
	 */
	public List<SdServicoTO> recuperarServicos(SdPaginaTO pPaginaTO) {
		try {
			return ServicoServicesImplFactory.getInstance().getService().recuperarServicos(pPaginaTO);
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw new InfraEstruturaException("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
	
		}
	}

	/**
	 * Takes no filter and returns the service's recuperarServicosGerais list as is; any exception
	 * is wrapped as in recuperarServicos.
	 */
	public List<SdServicoTO> recuperarServicosGerais() {
		try {
			return ServicoServicesImplFactory.getInstance().getService().recuperarServicosGerais();
		} catch (Exception e) {
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
			throw new InfraEstruturaException("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo associarTela desassociarTela alterarServico excluirServico incluirServico recuperarServicos recuperarServicosGerais", e);
	
		}
	}

	/**
	 * The container's context is discarded; nothing here uses it.
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException,
			RemoteException {
	}

}
