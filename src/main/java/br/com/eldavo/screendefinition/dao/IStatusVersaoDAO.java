package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

/**
 * Define as operações básicas para acessar o objeto SdStatusVersaoTO
 * na camada de persistência.
 * 
 * 
 */
public interface IStatusVersaoDAO extends IBaseDAO<SdStatusVersaoTO, SdStatusVersaoTO> {

}
