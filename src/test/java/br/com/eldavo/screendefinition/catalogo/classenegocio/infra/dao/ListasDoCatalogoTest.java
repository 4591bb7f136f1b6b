/*
 * Checks, against the database, the repository queries that answer which classes, entities and
 * attributes are linked or unlinked in a given version. Each test builds a fresh component, a
 * version numbered 10000 and an imported catalog with one class and one entity, each holding the
 * attributes nome and cpf. Every later version is created only after the previous one is frozen
 * with DadosTeste.congelar. Queries are then run per version, to check that a change made in a
 * later version leaves the earlier version's answers as they were.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.commons.data.DataUtil;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.catalogo.classenegocio.application.AssociacaoClasseXEntidadeFacade;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.view.ViewAtributosClassenegocioHBTO;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao.view.ViewEntidadesDominioComponenteHBTO;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.VersionadorElementoFacade;
import br.com.eldavo.screendefinition.versao.application.exception.VersionamentoSemAlteracaoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/**
 * Os objetos do catálogo válidos numa versão, pelos repositórios do Registry, contra o banco.
 */
public class ListasDoCatalogoTest {

  private final AssociacaoClasseXEntidadeFacade fachada = new AssociacaoClasseXEntidadeFacade();

  /**
   * Set at the start of each test, before classe() or entidade() is used. JUnit 4 makes a new
   * instance per test, so these values do not carry over between tests.
   */
  private SdComponenteTO componente;

  private String nome;

