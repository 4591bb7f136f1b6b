package br.com.eldavo.screendefinition.services.impl.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface que contem o escopo da home para o componente servicoServices.
 *
 */
public interface IServicoServicesHome extends EJBHome {

    /**
     * Clients obtain the servico service here; creation failures arrive as CreateException.
     */
    public IServicoServicesRemote create() throws RemoteException, CreateException;

}
