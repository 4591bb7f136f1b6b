package br.com.eldavo.screendefinition.catalogo.classenegocio.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.commons.data.DataUtil;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.exception.VersionamentoSemAlteracaoException;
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
    EntidadeDeDominio entidade = Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, DataUtil.toJavaFormat(nome, " "));
    IAssociacaoClasseXEntidadeFacade fachada = new AssociacaoClasseXEntidadeFacade();

    fachada.associarClasseEntidade(classe, entidade, v1);
    assertEquals(entidade.getId(), Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome).getEntidadeDeDominio().getId());
    // Os atributos que a tela mostra: os da classe e da entidade em memória.
    AtributoClasse atributo = null;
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
    atributo.setAuditavelProps(new AuditavelProps());
    fachada.associarAtributosClasseEntidade(atributo, atributoEntidade, v1);
    assertSame(atributo, fachada.listarAtributosClasseAssociados(classe).iterator().next());
    assertEquals("cpf", fachada.listarAtributosClasseNaoAssociados(classe).iterator().next().getCodigo());
    assertEquals(1, fachada.listarAtributosEntidadeNaoAssociados(entidade).size());
    assertEquals(atributoEntidade.getId(), Registry.repositorioAtributosClasse
        .buscarAtributoClassePorClasseECodigo(classe, "nome").getAtributoEntidade().getId());

    assertSame(atributo, fachada.desassociarAtributoClasseEntidade(atributo));
    assertEquals(2, fachada.listarAtributosEntidadeNaoAssociados(entidade).size());
    assertNull(Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(classe, "nome").getAtributoEntidade());
    fachada.desassociarClasseEntidade(classe, v1);
    assertNull(Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome).getEntidadeDeDominio());
  }

  @Test
  public void reassociacaoSemAlteracaoERecusada() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    Versao v1 = DadosTeste.versao(componente, DadosTeste.status(false), 10000L);
    String nome = DadosTeste.catalogo(componente, v1);
    String codigoEntidade = DataUtil.toJavaFormat(nome, " ");
    IAssociacaoClasseXEntidadeFacade fachada = new AssociacaoClasseXEntidadeFacade();
    ClasseDeNegocio classe = Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome);
    fachada.associarClasseEntidade(classe, Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, codigoEntidade), v1);
    AtributoClasse atributo = Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(classe, "nome");
    atributo.setAuditavelProps(new AuditavelProps());
    EntidadeDeDominio entidade = Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, codigoEntidade);
    fachada.associarAtributosClasseEntidade(atributo, Registry.repositorioAtributosEntidade.buscarAtributoEntidadePorEntidadeECodigo(entidade, "nome"), v1);
    DadosTeste.congelar(v1);
    Versao v2 = DadosTeste.versao(componente, DadosTeste.status(false), 10001L);

    // A entidade e o atributo dela lidos à parte, como a GUI faz, são os já associados.
    classe = Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome);
    entidade = Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(componente, codigoEntidade);
    try {
      fachada.associarClasseEntidade(classe, entidade, v2);
      fail("classe reassociada sem alteração");
    } catch (VersionamentoSemAlteracaoException e) {
      assertTrue(e.getMessage().contains("Registro não alterado"));
    }
    classe = Registry.repositorioDeClasses.buscarClassePorComponenteENome(componente, nome);
    atributo = Registry.repositorioAtributosClasse.buscarAtributoClassePorClasseECodigo(classe, "nome");
    atributo.setAuditavelProps(new AuditavelProps());
    try {
      fachada.associarAtributosClasseEntidade(atributo, Registry.repositorioAtributosEntidade.buscarAtributoEntidadePorEntidadeECodigo(entidade, "nome"), v2);
      fail("atributo reassociado sem alteração");
    } catch (Exception e) {
      assertTrue(e.getCause() instanceof VersionamentoSemAlteracaoException);
    }
    DAOGenerico<ClasseDeNegocio, Long> dao = new DAOGenerico<ClasseDeNegocio, Long>(ClasseDeNegocio.class);
    assertEquals(1, dao.executarHQL("from ClasseDeNegocio where nome = '" + nome + "'").size());
    assertEquals(2, dao.executarHQL("from AtributoClasse where classeDeNegocio.id = " + classe.getId()).size());
  }
}
