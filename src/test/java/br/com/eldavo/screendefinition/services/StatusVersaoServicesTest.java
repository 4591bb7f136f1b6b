/*
 * Exercises the version status service against the database. It creates, renames and deletes
 * statuses and checks the order rule between two statuses. It also checks that the same table can
 * be read and written through the domain class StatusDaVersao and through the service's transfer
 * object, with the frozen flag and the order matching both ways.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;
import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;

import org.junit.Test;

/**
 * Status de versão pelo serviço de status, contra o banco.
 */
public class StatusVersaoServicesTest {

  private final IStatusVersaoServices servico = AbstractStatusVersaoServicesFactory.getInstance().getService();

  /**
   * The status is built through the service's own factory method. It gets a fresh label and a
   * frozen flag of S or N.
   */
  private SdStatusVersaoTO novoStatus(Integer pOrdem, String pCongelado) throws Exception {
    SdStatusVersaoTO status = servico.newStatusVersaoTO();
    status.setRotulo(DadosTeste.codigo("STATUS"));
    status.setOrdem(pOrdem);
    status.setIndCongelado(pCongelado);
    servico.incluirStatusVersao(status);
    return status;
  }

  @Test
  public void mantemStatus() throws Exception {
    SdStatusVersaoTO status = novoStatus(1, "N");
    status.setRotulo("Homologação");
    servico.alterarStatusVersao(status);
    assertEquals("Homologação", servico.buscarStatusPorId(status.getId()).getRotulo());
    servico.excluirStatusVersao(status);
    assertNull(servico.buscarStatusPorId(status.getId()));
  }

  @Test
  public void ordemDoProximoStatusNaoPodeSerMenor() throws Exception {
    SdStatusVersaoTO primeiro = novoStatus(1, "N");
    SdStatusVersaoTO segundo = novoStatus(2, "N");
    // The rule allows moving from a status to one of equal or higher order. With orders 1 and 2,
    // going from 1 to 2 is true, 2 to 2 is true, and 2 to 1 is false.
    assertTrue(servico.validaOrdemStatus(primeiro.getId(), segundo.getId()));
    assertTrue(servico.validaOrdemStatus(segundo.getId(), segundo.getId()));
    assertFalse(servico.validaOrdemStatus(segundo.getId(), primeiro.getId()));
  }

  /** SD_STATUS_VERSAO também é mapeada por StatusDaVersao, do domínio de versões. */
  @Test
  public void statusDaVersaoLeEGravaAMesmaTabela() throws Exception {
    // This generic DAO reads the same status rows through the domain mapping.
    DAOGenerico<StatusDaVersao, Long> dominio = new DAOGenerico<StatusDaVersao, Long>(StatusDaVersao.class);
    SdStatusVersaoTO congelado = novoStatus(3, "S");
    // A row written with S is expected to read as frozen in the domain class, with its order 3
    // kept.
    StatusDaVersao lido = dominio.findByKey(congelado.getId());
    assertTrue(lido.isCongelado());
    assertEquals(3, lido.getOrdem());

    StatusDaVersao doDominio = new StatusDaVersao(true, 4, DadosTeste.codigo("STATUS"));
    dominio.create(doDominio);
    // A frozen domain object must come back through the service with S, and setting N through the
    // service must read as not frozen in the domain class.
    assertEquals("S", servico.buscarStatusPorId(doDominio.getId()).getIndCongelado());
    congelado.setIndCongelado("N");
    servico.alterarStatusVersao(congelado);
    assertFalse(dominio.findByKey(congelado.getId()).isCongelado());

    // Uma só sequência para as duas classes: os ids seguem a ordem de inclusão e não colidem.
    SdStatusVersaoTO depois = novoStatus(5, "N");
    assertTrue(congelado.getId() < doDominio.getId() && doDominio.getId() < depois.getId());
    // A status with no order must be refused with some RuntimeException. The earlier row must
    // still have order 3 afterwards. The AssertionError from fail is not a RuntimeException, so
    // this catch does not take it.
    try {
      novoStatus(null, "N");
      fail("status sem ordem incluído");
    } catch (RuntimeException e) {
      assertEquals(3, dominio.findByKey(congelado.getId()).getOrdem());
    }
  }
}
