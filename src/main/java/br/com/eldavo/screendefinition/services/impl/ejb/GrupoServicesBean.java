/*
 * Maintains page groups and the fields associated with them through an EJB 2 session bean. Each
 * call is delegated to the service that GrupoServicesImplFactory returns at call time. Group
 * writes report ValidacaoGrupoException, and field association or dissociation reports
 * ValidacaoAssociacaoCampoException; both are logged and rethrown as is, while any other Exception
 * is logged and wrapped in InfraEstruturaException. The two queries, recuperaGrupos by SdPaginaTO
 * and recuperaGruposPorVersao by screen code and version number, declare no checked exception, so
 * every Exception they catch leaves wrapped. The lifecycle callbacks are empty and the static
 * logger is the only shared state.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoAssociacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoGrupoException;
import br.com.eldavo.screendefinition.services.GrupoServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * GrupoServicesBean.
 *
 */
public class GrupoServicesBean implements SessionBean {

	/**
	 * Shared by all instances. Six of the seven business methods log texts naming those six, while
	 * recuperaGruposPorVersao logs its own name, so for the six the stack trace tells which call
	 * failed.
	 */
	private static Logger logger = Logger.getLogger(GrupoServicesBean.class,
			"SCREEN DEFINITION");

	/**
	 * @param pGrupoPaginaTO
	 *            Grupo.
	 * @throws ValidacaoGrupoException
	 *             validação grupo exception.
	 */
	public void alterarGrupo(SdGrupoPaginaTO pGrupoPaginaTO)
			throws ValidacaoGrupoException {

		// Group validation failures are caught ahead of the general clause so they reach the
		// caller as ValidacaoGrupoException, not wrapped.
		try {
			GrupoServicesImplFactory.getInstance().getService()
					.alterarGrupo(pGrupoPaginaTO);
		} catch (ValidacaoGrupoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
			// Rethrows the same object after logging, keeping its type and stack trace.
			throw e;
		} catch (Exception e) {

			// Any other Exception, checked or unchecked, from the lookup or the service lands
			// here; Errors are not caught.
			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos",
					e);
			// InfraEstruturaException is thrown undeclared, so it is unchecked, and it carries the
			// original as its cause. Example: a ClassCastException in the service reaches the
			// caller as InfraEstruturaException whose getCause() is that ClassCastException.
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
		}

	}

	/**
	 * 
	 * @param pCampoPaginaTO
	 *            Campo.
	 * @throws ValidacaoAssociacaoCampoException
	 *             Validação associação campo exception.
	 */
	public void associarCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoAssociacaoCampoException {

		// Field association has its own validation type, and only
		// ValidacaoAssociacaoCampoException and its subclasses pass through unwrapped.
		try {
			GrupoServicesImplFactory.getInstance().getService()
					.associarCampo(pCampoPaginaTO);
		} catch (ValidacaoAssociacaoCampoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
		}
	}

	/**
	 * 
	 * @param pCampoPaginaTO
	 *            Campo.
	 * @throws ValidacaoAssociacaoCampoException
	 *             Validação associação campo exception.
	 */
	public void desassociarCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoAssociacaoCampoException {

		try {
			// Same handling as associarCampo, forwarding to the service's desassociarCampo.
			GrupoServicesImplFactory.getInstance().getService()
					.desassociarCampo(pCampoPaginaTO);
		} catch (ValidacaoAssociacaoCampoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
		}
	}

	/**
	 * 
	 * @throws CreateException
	 *             Create exception.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * Ativa o obj.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * Retira obj de contexto.
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * Remove o obj de contexto.
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * 
	 * @param sessionContext
	 *            Session context.
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws EJBException, RemoteException {
	}

	/**
	 * @param pGrupoPaginaTO
	 *            Grupo.
	 * @throws ValidacaoGrupoException
	 *             validação grupo exception.
	 */
	public void excluirGrupo(SdGrupoPaginaTO pGrupoPaginaTO)
			throws ValidacaoGrupoException {

		try {
			// Same flow as alterarGrupo, forwarding to excluirGrupo.
			GrupoServicesImplFactory.getInstance().getService()
					.excluirGrupo(pGrupoPaginaTO);
		} catch (ValidacaoGrupoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
		}
	}

	/**
	 * @param pGrupoPaginaTO
	 *            Grupo.
	 * @throws ValidacaoGrupoException
	 *             validação grupo exception.
	 */
	public void incluirGrupo(SdGrupoPaginaTO pGrupoPaginaTO)
			throws ValidacaoGrupoException {

		try {
			// Same flow as alterarGrupo, forwarding to incluirGrupo.
			GrupoServicesImplFactory.getInstance().getService()
					.incluirGrupo(pGrupoPaginaTO);
		} catch (ValidacaoGrupoException e) {

			logger.error("ERRO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
			throw e;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
		}
	}

	/**
	 * 
	 * @param pPaginaTO
	 *            Pagina.
	 * @return List<SdGrupoPaginaTO>.
	 */
	public List<SdGrupoPaginaTO> recuperaGrupos(SdPaginaTO pPaginaTO) {

		// No checked exception is declared, so every Exception from the lookup or the query is
		// logged and wrapped, and none passes through in its own type.
		try {
			List<SdGrupoPaginaTO> retorno = GrupoServicesImplFactory
					.getInstance().getService().recuperaGrupos(pPaginaTO);
			// The list is returned as received. This method neither copies it nor checks it for
			// null, so an empty or null result reaches the caller unchanged.
			return retorno;
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos",
					e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo alterarGrupo associarCampo desassociarCampo excluirGrupo incluirGrupo recuperaGrupos", e);
		}
	}

	/**
	 * 
	 * @param pCodigoTela
	 *            Código da tela.
	 * @param pNumeroVersao
	 *            Número da versão.
	 * @return List<ViewSdTelaGrupoHBTO>.
	 */
	public List<ViewSdTelaGrupoHBTO> recuperaGruposPorVersao(String pCodigoTela, Long pNumeroVersao) {

		// Same wrapping as recuperaGrupos, but the log and exception texts name only this method.
		try {
			// pCodigoTela and pNumeroVersao go to the service without checks here, and a null Long
			// is passed on as null without being unboxed.
			return GrupoServicesImplFactory.getInstance().getService()
					.recuperaGruposPorVersao(pCodigoTela, pNumeroVersao);
		} catch (Exception e) {

			logger.error("ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo recuperaGruposPorVersao", e);
			throw new InfraEstruturaException(
					"ERRO N\u00c3O ESPERADO ao executar o m\u00e9todo recuperaGruposPorVersao", e);
		}
	}

}
