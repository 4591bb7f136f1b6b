package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;

/**
 * Define as operacoes basicas para consultar o objeto SdCompVersaoTO
 * na camada de persistencia.
 * 
 * 
 */
public interface ICompVersaoDAO extends IBaseDAO<SdCompVersaoTO, SdCompVersaoTO> {
	
}
