package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;

/**
 * Define as operacoes basicas para consultar o objeto SdNavegacaoPaginaTO
 * na camada de persistencia.
 * 
 * 
 */
public interface INavegacaoPaginaDAO extends IBaseDAO<SdNavegacaoPaginaTO, SdNavegacaoPaginaTO> {
	
}
