/*
 * Tests CopiaTOExportacao, which turns a screen exported for one version into the GUI framework's
 * PaginaTO tree of fields, groups, LOVs, services and navigations. The copier is built from a list
 * of component and version pairs and from the id of the component being exported, and it resolves
 * a child from another component in that component's version from the list. An optional third
 * argument lets a component that is missing from the list be read without a version. The other
 * tests check the refusals, raised as MetaDadosInconsistenteException, when a component or an
 * element cannot be resolved.
 */
package br.com.eldavo.screendefinition.exportacao.util;

import static br.com.eldavo.screendefinition.exportacao.CenarioExportacao.V1;
import static br.com.eldavo.screendefinition.exportacao.CenarioExportacao.V2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.gui.to.CampoPaginaTO;
import br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.LovTO;
import br.com.eldavo.framework.gui.to.NavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.framework.gui.to.TipoPagina;
import br.com.eldavo.framework.gui.to.ValorLovTO;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.exportacao.CenarioExportacao;
import br.com.eldavo.screendefinition.exportacao.exception.MetaDadosInconsistenteException;
import br.com.eldavo.screendefinition.exportacao.services.ExportacaoMetaDadosServicesImplFactory;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.versao.application.VersionadorElementoFacade;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.repository.impl.RepositorioDeLov;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * A cópia de uma tela exportada para a hierarquia de páginas do framework GUI.
 */
public class CopiaTOExportacaoTest {

  /**
   * The screen as exported at a2, which is the starting point of each copy here.
   */
  private static ExpSdPaginaTO telaExportada(CenarioExportacao pCenario) {
    return ExportacaoMetaDadosServicesImplFactory.getInstance().getService()
        .buscarTelaCodigoEVersao(pCenario.tela, pCenario.a2);
  }

