package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * IDadosServicesHome.
 * 
 */
public interface IDadosServicesHome extends EJBHome {
	
	/**
	 * @return IDadosServicesRemote.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws CreateException
	 *             Create exception.
	 */
	IDadosServicesRemote create() throws RemoteException,
			CreateException;

}
