/*
 * Service for version statuses (SdStatusVersaoTO). It loads a status by id through the DAO from
 * DAOFactory, creates empty status TOs, and compares two statuses by their ordem value. The
 * comparison reuses the id lookup once for each status.
 */
package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.IStatusVersaoDAO;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

import java.util.Map;

/**
 * Classe responsável por todas operações relativas ao StatusVersao
 **/
public class StatusVersaoServicesImpl extends AbstractStatusVersaoServicesImpl {
	
	
	private static Logger logger = Logger.getLogger(StatusVersaoServicesImpl.class, "SCREEN DEFINITION");

	public SdStatusVersaoTO buscarStatusPorId(Long pId) {
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarStatusPorId");
			logMsg.append(" com os seguintes parâmetros: ");
			// Calls toString on pId, so with debug logging enabled the id must not be null.
			logMsg.append("id = " + pId.toString());
			logger.debug(logMsg);
		}
		
		IStatusVersaoDAO statusDAO = (IStatusVersaoDAO) DAOFactory.getDAO(IStatusVersaoDAO.class);
		SdStatusVersaoTO statusFind = new SdStatusVersaoTO();
		statusFind.setId(pId);
		// findByKey gets a TO holding only the id, and its result is returned as is.
		SdStatusVersaoTO retorno = (SdStatusVersaoTO)statusDAO.findByKey(statusFind);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarStatusPorId ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		
		return retorno;
	}

	@Override
	protected Map<String, Object> customizarMapaRegistro(Map<String, Object> pRegistro) {
		return pRegistro;
	}

	public SdStatusVersaoTO newStatusVersaoTO() {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("newStatusVersaoTO");
			logMsg.append(" com os seguintes parâmetros: ");
			logger.debug(logMsg);
		}
		// Returns a new instance with no values set, and nothing is loaded or saved.
		SdStatusVersaoTO retorno = new SdStatusVersaoTO();
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("newStatusVersaoTO ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}
	
	/**
	 * Verifica se o status que esta sendo selecionado é superior em ordem
	 * a o status que esta sendo removido
	 */
	public Boolean validaOrdemStatus(Long pIdAntigoStatus,Long pIdNovoStatus){
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("validaOrdemStatus");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pIdAntigoStatus = ").append(pIdAntigoStatus);
			logMsg.append(", ");
			logMsg.append("pIdNovoStatus = ").append(pIdNovoStatus);
			logger.debug(logMsg);
		}
		Boolean retorno = Boolean.TRUE;
		
		// Makes two separate DAO lookups. Both statuses and their ordem values must exist, since
		// intValue is called on each.
		SdStatusVersaoTO statusOld = buscarStatusPorId(pIdAntigoStatus);
		SdStatusVersaoTO statusNew = buscarStatusPorId(pIdNovoStatus);
		
		// The result is false only when the old status's order is strictly greater than the new
		// one's. For example, old ordem 3 and new ordem 2 give FALSE, while equal orders such as 2
		// and 2 give TRUE.
		if(statusOld.getOrdem().intValue() > statusNew.getOrdem().intValue()){
			
			retorno = Boolean.FALSE;
		
		}
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("validaOrdemStatus ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		
		return  retorno;
	}

}
