package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;

/**
 * Define as operações básicas para acessar o objeto SdGrupoPaginaTO
 * na camada de persistência.
 * 
 * 
 */
public interface IGrupoPaginaDAO extends IBaseDAO<SdGrupoPaginaTO, SdGrupoPaginaTO> {

}
