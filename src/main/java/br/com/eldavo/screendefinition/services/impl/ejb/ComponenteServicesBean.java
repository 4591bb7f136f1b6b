/*
 * Serves component maintenance and screen association requests through an EJB 2 session bean whose
 * public methods match IComponenteServicesRemote. Each method forwards its argument to the service
 * obtained from ComponenteServicesImplFactory at call time. Writes on SdComponenteTO report
 * ValidacaoComponenteException, and associating or dissociating an SdCompTelaTO reports
 * ValidacaoCompTelaException. In both cases the validation exception is logged and rethrown, and
 * any other Exception is logged and wrapped in InfraEstruturaException. The lookup
 * buscarComponentePorCodigo has no such handling, the lifecycle callbacks are empty and the static
 * logger is the only shared state.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exception.ValidacaoCompTelaException;
import br.com.eldavo.screendefinition.exception.ValidacaoComponenteException;
import br.com.eldavo.screendefinition.services.ComponenteServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * ComponenteServicesBean.
 *
 */
public class ComponenteServicesBean implements SessionBean {

	/**
	 * Shared by all instances. The five methods with error handling log identical texts that name
	 * all five, so the stack trace shows which one failed.
	 */
	private static Logger logger = Logger.getLogger(
			ComponenteServicesBean.class, "SCREEN DEFINITION");

	/**
	 * 
	 * @param pComponente
	 *            Componente.
	 * @throws ValidacaoComponenteException
	 *             Validacao componente exception.
	 */
	public void alterarComponente(SdComponenteTO pComponente)
			throws ValidacaoComponenteException {

		// Catching the validation type first keeps it out of the wrapping clause below, so the
		// caller receives ValidacaoComponenteException itself.
		try {
			ComponenteServicesImplFactory.getInstance().getService()
					.alterarComponente(pComponente);
		} catch (ValidacaoComponenteException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
			// Rethrows the same object after logging, preserving its type and stack trace.
			throw e;
		} catch (Exception e) {

			// Any other Exception, checked or unchecked, from the lookup or the service lands
			// here; Errors are not caught.
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela",
					e);
			// The original is kept as the cause, and InfraEstruturaException is thrown undeclared,
			// so it is unchecked. Example: an IllegalStateException from the service reaches the
			// caller as InfraEstruturaException with that cause.
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
		}

	}

	/**
	 * 
	 * @param pCompTelaTO
	 *            Componente.
	 * @throws ValidacaoCompTelaException
	 *             Validacao ASSOCIAR ou DESASSOCIAR componente exception.
	 */
	public void associarTela(SdCompTelaTO pCompTelaTO)
			throws ValidacaoCompTelaException {

		// Only ValidacaoCompTelaException and its subclasses pass through unwrapped here; every
		// other Exception, whatever its name, goes to the general clause.
		try {
			ComponenteServicesImplFactory.getInstance().getService()
					.associarTela(pCompTelaTO);
		} catch (ValidacaoCompTelaException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
			// Rethrown unchanged so the caller can tell a validation failure apart from the
			// wrapped ones.
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
		}
	}

	/**
	 * 
	 * @param pCodigoComponente
	 *            String.
	 * @return SdComponenteTO.
	 */
	public SdComponenteTO buscarComponentePorCodigo(String pCodigoComponente) {

		// There is no try/catch here. This method declares no exceptions, so the service's lookup
		// can throw only unchecked ones, and they pass through without logging or wrapping. The
		// result, null included, is returned as received.
		return ComponenteServicesImplFactory.getInstance().getService()
				.buscarComponentePorCodigo(pCodigoComponente);
	}

	/**
	 * 
	 * @param pCompTelaTO
	 *            Componente.
	 * @throws ValidacaoCompTelaException
	 *             Validacao ASSOCIAR ou DESASSOCIAR componente exception.
	 */
	public void desassociaTela(SdCompTelaTO pCompTelaTO)
			throws ValidacaoCompTelaException {

		try {
			// Same handling as associarTela, forwarding to the service's desassociaTela.
			ComponenteServicesImplFactory.getInstance().getService()
					.desassociaTela(pCompTelaTO);
		} catch (ValidacaoCompTelaException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
		}
	}

	/**
	 * 
	 * @throws CreateException
	 *             Create exception.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * Ativa o obj.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * Retira obj de contexto.
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * Remove o obj de contexto.
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * 
	 * @param sessionContext
	 *            Session context.
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws EJBException, RemoteException {
	}

	/**
	 * 
	 * @param pComponente
	 *            Componente.
	 * @throws ValidacaoComponenteException
	 *             Validacao componente exception.
	 */
	public void excluirComponente(SdComponenteTO pComponente)
			throws ValidacaoComponenteException {

		try {
			// Same flow as alterarComponente, forwarding to excluirComponente.
			ComponenteServicesImplFactory.getInstance().getService()
					.excluirComponente(pComponente);
		} catch (ValidacaoComponenteException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
		}
	}

	/**
	 * 
	 * @param pComponente
	 *            Componente.
	 * @throws ValidacaoComponenteException
	 *             Validacao componente exception.
	 */
	public void incluirComponente(SdComponenteTO pComponente)
			throws ValidacaoComponenteException {

		try {
			// Same flow again, forwarding to incluirComponente, and its
			// ValidacaoComponenteException also reaches the caller unwrapped.
			ComponenteServicesImplFactory.getInstance().getService()
					.incluirComponente(pComponente);
		} catch (ValidacaoComponenteException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarComponente excluirComponente incluirComponente associarTela desassociaTela", e);
		}
	}

}
