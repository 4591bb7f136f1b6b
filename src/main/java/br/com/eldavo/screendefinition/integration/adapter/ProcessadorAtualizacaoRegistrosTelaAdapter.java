/*
 * Supplies the base processor with the description "telas" and a mapping that turns a PaginaTO
 * record into a Definicao of type TELA.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao;

public class ProcessadorAtualizacaoRegistrosTelaAdapter extends AbstractProcessadorAtualizacaoRegistrosDefinicaoAdapter
{
  @Override
  protected String getDescricaoTipoDefinicao()
  {
    return "telas";
  }

  @Override
  protected Definicao populaDefinicaoRegistro(Object pRegistro) throws Throwable
  {
    Definicao definicao= new Definicao();
    // A record that is not a PaginaTO fails here with ClassCastException.
    definicao.setCodigo(((PaginaTO)pRegistro).getCodigo());
    definicao.setCodigoComp(((PaginaTO)pRegistro).getCodigoComp());
    definicao.setTipo(TipoDefinicao.TELA);
    return definicao;
  }
}
