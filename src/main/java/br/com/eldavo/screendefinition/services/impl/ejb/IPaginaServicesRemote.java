/*
 * Declares the remote page and field maintenance operations returned by
 * IPaginaServicesHome.create(). Pages and fields each have include, change and delete methods with
 * their own validation exception, and the read methods are overloaded so a page or field can be
 * fetched by identifier, page name, page object or a sample field.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoPaginaException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Interface que define os serviços de pagina.
 * 
 *
 */
public interface IPaginaServicesRemote extends EJBObject {

    public void alterarCampo(SdCampoPaginaTO pCampo) throws RemoteException, ValidacaoCampoException;

    public void alterarPagina(SdPaginaTO pPagina) throws RemoteException, ValidacaoPaginaException;

    public void excluirCampo(SdCampoPaginaTO pCampo) throws RemoteException, ValidacaoCampoException;

    public void excluirPagina(SdPaginaTO pPagina) throws RemoteException, ValidacaoPaginaException;

    public void incluirCampo(SdCampoPaginaTO pCampo) throws RemoteException, ValidacaoCampoException;

    public void incluirPagina(SdPaginaTO pPagina) throws RemoteException, ValidacaoPaginaException;

    /**
     * Looks up a single field by its Long identifier and declares only RemoteException, no
     * validation exception.
     */
    public SdCampoPaginaTO recuperarCampo(Long pIdCampo) throws RemoteException;

    /**
     * Overloaded with the SdPaginaTO version below: this one receives a field transfer object, the
     * other a page.
     */
    public List<SdCampoPaginaTO> recuperarCampos(SdCampoPaginaTO pCampoPagina) throws RemoteException;

    /**
     * @param pPagina
     * @return
     * @throws RemoteException
     */
    public List<SdCampoPaginaTO> recuperarCampos(SdPaginaTO pPagina) throws RemoteException;

    /**
     * @param pIdPagina
     * @return
     * @throws RemoteException
     */
    public SdPaginaTO recuperarPagina(Long pIdPagina) throws RemoteException;

    /**
     * @param pNomePagina
     * @return
     * @throws RemoteException
     */
    public SdPaginaTO recuperarPagina(String pNomePagina) throws RemoteException;

}
