package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

/**
 * Define as operações básicas para acessar o objeto SdPaginaTO
 * na camada de persistência.
 * 
 * 
 */
public interface IPaginaDAO extends IBaseDAO<SdPaginaTO, SdPaginaTO> {

}