  /**
   * Expects the copy to fail with MetaDadosInconsistenteException carrying the given key in its
   * message; the message also serves as the assertion text.
   */
  private static void recusa(CopiaTOExportacao pCopia, ExpSdPaginaTO pPagina, String pChave) {
    try {
      pCopia.copiaPaginaTO(pPagina);
      fail("cópia aceita sem " + pChave);
    } catch (MetaDadosInconsistenteException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(pChave));
    }
  }

  @Test
  public void copiaPaginaComOsFilhosNaVersaoDeCadaUm() throws Exception {
    CenarioExportacao c = new CenarioExportacao();
    // B is listed at 40100 while the page is at 40200.
    CopiaTOExportacao copia = new CopiaTOExportacao(c.lista(V2, V1), c.compA.getId());

    PaginaTO pagina = copia.copiaPaginaTO(telaExportada(c));

    assertEquals(c.telaV2.getId(), pagina.getId());
    assertEquals(TipoPagina.LIST_DETAIL, pagina.getTipo());
    assertEquals(c.compA.getCodigo(), pagina.getCodigoComp());
    assertEquals(c.entidade.getCodigo(), pagina.getCodigoEntidadeDominio());
    // Only campo is copied, because campoV1 belongs to the telaV1 row, which is closed at 40100.
    assertEquals(1, pagina.getCampos().size());
    CampoPaginaTO campo = pagina.getCampos().get(0);
    assertEquals(c.campo.getCodigo(), campo.getCodigo());
    // The field refers to the same group object that the page holds.
    assertSame(pagina.getGrupos().get(0), campo.getGrupoPaginaTO());
    assertEquals(c.grupo.getCodigo(), campo.getGrupoPaginaTO().getCodigo());
    // A LOV é do componente B, tomada na versão do B da lista (40100), não na da página (40200).
    assertEquals("L1", campo.getLovTO().getTitulo());
    assertEquals(c.compB.getCodigo(), campo.getLovTO().getCodigoComp());
    assertEquals(c.telaB.getCodigo(), campo.getLovTO().getTelaCodigo());
    // S is the value added to the first LOV row.
    assertEquals("S", campo.getLovTO().getListaValores().get(0).getValor());
    ServicoTO servico = pagina.getServicos().get(0);
    assertEquals(c.servico.getCodigo(), servico.getCodigo());
    assertEquals(c.telaB.getCodigo(), servico.getCodigoTela());
    NavegacaoPaginaTO navegacao = pagina.getNavegacoes().get(0);
    assertEquals(c.telaB.getCodigo(), navegacao.getSubtelaCodigo());
    InfoNavegacaoPaginaTO info = navegacao.getNavInfos().get(0);
    assertEquals(c.campo.getCodigo(), info.getCampoOrigem().getCodigo());
    assertEquals(c.campoB.getCodigo(), info.getCampoDestino().getCodigo());
    // The copier reports B's version from its list: 40100.
    assertEquals(Long.valueOf(V1), copia.buscaVersaoComponente(c.compB.getId()));
    // Looks a screen up by code and component; here it returns B's only screen row.
    assertEquals(c.telaB.getId(), copia.recuperaTelaBancoDados(c.telaB.getCodigo(), c.compB.getId()).getId());
  }

  @Test
  public void lovVersionadaLevaOsValoresDeTodasAsLinhas() throws Exception {
    CenarioExportacao c = new CenarioExportacao();
    // A third version of B, 40300, in which the LOV is altered again.
    Versao b3 = DadosTeste.versao(c.compB, DadosTeste.status(false), 40300L);
    // Two values are open from b2 and one from b3, all added to the second LOV row.
    CenarioExportacao.valor(c.lovV2, "SP", "SP", c.b2);
    CenarioExportacao.valor(c.lovV2, "RJ", "RJ", c.b2);
    CenarioExportacao.valor(c.lovV2, "MG", "MG", b3);
    c.lovV2.setTitulo("L3");
    // Alters the second LOV row in b3, giving it the title L3.
    new VersionadorElementoFacade<SdLovTO>(new RepositorioDeLov()).alterarElementoVersionado(c.lovV2, b3);

    // O valor "S" é o da primeira linha da LOV, aberto desde a 40100.
    assertEquals("L3 [MG, RJ, S, SP]", lov(new CopiaTOExportacao(c.lista(V2, 40300L), c.compA.getId()), c));
    // Sem versão, a busca carrega todas as linhas da LOV na mesma sessão.
    assertEquals("L3 [MG, RJ, S, SP]", lov(new CopiaTOExportacao(c.lista(V2, null), c.compA.getId(), true), c));
  }

  /** O título e os valores da LOV do campo da tela copiada. */
  private static String lov(CopiaTOExportacao pCopia, CenarioExportacao pCenario) throws Exception {
    // A TreeSet sorts the values, so the returned text is stable, for example "L3 [MG, RJ, S,
    // SP]".
    LovTO lov = pCopia.copiaPaginaTO(telaExportada(pCenario)).getCampos().get(0).getLovTO();
    Set<String> valores = new TreeSet<String>();
    for (ValorLovTO valor : lov.getListaValores()) {
      valores.add(valor.getValor());
    }
    return lov.getTitulo() + " " + valores;
  }

  @Test
  public void recusasEVersaoDeduzida() throws Exception {
    CenarioExportacao c = new CenarioExportacao();
    ExpSdPaginaTO exportada = telaExportada(c);

    // The field's LOV belongs to B, which this list leaves out.
    recusa(new CopiaTOExportacao(c.lista(V2, null), c.compA.getId()), exportada,
        "exportacaoMetadados_msg_componenteNaoSelecionado");
    // Na versão 30000 do B a LOV do campo ainda não existe.
    recusa(new CopiaTOExportacao(c.lista(V2, 30000L), c.compA.getId()), exportada,
        "exportacaoMetadados_msg_elementoNaoEncontrado");
    try {
      // A null component id is refused with a message saying that the screen has no component.
      new CopiaTOExportacao(c.lista(V2, V1), c.compA.getId()).recuperaTelaBancoDados(c.tela, null);
      fail("tela sem componente aceita");
    } catch (MetaDadosInconsistenteException e) {
      assertTrue(e.getMessage().contains("não possui componente"));
    }

    // Com a dedução, o componente fora da lista é buscado sem versão: vale a linha mais recente.
    PaginaTO pagina = new CopiaTOExportacao(c.lista(V2, null), c.compA.getId(), true).copiaPaginaTO(exportada);
    // Without a version, the newest LOV row, L2, is used rather than L1.
    assertEquals("L2", pagina.getCampos().get(0).getLovTO().getTitulo());
  }
}
