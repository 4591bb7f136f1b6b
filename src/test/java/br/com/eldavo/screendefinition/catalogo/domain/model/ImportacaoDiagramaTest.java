/*
 * Tests, against the database, how the objects of a diagram are listed and then imported into the
 * catalogue as business classes or domain entities. Each test builds its data with DadosTeste
 * under fresh codes and imports through Diagrama.importarObjetos. It then reads the result back
 * through the Registry repositories and through raw HQL. A second diagram holding an object of the
 * same name is imported afterwards, to check that the stored element is altered and its attributes
 * merged rather than duplicated. The entity test also initialises, freezes and opens versions, so
 * that the import has to change only the open attribute row.
 */
package br.com.eldavo.screendefinition.catalogo.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.VersionadorElementoFacade;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.service.ServicoDeVersionamento;

import java.util.Collection;
import java.util.List;

import org.junit.Test;

/**
 * Objetos de um diagrama do EA listados e importados para o catálogo, contra o banco.
 */
public class ImportacaoDiagramaTest {

  /**
   * Typed to AtributoClasse only to get a DAO. linhas runs any HQL through it, so the element type
   * of a returned list is whatever the query selects.
   */
  private final DAOGenerico<AtributoClasse, Long> dao = new DAOGenerico<AtributoClasse, Long>(AtributoClasse.class);

  /**
   * Unchecked: T is inferred from the caller's variable, so a query that selects another class
   * fails only when an element is read as T.
   */
  private <T> List<T> linhas(String pHQL) {
    return dao.executarHQL(pHQL);
  }

  @Test
  public void listaEImportaClasses() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    String diagrama = DadosTeste.codigo("DIAGRAMA");
    String nome = DadosTeste.codigo("Pessoa");
    // One diagram object named by nome, with description Pessoa and two attributes given as
    // triples of code, description and type; the List<String> type is the one checked below as a
    // list.
    DadosTeste.objetoDiagrama(diagrama, nome, "Pessoa", "nome", "Nome", "String",
        "telefones", "Telefones", "List<String>");
    // Listing turns the object into one class that carries both of its attributes.
    Collection<ClasseDeNegocio> listadas = Registry.repositorioDeObjetosDiagrama
        .buscarClassesNegocioPorDiagrama(new Diagrama(TipoDiagrama.CLASSE_NEGOCIO, diagrama, componente));
    assertEquals(1, listadas.size());
    assertEquals(2, listadas.iterator().next().getAtributosClasse().size());
    // A fresh diagram code with no objects yields null, not an empty collection.
    assertNull(Registry.repositorioDeObjetosDiagrama.buscarClassesNegocioPorDiagrama(
        new Diagrama(TipoDiagrama.CLASSE_NEGOCIO, DadosTeste.codigo("DIAGRAMA"), componente)));

    // The import stores the class under the component and the object's name, which is how the next
    // line finds it.
    new Diagrama(TipoDiagrama.CLASSE_NEGOCIO, diagrama, componente).importarObjetos("1", "teste");
    ClasseDeNegocio classe = Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome);
    assertEquals("Pessoa", classe.getDescricao());
    // The attribute typed List<String> is stored with indLista "S".
    assertEquals("S", Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(classe, "telefones").getIndLista());

    // O mesmo objeto noutro diagrama altera a classe gravada e junta os atributos aos dela.
    String outro = DadosTeste.codigo("DIAGRAMA");
    DadosTeste.objetoDiagrama(outro, nome, "Pessoa física", "nome", "Nome completo", "String",
        "email", "E-mail", "String");
    new Diagrama(TipoDiagrama.CLASSE_NEGOCIO, outro, componente).importarObjetos("1", "teste");
    // There is still a single class row for the name, so the second import updated the class
    // instead of inserting one.
    assertEquals(1, linhas("from ClasseDeNegocio where nome = '" + nome + "'").size());
    classe = Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome);
    assertEquals("Pessoa física", classe.getDescricao());
    // Ordered by codigo so that the merged attributes compare by position: email, nome, telefones.
    List<AtributoClasse> atributos = linhas("from AtributoClasse where classeDeNegocio.id = " + classe.getId() + " order by codigo");
    // Three, not four: nome is in both diagrams and is updated in place, telefones is kept from
    // the first import and email is added.
    assertEquals(3, atributos.size());
    assertEquals("email", atributos.get(0).getCodigo());
    assertEquals("Nome completo", atributos.get(1).getDescricao());
    assertEquals("telefones", atributos.get(2).getCodigo());
  }

  @Test
  public void importaEntidades() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    String diagrama = DadosTeste.codigo("DIAGRAMA");
    // The trailing space in the base name is kept, and the entity's nome must equal it exactly.
    String nome = DadosTeste.codigo("Pessoa Juridica ");
    DadosTeste.objetoDiagrama(diagrama, nome, "Pessoa", "razao social", "Razão", "String");
    new Diagrama(TipoDiagrama.ENTIDADE_DOMINIO, diagrama, componente).importarObjetos("1", "teste");
    // The entity code is taken from the listing rather than derived here, and is then used for the
    // catalogue lookup.
    String codigo = Registry.repositorioDeObjetosDiagrama.buscarEntidadeDominioPorDiagrama(
        new Diagrama(TipoDiagrama.ENTIDADE_DOMINIO, diagrama, componente)).iterator().next().getCodigo();
    EntidadeDeDominio entidade = Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, codigo);
    assertEquals(nome, entidade.getNome());
    AtributoEntidade atributo = entidade.getAtributosEntidade().iterator().next();
    // The diagram attribute "razao social" is stored with the code razaoSocial.
    assertEquals("razaoSocial", atributo.getCodigo());

    // O atributo alterado numa versão nova tem duas linhas; a importação altera a aberta.
    Versao v1 = DadosTeste.versao(componente, DadosTeste.status(false), 10000L);
    // v1 is initialised for the versioned elements and then frozen before v2 is created.
    new ServicoDeVersionamento<EntidadeDeDominio>().inicializarVersaoElementos(v1);
    DadosTeste.congelar(v1);
    Versao v2 = DadosTeste.versao(componente, DadosTeste.status(false), 10001L);
    atributo = Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, codigo)
        .getAtributosEntidade().iterator().next();
    atributo.setAuditavelProps(new AuditavelProps());
    atributo.setDescricao("Alterada em v2");
    new VersionadorElementoFacade<AtributoEntidade>(Registry.repositorioAtributosEntidade).alterarElementoVersionado(atributo, v2);
    String outro = DadosTeste.codigo("DIAGRAMA");
    DadosTeste.objetoDiagrama(outro, nome, "Pessoa jurídica", "razao social", "Razão social", "String",
        "cnpj", "CNPJ", "String");
    new Diagrama(TipoDiagrama.ENTIDADE_DOMINIO, outro, componente).importarObjetos("1", "teste");

    assertEquals("Pessoa jurídica", Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, codigo).getDescricao());
    // Ordered by id, so the rows compare in insertion order: the v1 row, the row opened in v2,
    // then cnpj.
    List<AtributoEntidade> atributos = linhas("from AtributoEntidade where entidadeDeDominio.id = " + entidade.getId() + " order by id");
    assertEquals(3, atributos.size());
    assertEquals("Razão", atributos.get(0).getDescricao());
    // The original row keeps its first description and stays closed at v1.
    assertEquals(v1.getId(), atributos.get(0).getVersaoIdFinal());
    // The row opened by the v2 change now holds the second diagram's description, in place of
    // Alterada em v2.
    assertEquals("Razão social", atributos.get(1).getDescricao());
    assertEquals("cnpj", atributos.get(2).getCodigo());
  }
}
