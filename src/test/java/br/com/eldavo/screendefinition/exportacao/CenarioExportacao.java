/*
 * Builds, through the services, the shared data that the export tests query and copy. Fields are
 * initialised in declaration order, so each one may use only those above it: telaV2 needs entidade
 * and a2, the LOV needs compB and telaB, and the second LOV row reuses the code of the first.
 * Anything that needs an id created in the constructor, such as the field placed in the group, is
 * built there. Each element gets its version range through versoes, where an open range has no
 * final version. lista then supplies the component and version pairs that the queries and the copy
 * take as input.
 */
package br.com.eldavo.screendefinition.exportacao;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.services.AbstractGrupoServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractLovServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractNavegacaoServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractServicoServicesFactory;
import br.com.eldavo.screendefinition.shared.Registry;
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
import br.com.eldavo.screendefinition.versao.application.VersionadorElementoFacade;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dois componentes em duas versões cada (40100 e 40200), gravados pelos serviços. No componente A,
 * a tela {@link #tela} tem uma linha na 40100 ({@link #telaV1}, com o campo {@link #campoV1}) e
 * outra aberta desde a 40200 ({@link #telaV2}), com entidade de domínio, grupo, um campo que usa a LOV do componente
 * B, navegação para a tela do B, serviço, e mais um processo e um serviço geral. A LOV do B tem
 * uma linha na 40100 (título "L1", com um valor) e outra aberta desde a 40200 (título "L2").
 */
public class CenarioExportacao {

  public static final long V1 = 40100L;
  public static final long V2 = 40200L;
  /**
   * The page bean class set on the processo page; that page is the only one carrying it, and it is
   * the one the process query is expected to return.
   */
  public static final String PROCESSO =
      "br.com.eldavo.framework.gerproc.solicitacao.presentation.managedbean.NovaSolicitacaoProcessoMB";

  /**
   * Two fresh components; each gets versions 40100 and 40200 below.
   */
  public final SdComponenteTO compA = DadosTeste.componente();
  public final SdComponenteTO compB = DadosTeste.componente();
  public final Versao a1 = DadosTeste.versao(compA, DadosTeste.status(false), V1);
  public final Versao a2 = DadosTeste.versao(compA, DadosTeste.status(false), V2);
  public final Versao b1 = DadosTeste.versao(compB, DadosTeste.status(false), V1);
  public final Versao b2 = DadosTeste.versao(compB, DadosTeste.status(false), V2);
  /**
   * One code is shared by telaV1 and telaV2, so both rows are the same screen in different
   * versions.
   */
  public final String tela = DadosTeste.codigo("TELA");
  public final EntidadeDeDominio entidade = new EntidadeDeDominio(compA, DadosTeste.codigo("Entidade"), "Entidade");
  /**
   * Closed at a1, because its final version equals its initial one, so it is seen in 40100 only.
   */
  public final SdPaginaTO telaV1 = pagina(compA, tela, "Tela v1", null, a1, a1);
  /**
   * Open from a2. entidade() runs during field initialisation and saves the entity in a2 first.
   */
  public final SdPaginaTO telaV2 = pagina(compA, tela, "Tela v2", entidade(), a2, null);
  /**
   * processo and telaB are open, so each is visible from its starting version onward.
   */
  public final SdPaginaTO processo = pagina(compA, DadosTeste.codigo("PROC"), "Processo", PROCESSO, a2, null);
  public final SdPaginaTO telaB = pagina(compB, DadosTeste.codigo("TELAB"), "Tela B", null, b1, null);
  public final SdGrupoPaginaTO grupo = new SdGrupoPaginaTO();
  /**
   * A null code makes lov() draw a fresh one; lovV2 passes that code back, so both rows belong to
   * one LOV.
   */
  public final SdLovTO lovV1 = lov(null, "L1", b1, b1);
  public final SdLovTO lovV2 = lov(lovV1.getCodigo(), "L2", b2, null);
  /**
   * campoV1 belongs to telaV1 and shares its closed range.
   */
  public final SdCampoPaginaTO campoV1 = campo(telaV1, null, null, a1, a1);
  public final SdCampoPaginaTO campoB = campo(telaB, null, null, b1, null);
  /**
   * Assigned in the constructor because it needs the id of the saved group and of lovV1.
   */
  public final SdCampoPaginaTO campo;
  public final SdNavegacaoPaginaTO navegacao = new SdNavegacaoPaginaTO();
  public final SdServicoTO servico = new SdServicoTO(null, DadosTeste.codigo("SERV"), "Serviço");
  public final SdServicoTO servicoGeral = new SdServicoTO(null, DadosTeste.codigo("GERAL"), "Serviço geral");

  public CenarioExportacao() throws Exception {
    grupo.setIdTela(telaV2.getId());
    grupo.setCodigo(DadosTeste.codigo("GRUPO"));
    grupo.setRotulo("Grupo");
    versoes(grupo, a2, null);
    AbstractGrupoServicesFactory.getInstance().getService().incluirGrupo(grupo);
    // Adds the value S to the first LOV row, open from b1; the copy tests read it back among the
    // LOV's values.
    valor(lovV1, "Sim", "S", b1);
    // The field on telaV2 sits in the group and uses the LOV of component B.
    campo = campo(telaV2, grupo.getId(), lovV1.getId(), a2, null);

    navegacao.setIdTela(telaV2.getId());
    navegacao.setIdSubtela(telaB.getId());
    navegacao.setCodigo(DadosTeste.codigo("NAV"));
    navegacao.setRotulo("Navegação");
    navegacao.setTipo("LINK");
    versoes(navegacao, a2, null);
    AbstractNavegacaoServicesFactory.getInstance().getService().incluirNavegacao(navegacao);
    SdInfoNavegacaoPaginaTO info = new SdInfoNavegacaoPaginaTO();
    // The navigation info links campo, as origin, to campoB on B's screen, as destination.
    info.setIdTelanav(navegacao.getId());
    info.setIdCampoOrigem(campo.getId());
    info.setIdCampoDestino(campoB.getId());
    versoes(info, a2, null);
    AbstractNavegacaoServicesFactory.getInstance().getService().incluirInformacaoNavegacao(info);

    // A TELA service of component A that points at B's screen; the association below ties it to
    // telaV2.
    servico.setTipo("TELA");
    servico.setIdComp(compA.getId());
    servico.setIdTelaDestino(telaB.getId());
    versoes(servico, a2, null);
    AbstractServicoServicesFactory.getInstance().getService().incluirServico(servico);
    SdTelaServicoTO ligacao = new SdTelaServicoTO();
    ligacao.setIdTela(telaV2.getId());
    ligacao.setIdServico(servico.getId());
    versoes(ligacao, a2, null);
    AbstractServicoServicesFactory.getInstance().getService().associarTela(ligacao);
    servicoGeral.setTipo("GERAL");
    servicoGeral.setIdComp(compA.getId());
    // The general service is open from a1, so it shows in both 40100 and 40200.
    versoes(servicoGeral, a1, null);
    AbstractServicoServicesFactory.getInstance().getService().incluirServico(servicoGeral);
  }

  /** A lista {compId, numeroVersao} com o componente A na versão pNumeroA e, se dada, o B. */
  public List<Map<String, Long>> lista(long pNumeroA, Long pNumeroB) {
    // For example, lista(V2, V1) yields A at 40200 and B at 40100; when pNumeroB is null, B is
    // left out.
    List<Map<String, Long>> retorno = new ArrayList<Map<String, Long>>();
    retorno.add(componenteVersao(compA, pNumeroA));
    if (pNumeroB != null) {
      retorno.add(componenteVersao(compB, pNumeroB));
    }
    return retorno;
  }

  /**
   * Builds a new map on each call, so the callers can hold several pairs; the tests compare these
   * maps with equals.
   */
  private static Map<String, Long> componenteVersao(SdComponenteTO pComponente, long pNumero) {
    Map<String, Long> retorno = new HashMap<String, Long>();
    retorno.put("compId", pComponente.getId());
    retorno.put("numeroVersao", pNumero);
    return retorno;
  }

  /** Inclui na LOV um valor aberto desde pInicial. */
  public static void valor(SdLovTO pLov, String pRotulo, String pValor, Versao pInicial) throws Exception {
    // pInicial must not be null, because versoes reads its id; the value stays open.
    SdValorLovTO valor = new SdValorLovTO();
    valor.setIdLov(pLov.getId());
    valor.setRotulo(pRotulo);
    valor.setValor(pValor);
    versoes(valor, pInicial, null);
    AbstractLovServicesFactory.getInstance().getService().incluirValorLov(valor);
  }

  /** Preenche VERSAO_ID_INICIAL e VERSAO_ID_FINAL pelos setters de mesmo nome. */
  private static void versoes(Object pElemento, Versao pInicial, Versao pFinal) throws Exception {
    // Reflection lets one helper serve every TO type. Each class must declare both setters taking
    // a Long, or getMethod throws NoSuchMethodException. A null pFinal leaves the range open.
    pElemento.getClass().getMethod("setVersaoIdInicial", Long.class).invoke(pElemento, pInicial.getId());
    pElemento.getClass().getMethod("setVersaoIdFinal", Long.class)
        .invoke(pElemento, pFinal == null ? null : pFinal.getId());
  }

  /** O id da entidade do componente A, gravada na versão 40200. */
  private Long entidade() throws Exception {
    // Saves the entity as a versioned element in a2, then reads its id back by component and code
    // instead of taking it from the call.
    new VersionadorElementoFacade<EntidadeDeDominio>(Registry.repositorioDeEntidades).incluirElementoVersionado(entidade, a2);
    return Registry.repositorioDeEntidades.buscarEntidadePorComponenteECodigo(compA, entidade.getCodigo()).getId();
  }

  /** Uma página; pExtra é o page bean (texto) ou o id da entidade de domínio. */
  private static SdPaginaTO pagina(SdComponenteTO pComponente, String pCodigo, String pRotulo,
      Object pExtra, Versao pInicial, Versao pFinal) throws Exception {
    // Type LIST_DETAIL and the five S flags are the same for every page here.
    SdPaginaTO pagina = new SdPaginaTO(null, pComponente.getId(), pCodigo, pRotulo, "LIST_DETAIL",
        "S", "S", "S", "S", "S");
    // Any value that is not a String, null included, goes to setEntDomId. telaV1 passes null, so
    // it has no entity; a value that is not a Long would fail the cast.
    if (pExtra instanceof String) {
      pagina.setPageBeanClass((String) pExtra);
    } else {
      pagina.setEntDomId((Long) pExtra);
    }
    // The range is set before saving, so the stored row carries it.
    versoes(pagina, pInicial, pFinal);
    AbstractPaginaServicesFactory.getInstance().getService().incluirPagina(pagina);
    return pagina;
  }

  private SdLovTO lov(String pCodigo, String pTitulo, Versao pInicial, Versao pFinal) throws Exception {
    SdLovTO lov = new SdLovTO();
    // A null code draws a fresh LOV code; a given code adds another row to an existing LOV.
    lov.setCodigo(pCodigo == null ? DadosTeste.codigo("LOV") : pCodigo);
    lov.setTitulo(pTitulo);
    lov.setTipo("ESTATICA");
    // Every LOV belongs to component B and to its screen telaB, whatever the version.
    lov.setIdComp(compB.getId());
    lov.setIdTela(telaB.getId());
    versoes(lov, pInicial, pFinal);
    AbstractLovServicesFactory.getInstance().getService().incluirLov(lov);
    return lov;
  }

  private static SdCampoPaginaTO campo(SdPaginaTO pPagina, Long pIdGrupo, Long pIdLov, Versao pInicial,
      Versao pFinal) throws Exception {
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setIdTela(pPagina.getId());
    // Every field gets a fresh code, so campo, campoV1 and campoB differ.
    campo.setCodigo(DadosTeste.codigo("CAMPO"));
    campo.setRotulo("Campo");
    campo.setTipo("String");
    campo.setIdGruTela(pIdGrupo);
    campo.setIdLov(pIdLov);
    versoes(campo, pInicial, pFinal);
    AbstractPaginaServicesFactory.getInstance().getService().incluirCampo(campo);
    return campo;
  }
}
