/*
 * Loads the GUI framework's general services from the SD service layer and converts each
 * SdServicoTO into a ServicoTO; when the SD layer yields no services, the superclass's default
 * loader supplies the whole list instead. Conversion copies matching bean properties, turns the
 * tipo string into a TipoServico constant, and fills codigoTela by fetching the page whose id is
 * idTelaDestino. Callers share the one instance returned by getInstance.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import br.com.eldavo.framework.commons.bean.BeanUtil;
import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.gui.integration.adapter.CarregadorServicoAdapter;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.framework.gui.to.TipoServico;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractServicoServicesFactory;
import br.com.eldavo.screendefinition.services.IPaginaServices;
import br.com.eldavo.screendefinition.services.IServicoServices;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;

import java.util.ArrayList;
import java.util.List;

public class CarregadorSdServicoAdapter extends CarregadorServicoAdapter
{
  private static Logger logger = Logger.getLogger(CarregadorSdServicoAdapter.class, "FRAMEWORK GUI-JSF");
  /**
   * Created when the class loads; getInstance always returns this same object.
   */
  private static final CarregadorSdServicoAdapter instance = new CarregadorSdServicoAdapter();

  public static CarregadorSdServicoAdapter getInstance()
  {
    return instance;
  }

  @Override
  public List<ServicoTO> carregaServicosGerais()
  {
    List<ServicoTO> retorno = new ArrayList<ServicoTO>();
    IServicoServices servicoServices = AbstractServicoServicesFactory.getInstance().getService();
    // Each service is converted as it is read, so one failed conversion throws out of this method
    // and no partial list is returned.
    List<SdServicoTO> sdServicos = servicoServices.recuperarServicosGerais();
    for (SdServicoTO sdServico : sdServicos)
    {
      retorno.add(copiaValoresSdServicoTO(sdServico));
    }

    // Se retornar vazio ou tamanho 0 vamos acessar a implementacao padrao dos servicos do SynGuiJSF
    if (retorno.isEmpty() || retorno.size() == 0)
    {
      // The default list replaces the empty one outright, so SD services and default services are
      // never mixed in one result.
      retorno = super.carregaServicosGerais();
    }


    return retorno;
  }

  protected ServicoTO copiaValoresSdServicoTO(SdServicoTO pSdServicoTO)
  {
    ServicoTO pServicoTO = new ServicoTO();
    try
    {
      // Any copy failure is logged and rethrown as SistemaException, with the cause's message
      // appended after " - ".
      BeanUtil.copyProperties(pServicoTO, pSdServicoTO);
    }
    catch (Exception e)
    {
      final StringBuilder errMsg = new StringBuilder();
      errMsg.append("Erro ao tentar copiar os valores do SdServicoTO para ServicoTO.");
      logger.error(errMsg, e);
      throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
    }

    // Converte o campo tipo para o Enum do SynGuiJSF
    if (!Validator.isBlankOrNull(pSdServicoTO.getTipo()))
    {
      // Enum.valueOf needs the exact constant name, so a tipo that names no TipoServico constant
      // throws IllegalArgumentException; a blank or null tipo leaves the copied tipo as it was.
      pServicoTO.setTipo(TipoServico.valueOf(pSdServicoTO.getTipo()));
    }

    // Preenche o codigoTela a partir da pagina do idTelaDestino
    if (pServicoTO.getIdTelaDestino() != null)
    {
      IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();
      // idTelaDestino was set by the property copy above, so the page lookup depends on that copy
      // having run first.
      SdPaginaTO sdPaginaTO = paginaServices.recuperarPagina(pServicoTO.getIdTelaDestino());
      pServicoTO.setCodigoTela(sdPaginaTO.getCodigo());
    }

    return pServicoTO;

  }
}
