/*
 * Implements the list-of-values session bean behind ILovServicesRemote: every business method
 * forwards its argument to the service returned by
 * LovServicesImplFactory.getInstance().getService() and hands back that service's result. Failures
 * follow one pattern: a validation exception is logged and rethrown unchanged so the client sees
 * the business error, and any other exception is logged and wrapped in InfraEstruturaException.
 * The bean holds no per-instance state, only a static logger, which is why the lifecycle callbacks
 * have nothing to do.
 */
package br.com.eldavo.screendefinition.services.impl.ejb;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exception.ValidacaoLovException;
import br.com.eldavo.screendefinition.exception.ValidacaoValorLovException;
import br.com.eldavo.screendefinition.services.LovServicesImplFactory;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * EJB implementa todos os serviços para a definição das telas do projeto que cria definições para telas dos projetos.
 *
 */
public class LovServicesBean implements SessionBean {
    /**
     * Shared by all bean instances and tagged with the screen-definition category; every error
     * path below writes to it before throwing.
     */
    private static Logger logger = Logger.getLogger(LovServicesBean.class, "SCREEN DEFINITION");

    /**
     * Public signature matches ILovServicesRemote.alterarLov without RemoteException; the
     * container routes remote calls here by that match, since the class implements only
     * SessionBean.
     */
    public void alterarLov(SdLovTO pLovTO) throws ValidacaoLovException {
        try {
            // The factory and its service are looked up on every call and not kept in a field, so
            // the bean carries nothing between invocations.
            LovServicesImplFactory.getInstance().getService().alterarLov(pLovTO);
        } catch (final ValidacaoLovException e) {
            // The message text is the same in every method of this class, so the attached
            // exception's stack trace is what identifies which operation failed.
            logger.error(
                    "ERRO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            // Rethrowing the same instance keeps the service's message and stack trace for the
            // client.
            throw e;
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            // InfraEstruturaException is not in the throws clause, so it must be unchecked; the
            // original exception is kept as its cause.
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * Same delegation and error handling as alterarLov, but for a single list value, so the
     * pass-through case is ValidacaoValorLovException.
     */
    public void alterarValorLov(SdValorLovTO pValorLovTO) throws ValidacaoValorLovException {
        try {
            LovServicesImplFactory.getInstance().getService().alterarValorLov(pValorLovTO);
        } catch (final ValidacaoValorLovException e) {
            logger.error(
                    "ERRO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw e;
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * Activation, passivation and removal callbacks are empty because the bean keeps no resources
     * or conversational state to restore or release.
     */
    @Override
    public void ejbActivate() throws EJBException, RemoteException {}

    /**
     * Called by the container for ILovServicesHome.create(); not an override because SessionBean
     * does not declare it, and no setup is needed.
     */
    public void ejbCreate() throws CreateException {}

    @Override
    public void ejbPassivate() throws EJBException, RemoteException {}

    @Override
    public void ejbRemove() throws EJBException, RemoteException {}

    /**
     * Deletes a list through the service; a rule violation comes back as ValidacaoLovException,
     * anything else as InfraEstruturaException.
     */
    public void excluirLov(SdLovTO pLovTO) throws ValidacaoLovException {
        try {
            LovServicesImplFactory.getInstance().getService().excluirLov(pLovTO);
        } catch (final ValidacaoLovException e) {
            logger.error(
                    "ERRO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw e;
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * Deletes one value of a list; the value-level exception type keeps its errors apart from
     * whole-list ones.
     */
    public void excluirValorLov(SdValorLovTO pValorLovTO) throws ValidacaoValorLovException {
        try {
            LovServicesImplFactory.getInstance().getService().excluirValorLov(pValorLovTO);
        } catch (final ValidacaoValorLovException e) {
            logger.error(
                    "ERRO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw e;
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * Inserts a list, with the same log-then-rethrow split between validation and unexpected
     * failures.
     */
    public void incluirLov(SdLovTO pLovTO) throws ValidacaoLovException {
        try {
            LovServicesImplFactory.getInstance().getService().incluirLov(pLovTO);
        } catch (final ValidacaoLovException e) {
            logger.error(
                    "ERRO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw e;
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * Inserts a single list value; mirrors incluirLov but passes through
     * ValidacaoValorLovException.
     */
    public void incluirValorLov(SdValorLovTO pValorLovTO) throws ValidacaoValorLovException {
        try {
            LovServicesImplFactory.getInstance().getService().incluirValorLov(pValorLovTO);
        } catch (final ValidacaoValorLovException e) {
            logger.error(
                    "ERRO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw e;
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * Returns the service's list as is; with no checked validation exception to separate, one
     * catch turns every failure into InfraEstruturaException.
     */
    public List<SdValorLovTO> recuperarListaValoresLov(SdLovTO pLovTO) {
        try {
            return LovServicesImplFactory.getInstance().getService().recuperarListaValoresLov(pLovTO);
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * Finds the list attached to a page field by delegating to the service; whatever it returns,
     * including null, goes straight back to the caller.
     */
    public SdLovTO recuperarLov(SdCampoPaginaTO pCampoPagina) {
        try {
            return LovServicesImplFactory.getInstance().getService().recuperarLov(pCampoPagina);
        } catch (final Exception e) {
            logger.error(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
            throw new InfraEstruturaException(
                    "ERRO NÃO ESPERADO ao executar o método alterarInformacoesLov alterarLov alterarValorLov excluirInformacoesLov excluirLov excluirValorLov incluirInformacaoLov incluirLov incluirValorLov recuperarInformacoesLov recuperarListaValoresLov recuperarLov",
                    e);
        }
    }

    /**
     * The container passes its session context here, but it is discarded, so no method in this
     * bean can reach caller identity or transaction control through it.
     */
    @Override
    public void setSessionContext(SessionContext pContext) throws EJBException, RemoteException {}

}