  /**
   * Re-reads on every call, so each use sees the stored state and not an object held from earlier.
   */
  private ClasseDeNegocio classe() {
    return Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome);
  }

  private EntidadeDeDominio entidade() {
    return Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, DataUtil.toJavaFormat(nome, " "));
  }

  /** Associa o atributo pCodigo da classe ao de mesmo código da entidade, na versão. */
  private void associarAtributo(ClasseDeNegocio pClasse, String pCodigo, Versao pVersao) throws Exception {
    // Both attributes are looked up by the same code, one in the class and one in the entity, and
    // the entity is re-read through entidade().
    AtributoClasse atributo = Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(pClasse, pCodigo);
    atributo.setAuditavelProps(new AuditavelProps());
    fachada.associarAtributosClasseEntidade(atributo,
        Registry.repositorioAtributosEntidade.buscarAtributoEntidadePorEntidadeECodigo(entidade(), pCodigo), pVersao);
  }

  /**
   * Joins the codes in iteration order with commas and no trailing separator: [cpf, nome] gives
   * "cpf,nome", and an empty collection gives an empty string. Any element that is not an
   * AtributoClasse is cast to AtributoEntidade.
   */
  private static String codigos(Collection<?> pElementos) {
    StringBuilder codigos = new StringBuilder();
    for (Iterator<?> i = pElementos.iterator(); i.hasNext();) {
      Object elemento = i.next();
      codigos.append(elemento instanceof AtributoClasse ? ((AtributoClasse) elemento).getCodigo() : ((AtributoEntidade) elemento).getCodigo());
      codigos.append(i.hasNext() ? "," : "");
    }
    return codigos.toString();
  }

  @Test
  public void listasNaVersao() throws Exception {
    componente = DadosTeste.componente();
    Versao v1 = DadosTeste.versao(componente, DadosTeste.status(false), 10000L);
    nome = DadosTeste.catalogo(componente, v1);
    // Before any link, the new class and entity are expected in the unlinked lists, and both
    // attributes in the unassociated list.
    assertEquals(classe().getId(), Registry.repositorioDeClasses.buscarClassesSemEntidade(componente, v1).iterator().next().getId());
    assertEquals(entidade().getId(), Registry.repositorioDeEntidades.buscarEntidadesSemClasse(componente, v1).iterator().next().getId());
    assertEquals("cpf,nome", codigos(Registry.repositorioAtributosClasse.buscarAtributosClasseNaoAssociados(classe(), v1)));

    fachada.associarClasseEntidade(classe(), entidade(), v1);
    associarAtributo(classe(), "nome", v1);
    // After the class, the entity and the attribute nome are linked in v1, the unlinked lists are
    // expected empty, with only cpf left unassociated on each side.
    assertEquals(nome, Registry.repositorioDeClasses.buscarClassesComEntidade(componente, v1).iterator().next().getNome());
    assertTrue(Registry.repositorioDeClasses.buscarClassesSemEntidade(componente, v1).isEmpty());
    assertTrue(Registry.repositorioDeEntidades.buscarEntidadesSemClasse(componente, v1).isEmpty());
    assertEquals("nome", codigos(Registry.repositorioAtributosClasse.buscarAtributosClasseAssociados(classe(), v1)));
    assertEquals("cpf", codigos(Registry.repositorioAtributosClasse.buscarAtributosClasseNaoAssociados(classe(), v1)));
    assertEquals("cpf", codigos(Registry.repositorioAtributosEntidade.buscarAtributosEntidadeNaoAssociados(entidade(), v1)));

    // As visões que a tela lê, com a janela de versões da linha aberta.
    DAOGenerico<ClasseDeNegocio, Long> dao = new DAOGenerico<ClasseDeNegocio, Long>(ClasseDeNegocio.class);
    List<ViewEntidadesDominioComponenteHBTO> entidades = dao.executarHQL("from "
        + ViewEntidadesDominioComponenteHBTO.class.getName() + " where idComponente = " + componente.getId());
    // The row's window is expected to start at v1's number, 10000, and to end at 99999999.
    assertEquals(Long.valueOf(10000L), entidades.get(0).getNumVerIni());
    assertEquals(Long.valueOf(99999999L), entidades.get(0).getNumVerFim());
    List<ViewAtributosClassenegocioHBTO> atributos = dao.executarHQL("from "
        + ViewAtributosClassenegocioHBTO.class.getName() + " where classeNegocioId = " + classe().getId());
    // Both catalog attributes, nome and cpf, are expected as rows of the class's attribute view.
    assertEquals(2, atributos.size());
  }

  @Test
  public void janelasDeVersao() throws Exception {
    componente = DadosTeste.componente();
    Versao v1 = DadosTeste.versao(componente, DadosTeste.status(false), 10000L);
    nome = DadosTeste.catalogo(componente, v1);
    fachada.associarClasseEntidade(classe(), entidade(), v1);
    // congelar returns the re-read version, so afterwards v1 holds the frozen status; v2 is then
    // created as the next number, 10001.
    v1 = DadosTeste.congelar(v1);
    Versao v2 = DadosTeste.versao(componente, DadosTeste.status(false), 10001L);

    // O atributo associado em v2 ganha uma linha nova; em v1 continua sem associação.
    ClasseDeNegocio daV1 = classe();
    // daV1 is the class as read before any change in v2, and it stays the handle for the v1
    // queries below.
    associarAtributo(daV1, "cpf", v2);
    // The same class is queried in both versions: v1 expects no associated attribute and v2
    // expects cpf. On the entity side, v1 still shows both attributes unlinked and v2 only nome.
    assertEquals("", codigos(Registry.repositorioAtributosClasse.buscarAtributosClasseAssociados(daV1, v1)));
    assertEquals("cpf", codigos(Registry.repositorioAtributosClasse.buscarAtributosClasseAssociados(daV1, v2)));
    assertEquals("cpf,nome", codigos(Registry.repositorioAtributosEntidade.buscarAtributosEntidadeNaoAssociados(entidade(), v1)));
    assertEquals("nome", codigos(Registry.repositorioAtributosEntidade.buscarAtributosEntidadeNaoAssociados(entidade(), v2)));

    // A classe desassociada em v2 fica associada em v1, e a linha de v2 leva os atributos atuais.
    fachada.desassociarClasseEntidade(classe(), v2);
    assertEquals(daV1.getId(), Registry.repositorioDeClasses.buscarClassesComEntidade(componente, v1).iterator().next().getId());
    assertTrue(Registry.repositorioDeClasses.buscarClassesComEntidade(componente, v2).isEmpty());
    // The class row valid in v2 without an entity is taken here and linked again in v3. Both its
    // unassociated attributes and the entity's are expected to be both codes.
    ClasseDeNegocio daV2 = Registry.repositorioDeClasses.buscarClassesSemEntidade(componente, v2).iterator().next();
    assertEquals("cpf,nome", codigos(Registry.repositorioAtributosClasse.buscarAtributosClasseNaoAssociados(daV2, v2)));
    assertEquals("cpf,nome", codigos(Registry.repositorioAtributosEntidade.buscarAtributosEntidadeNaoAssociados(entidade(), v2)));

    // Associada de novo em v3, a entidade fica sem classe só em v2.
    v2 = DadosTeste.congelar(v2);
    Versao v3 = DadosTeste.versao(componente, DadosTeste.status(false), 10002L);
    fachada.associarClasseEntidade(daV2, entidade(), v3);
    assertTrue(Registry.repositorioDeEntidades.buscarEntidadesSemClasse(componente, v1).isEmpty());
    assertEquals(1, Registry.repositorioDeEntidades.buscarEntidadesSemClasse(componente, v2).size());
    assertTrue(Registry.repositorioDeEntidades.buscarEntidadesSemClasse(componente, v3).isEmpty());
  }

  @Test
  public void atributosDaClasseVersionada() throws Exception {
    componente = DadosTeste.componente();
    Versao v1 = DadosTeste.versao(componente, DadosTeste.status(false), 10000L);
    nome = DadosTeste.catalogo(componente, v1);
    fachada.associarClasseEntidade(classe(), entidade(), v1);
    associarAtributo(classe(), "nome", v1);
    v1 = DadosTeste.congelar(v1);
    Versao v2 = DadosTeste.versao(componente, DadosTeste.status(false), 10001L);

    // A classe alterada em v2 fecha a linha de v1; os atributos dessa linha não valem em v2.
    ClasseDeNegocio classe = classe();
    classe.setDescricao("Alterada em v2");
    new VersionadorElementoFacade<ClasseDeNegocio>(Registry.repositorioDeClasses).alterarElementoVersionado(classe, v2);
    // After the versioned change, the class row for v2 is expected to still be linked to the
    // entity; its first associated attribute in v2 is then dissociated.
    ClasseDeNegocio daV2 = Registry.repositorioDeClasses.buscarClassesComEntidade(componente, v2).iterator().next();
    fachada.desassociarAtributoClasseEntidade(Registry.repositorioAtributosClasse.buscarAtributosClasseAssociados(daV2, v2).get(0));
    // After that, v2 expects both entity attributes unlinked, while v1, left as it was, still has
    // only cpf unlinked.
    assertEquals("cpf,nome", codigos(Registry.repositorioAtributosEntidade.buscarAtributosEntidadeNaoAssociados(entidade(), v2)));
    assertEquals("cpf", codigos(Registry.repositorioAtributosEntidade.buscarAtributosEntidadeNaoAssociados(entidade(), v1)));
  }

  @Test
  public void reassociacaoSemAlteracaoERecusada() throws Exception {
    componente = DadosTeste.componente();
    Versao v1 = DadosTeste.versao(componente, DadosTeste.status(false), 10000L);
    nome = DadosTeste.catalogo(componente, v1);
    fachada.associarClasseEntidade(classe(), entidade(), v1);
    associarAtributo(classe(), "nome", v1);
    DadosTeste.congelar(v1);
    Versao v2 = DadosTeste.versao(componente, DadosTeste.status(false), 10001L);

    // A entidade e o atributo dela lidos à parte, como a GUI faz, são os já associados.
    try {
      // Relinking in v2 the pair already linked in v1 is expected to be refused with
      // VersionamentoSemAlteracaoException.
      fachada.associarClasseEntidade(classe(), entidade(), v2);
      fail("classe reassociada sem alteração");
    } catch (VersionamentoSemAlteracaoException e) {
      assertTrue(e.getMessage().contains("Registro não alterado"));
    }
    try {
      // Through the attribute path, the same refusal is expected as the cause of what is thrown.
      // fail raises an AssertionError, which catch (Exception) does not intercept, so a missing
      // refusal still fails the test.
      associarAtributo(classe(), "nome", v2);
      fail("atributo reassociado sem alteração");
    } catch (Exception e) {
      assertTrue(e.getCause() instanceof VersionamentoSemAlteracaoException);
    }
    DAOGenerico<ClasseDeNegocio, Long> dao = new DAOGenerico<ClasseDeNegocio, Long>(ClasseDeNegocio.class);
    // The refused attempts are expected to leave exactly one class row with this name and two
    // attribute rows for it.
    assertEquals(1, dao.executarHQL("from ClasseDeNegocio where nome = '" + nome + "'").size());
    assertEquals(2, dao.executarHQL("from AtributoClasse where classeDeNegocio.id = " + classe().getId()).size());
  }
}
