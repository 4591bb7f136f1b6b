/*
 * Exercises the data service against the database by storing XML screen data for one screen code
 * over version ranges and reading it back by version. Two records for the same screen are stored:
 * an older one bounded by two versions and a newer one with no end version. Each lookup by version
 * must return the matching record. The test then changes the newer record and deletes both,
 * checking after each step what a version lookup returns.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import org.junit.Test;

/**
 * Dados de visualização de uma tela por versão, pelo serviço de dados, contra o banco.
 */
public class DadosServicesTest {

  private final IDadosServices servico = AbstractDadosServicesFactory.getInstance().getService();

  /**
   * Loads the version entity by id inside its own transaction. The commit sits in finally so the
   * transaction is closed even when the get throws. The entity is used after the commit, as the
   * argument to recuperarDados.
   */
  private Versao carregar(Long pIdVersao) {
    TransacaoUtil.begin();
    try {
      return (Versao) HibernateUtil.getSession().get(Versao.class, pIdVersao);
    } finally {
      TransacaoUtil.commit();
    }
  }

  /**
   * Builds a data record and includes it. The caller reads the id from the same object afterwards,
   * so the test expects incluirDados to fill that id in place.
   */
  private SdDadosTO novosDados(String pCodigoTela, String pXml, Long pVersaoInicial, Long pVersaoFinal) throws Exception {
    SdDadosTO dados = new SdDadosTO();
    dados.setTelaCodigo(pCodigoTela);
    dados.setXmlDados(pXml);
    dados.setVersaoIdInicial(pVersaoInicial);
    dados.setVersaoIdFinal(pVersaoFinal);
    servico.incluirDados(dados);
    return dados;
  }

  @Test
  public void mantemDadosPorVersao() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    Versao versao1 = carregar(DadosTeste.versao(componente, 30100));
    Versao versao2 = carregar(DadosTeste.versao(componente, 30200));
    String tela = DadosTeste.codigo("TELA");
    SdDadosTO antigos = novosDados(tela, "<dados v='1'/>", versao1.getId(), versao2.getId());
    SdDadosTO atuais = novosDados(tela, "<dados v='2'/>", versao2.getId(), null);

    // versao1 lies only inside the older record's range, so its lookup must return that record's
    // id.
    assertEquals(antigos.getId(), servico.recuperarDados(tela, versao1).getId());
    // versao2 is both the older record's end and the newer record's start. At that shared bound
    // the test expects the newer, open-ended record.
    assertEquals("<dados v='2'/>", servico.recuperarDados(tela, versao2).getXmlDados());
    atuais.setXmlDados("<dados v='3'/>");
    servico.alterarDados(atuais);
    assertEquals("<dados v='3'/>", servico.recuperarDados(tela, versao2).getXmlDados());

    // Each record is deleted and its version checked on its own. This shows that removing one
    // record does not make the lookup fall back to the other.
    servico.excluirDados(antigos);
    assertNull(servico.recuperarDados(tela, versao1));
    servico.excluirDados(atuais);
    assertNull(servico.recuperarDados(tela, versao2));
  }
}
