package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface que define a home do componente paginaServices
 * 
 *
 */
public interface IPaginaServicesHome extends EJBHome {

	/**
	 * Clients obtain the page service here; creation failures arrive as CreateException.
	 */
	public IPaginaServicesRemote create() throws RemoteException, CreateException;

}
