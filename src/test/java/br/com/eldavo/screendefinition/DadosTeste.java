package br.com.eldavo.screendefinition;

import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.services.AbstractComponenteServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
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

  /**
   * Grava por JDBC uma versão de número pNumero (10000..999999) do componente, com um status
   * próprio, e devolve o id da versão.
   */
  public static Long versao(final SdComponenteTO pComponente, final long pNumero) {
    final String numero = String.format("%06d", pNumero);
    final Long[] id = new Long[1];
    TransacaoUtil.begin();
    HibernateUtil.getSession().doWork(pConexao -> {
      PreparedStatement comando = pConexao.prepareStatement("with s as (insert into SD_STATUS_VERSAO"
          + " (ID, ROTULO, ORDEM) values (nextval('SD_VERSAO_ID_SEQ'), ?, 0) returning ID)"
          + " insert into SD_VERSAO (ID, NUMERO, CODIGO, RELEASE, STSVERSAO_ID, COMP_ID)"
          + " select nextval('SD_VERSAO_ID_SEQ'), ?, ?, ?, s.ID, ? from s returning ID");
      comando.setString(1, codigo("STATUS"));
      comando.setLong(2, pNumero);
      comando.setString(3, numero.substring(0, 2) + "." + numero.substring(2, 4));
      comando.setString(4, numero.substring(4));
      comando.setLong(5, pComponente.getId());
      ResultSet resultado = comando.executeQuery();
      resultado.next();
      id[0] = resultado.getLong(1);
      comando.close();
    });
    TransacaoUtil.commit();
    return id[0];
  }
}
