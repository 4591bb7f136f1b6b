package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdCompUsuarioTO;

/**
 * Define as operacoes basicas para consultar o objeto SdCompUsuarioTO
 * na camada de persistencia.
 * 
 * 
 */
public interface ICompUsuarioDAO extends IBaseDAO<SdCompUsuarioTO, SdCompUsuarioTO> {
	
}
