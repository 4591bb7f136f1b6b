/*
 * Builds screen-definition data through the services: two pages, a group, a LOV with one value,
 * fields, a navigation with its field info, and a page-linked service. It then loads the page
 * through CarregadorSdPaginaAdapter, calling the loader in the order the GUI framework does, and
 * checks how SD ids become framework objects and codes. Other cases cover the visualization loader
 * for the SD's own component, and navigation infos that name only one field.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.gui.integration.api.ICarregadorPagina;
import br.com.eldavo.framework.gui.integration.exception.CarregadorPaginaException;
import br.com.eldavo.framework.gui.to.CampoPaginaTO;
import br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.LovTO;
import br.com.eldavo.framework.gui.to.NavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.framework.gui.to.TipoCampo;
import br.com.eldavo.framework.gui.to.TipoLov;
import br.com.eldavo.framework.gui.to.TipoNavegacao;
import br.com.eldavo.framework.gui.to.TipoPagina;
import br.com.eldavo.framework.gui.to.TipoServico;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.services.AbstractComponenteServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractGrupoServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractLovServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractNavegacaoServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractServicoServicesFactory;
import br.com.eldavo.screendefinition.services.IComponenteServices;
import br.com.eldavo.screendefinition.services.INavegacaoServices;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.util.List;

import org.junit.Test;

/**
 * Carga de uma página pelo framework GUI: o teste faz o papel do framework, chamando o carregador
 * na ordem em que ele o usa.
 */
public class CarregadorSdPaginaAdapterTest {

  /**
   * Saves a field on pPagina with type "String", which the loader later reports as
   * TipoCampo.String. The group, LOV and trigger ids may be null; one id fills both the LOV
   * trigger and the LOV return field.
   */
  private SdCampoPaginaTO campo(SdPaginaTO pPagina, Long pIdGrupo, Long pIdLov, Long pIdGatilho)
      throws Exception {
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setIdTela(pPagina.getId());
    campo.setCodigo(DadosTeste.codigo("CAMPO"));
    campo.setRotulo("Campo");
    campo.setTipo("String");
    campo.setIdGruTela(pIdGrupo);
    campo.setIdLov(pIdLov);
    campo.setLovIdCampoGatilho(pIdGatilho);
    campo.setLovIdCampoRetorno(pIdGatilho);
    AbstractPaginaServicesFactory.getInstance().getService().incluirCampo(campo);
    return campo;
  }

  /**
   * Saves a LINK navigation from pPagina to pDestino, then one info row that points at it by id.
   * This works only because incluirNavegacao has filled navegacao's id by then. Either field id
   * may be null.
   */
  private SdNavegacaoPaginaTO navegacao(SdPaginaTO pPagina, SdPaginaTO pDestino, Long pIdOrigem,
      Long pIdDestino) throws Exception {
    INavegacaoServices servico = AbstractNavegacaoServicesFactory.getInstance().getService();
    SdNavegacaoPaginaTO navegacao = new SdNavegacaoPaginaTO();
    navegacao.setIdTela(pPagina.getId());
    navegacao.setIdSubtela(pDestino.getId());
    navegacao.setCodigo(DadosTeste.codigo("NAV"));
    navegacao.setRotulo("Navegação");
    navegacao.setTipo("LINK");
    servico.incluirNavegacao(navegacao);
    SdInfoNavegacaoPaginaTO info = new SdInfoNavegacaoPaginaTO();
    info.setIdTelanav(navegacao.getId());
    info.setIdCampoOrigem(pIdOrigem);
    info.setIdCampoDestino(pIdDestino);
    servico.incluirInformacaoNavegacao(info);
    return navegacao;
  }

  /** A página completa, montada como o framework GUI a monta. */
  private static PaginaTO carregarComoOFramework(ICarregadorPagina pCarregador, String pCodigo)
      throws CarregadorPaginaException {
    // Every later call takes the PaginaTO returned here, so getPagina must come first.
    PaginaTO pagina = pCarregador.getPagina(pCodigo);
    // Fields are stored on the page before groups and LOVs are requested; the test later expects a
    // field's group to be the very instance in pagina.getGrupos().
    pagina.setCampos(pCarregador.getCamposPagina(pagina));
    pagina.setGrupos(pCarregador.getGruposPagina(pagina));
    for (CampoPaginaTO campo : pagina.getCampos()) {
      // A field without a LOV gets null, and its value lookup is skipped.
      LovTO lov = pCarregador.getLov(campo, pagina);
      if (lov != null) {
        lov.setListaValores(pCarregador.getValoresLov(lov));
      }
    }
    List<NavegacaoPaginaTO> navegacoes = pCarregador.getNavegacoesPagina(pagina);
    for (NavegacaoPaginaTO navegacao : navegacoes) {
      // Each navigation gets its parent page before its infos are requested.
      navegacao.setPaginaTO(pagina);
      navegacao.setNavInfos(pCarregador.getInformacoesNavegacaoPagina(navegacao));
    }
    pagina.setNavegacoes(navegacoes);
    pagina.setServicos(pCarregador.getServicosPagina(pagina));
    return pagina;
  }

