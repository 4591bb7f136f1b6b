package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.exception.ValidacaoCompVersaoException;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 *
 * ICompVersaoServicesRemote.
 *
 */
public interface ICompVersaoServicesRemote extends EJBObject {

	/**
	 * 
	 * @param pCompVersao
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoCompVersaoException
	 *             Validacao componente exception.
	 */
	void alterarCompVersao(SdCompVersaoTO pCompVersao)
			throws RemoteException, ValidacaoCompVersaoException;

	/**
	 * 
	 * @param pCompVersao
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoCompVersaoException
	 *             Validacao componente exception.
	 */
	void excluirCompVersao(SdCompVersaoTO pCompVersao)
			throws RemoteException, ValidacaoCompVersaoException;

	/**
	 * 
	 * @param pCompVersao
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoCompVersaoException
	 *             Validacao componente exception.
	 */
	void incluirCompVersao(SdCompVersaoTO pCompVersao)
			throws RemoteException, ValidacaoCompVersaoException;

}
