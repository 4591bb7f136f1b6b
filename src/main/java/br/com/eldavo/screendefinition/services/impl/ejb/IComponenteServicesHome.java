package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * IComponenteServicesHome.
 * 
 */
public interface IComponenteServicesHome extends EJBHome {
	
	/**
	 * @return IComponenteServicesRemote.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws CreateException
	 *             Create exception.
	 */
	IComponenteServicesRemote create() throws RemoteException,
			CreateException;

}
