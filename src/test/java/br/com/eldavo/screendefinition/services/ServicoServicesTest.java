/*
 * Exercises the service service against the database. It covers creating and relabelling services,
 * linking them to pages and unlinking them, and the rule that a linked service cannot be deleted.
 * A second test pins down which services count as general.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.exception.ValidacaoServicoException;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Serviços e a sua ligação com páginas pelo serviço de serviços, contra o banco.
 */
public class ServicoServicesTest {

  private final IServicoServices servico = AbstractServicoServicesFactory.getInstance().getService();

  /**
   * Creates a service with a fresh code. The type passed in, TELA or GERAL, decides whether it can
   * show up among the general services.
   */
  private SdServicoTO novoServico(String pTipo) throws Exception {
    SdServicoTO novo = new SdServicoTO(null, DadosTeste.codigo("SERV"), "Serviço");
    novo.setTipo(pTipo);
    servico.incluirServico(novo);
    return novo;
  }

  private SdTelaServicoTO ligar(SdPaginaTO pPagina, SdServicoTO pServico) throws Exception {
    SdTelaServicoTO ligacao = new SdTelaServicoTO();
    ligacao.setIdTela(pPagina.getId());
    ligacao.setIdServico(pServico.getId());
    servico.associarTela(ligacao);
    return ligacao;
  }

  /**
   * Collects only the ids, so membership is checked with contains on Long values, independent of
   * how the service objects compare.
   */
  private List<Long> idsGerais() {
    List<Long> ids = new ArrayList<Long>();
    for (SdServicoTO geral : servico.recuperarServicosGerais()) {
      ids.add(geral.getId());
    }
    return ids;
  }

  @Test
  public void mantemServicosELigacoes() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    SdServicoTO novo = novoServico("TELA");
    novo.setRotulo("Serviço alterado");
    servico.alterarServico(novo);

    SdTelaServicoTO ligacao = ligar(pagina, novo);
    List<SdServicoTO> daPagina = servico.recuperarServicos(pagina);
    assertEquals(1, daPagina.size());
    assertEquals("Serviço alterado", daPagina.get(0).getRotulo());
    // Deleting a service that is linked to a page must be refused. The catch unlinks it so the
    // later deletion can succeed. If no exception is thrown, fail raises an AssertionError, which
    // this catch does not take.
    try {
      servico.excluirServico(novo);
      fail("serviço ligado a uma página excluído");
    } catch (ValidacaoServicoException e) {
      servico.desassociarTela(ligacao);
    }
    assertEquals(0, servico.recuperarServicos(pagina).size());
    servico.excluirServico(novo);
  }

  @Test
  public void servicosGeraisSaoOsGeraisSemPagina() throws Exception {
    SdServicoTO geral = novoServico("GERAL");
    SdServicoTO geralLigado = novoServico("GERAL");
    SdServicoTO deTela = novoServico("TELA");
    ligar(DadosTeste.pagina(DadosTeste.componente()), geralLigado);

    List<Long> gerais = idsGerais();
    assertTrue(gerais.contains(geral.getId()));
    assertFalse(gerais.contains(geralLigado.getId()));
    assertFalse(gerais.contains(deTela.getId()));
  }
}
