/*
 * Runs VersionadorElementoFacade against the database for pages, page fields and catalog objects
 * (domain entities, business classes and their attributes). Each test builds a component and open
 * versions through DadosTeste, versions elements under them, then reads the stored rows back in id
 * order. The rules checked are these: a change under the version an element started in rewrites
 * its row; a change under a later version closes the old row and inserts a new one; and exclusion
 * deletes a row begun in that version but otherwise only closes it. Every refusal leaves the rows
 * as they were.
 */
package br.com.eldavo.screendefinition.versao.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.application.exception.VersionamentoSemAlteracaoException;
import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.repository.impl.RepositorioDeCampo;
import br.com.eldavo.screendefinition.versao.domain.repository.impl.RepositorioDeTela;
import br.com.eldavo.screendefinition.versao.domain.service.ServicoDeVersionamento;
import br.com.eldavo.screendefinition.versao.domain.service.exception.NovaVersaoNaoPermitidaException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.VersaoCongeladaException;

import java.util.List;

import org.junit.Test;

/**
 * Versionamento de elementos sob uma versão selecionada, contra o banco.
 */
public class VersionadorElementoFacadeTest {

  /**
   * Used for HQL reads and lookups by key, whatever entity the query names.
   */
  private final DAOGenerico<SdPaginaTO, Long> dao = new DAOGenerico<SdPaginaTO, Long>(SdPaginaTO.class);

  /** As linhas gravadas da consulta, na ordem dos ids: a primeira é a mais antiga. */
  private <T> List<T> linhas(String pHQL) {
    // Callers pass a query with no order clause of its own, since one is appended here.
    return dao.executarHQL(pHQL + " order by id");
  }

  @Test
  public void versionaPaginaECampo() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    StatusDaVersao aberto = DadosTeste.status(false);
    // v1 is number 10000, release 00 of code 01.00, and the elements created below start in it.
    Versao v1 = DadosTeste.versao(componente, aberto, 10000L);
    VersionadorElementoFacade<SdPaginaTO> versionador =
        new VersionadorElementoFacade<SdPaginaTO>(new RepositorioDeTela());

    SdPaginaTO nova = DadosTeste.novaPagina(componente, "CUSTOM");
    // The inclusion stamps v1 as the page's starting version, as the row read back shows.
    versionador.incluirElementoVersionado(nova, v1);
    String consulta = "from SdPaginaTO where codigo = '" + nova.getCodigo() + "'";
    SdPaginaTO pagina = this.<SdPaginaTO>linhas(consulta).get(0);
    assertEquals(v1.getId(), pagina.getVersaoIdInicial());
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    // The field points at the stored page's id, so it can only be built once the page row exists.
    campo.setIdTela(pagina.getId());
    campo.setCodigo(DadosTeste.codigo("CAMPO"));
    campo.setRotulo("Campo");
    campo.setTipo("String");
    new VersionadorElementoFacade<SdCampoPaginaTO>(new RepositorioDeCampo()).incluirElementoVersionado(campo, v1);

    pagina.setRotulo("Alterada em v1");
    // v1 is still open and is the page's starting version, so the change rewrites the same row
    // instead of adding one.
    versionador.alterarElementoVersionado(pagina, v1);
    List<SdPaginaTO> linhas = linhas(consulta);
    assertEquals(1, linhas.size());
    assertEquals("Alterada em v1", linhas.get(0).getRotulo());

    // v2, number 10001, is release 01 of the same code and can only be opened once release 00 is
    // frozen, so v1 is frozen first.
    v1 = DadosTeste.congelar(v1);
    Versao v2 = DadosTeste.versao(componente, aberto, 10001L);
    pagina = linhas.get(0);
    pagina.setRotulo("Alterada em v2");
    // Under a later version the passed row keeps its id and old state, closed with v1 as both
    // first and last version. A new row starting in v2, with no end, takes the change.
    versionador.alterarElementoVersionado(pagina, v2);
    linhas = linhas(consulta);
    assertEquals(2, linhas.size());
    assertEquals(pagina.getId(), linhas.get(0).getId());
    assertEquals("Alterada em v1", linhas.get(0).getRotulo());
    assertEquals(v1.getId(), linhas.get(0).getVersaoIdInicial());
    assertEquals(v1.getId(), linhas.get(0).getVersaoIdFinal());
    assertEquals("Alterada em v2", linhas.get(1).getRotulo());
    assertEquals(v2.getId(), linhas.get(1).getVersaoIdInicial());
    assertNull(linhas.get(1).getVersaoIdFinal());

