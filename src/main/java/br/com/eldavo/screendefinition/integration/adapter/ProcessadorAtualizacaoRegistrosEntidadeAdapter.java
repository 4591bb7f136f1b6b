/*
 * Supplies the base processor with the description "entidades dominio" and a mapping that turns an
 * EntidadeDeDominio record into a Definicao of type ENTIDADE_DOMINIO, whose component code comes
 * from the entity's own component.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao;

public class ProcessadorAtualizacaoRegistrosEntidadeAdapter extends AbstractProcessadorAtualizacaoRegistrosDefinicaoAdapter
{
  @Override
  protected String getDescricaoTipoDefinicao()
  {
    return "entidades dominio";
  }

  @Override
  protected Definicao populaDefinicaoRegistro(Object pRegistro) throws Throwable
  {
    Definicao definicao = new Definicao();
    definicao.setCodigo(((EntidadeDeDominio) pRegistro).getCodigo());
    // Throws ClassCastException for a record of any other type, and NullPointerException when the
    // entity has no component.
    definicao.setCodigoComp(((EntidadeDeDominio) pRegistro).getComponenteEntidade().getCodigo());
    definicao.setTipo(TipoDefinicao.ENTIDADE_DOMINIO);
    return definicao;
  }
}
