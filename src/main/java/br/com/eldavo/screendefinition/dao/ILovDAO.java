package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdLovTO;

/**
 * Define as operações básicas para acessar o objeto
 * SdLovTO na camada de persistência.
 * 
 * 
 */
public interface ILovDAO extends IBaseDAO<SdLovTO, SdLovTO> {

}
