/*
 * Persistence contract for SdTelaServicoTO that also serves as a repository of versioned elements
 * and lists the services tied to a screen id.
 */
package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

import java.util.List;

public interface ITelaServicoDAO extends IBaseDAO<SdTelaServicoTO, SdTelaServicoTO>, IRepositorioDeElementoVersionado<SdTelaServicoTO> {

	List<SdTelaServicoTO> recuperarServicosTela(Long pIdTela);
}
