/*
 * Exercises the navigation service against the database. A navigation links a page to a
 * sub-screen, and each of its entries maps a field on the origin page to a field on the
 * destination. The tests cover creating, changing and deleting navigations and their entries. One
 * test selects an alternative service implementation through a system property. Another queries
 * navigations by page code and version number across version ranges.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;
import br.com.eldavo.screendefinition.services.impl.NavegaoSdHistServiceImpl;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;

import org.junit.Test;

/**
 * Navegações entre páginas e os seus mapeamentos de campos pelo serviço de navegação, contra o banco.
 */
public class NavegacaoServicesTest {

  private final IPaginaServices paginas = AbstractPaginaServicesFactory.getInstance().getService();

  /**
   * The service comes in as a parameter because one test uses the implementation chosen through a
   * system property instead of the default one.
   */
  private SdNavegacaoPaginaTO novaNavegacao(INavegacaoServices pServico, SdPaginaTO pPagina,
      SdPaginaTO pSubtela, Long pVersaoInicial, Long pVersaoFinal) throws Exception {
    SdNavegacaoPaginaTO navegacao = new SdNavegacaoPaginaTO();
    navegacao.setIdTela(pPagina.getId());
    navegacao.setIdSubtela(pSubtela.getId());
    navegacao.setCodigo(DadosTeste.codigo("NAV"));
    navegacao.setRotulo("Navegação");
    navegacao.setVersaoIdInicial(pVersaoInicial);
    navegacao.setVersaoIdFinal(pVersaoFinal);
    pServico.incluirNavegacao(navegacao);
    return navegacao;
  }

  /**
   * Creates a Long field through the page service and returns only its id, which is all a
   * navigation entry needs.
   */
  private Long novoCampo(SdPaginaTO pPagina) throws Exception {
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setIdTela(pPagina.getId());
    campo.setCodigo(DadosTeste.codigo("CAMPO"));
    campo.setTipo("Long");
    paginas.incluirCampo(campo);
    return campo.getId();
  }

  @Test
  public void mantemNavegacoesEInformacoes() throws Exception {
    INavegacaoServices servico = AbstractNavegacaoServicesFactory.getInstance().getService();
    SdComponenteTO componente = DadosTeste.componente();
    SdPaginaTO pagina = DadosTeste.pagina(componente);
    SdPaginaTO subtela = DadosTeste.pagina(componente);
    SdNavegacaoPaginaTO navegacao = novaNavegacao(servico, pagina, subtela, null, null);
    navegacao.setRotulo("Navegação alterada");
    servico.alterarNavegacao(navegacao);
    List<SdNavegacaoPaginaTO> navegacoes = servico.recuperarNavegacoes(pagina);
    assertEquals(1, navegacoes.size());
    assertEquals("Navegação alterada", navegacoes.get(0).getRotulo());

    // The entry maps a field on the origin page to a field on the sub-screen, with an order that
    // is then changed from 1 to 2.
    SdInfoNavegacaoPaginaTO info = new SdInfoNavegacaoPaginaTO();
    info.setIdTelanav(navegacao.getId());
    info.setIdCampoOrigem(novoCampo(pagina));
    info.setIdCampoDestino(novoCampo(subtela));
    info.setOrdem(1);
    servico.incluirInformacaoNavegacao(info);
    info.setOrdem(2);
    servico.alterarInformacaoNavegacao(info);
    List<SdInfoNavegacaoPaginaTO> infos = servico.recuperarInformcoesNavegacao(navegacao);
    assertEquals(1, infos.size());
    assertEquals(Integer.valueOf(2), infos.get(0).getOrdem());

    // The entry is deleted before its navigation, and each deletion is checked on its own.
    servico.excluirInformacaoNavegacao(info);
    assertEquals(0, servico.recuperarInformcoesNavegacao(navegacao).size());
    servico.excluirNavegacao(navegacao);
    assertEquals(0, servico.recuperarNavegacoes(pagina).size());
  }

  @Test
  public void servicoDeHistoricoConfigurado() throws Exception {
    // The factory is asked for a service only after the property is set. The assertion shows that
    // the property is read when getService is called. The finally block clears the property so the
    // other tests get the default implementation again.
    System.setProperty("navegacaoService.impl", NavegaoSdHistServiceImpl.class.getName());
    try {
      INavegacaoServices servico = AbstractNavegacaoServicesFactory.getInstance().getService();
      assertTrue(servico instanceof NavegaoSdHistServiceImpl);
      SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
      // The same page serves as both origin and sub-screen, so no second page is needed.
      SdNavegacaoPaginaTO navegacao = novaNavegacao(servico, pagina, pagina, null, null);
      navegacao.setOrdem(3);
      servico.alterarNavegacao(navegacao);
      assertEquals(Integer.valueOf(3), servico.recuperarNavegacoes(pagina).get(0).getOrdem());
      servico.excluirNavegacao(navegacao);
      assertEquals(0, servico.recuperarNavegacoes(pagina).size());
    } finally {
      System.clearProperty("navegacaoService.impl");
    }
  }

  @Test
  public void navegacoesPorNumeroDeVersao() throws Exception {
    INavegacaoServices servico = AbstractNavegacaoServicesFactory.getInstance().getService();
    SdComponenteTO componente = DadosTeste.componente();
    // Worked trace: the closed navigation spans versions 20100 to 20200 and the open navigation
    // starts at 20200. At 20100 only the closed one is returned. At 20200 both are returned, and
    // at 20300 only the open one is.
    Long versao1 = DadosTeste.versao(componente, 20100);
    Long versao2 = DadosTeste.versao(componente, 20200);
    SdPaginaTO pagina = DadosTeste.pagina(componente);
    SdNavegacaoPaginaTO fechada = novaNavegacao(servico, pagina, pagina, versao1, versao2);
    SdNavegacaoPaginaTO aberta = novaNavegacao(servico, pagina, pagina, versao2, null);

    assertEquals(fechada.getId(), servico.recuperarNavegacoesPorVersao(pagina.getCodigo(), 20100L).get(0).getId());
    assertEquals(2, servico.recuperarNavegacoesPorVersao(pagina.getCodigo(), 20200L).size());
    List<ViewSdTelaNavegacaoHBTO> depois = servico.recuperarNavegacoesPorVersao(pagina.getCodigo(), 20300L);
    assertEquals(1, depois.size());
    assertEquals(aberta.getId(), depois.get(0).getId());
  }
}
