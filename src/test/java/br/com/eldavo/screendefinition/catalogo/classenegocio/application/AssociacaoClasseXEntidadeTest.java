/*
 * Exercises the association facade end to end against the database. A fresh component, version and
 * imported catalog supply one class and one entity, each with the attributes nome and cpf. The
 * test links the class to the entity, links and relinks attributes, then undoes both links. After
 * each step it checks both the facade's lists and rows re-read from the repositories.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import br.com.eldavo.framework.commons.data.DataUtil;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import org.junit.Test;

/**
 * Associação de uma classe de negócio e dos seus atributos a uma entidade de domínio, pela fachada.
 */
public class AssociacaoClasseXEntidadeTest {

  @Test
  public void associaEDesassocia() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    Versao v1 = DadosTeste.versao(componente, DadosTeste.status(false), 10000L);
    String nome = DadosTeste.catalogo(componente, v1);
    ClasseDeNegocio classe = Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome);
    // The entity's code is the class name passed through DataUtil.toJavaFormat, the same lookup
    // that ListasDoCatalogoTest uses.
    EntidadeDeDominio entidade = Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, DataUtil.toJavaFormat(nome, " "));
    IAssociacaoClasseXEntidadeFacade fachada = new AssociacaoClasseXEntidadeFacade();

    // The class is re-read from the repository after linking, so the check covers what was stored
    // and not the argument.
    fachada.associarClasseEntidade(classe, entidade, v1);
    assertEquals(entidade.getId(), Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome).getEntidadeDeDominio().getId());
    // Os atributos que a tela mostra: os da classe e da entidade em memória.
    AtributoClasse atributo = null;
    // The attribute is taken from the in-memory class rather than re-read, so the identity check
    // after the association can compare against this very instance.
    for (AtributoClasse atributoDaClasse : classe.getAtributosClasse()) {
      if ("nome".equals(atributoDaClasse.getCodigo())) {
        atributo = atributoDaClasse;
      }
    }
    AtributoEntidade atributoEntidade = null;
    for (AtributoEntidade atributoDaEntidade : entidade.getAtributosEntidade()) {
      if ("nome".equals(atributoDaEntidade.getCodigo())) {
        atributoEntidade = atributoDaEntidade;
      }
    }
    // Each attribute handed to associarAtributosClasseEntidade in these tests gets a new
    // AuditavelProps first.
    atributo.setAuditavelProps(new AuditavelProps());
    fachada.associarAtributosClasseEntidade(atributo, atributoEntidade, v1);
    assertSame(atributo, fachada.listarAtributosClasseAssociados(classe).iterator().next());
    // With nome linked, the catalog's other attribute, cpf, is expected as the first unassociated
    // one, and exactly one entity attribute is expected to stay unlinked.
    assertEquals("cpf", fachada.listarAtributosClasseNaoAssociados(classe).iterator().next().getCodigo());
    assertEquals(1, fachada.listarAtributosEntidadeNaoAssociados(entidade).size());
    assertEquals(atributoEntidade.getId(), Registry.repositorioAtributosClasse
        .buscarAtributoClassePorClasseECodigo(classe, "nome").getAtributoEntidade().getId());

    // O atributo da entidade ligado a outro atributo da classe deixa o primeiro sem ligação.
    AtributoClasse cpf = Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(classe, "cpf");
    cpf.setAuditavelProps(new AuditavelProps());
    fachada.associarAtributosClasseEntidade(cpf, Registry.repositorioAtributosEntidade
        .buscarAtributoEntidadePorEntidadeECodigo(entidade, "nome"), v1);
    assertNull(Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(classe, "nome").getAtributoEntidade());
    assertEquals(atributoEntidade.getId(), Registry.repositorioAtributosClasse
        .buscarAtributoClassePorClasseECodigo(classe, "cpf").getAtributoEntidade().getId());

    // Dissociation is expected to hand back the same instance it was given.
    assertSame(atributo, fachada.desassociarAtributoClasseEntidade(atributo));
    assertEquals(2, fachada.listarAtributosEntidadeNaoAssociados(entidade).size());
    assertNull(Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(classe, "nome").getAtributoEntidade());
    // Last, the class-level link is removed in v1, and the re-read class is expected to carry no
    // entity.
    fachada.desassociarClasseEntidade(classe, v1);
    assertNull(Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome).getEntidadeDeDominio());
  }
}
