package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;

/**
 * Define as operacoes basicas para consultar o objeto SdInfoNavegacaoPaginaTO
 * na camada de persistencia.
 * 
 * 
 */
public interface IInfoNavegacaoPaginaDAO extends IBaseDAO<SdInfoNavegacaoPaginaTO, SdInfoNavegacaoPaginaTO> {
	
}
