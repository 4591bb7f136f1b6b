/*
 * Tests the export metadata queries, reached through the service factory, on the data that
 * CenarioExportacao builds. One test looks elements up by code and version number, where the
 * version picks either the closed or the open row of the same screen. The other test passes lists
 * of component and version pairs and checks which screens, processes, services and permissions
 * each list reaches.
 */
package br.com.eldavo.screendefinition.exportacao.services;

import static br.com.eldavo.screendefinition.exportacao.CenarioExportacao.V1;
import static br.com.eldavo.screendefinition.exportacao.CenarioExportacao.V2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.eldavo.screendefinition.exportacao.CenarioExportacao;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPermissaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelanavInfTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * As consultas de metadados para exportação, pela fábrica do serviço, sobre as visões VIEW_EXPORT_*.
 */
public class ExportacaoMetaDadosServicesTest {

  /**
   * Collects the screen ids into a set, so results compare without regard to order or duplicates.
   */
  private static Set<Long> ids(List<ExpSdPaginaTO> pTelas) {
    Set<Long> retorno = new HashSet<Long>();
    for (ExpSdPaginaTO tela : pTelas) {
      retorno.add(tela.getId());
    }
    return retorno;
  }

  @Test
  public void consultasPorCodigoEVersao() throws Exception {
    CenarioExportacao c = new CenarioExportacao();
    IExportacaoMetaDadosServices servico = ExportacaoMetaDadosServicesImplFactory.getInstance().getService();

    // The same screen code resolves to telaV1 at 40100 and to telaV2 at 40200.
    assertEquals(c.telaV1.getId(), servico.buscarTelaPorCodigoVersao(c.tela, V1).getId());
    assertEquals(c.telaV2.getId(), servico.buscarTelaPorCodigoVersao(c.tela, V2).getId());
    // With no version number, the open row, telaV2, is returned.
    assertEquals(c.telaV2.getId(), servico.buscarTelaPorCodigoVersao(c.tela, null).getId());
    // This form takes the Versao itself and also fills in the component and the field rows.
    ExpSdPaginaTO pagina = servico.buscarTelaCodigoEVersao(c.tela, c.a1);
    assertEquals(c.telaV1.getId(), pagina.getId());
    assertEquals(c.compA.getCodigo(), pagina.getComponente().getCodigo());
    assertEquals(2, pagina.getSdTelaCampoHBTOs().size());

    assertEquals(c.campo.getId(), servico.buscarCampoPorCodigoVersao(c.campo.getCodigo(), c.tela, V2).getId());
    // The field opens in 40200, so the lookup at 40100 gives null.
    assertNull(servico.buscarCampoPorCodigoVersao(c.campo.getCodigo(), c.tela, V1));
    assertEquals(c.grupo.getId(), servico.buscarGrupoPorCodigoVersao(c.grupo.getCodigo(), c.tela, V2).getId());
    List<ExpSdTelanavInfTO> infos = new ArrayList<ExpSdTelanavInfTO>(
        servico.buscarInfNavegacaoPorCodigoVersao(c.navegacao.getCodigo(), c.tela, V2));
    // The navigation has one info, with origin field campo and a destination on B's screen, both
    // given by code.
    assertEquals(1, infos.size());
    assertEquals(c.campo.getCodigo(), infos.get(0).getCodigoCampoOrigem());
    assertEquals(c.telaB.getCodigo(), infos.get(0).getCodigoTelaCampoDestino());
    // For the same LOV code in component B, 40100 gives the L1 row and 40200 gives the L2 row.
    assertEquals(c.lovV1.getId(), servico.buscarLovPorCodigoVersao(c.lovV1.getCodigo(), c.compB.getId(), V1).getId());
    assertEquals(c.lovV2.getId(), servico.buscarLovPorCodigoVersao(c.lovV1.getCodigo(), c.compB.getId(), V2).getId());
  }

  @Test
  public void consultasPorListaDeComponentesEVersoes() throws Exception {
    CenarioExportacao c = new CenarioExportacao();
    IExportacaoMetaDadosServices servico = ExportacaoMetaDadosServicesImplFactory.getInstance().getService();

    // A at 40200 reaches telaV2 and processo, and B at 40100 reaches telaB; telaV1, closed at
    // 40100, is left out.
    assertEquals(new HashSet<Long>(Arrays.asList(c.telaV2.getId(), c.processo.getId(), c.telaB.getId())),
        ids(servico.buscarTelasPorComponentes(c.lista(V2, V1))));
    // A alone at 40100 gives only telaV1, since processo opens in 40200.
    assertEquals(new HashSet<Long>(Arrays.asList(c.telaV1.getId())), ids(servico.buscarTelasPorComponentes(c.lista(V1, null))));
    // Only processo has the page bean class set, so it is the only process returned.
    assertEquals(new HashSet<Long>(Arrays.asList(c.processo.getId())),
        ids(servico.buscarProcessosPorComponentesVersoes(c.lista(V2, V1))));
    // The general service, open since 40100, is found at both lists. The TELA service is not
    // counted, so the 40200 list still gives one.
    assertEquals(c.servicoGeral.getId(), servico.buscarServicosGeraisPorComponentesVersoes(c.lista(V1, null)).get(0).getId());
    assertEquals(1, servico.buscarServicosGeraisPorComponentesVersoes(c.lista(V2, V1)).size());

    // One permission per visible screen, named by the screen code and labelled with that row's
    // label: here telaV1 with Tela v1.
    List<ExpSdPermissaoTO> permissoes = servico.buscarPermissoesPorComponentesVersoes(c.lista(V1, null));
    assertEquals(1, permissoes.size());
    assertEquals(c.tela, permissoes.get(0).getPermissao());
    assertEquals("Tela v1", permissoes.get(0).getRotulo());
    // Three screens are visible for A at 40200 and B at 40100: telaV2, processo and telaB.
    assertEquals(3, servico.buscarPermissoesPorComponentesVersoes(c.lista(V2, V1)).size());
  }
}
