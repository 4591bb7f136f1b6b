/*
 * Exposes status-version operations as an EJB session bean by passing each call on to the service
 * obtained from StatusVersaoServicesImplFactory. Every business method asks the factory for the
 * service again through getInstance().getService(), so the bean keeps no state beyond the static
 * logger, and its lifecycle callbacks have nothing to do. Validation failures
 * (ValidacaoStatusVersaoException) are logged and rethrown unchanged. Any other exception is
 * logged and wrapped in InfraEstruturaException with the original attached as its cause.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exception.ValidacaoStatusVersaoException;
import br.com.eldavo.screendefinition.services.StatusVersaoServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class StatusVersaoServicesBean implements SessionBean {
	
	/**
	 * Logger. 
	 */
	private static Logger logger = Logger.getLogger(StatusVersaoServicesBean.class, "SCREEN DEFINITION");
	
	/**
	 * 
	 * @param pStatusVersao
	 * @throws ValidacaoStatusVersaoException
	 */
	public void incluirStatusVersao(SdStatusVersaoTO pStatusVersao) throws ValidacaoStatusVersaoException {
		try {
			// The service is resolved per call instead of being held in a field, so nothing has to
			// be initialised in ejbCreate or restored after passivation.
			StatusVersaoServicesImplFactory.getInstance().getService().incluirStatusVersao(pStatusVersao);
		} catch (ValidacaoStatusVersaoException e) {
			// This handler sits before the general Exception handler so that a validation failure
			// reaches the client as itself rather than wrapped; Java also requires the narrower
			// catch to come first.
			logger.error("ERRO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			// Rethrowing the same instance keeps its message and stack trace for the caller's
			// validation handling.
			throw (e);
		} catch (Exception e) {
			// Anything else, checked or unchecked, becomes an InfraEstruturaException with the
			// original as its cause. That includes a failure inside the factory itself. The logged
			// text is the same in every method, so the attached stack trace is what identifies the
			// failing operation.
			logger.error("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw new InfraEstruturaException("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
		}
	}

	/**
	 * 
	 * @return SdStatusVersaoTO
	 */
	public SdStatusVersaoTO newStatusVersaoTO() {
		try {
			// No validation exception is declared here, so every failure takes the wrapping path
			// below, whether it comes from the factory or from the service.
			SdStatusVersaoTO retorno = StatusVersaoServicesImplFactory.getInstance().getService().newStatusVersaoTO();
			return retorno;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw new InfraEstruturaException("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
		}
	}

	/**
	 * 
	 * @param pIdAntigoStatus
	 * @param pIdNovoStatus
	 * @return Boolean
	 */
	public Boolean validaOrdemStatus(Long pIdAntigoStatus, Long pIdNovoStatus) {
		try {
			// Both ids are forwarded as given, nulls included, and the Boolean is returned without
			// any check in this bean.
			Boolean retorno = StatusVersaoServicesImplFactory.getInstance().getService().validaOrdemStatus(pIdAntigoStatus,
					pIdNovoStatus);
			return retorno;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw new InfraEstruturaException("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
		}
	}

	/**
	 * 
	 * @param pId
	 * @return SdStatusVersaoTO
	 */
	public SdStatusVersaoTO buscarStatusPorId(Long pId) {
		try {
			// The result is returned exactly as the service produces it; what an unknown id yields
			// is decided by the service.
			SdStatusVersaoTO retorno = StatusVersaoServicesImplFactory.getInstance().getService().buscarStatusPorId(pId);
			return retorno;
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw new InfraEstruturaException("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
		}
	}

	/**
	 * 
	 * @param pStatusVersao
	 * @throws ValidacaoStatusVersaoException
	 */
	public void alterarStatusVersao(SdStatusVersaoTO pStatusVersao) throws ValidacaoStatusVersaoException {
		try {
			// Same split as in incluirStatusVersao: validation errors pass through unchanged and
			// every other error is wrapped.
			StatusVersaoServicesImplFactory.getInstance().getService().alterarStatusVersao(pStatusVersao);
		} catch (ValidacaoStatusVersaoException e) {
			logger.error("ERRO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw (e);
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw new InfraEstruturaException("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
		}
	}

	/**
	 * 
	 * @param pStatusVersao
	 * @throws ValidacaoStatusVersaoException
	 */
	public void excluirStatusVersao(SdStatusVersaoTO pStatusVersao) throws ValidacaoStatusVersaoException {
		try {
			// Exclusion follows the same pattern; a validation failure raised by the service
			// reaches the client unchanged.
			StatusVersaoServicesImplFactory.getInstance().getService().excluirStatusVersao(pStatusVersao);
		} catch (ValidacaoStatusVersaoException e) {
			logger.error("ERRO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw (e);
		} catch (Exception e) {
			logger.error("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
			throw new InfraEstruturaException("ERRO NÃO ESPERADO ao executar o método incluirStatusVersao newStatusVersaoTO validaOrdemStatus buscarStatusPorId alterarStatusVersao excluirStatusVersao", e);
		}
	}

	/**
	 * Empty because the bean has no fields to set up.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * The SessionContext is discarded, since no method here uses it.
	 */
	public void setSessionContext(SessionContext sessionContext) throws EJBException, RemoteException {
	}
}
