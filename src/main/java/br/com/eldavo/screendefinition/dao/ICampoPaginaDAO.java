package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;

/**
 * Define as operações básicas para acessar o objeto SdCampoPaginaTO
 * na camada de persistência.
 * 
 * 
 */
public interface ICampoPaginaDAO extends IBaseDAO<SdCampoPaginaTO, SdCampoPaginaTO> {

}
