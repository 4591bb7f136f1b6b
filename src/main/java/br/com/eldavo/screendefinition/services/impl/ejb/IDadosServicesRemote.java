package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.exception.ValidacaoDadosException;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 *
 * IDadosServicesRemote.
 *
 */
public interface IDadosServicesRemote extends EJBObject {

	/**
	 * 
	 * @param pDados
	 *            Dados.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoDadosException
	 *             Validacao dados exception.
	 */
	void alterarDados(SdDadosTO pDados) throws RemoteException,
			ValidacaoDadosException;

	/**
	 * 
	 * @param pDados
	 *            Dados.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoDadosException
	 *             Validacao dados exception.
	 */
	void excluirDados(SdDadosTO pDados) throws RemoteException,
			ValidacaoDadosException;

	/**
	 * 
	 * @param pDados
	 *            Dados.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoDadosException
	 *             Validacao dados exception.
	 */
	void incluirDados(SdDadosTO pDados) throws RemoteException,
			ValidacaoDadosException;

	/**
	 * 
	 * @param pCodigoTela
	 *            String.
	 * @param pVersaoCorrente
	 *            Versão.
	 * @return SdDadosTO.
	 * @throws RemoteException
	 *             Remote exception.
	 */
	SdDadosTO recuperarDados(String pCodigoTela, Versao pVersaoCorrente) throws RemoteException;

}