  @Test
  public void carregaPaginaParaOFramework() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    SdPaginaTO sdPagina = DadosTeste.pagina(componente);
    SdPaginaTO destino = DadosTeste.pagina(componente);
    SdGrupoPaginaTO grupo = new SdGrupoPaginaTO();
    grupo.setIdTela(sdPagina.getId());
    grupo.setCodigo(DadosTeste.codigo("GRUPO"));
    grupo.setRotulo("Grupo");
    AbstractGrupoServicesFactory.getInstance().getService().incluirGrupo(grupo);
    SdLovTO lov = new SdLovTO();
    lov.setCodigo(DadosTeste.codigo("LOV"));
    // The LOV belongs to the destino page, not to the page being loaded, so its page code and
    // title must come from another page.
    lov.setTipo("ESTATICA");
    lov.setIdTela(destino.getId());
    AbstractLovServicesFactory.getInstance().getService().incluirLov(lov);
    SdValorLovTO valor = new SdValorLovTO();
    valor.setIdLov(lov.getId());
    valor.setRotulo("Sim");
    valor.setValor("S");
    AbstractLovServicesFactory.getInstance().getService().incluirValorLov(valor);
    SdCampoPaginaTO semGrupo = campo(sdPagina, null, null, null);
    // This field carries the group and the LOV, and names semGrupo as both LOV trigger and return
    // field; semGrupo carries none of these.
    SdCampoPaginaTO comGrupo = campo(sdPagina, grupo.getId(), lov.getId(), semGrupo.getId());
    SdCampoPaginaTO campoDestino = campo(destino, null, null, null);
    // Navigation from comGrupo on this page to campoDestino on the destino page, so resolving the
    // info must look across pages.
    navegacao(sdPagina, destino, comGrupo.getId(), campoDestino.getId());
    SdServicoTO servico = new SdServicoTO(null, DadosTeste.codigo("SERV"), "Serviço");
    // A TELA service pointing at destino, tied to sdPagina through associarTela, so it shows up
    // among the page's services.
    servico.setTipo("TELA");
    servico.setIdTelaDestino(destino.getId());
    AbstractServicoServicesFactory.getInstance().getService().incluirServico(servico);
    SdTelaServicoTO telaServico = new SdTelaServicoTO();
    telaServico.setIdTela(sdPagina.getId());
    telaServico.setIdServico(servico.getId());
    AbstractServicoServicesFactory.getInstance().getService().associarTela(telaServico);

    PaginaTO pagina = carregarComoOFramework(CarregadorSdPaginaAdapter.getInstance(), sdPagina.getCodigo());

