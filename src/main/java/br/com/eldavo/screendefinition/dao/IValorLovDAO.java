package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

/**
 * Define as operações básicas para acessar o objeto
 * SdValorLovTO na camada de persistência.
 * 
 * 
 */
public interface IValorLovDAO extends IBaseDAO<SdValorLovTO, SdValorLovTO> {

}
