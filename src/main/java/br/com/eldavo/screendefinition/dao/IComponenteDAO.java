package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

/**
 * Define as operações básicas para acessar o objeto SdComponenteTO
 * na camada de persistência.
 * 
 * 
 */
public interface IComponenteDAO extends IBaseDAO<SdComponenteTO, SdComponenteTO> {

}
