package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface que implementa a inerface home do bean grupoServices.
 * 
 *
 */
public interface IGrupoServicesHome extends EJBHome {

	/**
	 * Clients obtain the grupo service through this factory; creation failures arrive as
	 * CreateException.
	 */
	public IGrupoServicesRemote create() throws RemoteException, CreateException;

}
