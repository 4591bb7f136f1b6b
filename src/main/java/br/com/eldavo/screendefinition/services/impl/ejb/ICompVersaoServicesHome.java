package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * ICompVersaoServicesHome.
 * 
 */
public interface ICompVersaoServicesHome extends EJBHome {
	
	/**
	 * @return ICompVersaoServicesRemote.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws CreateException
	 *             Create exception.
	 */
	ICompVersaoServicesRemote create() throws RemoteException,
			CreateException;

}
