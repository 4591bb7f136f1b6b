/*
 * Page loader whose getIdSD looks up the id of the component coded "ScreenDefinition-2.1" once and
 * caches it in a static field shared by every instance. getPaginaCompleta tries a new default
 * framework loader first and only on CarregadorPaginaException turns to getPagina.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import br.com.eldavo.framework.gui.integration.adapter.CarregadorPaginaAdapter;
import br.com.eldavo.framework.gui.integration.api.ICarregadorPagina;
import br.com.eldavo.framework.gui.integration.exception.CarregadorPaginaException;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.services.AbstractComponenteServicesFactory;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

/**
 * Page loader for SD visualisation. getPagina goes through the SD page adapter, while
 * getPaginaCompleta goes through the default loader and falls back to the SD page adapter.
 */
public class CarregadorVisualizacaoSDPaginasAdapter extends CarregadorSdPaginaAdapter implements ICarregadorPagina
{
  private static final Logger logger = Logger.getLogger(br.com.eldavo.screendefinition.integration.adapter.CarregadorVisualizacaoSDPaginasAdapter.class, "SCREEN DEFINITION");

  private static final String CODIGO_COMPONENTE_SD_21 = "ScreenDefinition-2.1";


  /**
   * Stays null until the first getIdSD call completes its lookup; after that every instance reads
   * the cached value.
   */
  private static Long idComponenteSD = null;


  protected long getIdSD()
  {
    long retorno = 0l;
    if (idComponenteSD== null)
    {
      SdComponenteTO componente = AbstractComponenteServicesFactory.getInstance().getService()
              .buscarComponentePorCodigo(CODIGO_COMPONENTE_SD_21);
      // Unboxing into the primitive long throws NullPointerException if the component's id is
      // null, and the cache is then left unset.
      retorno = componente.getId();
      idComponenteSD=componente.getId();
    }
    else
    {
      retorno=idComponenteSD;
    }

    return retorno;

  }


  @Override
  public PaginaTO getPagina(String pCodigo) throws CarregadorPaginaException
  {
    PaginaTO pagina=super.getPagina(pCodigo);

    return pagina;

  }

   @Override
  public PaginaTO getPaginaCompleta(String pCodigo) throws CarregadorPaginaException
  {
    // A fresh default loader is built on every call; none is kept between calls.
    CarregadorPaginaAdapter carregadorPadraoSynGuiJSF = new CarregadorPaginaAdapter();
    PaginaTO paginaTO = null;
    try
    {
      paginaTO = carregadorPadraoSynGuiJSF.getPaginaCompleta(pCodigo);
    }
    catch (CarregadorPaginaException e)
    {
      final StringBuilder errMsg = new StringBuilder();
      errMsg.append("P\u00e1gina:  '" + pCodigo + "' n\u00e3o encontrada na base do SynGuiJFSF, localizando na base do SD.");
      // The failure is logged at error level and not rethrown; a CarregadorPaginaException from
      // the SD lookup below still reaches the caller.
      logger.error(errMsg, e);
      // This goes through this class's own getPagina, so a subclass overriding getPagina also
      // changes this fallback.
      paginaTO = getPagina(pCodigo);
    }
    return paginaTO;
  }

}
