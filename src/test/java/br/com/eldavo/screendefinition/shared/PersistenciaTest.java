/*
 * Checks two things the page services expect from persistence. First, a transaction opened by the
 * caller wraps the services' own transactions, so only the outer commit or rollback decides what
 * stays stored. Second, a failure inside that transaction undoes the whole outer one. It also
 * checks that an update carrying an outdated object version is refused with ConcorrenciaException.
 */
package br.com.eldavo.screendefinition.shared;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.services.IPaginaServices;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;

import org.junit.Test;

/**
 * O que os serviços esperam da persistência: transações aninhadas, versão desatualizada.
 */
public class PersistenciaTest {

  private final IPaginaServices servico = AbstractPaginaServicesFactory.getInstance().getService();

  @Test
  public void transacaoAninhadaEfetivaSoNoFimEFalhaInternaDesfazTudo() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    TransacaoUtil.rollback();

    SdPaginaTO desfeita = DadosTeste.novaPagina(componente, "CUSTOM");
    TransacaoUtil.begin();
    servico.incluirPagina(desfeita);
    TransacaoUtil.rollback();
    // The service's inclusion nests in the outer transaction, so rolling that back leaves no
    // stored page for this code.
    assertNull(servico.recuperarPagina(desfeita.getCodigo()));

    SdPaginaTO efetivada = DadosTeste.novaPagina(componente, "CUSTOM");
    TransacaoUtil.begin();
    servico.incluirPagina(efetivada);
    TransacaoUtil.commit();
    // Here the outer commit is what makes the nested inclusion visible.
    assertNotNull(servico.recuperarPagina(efetivada.getCodigo()));

    SdPaginaTO boa = DadosTeste.novaPagina(componente, "CUSTOM");
    SdPaginaTO semRotulo = DadosTeste.novaPagina(componente, "CUSTOM");
    semRotulo.setRotulo(null);
    TransacaoUtil.begin();
    servico.incluirPagina(boa);
    try {
      servico.incluirPagina(semRotulo);
      fail("página sem rótulo incluída");
    } catch (RuntimeException e) {
      // Committing here still stores nothing: the failed inclusion inside the transaction also
      // undoes the earlier inclusion of boa, as the next assertion checks.
      TransacaoUtil.commit();
    }
    assertNull(servico.recuperarPagina(boa.getCodigo()));
  }

  @Test
  public void versaoDesatualizadaGeraConcorrencia() throws Exception {
    DAOGenerico<StatusDaVersao, Long> dao = new DAOGenerico<StatusDaVersao, Long>(StatusDaVersao.class);
    StatusDaVersao status = new StatusDaVersao(false, 90, DadosTeste.codigo("STATUS"));
    dao.create(status);
    // Both copies load the same row with the same object version; updating primeira advances the
    // stored version, so segunda becomes stale.
    StatusDaVersao primeira = dao.findByKey((Long) status.getId());
    StatusDaVersao segunda = dao.findByKey((Long) status.getId());
    dao.update(primeira);
    try {
      dao.update(segunda);
      fail("versão desatualizada gravada");
    } catch (ConcorrenciaException e) {
      // This second update of primeira must succeed, which shows the refused write of segunda
      // changed nothing stored.
      dao.update(primeira);
    }
  }
}
