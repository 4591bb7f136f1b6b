package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface que implementa a home do bean Lov.
 *
 */
public interface ILovServicesHome extends EJBHome {

    /**
     * Clients obtain the lov service here; creation failures arrive as CreateException.
     */
    public ILovServicesRemote create() throws RemoteException, CreateException;

}
