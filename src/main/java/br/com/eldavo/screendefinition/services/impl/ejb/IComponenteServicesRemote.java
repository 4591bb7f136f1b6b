package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.exception.ValidacaoCompTelaException;
import br.com.eldavo.screendefinition.exception.ValidacaoComponenteException;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 *
 * IComponenteServicesRemote.
 *
 */
public interface IComponenteServicesRemote extends EJBObject {

	/**
	 * 
	 * @param pComponente
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoComponenteException
	 *             Validacao componente exception.
	 */
	void alterarComponente(SdComponenteTO pComponente)
			throws RemoteException, ValidacaoComponenteException;

	/**
	 * 
	 * @param pCompTelaTO
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoCompTelaException
	 *             Validacao ASSOCIAR ou DESASSOCIAR componente exception.
	 */
	void associarTela(SdCompTelaTO pCompTelaTO) throws RemoteException,
			ValidacaoCompTelaException;

	/**
	 * 
	 * @param pCodigoComponente
	 *            String.
	 * @return SdComponenteTO.
	 * @throws RemoteException Remote exception.
	 */
    SdComponenteTO buscarComponentePorCodigo(String pCodigoComponente)
            throws RemoteException;
    
	/**
	 * 
	 * @param pCompTelaTO
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoCompTelaException
	 *             Validacao ASSOCIAR ou DESASSOCIAR componente exception.
	 */
	void desassociaTela(SdCompTelaTO pCompTelaTO)
			throws RemoteException, ValidacaoCompTelaException;

	/**
	 * 
	 * @param pComponente
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoComponenteException
	 *             Validacao componente exception.
	 */
	void excluirComponente(SdComponenteTO pComponente)
			throws RemoteException, ValidacaoComponenteException;

	/**
	 * 
	 * @param pComponente
	 *            Componente.
	 * @throws RemoteException
	 *             Remote exception.
	 * @throws ValidacaoComponenteException
	 *             Validacao componente exception.
	 */
	void incluirComponente(SdComponenteTO pComponente)
			throws RemoteException, ValidacaoComponenteException;

}
