/*
 * Exposes changes, deletions and inclusions of SdCompVersaoTO records through an EJB 2 session
 * bean whose business methods match ICompVersaoServicesRemote. Each method asks
 * CompVersaoServicesImplFactory for the service on every call and forwards its argument unchanged.
 * A ValidacaoCompVersaoException is logged and rethrown as is, while any other Exception is logged
 * and wrapped in InfraEstruturaException. The lifecycle callbacks are empty and leave no
 * per-instance state, so the business methods may be called in any order.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exception.ValidacaoCompVersaoException;
import br.com.eldavo.screendefinition.services.CompVersaoServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * CompVersaoServicesBean.
 *
 */
public class CompVersaoServicesBean implements SessionBean {

	/**
	 * Created once per class and shared by all instances. The three methods log the same message
	 * texts, and those texts name all three, so the attached stack trace is what shows which
	 * operation failed.
	 */
	private static Logger logger = Logger.getLogger(
			CompVersaoServicesBean.class, "SCREEN DEFINITION");

	/**
	 * 
	 * @param pCompVersao
	 *            Componente.
	 * @throws ValidacaoCompVersaoException
	 *             Validacao componente exception.
	 */
	public void alterarCompVersao(SdCompVersaoTO pCompVersao)
			throws ValidacaoCompVersaoException {

		// Validation failures are caught first so they skip the general clause below and reach the
		// caller with their declared type instead of being wrapped.
		try {
			// The factory and its service are looked up again on every call, and the bean holds no
			// reference between requests.
			CompVersaoServicesImplFactory.getInstance().getService()
					.alterarCompVersao(pCompVersao);
		} catch (ValidacaoCompVersaoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao", e);
			// Rethrows the same object after it has been logged here, keeping its type and stack
			// trace.
			throw e;
		} catch (Exception e) {

			// Reached by any other Exception, checked or unchecked, from the lookup or the
			// service; Errors are not caught and propagate as they are.
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao",
					e);
			// InfraEstruturaException is not declared, so it must be unchecked, and the original
			// stays as its cause. Example: a NullPointerException in the service reaches the
			// caller as InfraEstruturaException whose getCause() returns that
			// NullPointerException.
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao", e);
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
	 * @param pCompVersao
	 *            Componente.
	 * @throws ValidacaoCompVersaoException
	 *             Validacao componente exception.
	 */
	public void excluirCompVersao(SdCompVersaoTO pCompVersao)
			throws ValidacaoCompVersaoException {

		try {
			CompVersaoServicesImplFactory.getInstance().getService()
					.excluirCompVersao(pCompVersao);
		} catch (ValidacaoCompVersaoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao", e);
		}
	}

	/**
	 * 
	 * @param pCompVersao
	 *            Componente.
	 * @throws ValidacaoCompVersaoException
	 *             Validacao componente exception.
	 */
	public void incluirCompVersao(SdCompVersaoTO pCompVersao)
			throws ValidacaoCompVersaoException {

		try {
			// Same flow again, forwarding to incluirCompVersao, and its validation failures also
			// pass through unwrapped.
			CompVersaoServicesImplFactory.getInstance().getService()
					.incluirCompVersao(pCompVersao);
		} catch (ValidacaoCompVersaoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarCompVersao excluirCompVersao incluirCompVersao", e);
		}
	}

}
