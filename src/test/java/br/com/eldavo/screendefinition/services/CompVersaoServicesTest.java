/*
 * Creates, alters and deletes component versions through ICompVersaoServices, with version
 * statuses made through IStatusVersaoServices. Deletion must be refused while the version's status
 * is frozen. That holds for a status frozen through the service with indCongelado "S", and for one
 * built as a StatusDaVersao in the versions domain and stored with DAOGenerico.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.dao.ICompVersaoDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoCompVersaoException;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;
import br.com.eldavo.screendefinition.versao.domain.model.StatusDaVersao;

import org.junit.Test;

/**
 * Versões de componente (SD_COMP_VERSAO) pelo serviço de versões de componente, contra o banco.
 */
public class CompVersaoServicesTest {

  private final ICompVersaoServices servico = AbstractCompVersaoServicesFactory.getInstance().getService();

  private final IStatusVersaoServices statusServices = AbstractStatusVersaoServicesFactory.getInstance().getService();

  /**
   * Saves version "01.00", order 1, for the component under the given status id.
   */
  private SdCompVersaoTO novaVersao(SdComponenteTO pComponente, Long pIdStatus) throws Exception {
    SdCompVersaoTO versao = new SdCompVersaoTO();
    versao.setIdComp(pComponente.getId());
    versao.setIdStatus(pIdStatus);
    versao.setCodigoVersao("01.00");
    versao.setOrdem(1);
    servico.incluirCompVersao(versao);
    return versao;
  }

  /**
   * Each status gets its own label from DadosTeste; pCongelado is the flag the tests set to "S" to
   * freeze it and "N" to unfreeze it.
   */
  private SdStatusVersaoTO novoStatus(String pCongelado) throws Exception {
    SdStatusVersaoTO status = statusServices.newStatusVersaoTO();
    status.setRotulo(DadosTeste.codigo("STATUS"));
    status.setOrdem(1);
    status.setIndCongelado(pCongelado);
    statusServices.incluirStatusVersao(status);
    return status;
  }

  @Test
  public void mantemVersaoDeComponente() throws Exception {
    SdStatusVersaoTO status = novoStatus("N");
    SdCompVersaoTO versao = novaVersao(DadosTeste.componente(), status.getId());
    versao.setCodigoVersao("01.01");
    servico.alterarCompVersao(versao);
    ICompVersaoDAO dao = DAOFactory.getDAO(ICompVersaoDAO.class);
    // The version is read back through the DAO rather than the service, so the check sees what was
    // persisted.
    assertEquals("01.01", ((SdCompVersaoTO) dao.findByKey(versao)).getCodigoVersao());
    servico.excluirCompVersao(versao);
    assertNull(dao.findByKey(versao));
    // The status is deleted only after the version that points to it.
    statusServices.excluirStatusVersao(status);
  }

  @Test
  public void exclusaoRecusadaComStatusCongelado() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    SdStatusVersaoTO status = novoStatus("N");
    SdCompVersaoTO versao = novaVersao(componente, status.getId());
    // The status is frozen after the version exists, so the refusal must come from checking the
    // status at delete time.
    status.setIndCongelado("S");
    statusServices.alterarStatusVersao(status);
    try {
      servico.excluirCompVersao(versao);
      fail("versão excluída com status congelado");
    } catch (ValidacaoCompVersaoException e) {
      // Unfreezing makes the same deletion succeed, which also removes the test's version.
      status.setIndCongelado("N");
      statusServices.alterarStatusVersao(status);
      servico.excluirCompVersao(versao);
    }

    // This status is stored through the domain model, not the status service; the service is
    // expected to treat it as frozen just the same.
    StatusDaVersao congeladoNoDominio = new StatusDaVersao(true, 1, DadosTeste.codigo("STATUS"));
    new DAOGenerico<StatusDaVersao, Long>(StatusDaVersao.class).create(congeladoNoDominio);
    try {
      servico.excluirCompVersao(novaVersao(componente, congeladoNoDominio.getId()));
      fail("versão excluída com status congelado pelo domínio de versões");
    } catch (ValidacaoCompVersaoException e) {
      // recusada, como com o status congelado pelo serviço
    }
  }
}
