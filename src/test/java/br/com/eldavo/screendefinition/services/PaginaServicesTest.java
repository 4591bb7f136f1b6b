/*
 * Exercises the page service against the database. The tests create pages and fields, look them up
 * by id, by code and by example, change them and delete them. They also check the validation rules
 * the service enforces. Those rules cover changing the code of a page that has technical
 * information, default values that don't fit a field's type, and deleting a page that still has
 * fields.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoPaginaException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;

import org.junit.Test;

/**
 * Manutenção de páginas e campos pelo serviço de páginas, contra o banco.
 */
public class PaginaServicesTest {

  private final IPaginaServices servico = AbstractPaginaServicesFactory.getInstance().getService();

  /**
   * Only builds the field and does not include it. This lets a test see an inclusion refused, with
   * the field's id still null.
   */
  private SdCampoPaginaTO novoCampo(SdPaginaTO pPagina, String pTipo, String pValorDefault) {
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setIdTela(pPagina.getId());
    campo.setCodigo(DadosTeste.codigo("CAMPO"));
    campo.setRotulo("Campo");
    campo.setTipo(pTipo);
    campo.setValorDefault(pValorDefault);
    return campo;
  }

  @Test
  public void mantemPaginaECampos() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    SdPaginaTO pagina = DadosTeste.pagina(componente);

    // The page created by DadosTeste.pagina is expected to point at the list-detail JSP. It must
    // be found both by id and by code.
    assertEquals("../listadetalhe/listaDetalhe.jspx", servico.recuperarPagina(pagina.getId()).getNomeJsp());
    assertEquals(pagina.getId(), servico.recuperarPagina(pagina.getCodigo()).getId());

    pagina.setRotulo("Tela alterada");
    servico.alterarPagina(pagina);
    assertEquals("Tela alterada", servico.recuperarPagina(pagina.getId()).getRotulo());

    SdCampoPaginaTO nome = novoCampo(pagina, "String", "[USUARIO]");
    SdCampoPaginaTO data = novoCampo(pagina, "Date", "[DATA]");
    servico.incluirCampo(nome);
    servico.incluirCampo(data);
    assertEquals(2, servico.recuperarCampos(pagina).size());
    // An object with only the code set acts as a query by example. It must match just the one
    // field with that code.
    SdCampoPaginaTO exemplo = new SdCampoPaginaTO();
    exemplo.setCodigo(data.getCodigo());
    List<SdCampoPaginaTO> porExemplo = servico.recuperarCampos(exemplo);
    assertEquals(1, porExemplo.size());
    assertEquals(data.getId(), porExemplo.get(0).getId());

    nome.setRotulo("Nome");
    servico.alterarCampo(nome);
    assertEquals("Nome", servico.recuperarCampo(nome.getId()).getRotulo());
    servico.excluirCampo(nome);
    assertNull(servico.recuperarCampo(nome.getId()));

    // The remaining field is deleted before the page, because a page that still has fields cannot
    // be deleted.
    servico.excluirCampo(data);
    servico.excluirPagina(pagina);
    assertNull(servico.recuperarPagina(pagina.getId()));
  }

  @Test
  public void codigoNaoMudaComInformacaoTecnica() throws Exception {
    // The page is stored with a TO class, which counts as technical information. Changing only the
    // letter case of the code is accepted. A different code is refused, and the stored code stays
    // the lower-case one.
    SdPaginaTO pagina = DadosTeste.novaPagina(DadosTeste.componente(), "CUSTOM");
    pagina.setToClass("br.com.exemplo.ClienteTO");
    servico.incluirPagina(pagina);
    String codigo = pagina.getCodigo();

    pagina.setCodigo(codigo.toLowerCase());
    servico.alterarPagina(pagina);
    pagina.setCodigo(DadosTeste.codigo("OUTRA"));
    try {
      servico.alterarPagina(pagina);
      fail("o código mudou com informação técnica gravada");
    } catch (ValidacaoPaginaException e) {
      assertEquals(codigo.toLowerCase(), servico.recuperarPagina(pagina.getId()).getCodigo());
    }
  }

  @Test
  public void valorDefaultForaDoTipoRecusado() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    // Defaults are checked against the field type. [DATA] is refused on inclusion into a Long
    // field, and the id stays null. [ANO] is accepted. Changing to [DATA/HORA] is then refused,
    // and the stored default stays [ANO].
    SdCampoPaginaTO campo = novoCampo(pagina, "Long", "[DATA]");
    try {
      servico.incluirCampo(campo);
      fail("[DATA] aceito num campo Long");
    } catch (ValidacaoCampoException e) {
      assertNull(campo.getId());
    }
    campo.setValorDefault("[ANO]");
    servico.incluirCampo(campo);
    campo.setValorDefault("[DATA/HORA]");
    try {
      servico.alterarCampo(campo);
      fail("[DATA/HORA] aceito num campo Long");
    } catch (ValidacaoCampoException e) {
      assertEquals("[ANO]", servico.recuperarCampo(campo.getId()).getValorDefault());
    }
  }

  @Test
  public void exclusaoDePaginaComCamposRecusada() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    servico.incluirCampo(novoCampo(pagina, "String", null));
    try {
      servico.excluirPagina(pagina);
      fail("página excluída com campos");
    } catch (ValidacaoPaginaException e) {
      assertEquals(pagina.getCodigo(), servico.recuperarPagina(pagina.getId()).getCodigo());
    }
  }
}
