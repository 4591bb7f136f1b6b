/*
 * Exercises the LOV service against the database. It creates and retitles a LOV tied to a page and
 * its component. It then adds, changes and removes one value of that LOV, and finally deletes the
 * LOV. Lookups of the LOV go through a page field that carries the LOV's id.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.util.List;

import org.junit.Test;

/**
 * LOVs e os seus valores pelo serviço de LOVs, contra o banco.
 */
public class LovServicesTest {

  private final ILovServices servico = AbstractLovServicesFactory.getInstance().getService();

  @Test
  public void mantemLovEValores() throws Exception {
    SdPaginaTO pagina = DadosTeste.pagina(DadosTeste.componente());
    SdLovTO lov = new SdLovTO();
    lov.setCodigo(DadosTeste.codigo("LOV"));
    lov.setIdComp(pagina.getIdComp());
    lov.setIdTela(pagina.getId());
    lov.setTitulo("Lista");
    servico.incluirLov(lov);
    lov.setTitulo("Lista alterada");
    servico.alterarLov(lov);

    // A field with no LOV id must yield null, so recuperarLov resolves the LOV only through the
    // field's idLov.
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    assertNull(servico.recuperarLov(campo));
    campo.setIdLov(lov.getId());
    assertEquals("Lista alterada", servico.recuperarLov(campo).getTitulo());

    SdValorLovTO valor = new SdValorLovTO(null, "Sim");
    valor.setIdLov(lov.getId());
    valor.setValor("S");
    servico.incluirValorLov(valor);
    valor.setValor("s");
    servico.alterarValorLov(valor);
    List<SdValorLovTO> valores = servico.recuperarListaValoresLov(lov);
    assertEquals(1, valores.size());
    assertEquals("s", valores.get(0).getValor());

    // The value is removed before its LOV. After the LOV is deleted, the same field lookup returns
    // null again.
    servico.excluirValorLov(valor);
    assertEquals(0, servico.recuperarListaValoresLov(lov).size());
    servico.excluirLov(lov);
    assertNull(servico.recuperarLov(campo));
  }
}
