/*
 * Persistence contract for SdServicoTO, adding a lookup that returns the general services as a
 * list.
 */
package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdServicoTO;

import java.util.List;

public interface IServicoDAO extends IBaseDAO<SdServicoTO, SdServicoTO> {
	
	 List<SdServicoTO> recuperarServicosGerais();
}
