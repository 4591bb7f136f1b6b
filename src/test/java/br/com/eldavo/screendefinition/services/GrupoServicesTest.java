/*
 * Exercises the group service against the database. It covers creating and relabelling groups of
 * fields on a page, attaching and detaching fields, and the rules that reject invalid changes. The
 * page service is used alongside it, since fields are created and read back through that service
 * and not through the group service. A last test places groups on version ranges and queries them
 * by page code and version number. That test traces which groups are visible before, at and after
 * the range bounds.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoAssociacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoGrupoException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;

import org.junit.Test;

/**
 * Grupos de campos de uma página pelo serviço de grupos, contra o banco.
 */
public class GrupoServicesTest {

  private final IGrupoServices servico = AbstractGrupoServicesFactory.getInstance().getService();

  /**
   * Fields are created and re-read through the page service, so a field's group link is checked
   * from the field's own side.
   */
  private final IPaginaServices paginas = AbstractPaginaServicesFactory.getInstance().getService();

  /**
   * Each group gets a fresh code from DadosTeste.codigo so repeated runs against the same database
   * don't collide. The version bounds are passed through unchanged, and null leaves a bound unset.
   */
  private SdGrupoPaginaTO novoGrupo(SdPaginaTO pPagina, Long pVersaoInicial, Long pVersaoFinal) throws Exception {
    SdGrupoPaginaTO grupo = new SdGrupoPaginaTO();
    grupo.setIdTela(pPagina.getId());
    grupo.setCodigo(DadosTeste.codigo("GRUPO"));
    grupo.setRotulo("Grupo");
    grupo.setVersaoIdInicial(pVersaoInicial);
    grupo.setVersaoIdFinal(pVersaoFinal);
    servico.incluirGrupo(grupo);
    return grupo;
  }

  private SdCampoPaginaTO novoCampo(SdPaginaTO pPagina) throws Exception {
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setIdTela(pPagina.getId());
    campo.setCodigo(DadosTeste.codigo("CAMPO"));
    campo.setTipo("String");
    paginas.incluirCampo(campo);
    return campo;
  }

  @Test
  public void mantemGruposEAssociaCampos() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    SdGrupoPaginaTO grupo = novoGrupo(pagina, null, null);
    grupo.setRotulo("Grupo alterado");
    servico.alterarGrupo(grupo);
    List<SdGrupoPaginaTO> grupos = servico.recuperaGrupos(pagina);
    assertEquals(1, grupos.size());
    assertEquals("Grupo alterado", grupos.get(0).getRotulo());

    SdCampoPaginaTO campo = novoCampo(pagina);
    // The association object carries only the field id and the target group id. The test expects
    // associarCampo to need just those two.
    SdCampoPaginaTO associacao = new SdCampoPaginaTO();
    associacao.setId(campo.getId());
    associacao.setIdGruTela(grupo.getId());
    servico.associarCampo(associacao);
    assertEquals(grupo.getId(), paginas.recuperarCampo(campo.getId()).getIdGruTela());
    servico.desassociarCampo(associacao);
    // Detaching must clear the field's group id back to null, not merely change it.
    assertNull(paginas.recuperarCampo(campo.getId()).getIdGruTela());

    servico.excluirGrupo(grupo);
    assertEquals(0, servico.recuperaGrupos(pagina).size());
    // A deleted group can no longer be altered. The rejection must be a ValidacaoGrupoException,
    // and the page must still show no groups afterwards.
    try {
      servico.alterarGrupo(grupo);
      fail("grupo excluído alterado");
    } catch (ValidacaoGrupoException e) {
      assertEquals(0, servico.recuperaGrupos(pagina).size());
    }
  }

  @Test
  public void associacaoPassaPelasRegrasDoCampo() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    SdGrupoPaginaTO grupo = novoGrupo(pagina, null, null);
    SdCampoPaginaTO campo = novoCampo(pagina);
    // -1 is used as the id of a group that does not exist. The catch then checks that the failed
    // association left the field without a group.
    campo.setIdGruTela(-1L);
    try {
      servico.associarCampo(campo);
      fail("campo associado a um grupo inexistente");
    } catch (ValidacaoAssociacaoCampoException e) {
      assertNull(paginas.recuperarCampo(campo.getId()).getIdGruTela());
    }
    campo.setIdGruTela(grupo.getId());
    servico.associarCampo(campo);
    // Once a field is attached, deleting its group must be refused, and the group must still be
    // listed.
    try {
      servico.excluirGrupo(grupo);
      fail("grupo excluído com campo associado");
    } catch (ValidacaoGrupoException e) {
      assertEquals(1, servico.recuperaGrupos(pagina).size());
    }
  }

  @Test
  public void gruposPorNumeroDeVersao() throws Exception {
    // Worked trace: the closed group spans versions 10100 to 10200 and the open group starts at
    // 10200. At 10100 only the closed group is visible. At 10200 both are visible. At 10300 only
    // the open group is visible, and at 10000, before any range, none is.
    SdComponenteTO componente = DadosTeste.componente();
    Long versao1 = DadosTeste.versao(componente, 10100);
    Long versao2 = DadosTeste.versao(componente, 10200);
    SdPaginaTO pagina = DadosTeste.pagina(componente);
    SdGrupoPaginaTO fechado = novoGrupo(pagina, versao1, versao2);
    SdGrupoPaginaTO aberto = novoGrupo(pagina, versao2, null);

    // recuperaGruposPorVersao takes the page code and a version number, not the version id
    // returned by DadosTeste.versao.
    assertEquals(fechado.getId(), servico.recuperaGruposPorVersao(pagina.getCodigo(), 10100L).get(0).getId());
    assertEquals(2, servico.recuperaGruposPorVersao(pagina.getCodigo(), 10200L).size());
    List<ViewSdTelaGrupoHBTO> depois = servico.recuperaGruposPorVersao(pagina.getCodigo(), 10300L);
    assertEquals(1, depois.size());
    assertEquals(aberto.getId(), depois.get(0).getId());
    assertEquals(0, servico.recuperaGruposPorVersao(pagina.getCodigo(), 10000L).size());
  }
}
