/*
 * Looks up a single component by its code through a query-by-example on the component DAO. It
 * implements customizarMapaRegistro by returning its argument unchanged.
 */
package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.IComponenteDAO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.util.List;
import java.util.Map;

public class ComponenteServicesImpl extends AbstractComponenteServicesImpl {
	
	
	private static Logger logger = Logger.getLogger(
		ComponenteServicesImpl.class, "SCREEN DEFINITION");
	/**
	 * Busca o componente pelo código.
	 *  
	 * @param pCodigoComponente
	 * @return o primeiro componente encontrado, ou null se nenhum
	 */
	public SdComponenteTO buscarComponentePorCodigo(
		String pCodigoComponente) {
		// Stays null when the DAO returns null or an empty list.
		SdComponenteTO retorno = null;
		IComponenteDAO componenteDAO = 
			(IComponenteDAO) DAOFactory.getDAO(IComponenteDAO.class);
		// Only the code is set on the example object; its other fields keep their defaults.
		SdComponenteTO compWhere = new SdComponenteTO();
		compWhere.setCodigo(pCodigoComponente);
		List<SdComponenteTO> componentes  = 
			componenteDAO.findByExample(compWhere);
		// With several matches, the element at index 0 is returned; for a two-item result, the
		// first in list order wins, and no ordering is imposed here.
		if ((componentes != null) && (!componentes.isEmpty())) {
			retorno = componentes.get(0);
		}
		return retorno;
	}

	/**
	 * @see AbstractComponenteServicesImpl#customizarMapaRegistro(java.util.Map)
	 */
	@Override
	protected Map<String, Object> customizarMapaRegistro(
		Map<String, Object> pRegistro) {
		// Returns the very same map object, so the described properties go to validation
		// unaltered.
		return pRegistro;
	}

}