    assertEquals(sdPagina.getId(), pagina.getId());
    assertEquals(TipoPagina.LIST_DETAIL, pagina.getTipo());
    assertEquals(2, pagina.getCampos().size());
    // Field order is not fixed, so the field with the group is found by id.
    boolean primeiro = pagina.getCampos().get(0).getId().equals(comGrupo.getId());
    CampoPaginaTO campo = pagina.getCampos().get(primeiro ? 0 : 1);
    CampoPaginaTO outro = pagina.getCampos().get(primeiro ? 1 : 0);
    assertNull(outro.getGrupoPaginaTO());
    assertNull(outro.getLovTO());
    assertEquals(TipoCampo.String, campo.getTipo());
    assertSame(pagina.getGrupos().get(0), campo.getGrupoPaginaTO());
    assertEquals(grupo.getCodigo(), campo.getGrupoPaginaTO().getCodigo());
    assertEquals(TipoLov.ESTATICA, campo.getLovTO().getTipo());
    // The LOV's page code and title are those of the destino page, derived from the LOV's page id.
    assertEquals(destino.getCodigo(), campo.getLovTO().getTelaCodigo());
    assertEquals(destino.getRotulo(), campo.getLovTO().getTituloTela());
    // The trigger and return field ids are turned into the codes of the named field.
    assertEquals(semGrupo.getCodigo(), campo.getLovCampoGatilho());
    assertEquals(semGrupo.getCodigo(), campo.getLovCampoRetorno());
    assertEquals("S", campo.getLovTO().getListaValores().get(0).getValor());
    // Each LOV value carries the code of its LOV.
    assertEquals(lov.getCodigo(), campo.getLovTO().getListaValores().get(0).getLovCodigo());
    NavegacaoPaginaTO navegacao = pagina.getNavegacoes().get(0);
    assertEquals(TipoNavegacao.LINK, navegacao.getTipo());
    // The navigation's subtela id becomes the destino page's code.
    assertEquals(destino.getCodigo(), navegacao.getSubtelaCodigo());
    InfoNavegacaoPaginaTO info = navegacao.getNavInfos().get(0);
    // The info's field ids resolve to field objects, one on each page.
    assertEquals(comGrupo.getCodigo(), info.getCampoOrigem().getCodigo());
    assertEquals(campoDestino.getCodigo(), info.getCampoDestino().getCodigo());
    ServicoTO servicoTO = pagina.getServicos().get(0);
    assertEquals(TipoServico.TELA, servicoTO.getTipo());
    assertEquals(destino.getCodigo(), servicoTO.getCodigoTela());

    // An unknown page code raises CarregadorPaginaException rather than returning null.
    try {
      CarregadorSdPaginaAdapter.getInstance().getPagina(DadosTeste.codigo("NENHUMA"));
      fail("página inexistente carregada");
    } catch (CarregadorPaginaException e) {
      // esperado
    }
  }

  @Test
  public void carregadorDeVisualizacaoDoSD() throws Exception {
    IComponenteServices componentes = AbstractComponenteServicesFactory.getInstance().getService();
    // The component is reused if present and created only when missing, so the test runs the same
    // on a fresh or a reused database.
    SdComponenteTO sd = componentes.buscarComponentePorCodigo("ScreenDefinition-2.1");
    if (sd == null) {
      sd = new SdComponenteTO();
      sd.setCodigo("ScreenDefinition-2.1");
      sd.setDescricao("Screen Definition");
      sd.setTipo(1);
      componentes.incluirComponente(sd);
    }
    SdPaginaTO sdPagina = DadosTeste.pagina(sd);
    CarregadorVisualizacaoSDPaginasAdapter carregador = new CarregadorVisualizacaoSDPaginasAdapter();

    assertEquals(sdPagina.getId(), carregador.getPagina(sdPagina.getCodigo()).getId());
    assertEquals(sdPagina.getId(), carregador.getPaginaCompleta(sdPagina.getCodigo()).getId());
    // getIdSD is expected to be the id of that same component.
    assertEquals(sd.getId().longValue(), carregador.getIdSD());
  }

  @Test
  public void informacaoDeNavegacaoComUmSoCampo() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    SdPaginaTO sdPagina = DadosTeste.pagina(componente);
    SdPaginaTO destino = DadosTeste.pagina(componente);
    SdCampoPaginaTO origem = campo(sdPagina, null, null, null);
    SdCampoPaginaTO campoDestino = campo(destino, null, null, null);
    // Two navigations, each with only one side set: the first has just an origin field, the second
    // just a destination field.
    navegacao(sdPagina, destino, origem.getId(), null);
    navegacao(sdPagina, destino, null, campoDestino.getId());

    PaginaTO pagina = carregarComoOFramework(CarregadorSdPaginaAdapter.getInstance(), sdPagina.getCodigo());

    assertEquals(2, pagina.getNavegacoes().size());
    for (NavegacaoPaginaTO navegacao : pagina.getNavegacoes()) {
      InfoNavegacaoPaginaTO info = navegacao.getNavInfos().get(0);
      // The navigations come back in no fixed order, so each is told apart by which field id it
      // has; the missing side must resolve to null instead of failing.
      if (info.getIdCampoOrigem() != null) {
        assertEquals(origem.getCodigo(), info.getCampoOrigem().getCodigo());
        assertNull(info.getCampoDestino());
      } else {
        assertNull(info.getCampoOrigem());
        assertEquals(campoDestino.getCodigo(), info.getCampoDestino().getCodigo());
      }
    }
  }
}
