/*
 * Declares the remote service operations reached through IServicoServicesHome.create(): include,
 * change and delete of a service, plus linking and unlinking a screen to it.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.exception.ValidacaoServicoException;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Interface que implementa os métodos de cruds do componente.
 *
 */
public interface IServicoServicesRemote extends EJBObject {

    /**
     * Change, delete and include each take a full SdServicoTO and share ValidacaoServicoException
     * with the screen association methods.
     */
    public void alterarServico(SdServicoTO pServico) throws RemoteException, ValidacaoServicoException;

    /**
     * Para associar uma tela ao servico.
     *
     * @param pTelaServico
     * @throws RemoteException
     */
    public void associarTela(SdTelaServicoTO pTelaServico) throws RemoteException, ValidacaoServicoException;

    /**
     * Desassociar tela.
     *
     * @param pTelaServico
     * @throws RemoteException
     */
    public void desassociarTela(SdTelaServicoTO pTelaServico) throws RemoteException, ValidacaoServicoException;

    public void excluirServico(SdServicoTO pServico) throws RemoteException, ValidacaoServicoException;

    public void incluirServico(SdServicoTO pServico) throws RemoteException, ValidacaoServicoException;

    /**
     * Returns the services tied to the given page; recuperarServicosGerais below takes no page at
     * all.
     */
    public List<SdServicoTO> recuperarServicos(SdPaginaTO pPagina) throws RemoteException;

    public List<SdServicoTO> recuperarServicosGerais() throws RemoteException;

}
