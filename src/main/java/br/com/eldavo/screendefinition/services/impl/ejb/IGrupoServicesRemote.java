/*
 * Declares the remote business operations of the group service, reached by clients through the
 * reference that IGrupoServicesHome.create() returns. Each write takes a group or field transfer
 * object and may raise a validation exception, while each read returns a list; every method also
 * throws RemoteException, as EJBObject methods must.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoAssociacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoGrupoException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Interface que define todos os métodos para o servico de grupo.
 *
 */
public interface IGrupoServicesRemote extends EJBObject {

    public void alterarGrupo(SdGrupoPaginaTO pGrupo) throws RemoteException, ValidacaoGrupoException;

    /**
     * Field association and removal take only the field transfer object and report rule failures
     * through ValidacaoAssociacaoCampoException rather than the group exception.
     */
    public void associarCampo(SdCampoPaginaTO pCampo) throws RemoteException, ValidacaoAssociacaoCampoException;

    public void desassociarCampo(SdCampoPaginaTO pCampo) throws RemoteException, ValidacaoAssociacaoCampoException;

    public void excluirGrupo(SdGrupoPaginaTO pGrupo) throws RemoteException, ValidacaoGrupoException;

    public void incluirGrupo(SdGrupoPaginaTO pGrupo) throws RemoteException, ValidacaoGrupoException;

    public List<SdGrupoPaginaTO> recuperaGrupos(SdPaginaTO pPagina) throws RemoteException;

    /**
     * Recupera os grupos para uma determinada versao e tela.
     *
     * @param pNomeTela
     * @param pVersao
     * @return
     */
    public List<ViewSdTelaGrupoHBTO> recuperaGruposPorVersao(final String pNomeTela, final Long pVersao) throws RemoteException;
}
