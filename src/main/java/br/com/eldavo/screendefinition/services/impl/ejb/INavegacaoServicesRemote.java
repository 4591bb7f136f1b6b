package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoInfNavegacaoException;
import br.com.eldavo.screendefinition.exception.ValidacaoNavegacaoException;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Interface componente ejb que possui todas as operações na navegação de telas
 *
 */
public interface INavegacaoServicesRemote extends EJBObject {

    /**
     * @param pNavegacao
     * @throws ValidacaoNavegacaoException
     * @throws RemoteException
     */
    public void alterarNavegacao(SdNavegacaoPaginaTO pNavegacao) throws RemoteException, ValidacaoNavegacaoException;

    /**
     * @param pInformacaoNavegacao
     * @throws ValidacaoInfNavegacaoException
     * @throws RemoteException
     */
    public void alterarInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInformacaoNavegacao)
            throws RemoteException, ValidacaoInfNavegacaoException;

    /***
     * @param pNavegacao
     * @throws ValidacaoNavegacaoException
     * @throws RemoteException
     */
    public void excluirNavegacao(SdNavegacaoPaginaTO pNavegacao) throws RemoteException, ValidacaoNavegacaoException;

    /**
     * @param pInformacaoNavegacao
     * @throws ValidacaoInfNavegacaoException
     * @throws RemoteException
     */
    public void excluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInformacaoNavegacao)
            throws RemoteException, ValidacaoInfNavegacaoException;

    /**
     * @param pNavegacao
     * @throws ValidacaoNavegacaoException
     * @throws RemoteException
     */
    public void incluirNavegacao(SdNavegacaoPaginaTO pNavegacao) throws RemoteException, ValidacaoNavegacaoException;

    /**
     * Adds navigation information, alongside alterarInformacaoNavegacao and
     * excluirInformacaoNavegacao. Business rule failures raise ValidacaoInfNavegacaoException, a
     * different type from the ValidacaoNavegacaoException thrown by the navigation operations
     * themselves. A caller that changes both kinds of record must therefore catch each type. A
     * RemoteException reports a transport or container failure, not a rule that rejected the data.
     */
    public void incluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInformacaoNavegacao)
            throws RemoteException, ValidacaoInfNavegacaoException;

    /**
     * @param pInformacaoNavegacao
     * @return
     * @throws RemoteException
     */
    public List<SdInfoNavegacaoPaginaTO> recuperarInformcoesNavegacao(SdNavegacaoPaginaTO pInformacaoNavegacao)
            throws RemoteException;

    /**
     * @param pPagina
     * @return
     * @throws RemoteException
     */
    public List<SdNavegacaoPaginaTO> recuperarNavegacoes(SdPaginaTO pPagina) throws RemoteException;

    /**
     * Recupera as navegações para uma determinada tela e versão.
     *
     * @param pNomeTela
     * @param pVersao
     * @return
     */
    public List<ViewSdTelaNavegacaoHBTO> recuperarNavegacoesPorVersao(final String pNomeTela, final Long pVersao) throws RemoteException;
}
