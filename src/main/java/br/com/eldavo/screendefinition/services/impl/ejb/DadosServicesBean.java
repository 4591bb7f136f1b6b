/*
 * Handles changes, deletions, inclusions and retrieval of SdDadosTO records through an EJB 2
 * session bean whose methods match IDadosServicesRemote. Each call is delegated to the service
 * from DadosServicesImplFactory. The three write methods log ValidacaoDadosException and rethrow
 * it as is, and they log any other Exception and wrap it in InfraEstruturaException.
 * recuperarDados, which looks data up by screen code and current Versao, has only the general
 * clause. The static logger is the only state kept between calls.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exception.ValidacaoDadosException;
import br.com.eldavo.screendefinition.services.DadosServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * DadosServicesBean.
 *
 */
public class DadosServicesBean implements SessionBean {

	/**
	 * Shared by every instance. All four methods log texts naming all four, so the stack trace
	 * identifies the failing one.
	 */
	private static Logger logger = Logger.getLogger(DadosServicesBean.class,
			"SCREEN DEFINITION");

	/**
	 * 
	 * @param pDados
	 *            Dados.
	 * @throws ValidacaoDadosException
	 *             Validacao dados exception.
	 */
	public void alterarDados(SdDadosTO pDados) throws ValidacaoDadosException {

		// ValidacaoDadosException is caught before the general clause so it leaves with its
		// declared type rather than wrapped.
		try {
			DadosServicesImplFactory.getInstance().getService()
					.alterarDados(pDados);
		} catch (ValidacaoDadosException e) {

			logger.error(
					"ERRO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados",
					e);
			// The same object is rethrown after logging, keeping its type and stack trace.
			throw e;
		} catch (Exception e) {

			logger.error(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados",
					e);
			// InfraEstruturaException is thrown without being declared, so it is unchecked, and
			// the caught exception becomes its cause.
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados", e);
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
	 * @param pDados
	 *            Dados.
	 * @throws ValidacaoDadosException
	 *             Validacao dados exception.
	 */
	public void excluirDados(SdDadosTO pDados) throws ValidacaoDadosException {

		try {
			// Same flow as alterarDados, forwarding to the service's excluirDados.
			DadosServicesImplFactory.getInstance().getService()
					.excluirDados(pDados);
		} catch (ValidacaoDadosException e) {

			logger.error(
					"ERRO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados",
					e);
			throw e;
		} catch (Exception e) {

			logger.error(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados", e);
		}
	}

	/**
	 * 
	 * @param pDados
	 *            Dados.
	 * @throws ValidacaoDadosException
	 *             Validacao dados exception.
	 */
	public void incluirDados(SdDadosTO pDados) throws ValidacaoDadosException {

		try {
			// Same flow again, forwarding to incluirDados.
			DadosServicesImplFactory.getInstance().getService()
					.incluirDados(pDados);
		} catch (ValidacaoDadosException e) {

			logger.error(
					"ERRO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados",
					e);
			throw e;
		} catch (Exception e) {

			logger.error(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados", e);
		}
	}

	/**
	 * 
	 * @param pCodigoTela
	 *            String.
	 * @param pVersaoCorrente
	 *            Versao.
	 * @return sdDadosTO SdDadosTO.
	 */
	public SdDadosTO recuperarDados(String pCodigoTela, Versao pVersaoCorrente) {

		// There is only a general catch here. The method declares no checked exception, so every
		// Exception from the lookup or the retrieval is logged and wrapped, whatever its type.
		try {
			// Neither argument is checked here, so a null screen code or version is passed to the
			// service as given.
			SdDadosTO sdDadosTO = DadosServicesImplFactory.getInstance()
					.getService().recuperarDados(pCodigoTela, pVersaoCorrente);
			// The result is returned as received, so a null from the service reaches the caller
			// unchanged.
			return sdDadosTO;
		} catch (Exception e) {

			logger.error(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarDados excluirDados incluirDados recuperarDados", e);
		}
	}
}
