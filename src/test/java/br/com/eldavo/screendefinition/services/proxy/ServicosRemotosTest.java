/*
 * Runs each service through its factory with the locator turned on, so calls go from a proxy over
 * ejbd to the session bean in an embedded OpenEJB container and on to the database. The container
 * starts once for the class and listens on the loopback address at the configured port. Each test
 * builds its fixtures first and then switches its service to remote with remoto. After every test,
 * the locator flags are cleared so the factories return local services again. The last two tests
 * check that exceptions cross the remote boundary with the expected type.
 */
package br.com.eldavo.screendefinition.services.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.dao.ICompVersaoDAO;
import br.com.eldavo.screendefinition.dao.ILovDAO;
import br.com.eldavo.screendefinition.dao.IStatusVersaoDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.services.*;
import br.com.eldavo.screendefinition.to.*;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.List;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cada serviço pela sua fábrica com useLocator=ON: proxy, ejbd e o session bean no OpenEJB
 * embutido, contra o banco.
 */
public class ServicosRemotosTest {

  /**
   * Each name is the prefix of the system properties and, capitalised, the prefix of the proxy
   * class and JNDI name. voltarAoLocal clears only the names listed here.
   */
  private static final String[] SERVICOS = {"compVersao", "componente", "dados", "grupo", "lov",
      "navegacao", "pagina", "servico", "statusVersao"};

  /**
   * Shared by every test in the class; opened in iniciarContainer and closed in pararContainer.
   */
  private static EJBContainer container;

  @BeforeClass
  public static void iniciarContainer() {
    // remotable exposes the beans over ejbd. The port comes from the ejb.porta parameter, and
    // remoto builds the client URL from that same parameter, so both sides agree.
    Properties propriedades = new Properties();
    propriedades.setProperty("openejb.embedded.remotable", "true");
    propriedades.setProperty("ejbd.bind", "127.0.0.1");
    propriedades.setProperty("ejbd.port", Config.getInstance().buscarParametro("ejb.porta"));
    container = EJBContainer.createEJBContainer(propriedades);
    // Sets the JVM-wide initial context factory to the OpenEJB remote client, so JNDI lookups go
    // over ejbd.
    System.setProperty("java.naming.factory.initial",
        "org.apache.openejb.client.RemoteInitialContextFactory");
  }

  @AfterClass
  public static void pararContainer() {
    container.close();
  }

  @After
  public void voltarAoLocal() {
    // Clearing the useLocator flag is what switches a factory back to its local service for the
    // next test.
    for (String servico : SERVICOS) {
      System.clearProperty(servico + "Service.factory.useLocator");
    }
  }

  /** Aponta o serviço para o seu proxy EJB. */
  private static void remoto(String pServico) {
    String bean = Character.toUpperCase(pServico.charAt(0)) + pServico.substring(1);
    System.setProperty(pServico + "Service.factory.useLocator", "ON");
    System.setProperty(pServico + "Service.locator",
        "br.com.eldavo.screendefinition.services.proxy." + bean + "ServicesEJBProxy");
    System.setProperty(pServico + "Service.locator.ejb.jndiURL",
        "ejbd://127.0.0.1:" + Config.getInstance().buscarParametro("ejb.porta"));
    System.setProperty(pServico + "Service.locator.ejb.jndiName", bean + "ServicesRemoteHome");
  }

