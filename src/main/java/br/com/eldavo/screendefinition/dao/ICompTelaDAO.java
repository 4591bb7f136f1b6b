package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;

/**
 * Define as operacoes basicas para consultar o objeto SdCompTelaTO
 * na camada de persistencia.
 * 
 * 
 */
public interface ICompTelaDAO extends IBaseDAO<SdCompTelaTO, SdCompTelaTO> {
	
}
