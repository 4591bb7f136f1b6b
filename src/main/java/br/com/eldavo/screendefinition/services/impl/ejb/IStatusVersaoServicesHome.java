package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface que implementa a home do componente de operações de status.
 *
 */
public interface IStatusVersaoServicesHome extends EJBHome {

    /**
     * Clients obtain the status versao service here; creation failures arrive as CreateException.
     */
    public IStatusVersaoServicesRemote create() throws RemoteException, CreateException;

}
