package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.exception.ValidacaoStatusVersaoException;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interface que engloba todos as operações de status.
 *
 */
public interface IStatusVersaoServicesRemote extends EJBObject {

    /**
     * Implementa as inclusões de status de versão validando as regras de negócio.
     *
     * @param pStatusVersao
     * @throws ValidacaoStatusVersaoException
     * @throws RemoteException
     */
    public void incluirStatusVersao(final SdStatusVersaoTO pStatusVersao)
            throws RemoteException, ValidacaoStatusVersaoException;

    /**
     * Retorna um objeto vazio.
     *
     * @return
     * @throws RemoteException
     */
    public SdStatusVersaoTO newStatusVersaoTO() throws RemoteException;

    /**
     * @param pStatusVersao
     * @param pStatusOrdem
     * @return
     * @throws RemoteException
     */
    public Boolean validaOrdemStatus(final Long pStatusVersao, final Long pStatusOrdem) throws RemoteException;

    /**
     * @param pStatusVersao
     * @return
     * @throws RemoteException
     */
    public SdStatusVersaoTO buscarStatusPorId(final Long pStatusVersao) throws RemoteException;

    /**
     * @param pStatusVersao
     * @throws RemoteException
     * @throws ValidacaoStatusVersaoException
     */
    public void alterarStatusVersao(final SdStatusVersaoTO pStatusVersao)
            throws RemoteException, ValidacaoStatusVersaoException;

    /**
     * @param pStatusVersao
     * @throws RemoteException
     * @throws ValidacaoStatusVersaoException
     */
    public void excluirStatusVersao(final SdStatusVersaoTO pStatusVersao)
            throws RemoteException, ValidacaoStatusVersaoException;

}