    // The newer row began in v2, so excluding it under v2 deletes it outright, leaving only the
    // row closed at v1.
    versionador.excluirElementoVersionado(linhas.get(1), v2);
    assertEquals(1, linhas(consulta).size());
    String consultaCampo = "from SdCampoPaginaTO where codigo = '" + campo.getCodigo() + "'";
    // The field began in v1, so excluding it under v2 keeps its row and only closes it with v1 as
    // its last version.
    new VersionadorElementoFacade<SdCampoPaginaTO>(new RepositorioDeCampo())
        .excluirElementoVersionado(this.<SdCampoPaginaTO>linhas(consultaCampo).get(0), v2);
    List<SdCampoPaginaTO> campos = linhas(consultaCampo);
    assertEquals(1, campos.size());
    assertEquals(v1.getId(), campos.get(0).getVersaoIdFinal());
  }

  @Test
  public void versionaObjetosDoCatalogo() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    StatusDaVersao aberto = DadosTeste.status(false);
    Versao v1 = DadosTeste.versao(componente, aberto, 10000L);
    EntidadeDeDominio entidade = new EntidadeDeDominio(componente, DadosTeste.codigo("Entidade"), "Entidade");
    // The attribute is built with the entity and stored along with it; the checks below find one
    // attribute row per entity row.
    new AtributoEntidade(entidade, DadosTeste.codigo("atributo"), "Atributo");
    new VersionadorElementoFacade<EntidadeDeDominio>(Registry.repositorioDeEntidades)
        .incluirElementoVersionado(entidade, v1);
    ClasseDeNegocio classe = new ClasseDeNegocio(componente, DadosTeste.codigo("Classe"), "Classe");
    new AtributoClasse(classe, DadosTeste.codigo("atributo"), "Atributo", false, "String");
    new VersionadorElementoFacade<ClasseDeNegocio>(Registry.repositorioDeClasses)
        .incluirElementoVersionado(classe, v1);
    SdPaginaTO paginaDaEntidade = DadosTeste.novaPagina(componente, "CUSTOM");
    // The page is linked to the entity's id as stored, looked up by component and code.
    paginaDaEntidade.setEntDomId(Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, entidade.getCodigo()).getId());
    AbstractPaginaServicesFactory.getInstance().getService().incluirPagina(paginaDaEntidade);
    // Gives v1 as the starting version to elements stored without one, such as this page included
    // straight through the page service.
    new ServicoDeVersionamento<EntidadeDeDominio>().inicializarVersaoElementos(v1);
    v1 = DadosTeste.congelar(v1);
    Versao v2 = DadosTeste.versao(componente, aberto, 10001L);

    // A entidade alterada em v2 vira uma linha nova com atributos novos; a fechada fica com os seus.
    EntidadeDeDominio gravada = Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, entidade.getCodigo());
    gravada.setDescricao("Alterada em v2");
    new VersionadorElementoFacade<EntidadeDeDominio>(Registry.repositorioDeEntidades).alterarElementoVersionado(gravada, v2);
    List<EntidadeDeDominio> entidades = linhas("from EntidadeDeDominio where codigo = '" + entidade.getCodigo() + "'");
    assertEquals(2, entidades.size());
    assertEquals(v1.getId(), entidades.get(0).getVersaoIdFinal());
    assertEquals("Alterada em v2", entidades.get(1).getDescricao());
    String atributosDaEntidade = "from AtributoEntidade where entidadeDeDominio.id = ";
    // Each entity row owns its attribute row: the closed row keeps its attribute and the new row
    // gets its own copy.
    assertEquals(1, linhas(atributosDaEntidade + entidades.get(0).getId()).size());
    assertEquals(1, linhas(atributosDaEntidade + entidades.get(1).getId()).size());

    // O atributo da linha nova, alterado em v2, vira duas linhas da mesma entidade.
    AtributoEntidade atributo = entidades.get(1).getAtributosEntidade().iterator().next();
    atributo.setDescricao("Alterado em v2");
    new VersionadorElementoFacade<AtributoEntidade>(Registry.repositorioAtributosEntidade)
        .alterarElementoVersionado(atributo, v2);
    // Both attribute rows belong to the new entity row: the old description is closed with v1 and
    // the changed one starts in v2.
    List<AtributoEntidade> atributos = linhas(atributosDaEntidade + entidades.get(1).getId());
    assertEquals(2, atributos.size());
    assertEquals("Atributo", atributos.get(0).getDescricao());
    assertEquals(v1.getId(), atributos.get(0).getVersaoIdFinal());
    assertEquals("Alterado em v2", atributos.get(1).getDescricao());
    assertEquals(v2.getId(), atributos.get(1).getVersaoIdInicial());
    // The change to the copied attribute does not touch the attribute of the closed entity row.
    assertEquals("Atributo", this.<AtributoEntidade>linhas(atributosDaEntidade + entidades.get(0).getId()).get(0).getDescricao());

    ClasseDeNegocio classeGravada = Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, classe.getNome());
    AtributoClasse atributoClasse = classeGravada.getAtributosClasse().iterator().next();
    // The class attribute carries audit data naming a responsible user when it is versioned.
    AuditavelProps auditoria = new AuditavelProps();
    auditoria.setResponsavel("teste");
    atributoClasse.setAuditavelProps(auditoria);
    atributoClasse.setDescricao("Alterado em v2");
    new VersionadorElementoFacade<AtributoClasse>(Registry.repositorioAtributosClasse)
        .alterarElementoVersionado(atributoClasse, v2);
    // Both rows share the attribute's code, so a lookup by code finds the old row closed at v1 and
    // the new one starting in v2.
    List<AtributoClasse> atributosClasse = linhas("from AtributoClasse where codigo = '" + atributoClasse.getCodigo() + "'");
    assertEquals(2, atributosClasse.size());
    assertEquals("Atributo", atributosClasse.get(0).getDescricao());
    assertEquals(v1.getId(), atributosClasse.get(0).getVersaoIdFinal());
    assertEquals(v2.getId(), atributosClasse.get(1).getVersaoIdInicial());
  }

  @Test
  public void recusasEInicializacao() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    StatusDaVersao aberto = DadosTeste.status(false);
    Versao v1 = DadosTeste.versao(componente, aberto, 10000L);
    // v11 is a higher number than v1 and is open in the same status, so either can receive
    // changes.
    Versao v11 = DadosTeste.versao(componente, aberto, 10100L);
    VersionadorElementoFacade<SdPaginaTO> versionador =
        new VersionadorElementoFacade<SdPaginaTO>(new RepositorioDeTela());

    // This page is stored without going through the versioner, so it has no starting version yet.
    SdPaginaTO semVersao = DadosTeste.pagina(componente);
    new ServicoDeVersionamento<SdPaginaTO>().inicializarVersaoElementos(v11);
    SdPaginaTO pagina = dao.findByKey(semVersao.getId());
    assertEquals(v11.getId(), pagina.getVersaoIdInicial());
    // A second initialization under v1 leaves v11 in place: only elements with no starting version
    // are given one.
    new ServicoDeVersionamento<SdPaginaTO>().inicializarVersaoElementos(v1);
    assertEquals(v11.getId(), dao.findByKey(semVersao.getId()).getVersaoIdInicial());

    String consulta = "from SdPaginaTO where codigo = '" + pagina.getCodigo() + "'";
    try {
      // Nothing in the page differs from the stored row, so the change is refused and no row is
      // added.
      versionador.alterarElementoVersionado(pagina, v11);
      fail("alteração sem mudança versionada");
    } catch (VersionamentoSemAlteracaoException e) {
      assertEquals(1, linhas(consulta).size());
    }
    try {
      // The page already exists and began in v11, so including it again under that version is
      // refused.
      versionador.incluirElementoVersionado(pagina, v11);
      fail("nova versão na versão inicial do elemento");
    } catch (NovaVersaoNaoPermitidaException e) {
      assertEquals(1, linhas(consulta).size());
    }
    pagina.setRotulo("Anterior ao elemento");
    try {
      // v1 comes before the page's starting version v11, so a change under it is refused even
      // though the label now differs.
      versionador.alterarElementoVersionado(pagina, v1);
      fail("alteração numa versão anterior à inicial do elemento");
    } catch (ValidacaoElementoVersionadoException e) {
      assertEquals(1, linhas(consulta).size());
    }

    // A instância do chamador, ainda na sessão da transação dele, é comparada com o que está
    // gravado.
    TransacaoUtil.begin();
    try {
      SdPaginaTO naSessao = dao.findByKey(semVersao.getId());
      naSessao.setRotulo("Alterada na transação");
      // v11 is the page's starting version, so the change is made in place and is stored when the
      // outer transaction commits.
      versionador.alterarElementoVersionado(naSessao, v11);
    } finally {
      TransacaoUtil.commit();
    }
    assertEquals("Alterada na transação", dao.findByKey(semVersao.getId()).getRotulo());

    v11 = DadosTeste.congelar(v11);
    try {
      // Once v11 is frozen, inclusion is refused before anything is written, so the component
      // still has only its one page.
      versionador.incluirElementoVersionado(DadosTeste.novaPagina(componente, "CUSTOM"), v11);
      fail("elemento incluído numa versão congelada");
    } catch (VersaoCongeladaException e) {
      assertEquals(1, linhas("from SdPaginaTO where idComp = " + componente.getId()).size());
    }
  }
}
