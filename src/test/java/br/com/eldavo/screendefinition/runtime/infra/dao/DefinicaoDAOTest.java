/*
 * Exercises the definition repository from Registry. It stores Definicao rows whose XML is a
 * serialized framework object, then reads them back by code and type, by id, by component and
 * type, and by type alone. It also reads them as deserialized objects, checks the repository is
 * non-empty, and deletes a row. A second case checks that an insert reusing a stored id is
 * refused.
 */
package br.com.eldavo.screendefinition.runtime.infra.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.commons.serializacao.SerializacaoUtil;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.runtime.domain.exception.ValidacaoDefinicaoException;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao;
import br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes;
import br.com.eldavo.screendefinition.shared.Registry;

import java.util.List;

import org.junit.Test;

/**
 * Definições de runtime lidas pelo framework GUI no repositório de definições.
 */
public class DefinicaoDAOTest {

  private final IRepositorioDefinicoes repositorio = Registry.repositorioDeDefinicoes;

  /**
   * Stores a definition whose code is passed apart from the object, so a test can choose it
   * independently of the serialized object.
   */
  private Definicao incluir(String pCodigoComp, TipoDefinicao pTipo, Object pObjeto, String pCodigo)
      throws Exception {
    Definicao definicao = new Definicao();
    definicao.setCodigo(pCodigo);
    definicao.setCodigoComp(pCodigoComp);
    definicao.setTipo(pTipo);
    definicao.setDefinicaoXml(SerializacaoUtil.getInstance().objetoParaXML(pObjeto));
    repositorio.incluirDefinicaoPagina(definicao);
    return definicao;
  }

  @Test
  public void leDefinicoesGravadas() throws Exception {
    String comp = DadosTeste.codigo("COMP");
    PaginaTO pagina = new PaginaTO();
    pagina.setCodigo(DadosTeste.codigo("TELA"));
    ServicoTO servico = new ServicoTO();
    servico.setCodigo(DadosTeste.codigo("SERV"));
    Definicao definicao = incluir(comp, TipoDefinicao.TELA, pagina, pagina.getCodigo());
    // The service shares the component but has another type, so lookups must filter on type as
    // well as component.
    incluir(comp, TipoDefinicao.SERVICO_GERAL, servico, servico.getCodigo());

    assertEquals(definicao.getId(), repositorio.buscarDefinicaoPorCodigoTipo(pagina.getCodigo(), TipoDefinicao.TELA).getId());
    // Lookup matches code and type together; the page's code under the wrong type yields null.
    assertNull(repositorio.buscarDefinicaoPorCodigoTipo(pagina.getCodigo(), TipoDefinicao.SERVICO_GERAL));
    assertEquals(definicao.getDefinicaoXml(), repositorio.buscarDefinicaoPorIdentificador(definicao.getId()).getDefinicaoXml());
    List<Definicao> doComponente = repositorio.buscarDefinicoesPorComponenteTipo(comp, TipoDefinicao.TELA);
    // Exactly one TELA row is expected because the component code is new to this test.
    assertEquals(1, doComponente.size());
    assertEquals(definicao.getId(), doComponente.get(0).getId());
    // Only a lower bound is checked, since rows stored outside this test may also be of this type.
    assertTrue(repositorio.buscarDefinicoesPorTipo(TipoDefinicao.SERVICO_GERAL).size() >= 1);
    assertEquals(pagina.getCodigo(), repositorio.buscarObjetoPorCodigoTipo(pagina.getCodigo(), TipoDefinicao.TELA,
        PaginaTO.class).getCodigo());
    assertEquals(servico.getCodigo(), repositorio.buscarObjetosPorComponenteTipo(comp, TipoDefinicao.SERVICO_GERAL,
        ServicoTO.class).get(0).getCodigo());
    boolean achou = false;
    // Every TELA object is read and deserialized; the test only needs this page to be among them.
    for (PaginaTO lida : repositorio.buscarObjetosPorTipo(TipoDefinicao.TELA, PaginaTO.class)) {
      achou |= pagina.getCodigo().equals(lida.getCodigo());
    }
    assertTrue(achou);
    assertTrue(repositorio.existeDefinicaoCadastrada());

    repositorio.excluirDefinicao(definicao);
    // After deletion, lookup by id returns null rather than throwing.
    assertNull(repositorio.buscarDefinicaoPorIdentificador(definicao.getId()));
  }

  @Test
  public void definicaoQueViolaRestricaoRecusada() throws Exception {
    String codigo = DadosTeste.codigo("TELA");
    Definicao gravada = incluir(DadosTeste.codigo("COMP"), TipoDefinicao.TELA, new PaginaTO(), codigo);
    Definicao repetida = new Definicao();
    // The new definition reuses the stored id under a fresh code, so only the id clashes.
    repetida.setId(gravada.getId());
    repetida.setCodigo(DadosTeste.codigo("TELA"));
    repetida.setTipo(TipoDefinicao.TELA);
    try {
      repositorio.incluirDefinicaoPagina(repetida);
      fail("definição com identificador repetido incluída");
    } catch (ValidacaoDefinicaoException e) {
      // After the refused insert, nothing is left under the new code.
      assertNull(repositorio.buscarDefinicaoPorCodigoTipo(repetida.getCodigo(), TipoDefinicao.TELA));
    }
  }
}
