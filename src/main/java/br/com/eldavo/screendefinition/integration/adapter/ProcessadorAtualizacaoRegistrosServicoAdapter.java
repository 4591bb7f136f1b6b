/*
 * Supplies the base processor with the description "serviços" and a mapping that turns a ServicoTO
 * record into a Definicao of type SERVICO_GERAL.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao;

public class ProcessadorAtualizacaoRegistrosServicoAdapter extends AbstractProcessadorAtualizacaoRegistrosDefinicaoAdapter
{
  @Override
  protected String getDescricaoTipoDefinicao()
  {
    return "servi\u00e7os";
  }

  @Override
  protected Definicao populaDefinicaoRegistro(Object pRegistro) throws Throwable
  {
    Definicao definicao= new Definicao();
    // A record that is not a ServicoTO fails here with ClassCastException.
    definicao.setCodigo(((ServicoTO)pRegistro).getCodigo());
    definicao.setCodigoComp(((ServicoTO)pRegistro).getCodigoComp());
    definicao.setTipo(TipoDefinicao.SERVICO_GERAL);
    return definicao;
  }
}
