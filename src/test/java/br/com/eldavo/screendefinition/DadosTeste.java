package br.com.eldavo.screendefinition;

import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.domain.model.Diagrama;
import br.com.eldavo.screendefinition.catalogo.domain.model.TipoDiagrama;
import br.com.eldavo.screendefinition.services.AbstractComponenteServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.service.ServicoDeVersionamento;

import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Session;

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

  /** A versão gravada, passada a um status congelado próprio. */
  public static Versao congelar(Versao pVersao) throws Exception {
    Versao congelada = new Versao(pVersao.getComponenteDaVersao(), status(true), pVersao.getNumero());
    congelada.setId(pVersao.getId());
    congelada.setObjVersion(pVersao.getObjVersion());
    Registry.repositorioDeVersoes.alterar(congelada);
    return Registry.repositorioDeVersoes.buscarVersaoPorIdentificador(pVersao.getId());
  }

  /**
   * Um objeto gravado no diagrama do EA de nome pDiagrama, com os atributos dados em trios de
   * nome, descrição e tipo.
   */
  public static void objetoDiagrama(String pDiagrama, String pNome, String pDescricao,
      String... pAtributos) {
    TransacaoUtil.begin();
    try {
      Session sessao = HibernateUtil.getSession();
      Number id = (Number) sessao.createSQLQuery("insert into SD_OBJETO_DIAGRAMA (NOME_DIAGRAMA,"
          + " NOME, DESCRICAO) values (?, ?, ?) returning ID").setParameter(0, pDiagrama)
          .setParameter(1, pNome).setParameter(2, pDescricao).uniqueResult();
      for (int i = 0; i < pAtributos.length; i += 3) {
        sessao.createSQLQuery("insert into SD_ATRIBUTO_OBJETO_DIAGRAMA (ID_OBJETO, NOME, DESCRICAO,"
            + " TIPO) values (?, ?, ?, ?)").setParameter(0, id.longValue())
            .setParameter(1, pAtributos[i]).setParameter(2, pAtributos[i + 1])
            .setParameter(3, pAtributos[i + 2]).executeUpdate();
      }
    } finally {
      TransacaoUtil.commit();
    }
  }

  /**
   * Uma classe de negócio e uma entidade de domínio de mesmo nome, cada uma com os atributos nome e
   * cpf, importadas de um diagrama do EA e dadas à versão pVersao. Devolve o nome.
   */
  public static String catalogo(SdComponenteTO pComponente, Versao pVersao) throws Exception {
    String nome = codigo("Cliente");
    String diagrama = codigo("DIAGRAMA");
    objetoDiagrama(diagrama, nome, "Cliente", "nome", "Nome", "String", "cpf", "CPF", "String");
    new Diagrama(TipoDiagrama.CLASSE_NEGOCIO, diagrama, pComponente).importarObjetos("1", "teste");
    new Diagrama(TipoDiagrama.ENTIDADE_DOMINIO, diagrama, pComponente).importarObjetos("1", "teste");
    new ServicoDeVersionamento<ClasseDeNegocio>().inicializarVersaoElementos(pVersao);
    return nome;
  }
}
