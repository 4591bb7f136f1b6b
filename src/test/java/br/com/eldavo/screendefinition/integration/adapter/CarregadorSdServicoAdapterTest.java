/*
 * Checks that CarregadorSdServicoAdapter.carregaServicosGerais returns SD services of type GERAL
 * as framework ServicoTOs, with the destination page id turned into that page's code. When the SD
 * holds no general service, the list must equal the one from the framework's own
 * CarregadorServicoAdapter.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import static org.junit.Assert.assertEquals;

import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.gui.integration.adapter.CarregadorServicoAdapter;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.framework.gui.to.TipoServico;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.services.AbstractServicoServicesFactory;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;

import java.util.List;

import org.junit.Test;

/**
 * Serviços gerais entregues ao framework GUI.
 */
public class CarregadorSdServicoAdapterTest {

  @Test
  public void carregaServicosGeraisOuOsDoFramework() throws Exception {
    SdPaginaTO destino = DadosTeste.pagina(DadosTeste.componente());
    SdServicoTO servico = new SdServicoTO(null, DadosTeste.codigo("GERAL"), "Serviço geral");
    servico.setTipo("GERAL");
    servico.setIdTelaDestino(destino.getId());
    AbstractServicoServicesFactory.getInstance().getService().incluirServico(servico);

    ServicoTO carregado = null;
    // The database may hold other general services, so the whole list is scanned for this one; if
    // it is absent, carregado stays null and the next line fails the test.
    for (ServicoTO geral : CarregadorSdServicoAdapter.getInstance().carregaServicosGerais()) {
      if (geral.getCodigo().equals(servico.getCodigo())) {
        carregado = geral;
      }
    }
    assertEquals(TipoServico.GERAL, carregado.getTipo());
    assertEquals(destino.getCodigo(), carregado.getCodigoTela());

    // Sem nenhum serviço geral no SD (só nesta transação), vale a lista do próprio framework.
    TransacaoUtil.begin();
    try {
      // Every GERAL row becomes TELA, leaving the SD with no general services.
      HibernateUtil.getSession().createSQLQuery("update SD_SERVICO set TIPO = ? where TIPO = ?")
          .setString(0, "TELA").setString(1, "GERAL").executeUpdate();
      List<ServicoTO> gerais = CarregadorSdServicoAdapter.getInstance().carregaServicosGerais();
      // With no SD general services, the adapter must give back exactly the framework's list.
      assertEquals(new CarregadorServicoAdapter().carregaServicosGerais(), gerais);
    } finally {
      // The rollback runs whether or not the assertion passes, so the GERAL rows are restored for
      // other tests.
      TransacaoUtil.rollback();
    }
  }
}
