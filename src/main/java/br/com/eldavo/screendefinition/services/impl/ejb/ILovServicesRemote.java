/*
 * Declares the remote list-of-values operations, created through ILovServicesHome.create() and
 * carried out by LovServicesBean, whose public methods have these same signatures without
 * RemoteException. Writes on a whole list and writes on its individual values raise separate
 * validation exceptions.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.exception.ValidacaoLovException;
import br.com.eldavo.screendefinition.exception.ValidacaoValorLovException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Interface que possui todos os métodos referentes o servico de lov.
 *
 */
public interface ILovServicesRemote extends EJBObject {

	public void alterarLov(SdLovTO pLov) throws RemoteException, ValidacaoLovException;

	public void alterarValorLov(SdValorLovTO pValorLov) throws RemoteException, ValidacaoValorLovException;

	public void excluirLov(SdLovTO pLov) throws RemoteException, ValidacaoLovException;

	public void excluirValorLov(SdValorLovTO pValorLov) throws RemoteException, ValidacaoValorLovException;

	public void incluirLov(SdLovTO pLov) throws RemoteException, ValidacaoLovException;

	public void incluirValorLov(SdValorLovTO pValorLov) throws RemoteException, ValidacaoValorLovException;

	/**
	 * Reads declare no validation exception; values are fetched for a given list, and the list
	 * itself is looked up from a page field.
	 */
	public List<SdValorLovTO> recuperarListaValoresLov(SdLovTO pLov) throws RemoteException;

	public SdLovTO recuperarLov(SdCampoPaginaTO pCampoPagina) throws RemoteException;

}
