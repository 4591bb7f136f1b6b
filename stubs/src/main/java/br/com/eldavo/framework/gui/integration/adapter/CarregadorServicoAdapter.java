// Stand-in for the absent framework type
// br.com.eldavo.framework.gui.integration.adapter.CarregadorServicoAdapter, the GUI framework's own
// loader of general services. The GUI framework's default service list is not rebuilt, so this
// plain stand-in returns an empty list. CarregadorSdServicoAdapter extends it and falls back to it
// only when SD has no general service.
package br.com.eldavo.framework.gui.integration.adapter;

import br.com.eldavo.framework.gui.to.ServicoTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Carregador padrão dos serviços gerais do framework GUI.
 */
public class CarregadorServicoAdapter {

	public CarregadorServicoAdapter() {
	}

	/**
	 * Carrega os serviços gerais padrão do framework.
	 * 
	 * @return lista de serviços gerais; vazia nesta implementação
	 */
	public List<ServicoTO> carregaServicosGerais() {
		return new ArrayList<ServicoTO>();
	}

}