  @Test
  public void pagina() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    // The component is created before the switch, so only the calls below go through the proxy.
    remoto("pagina");
    IPaginaServices servico = AbstractPaginaServicesFactory.getInstance().getService();
    assertTrue(servico instanceof PaginaServicesEJBProxy);
    SdPaginaTO pagina = DadosTeste.novaPagina(componente, "CUSTOM");
    servico.incluirPagina(pagina);
    // Remote calls pass arguments by value, so an id assigned on the server does not reach this
    // object. Reading the page back by code gets the stored id.
    pagina = servico.recuperarPagina(pagina.getCodigo());
    pagina.setRotulo("Remota");
    servico.alterarPagina(pagina);
    assertEquals("Remota", servico.recuperarPagina(pagina.getId()).getRotulo());
    servico.excluirPagina(pagina);
    assertNull(servico.recuperarPagina(pagina.getId()));
  }

  @Test
  public void grupo() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    remoto("grupo");
    IGrupoServices servico = AbstractGrupoServicesFactory.getInstance().getService();
    SdGrupoPaginaTO grupo = new SdGrupoPaginaTO();
    grupo.setIdTela(pagina.getId());
    grupo.setCodigo(DadosTeste.codigo("GRUPO"));
    servico.incluirGrupo(grupo);
    // The group is read back after inclusion to obtain its stored id, for the same by-value
    // reason.
    grupo = servico.recuperaGrupos(pagina).get(0);
    grupo.setRotulo("Remoto");
    servico.alterarGrupo(grupo);
    assertEquals("Remoto", servico.recuperaGrupos(pagina).get(0).getRotulo());
    servico.excluirGrupo(grupo);
    assertTrue(servico.recuperaGrupos(pagina).isEmpty());
  }

  @Test
  public void navegacao() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    remoto("navegacao");
    INavegacaoServices servico = AbstractNavegacaoServicesFactory.getInstance().getService();
    SdNavegacaoPaginaTO navegacao = new SdNavegacaoPaginaTO();
    navegacao.setIdTela(pagina.getId());
    navegacao.setCodigo(DadosTeste.codigo("NAV"));
    servico.incluirNavegacao(navegacao);
    // The navigation is re-read from the page's list to get its id before it is changed.
    navegacao = servico.recuperarNavegacoes(pagina).get(0);
    navegacao.setRotulo("Remota");
    servico.alterarNavegacao(navegacao);
    assertEquals("Remota", servico.recuperarNavegacoes(pagina).get(0).getRotulo());
    servico.excluirNavegacao(navegacao);
    assertTrue(servico.recuperarNavegacoes(pagina).isEmpty());
  }

  @Test
  public void lov() throws Exception {
    remoto("lov");
    ILovServices servico = AbstractLovServicesFactory.getInstance().getService();
    SdLovTO lov = new SdLovTO();
    lov.setCodigo(DadosTeste.codigo("LOV"));
    servico.incluirLov(lov);
    // The LOV is read back through its DAO in this JVM, because the service looks a LOV up only
    // through a field's LOV id, which isn't known yet.
    lov = DAOFactory.getDAO(ILovDAO.class).findByExample(lov).get(0);
    lov.setTitulo("Remota");
    servico.alterarLov(lov);
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setIdLov(lov.getId());
    assertEquals("Remota", servico.recuperarLov(campo).getTitulo());
    servico.excluirLov(lov);
    assertNull(servico.recuperarLov(campo));
  }

  @Test
  public void servico() throws Exception {
    remoto("servico");
    IServicoServices servico = AbstractServicoServicesFactory.getInstance().getService();
    SdServicoTO geral = new SdServicoTO();
    geral.setCodigo(DadosTeste.codigo("SERV"));
    geral.setRotulo("Geral");
    geral.setTipo("GERAL");
    servico.incluirServico(geral);
    geral = procurar(servico.recuperarServicosGerais(), geral.getCodigo());
    geral.setRotulo("Remoto");
    servico.alterarServico(geral);
    assertEquals("Remoto", procurar(servico.recuperarServicosGerais(), geral.getCodigo()).getRotulo());
    servico.excluirServico(geral);
    assertNull(procurar(servico.recuperarServicosGerais(), geral.getCodigo()));
  }

  /**
   * Linear search by code in the list of general services. It returns null when absent, which the
   * caller uses to detect deletion, and it calls equals on each listed service's code.
   */
  private static SdServicoTO procurar(List<SdServicoTO> pServicos, String pCodigo) {
    for (SdServicoTO servico : pServicos) {
      if (servico.getCodigo().equals(pCodigo)) {
        return servico;
      }
    }
    return null;
  }

  @Test
  public void componente() throws Exception {
    remoto("componente");
    IComponenteServices servico = AbstractComponenteServicesFactory.getInstance().getService();
    SdComponenteTO componente = new SdComponenteTO();
    componente.setCodigo(DadosTeste.codigo("COMP"));
    componente.setDescricao("Remoto");
    componente.setTipo(1);
    servico.incluirComponente(componente);
    // The component is read back by code to get its id before the change.
    componente = servico.buscarComponentePorCodigo(componente.getCodigo());
    componente.setDescricao("Alterado");
    servico.alterarComponente(componente);
    assertEquals("Alterado", servico.buscarComponentePorCodigo(componente.getCodigo()).getDescricao());
    servico.excluirComponente(componente);
    assertNull(servico.buscarComponentePorCodigo(componente.getCodigo()));
  }

  @Test
  public void statusVersaoEVersaoDoComponente() throws Exception {
    // Both services are switched to remote. The status is created first because the version refers
    // to it by id, and the version is deleted before the status.
    SdComponenteTO componente = DadosTeste.componente();
    remoto("statusVersao");
    remoto("compVersao");
    IStatusVersaoServices statusServico = AbstractStatusVersaoServicesFactory.getInstance().getService();
    SdStatusVersaoTO status = statusServico.newStatusVersaoTO();
    status.setRotulo(DadosTeste.codigo("STATUS"));
    status.setIndCongelado("N");
    status.setOrdem(1);
    statusServico.incluirStatusVersao(status);
    // The status is read back through its DAO to obtain the id assigned on the server.
    status = DAOFactory.getDAO(IStatusVersaoDAO.class).findByExample(status).get(0);
    status.setOrdem(2);
    statusServico.alterarStatusVersao(status);
    assertEquals(Integer.valueOf(2), statusServico.buscarStatusPorId(status.getId()).getOrdem());

    ICompVersaoServices servico = AbstractCompVersaoServicesFactory.getInstance().getService();
    SdCompVersaoTO versao = new SdCompVersaoTO();
    versao.setCodigoVersao(DadosTeste.codigo("V"));
    versao.setIdComp(componente.getId());
    versao.setIdStatus(status.getId());
    servico.incluirCompVersao(versao);
    versao = DAOFactory.getDAO(ICompVersaoDAO.class).findByExample(versao).get(0);
    versao.setOrdem(7);
    servico.alterarCompVersao(versao);
    assertEquals(Integer.valueOf(7), DAOFactory.getDAO(ICompVersaoDAO.class).findByExample(versao).get(0).getOrdem());
    servico.excluirCompVersao(versao);
    assertTrue(DAOFactory.getDAO(ICompVersaoDAO.class).findByExample(versao).isEmpty());

    statusServico.excluirStatusVersao(status);
    assertNull(statusServico.buscarStatusPorId(status.getId()));
  }

  @Test
  public void dados() throws Exception {
    // The version entity is loaded locally in its own transaction before the switch. It is then
    // sent as an argument to the remote lookups.
    Long idVersao = DadosTeste.versao(DadosTeste.componente(), 40100);
    TransacaoUtil.begin();
    Versao versao = (Versao) HibernateUtil.getSession().get(Versao.class, idVersao);
    TransacaoUtil.commit();
    remoto("dados");
    IDadosServices servico = AbstractDadosServicesFactory.getInstance().getService();
    SdDadosTO dados = new SdDadosTO();
    dados.setTelaCodigo(DadosTeste.codigo("TELA"));
    dados.setXmlDados("<dados/>");
    dados.setVersaoIdInicial(idVersao);
    servico.incluirDados(dados);
    SdDadosTO lidos = servico.recuperarDados(dados.getTelaCodigo(), versao);
    // The stored id comes from the read-back record, because the included object has none on this
    // side.
    dados.setId(lidos.getId());
    dados.setXmlDados("<dados remotos='sim'/>");
    servico.alterarDados(dados);
    assertEquals("<dados remotos='sim'/>", servico.recuperarDados(dados.getTelaCodigo(), versao).getXmlDados());
    servico.excluirDados(dados);
    assertNull(servico.recuperarDados(dados.getTelaCodigo(), versao));
  }

  @Test
  public void regraChegaAoClienteComoElaMesma() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    remoto("pagina");
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setIdTela(pagina.getId());
    campo.setTipo("Long");
    campo.setValorDefault("[DATA]");
    try {
      AbstractPaginaServicesFactory.getInstance().getService().incluirCampo(campo);
      fail("[DATA] aceito num campo Long");
    } catch (ValidacaoCampoException e) {
      assertEquals(1, e.getMensagensErro().size());
    }
  }

  @Test(expected = InfraEstruturaException.class)
  public void falhaInesperadaChegaComoInfraEstrutura() throws Exception {
    remoto("pagina");
    AbstractPaginaServicesFactory.getInstance().getService().alterarPagina(new SdPaginaTO());
  }
}
