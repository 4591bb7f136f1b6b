/*
 * Service for SdServicoTO records. It lists the services linked to a page by reading the page's
 * link rows and loading each linked service by its id. It also lists general services through
 * IServicoDAO. Both paths get their DAOs from DAOFactory on each call.
 */
package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.IServicoDAO;
import br.com.eldavo.screendefinition.dao.ITelaServicoDAO;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServicoServicesImpl extends AbstractServicoServicesImpl {
	
	private static Logger logger = Logger.getLogger(ServicoServicesImpl.class, "SCREEN DEFINITION");
	
	/**
	 * Hook from the base class, returned unchanged.
	 */
	@Override
	protected Map<String, Object> customizarMapaRegistro(Map<String, Object> pRegistro) {
		return pRegistro;
	}

	public List<SdServicoTO> recuperarServicos(SdPaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("recuperarServicos");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ").append(pPaginaTO);
			logger.debug(logMsg);
		}
		List<SdServicoTO> retorno = new ArrayList<SdServicoTO>();
		ITelaServicoDAO synTelaServicoDao = (ITelaServicoDAO)DAOFactory.getDAO(ITelaServicoDAO.class);
		IServicoDAO servicoDao = (IServicoDAO)DAOFactory.getDAO(IServicoDAO.class);
		List<SdTelaServicoTO> telaServicos = null;
		// Gets the link rows for the page id. Each row is then turned into one findByKey lookup on
		// the service id. The list keeps the link order, holds one entry per link, so duplicate
		// links repeat a service, and is empty when the page has no links.
		telaServicos = synTelaServicoDao.recuperarServicosTela(pPaginaTO.getId());
		for (SdTelaServicoTO telaServico : telaServicos) {
			SdServicoTO servicoFind = new SdServicoTO();
			servicoFind.setId(telaServico.getIdServico());
			SdServicoTO servicoRetorno = (SdServicoTO)servicoDao.findByKey(servicoFind);
			retorno.add(servicoRetorno);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("recuperarServicos ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	public List<SdServicoTO> recuperarServicosGerais() {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("recuperarServicosGerais");
			logMsg.append(" com os seguintes parâmetros: ");
			logger.debug(logMsg);
		}
		IServicoDAO servicoDao = (IServicoDAO)DAOFactory.getDAO(IServicoDAO.class);
		// The result comes straight from the DAO query and is returned without change.
		List<SdServicoTO> retorno = servicoDao.recuperarServicosGerais();
		AbstractPaginaServicesFactory.getInstance().getService();
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("recuperarServicosGerais ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}
}
