package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface que define o HOME do componente navegaçãoServices
 *
 */
public interface INavegacaoServicesHome extends EJBHome {

	/**
	 * Clients obtain the navigation service here; creation failures arrive as CreateException.
	 */
	public INavegacaoServicesRemote create() throws RemoteException, CreateException;

}
