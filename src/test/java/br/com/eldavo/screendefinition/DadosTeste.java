package br.com.eldavo.screendefinition;

import br.com.eldavo.screendefinition.services.AbstractComponenteServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Dados de teste gravados pelos próprios serviços, com códigos únicos a cada chamada.
 */
public final class DadosTeste {

  private static final AtomicLong sequencia = new AtomicLong(System.currentTimeMillis() % 100000000L);

  private DadosTeste() {
  }

  public static String codigo(String pPrefixo) {
    return pPrefixo + sequencia.incrementAndGet();
  }

  public static SdComponenteTO componente() throws Exception {
    SdComponenteTO componente = new SdComponenteTO();
    componente.setCodigo(codigo("COMP"));
    componente.setDescricao("Componente de teste");
    componente.setTipo(1);
    AbstractComponenteServicesFactory.getInstance().getService().incluirComponente(componente);
    return componente;
  }

  public static SdPaginaTO novaPagina(SdComponenteTO pComponente, String pTipo) {
    return new SdPaginaTO(null, pComponente.getId(), codigo("TELA"), "Tela de teste", pTipo,
        "S", "S", "S", "S", "S");
  }

  public static SdPaginaTO pagina(SdComponenteTO pComponente) throws Exception {
    SdPaginaTO pagina = novaPagina(pComponente, "LIST_DETAIL");
    AbstractPaginaServicesFactory.getInstance().getService().incluirPagina(pagina);
    return pagina;
  }

  /** O id de uma versão gravada do componente, com um status próprio, não congelado. */
  public static Long versao(SdComponenteTO pComponente, long pNumero) throws Exception {
    return versao(pComponente, status(false), pNumero).getId();
  }

  /** Um status gravado, de rótulo e ordem únicos. */
  public static StatusDaVersao status(boolean pCongelado) throws Exception {
    long numero = sequencia.incrementAndGet();
    StatusDaVersao status = new StatusDaVersao(pCongelado, (int) numero, "STATUS" + numero);
    Registry.repositorioDeStatusDaVersao.incluir(status);
    return status;
  }

  /** Uma versão gravada do componente. */
  public static Versao versao(SdComponenteTO pComponente, StatusDaVersao pStatus, long pNumero)
      throws Exception {
    Versao versao = new Versao(pComponente, pStatus, pNumero);
    Registry.repositorioDeVersoes.incluir(versao);
    return versao;
  }
}
