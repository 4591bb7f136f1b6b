package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.IInfoNavegacaoPaginaDAO;
import br.com.eldavo.screendefinition.dao.INavegacaoPaginaDAO;
import br.com.eldavo.screendefinition.dao.IViewTelaNavegacaoDAO;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.services.IPaginaServices;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;
import java.util.Map;

/**
 * Implementacao dos servicos da entidade Navegacao
 */
public class NavegacaoServicesImpl extends AbstractNavegacaoServicesImpl {

	private static Logger logger = Logger.getLogger(NavegacaoServicesImpl.class, "SCREEN DEFINITION");

	/**
	 * Realiza a customização da Tupla/Registro retornada pelo select.
	 * 
	 * @param pRegistro
	 *            Map contendo no primeiro nível as colunas retornadas.
	 * @return Map customizado conforme necessidade.
	 */
	@Override
	protected Map<String, Object> customizarMapaRegistro(Map<String, Object> pRegistro) {
		// Identity hook. Rows reach the conversion to TO unchanged.
		return pRegistro;
	}

	/**
	 * Retorna todas as informações de Navegação.
	 * 
	 * @param pNavegacaoPaginaTO
	 *            Objeto de Navegação Pagina.
	 * @return Lista de tudas as Informações de Navegação.
	 */
	public List<SdInfoNavegacaoPaginaTO> recuperarInformcoesNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) {
		// The guard keeps the message, and the call to the argument's toString(), from being built
		// when debug logging is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperarInformcoesNavegacao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pNavegacaoPaginaTO = ");
			logMsg.append(pNavegacaoPaginaTO);
			logger.debug(logMsg);
		}

		List<SdInfoNavegacaoPaginaTO> retorno = null;

		IInfoNavegacaoPaginaDAO synTelanavInfDao = DAOFactory.getDAO(IInfoNavegacaoPaginaDAO.class);
		SdInfoNavegacaoPaginaTO infoNavegacaoPagina = new SdInfoNavegacaoPaginaTO();

		// The probe is keyed by idTelanav, which holds the navigation's id, so the result is that
		// navigation's info rows.
		infoNavegacaoPagina.setIdTelanav(pNavegacaoPaginaTO.getId());

		retorno = synTelanavInfDao.findByExample(infoNavegacaoPagina);

		IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();

		for (SdInfoNavegacaoPaginaTO infoNavegacao : retorno) {
			SdCampoPaginaTO campoPaginaTO = new SdCampoPaginaTO();
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperarInformcoesNavegacao ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}

		// The list is returned as it came from findByExample.
		return retorno;
	}
 	
	/**
	 * Retorna Navegacoes conforme o identrificador da Pagina.
	 * 
	 * @param pPaginaTO
	 *            Objeto para a consulta.
	 * @return Lista de Objetos para a tabela de Navegacao.
	 * */
	public List<SdNavegacaoPaginaTO> recuperarNavegacoes(SdPaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperarNavegacoes");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ");
			logMsg.append(pPaginaTO);
			logger.debug(logMsg);
		}

		List<SdNavegacaoPaginaTO> retorno = null;

		INavegacaoPaginaDAO synTelaNavegacaoDao = DAOFactory.getDAO(INavegacaoPaginaDAO.class);
		SdNavegacaoPaginaTO navegacaoPagina = new SdNavegacaoPaginaTO();

		// The probe has only idTela set, so the search returns the navigations of the page whose
		// id is in pPaginaTO.
		navegacaoPagina.setIdTela(pPaginaTO.getId());

		retorno = synTelaNavegacaoDao.findByExample(navegacaoPagina);

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperarNavegacoes ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}

		return retorno;
	}
	
	/**
	 * Retorna Navegacoes conforme o codigo da Tela e Versão.
	 * 
	 * @param pCodigoTela
	 *            Codigo da Tela para a consulta.
	 * @param pNumeroVersao
	 *            Numero da Versão para a consulta.
	 * @return Lista de Objetos para a tabela de Navegacao.
	 * */
	public List<ViewSdTelaNavegacaoHBTO> recuperarNavegacoesPorVersao(String pCodigoTela, Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperarNavegacoesPorVersao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoTela = ");
			logMsg.append(pCodigoTela);
			logMsg.append("pNumeroVersao = ");
			logMsg.append(pNumeroVersao);
			logger.debug(logMsg);
		}

		List<ViewSdTelaNavegacaoHBTO> retorno = null;

		IViewTelaNavegacaoDAO telaNavegacaoDao = DAOFactory.getDAO(IViewTelaNavegacaoDAO.class);
		
		// This reads from the view DAO keyed by screen code and version number, not by page id.
		// Both parameters go through unchanged.
		retorno = telaNavegacaoDao.buscarNavegacoesPorVersao( pCodigoTela, pNumeroVersao );
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperarNavegacoesPorVersao ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}

		return retorno;
	}

}
