package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.ILovDAO;
import br.com.eldavo.screendefinition.dao.IValorLovDAO;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.util.List;
import java.util.Map;

/**
 * Implementacao dos servicos da entidade Lov
 */
public class LovServicesImpl extends AbstractLovServicesImpl {
	
	private static Logger logger = Logger.getLogger(
			LovServicesImpl.class,
			"SCREEN DEFINITION");
	
	/**
	 * Realiza a customizacao do objeto Map antes de converte-lo em to.
	 * 
	 * @param pRegistro Map com o resultado executado pela query.
	 * @return Map modificado pronto para ser convertido em to.
	 * */
	@Override
	protected Map<String, Object> customizarMapaRegistro(
							Map<String, Object> pRegistro) {
		// Identity hook. The query Map is converted to TO unchanged.
		return pRegistro;
	}
	
	/**
	 * Retorna a Lista de Valores da LOV.
	 * 
	 * @param pLovTO Objeto SdLovTO com o identrificador da Lov.
	 * @return Lista de Valores da LOV.
	 * */
	public List<SdValorLovTO> recuperarListaValoresLov(SdLovTO pLovTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperarListaValoresLov");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pLovTO = ");
			logMsg.append(pLovTO);
			logger.debug(logMsg);
		}

		List<SdValorLovTO> retorno = null;

		IValorLovDAO synLovValoresDAO = DAOFactory.getDAO(IValorLovDAO.class);

		SdValorLovTO valorLovTO = new SdValorLovTO();

		// The probe carries only the LOV id, so the result is the value list of that single LOV.
		valorLovTO.setIdLov(pLovTO.getId());

		retorno = synLovValoresDAO.findByExample(valorLovTO);

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperarListaValoresLov ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}
	
	/**
	 * Retorna o LOV da tabela de campos.
	 * 
	 * @param pCampoPagina Objeto com codigo da LOV.
	 * @return Objeto de Lov conforme seu codigo.
	 * */
	public SdLovTO recuperarLov(SdCampoPaginaTO pCampoPagina) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperarLov");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoPagina = ");
			logMsg.append(pCampoPagina);
			logger.debug(logMsg);
		}

		SdLovTO retorno = null;

		ILovDAO synLovDao = DAOFactory.getDAO(ILovDAO.class);

		SdLovTO lovTO = new SdLovTO();

		lovTO.setId(pCampoPagina.getIdLov());

		// A field with no LOV returns null without querying, so findByKey is never called with a
		// null key.
		if (lovTO.getId() != null) {
			// The cast is needed because findByKey does not declare SdLovTO as its return type.
			retorno = (SdLovTO) synLovDao.findByKey(lovTO);
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperarLov ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}

		return retorno;
	}
	
	
	
}
