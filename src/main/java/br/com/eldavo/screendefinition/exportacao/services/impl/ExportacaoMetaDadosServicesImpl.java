/*
 * Service layer that hands screen-definition export lookups to the export DAO. Every method logs
 * its entry at debug level, fetches an IExportacaoMetaDadosDAO from DAOFactory, passes its
 * arguments through unchanged, logs the result and returns it as is. The class keeps no instance
 * state, so calls need no particular order and share only the static logger.
 * buscarTelaCodigoEVersao is the one method that chains two DAO calls: it resolves a screen by
 * code and version to its identifier, then loads the full page by that identifier.
 */
package br.com.eldavo.screendefinition.exportacao.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exportacao.dao.IExportacaoMetaDadosDAO;
import br.com.eldavo.screendefinition.exportacao.services.IExportacaoMetaDadosServices;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPermissaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdServicosGeralTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaCampoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaGrupoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelanavInfTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ExportacaoMetaDadosServicesImpl implements IExportacaoMetaDadosServices {

	/**
	 * Static and shared by every instance and thread; messages from all methods go under the
	 * "SCREEN DEFINITION" category.
	 */
	private static Logger logger = Logger.getLogger(ExportacaoMetaDadosServicesImpl.class, "SCREEN DEFINITION");

	@Override
	public ExpSdTelaCampoTO buscarCampoPorCodigoVersao(String pCampoCodigo, String pTelaCodigo, Long pNumeroVersao) {

		// The isDebugEnabled guard keeps the StringBuilder from being built when debug is off.
		// Only pCampoCodigo is logged here; the screen code and version number are passed to the
		// DAO but are not in the message.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarCampoPorCodigoVersao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoCodigo = ");
			logMsg.append(pCampoCodigo);
			logger.debug(logMsg);
		}
		
		// The DAO is looked up from the factory on every call rather than held in a field.
		// Whatever it returns, null included, goes back to the caller untouched.
		ExpSdTelaCampoTO retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarCampoPorCodigoVersao(pCampoCodigo, pTelaCodigo, pNumeroVersao);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarCampoPorCodigoVersao ");
			logMsg.append("Retornando: ");
			// StringBuilder.append(Object) uses String.valueOf, so a null result is logged as the
			// text "null" instead of throwing.
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
		
	}

	@Override
	public ExpSdTelaGrupoTO buscarGrupoPorCodigoVersao(String pGrupoCodigo, String pCodigoTelaGrupo, Long pNumeroVersao) {

		// Only pGrupoCodigo is written to the entry log. The group's screen code and the version
		// number reach the DAO without being logged.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarGrupoPorCodigoVersao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pGrupoCodigo = ");
			logMsg.append(pGrupoCodigo);
			logger.debug(logMsg);
		}
		
		ExpSdTelaGrupoTO retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarGrupoPorCodigoVersao(pGrupoCodigo, pCodigoTelaGrupo, pNumeroVersao);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarGrupoPorCodigoVersao ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}

	@Override
	public Collection<ExpSdTelanavInfTO> buscarInfNavegacaoPorCodigoVersao(String pCodigoNavegacao, String pTelaCodigo, Long pNumeroVersao) {
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarInfNavegacaoPorCodigoVersao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoNavegacao = ");
			logMsg.append(pCodigoNavegacao);
			logger.debug(logMsg);
		}
		
		// The declared return type is Collection, but the DAO result is cast to List. That cast
		// holds only while the DAO hands back a List.
		List<ExpSdTelanavInfTO> retorno = (List<ExpSdTelanavInfTO>) ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarInfNavegacaoPorCodigoVersao(pCodigoNavegacao, pTelaCodigo, pNumeroVersao);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarInfNavegacaoPorCodigoVersao ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}

	@Override
	public ExpSdLovTO buscarLovPorCodigoVersao(String pLovCodigo ,Long pIdCompCodigo, Long pNumeroVersao) {
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarLovPorCodigoVersao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pLovCodigo = ");
			logMsg.append(pLovCodigo);
			logger.debug(logMsg);
		}
		
		// pIdCompCodigo is a numeric component id, while the LOV itself is looked up by its String
		// code. Both are forwarded in the DAO's own parameter order.
		ExpSdLovTO retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarLovPorCodigoVersao(pLovCodigo, pIdCompCodigo, pNumeroVersao);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarLovPorCodigoVersao ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}

	@Override
	public List<ExpSdPermissaoTO> buscarPermissoesPorComponentesVersoes(List<Map<String, Long>> pIdComponentes) {

		// Each element of pIdComponentes is a map from String keys to Long values. The list is
		// forwarded without checks or copies. The log text names the method
		// buscarPermissoesPorComponentes, so grep for that name rather than the full method name.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarPermissoesPorComponentes");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pIdComponentes = ");
			logMsg.append(pIdComponentes);
			logger.debug(logMsg);
		}
		
		List<ExpSdPermissaoTO> retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarPermissoesPorComponentesVersoes(pIdComponentes);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarPermissoesPorComponentes ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}

	@Override
	public List<ExpSdPaginaTO> buscarProcessosPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes) {

		// Same pass-through pattern as the permissions lookup. The log text again uses the shorter
		// name buscarProcessosPorComponentes.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarProcessosPorComponentes");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pIdComponentesVersoes = ");
			logMsg.append(pIdComponentesVersoes);
			logger.debug(logMsg);
		}
		
		List<ExpSdPaginaTO> retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarProcessosPorComponentesVersoes(pIdComponentesVersoes);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarProcessosPorComponentes ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}

	@Override
	public List<ExpSdServicosGeralTO> buscarServicosGeraisPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes) {

		// The log text shortens the name to buscarServicosGeraisPorComponentes. The list of
		// component/version maps goes to the DAO unchanged.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarServicosGeraisPorComponentes");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pIdComponentesVersoes = ");
			logMsg.append(pIdComponentesVersoes);
			logger.debug(logMsg);
		}
		
		List<ExpSdServicosGeralTO> retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarServicosGeraisPorComponentesVersoes(pIdComponentesVersoes);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarServicosGeraisPorComponentes ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}
	
	@Override
	public ExpSdPaginaTO buscarTelaCodigoEVersao(String pCodigoTela, Versao pVersaoTela) {
		
		// pVersaoTela must not be null. It is appended to the log here and dereferenced below
		// through getNumero(), which would throw NullPointerException on null.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarTelaCodigoEVersao com os seguintes parâmetros: pCodigoTela = ");
			logMsg.append(pCodigoTela);
			logMsg.append(" pVersaoTela = ");
			logMsg.append(pVersaoTela);
			logger.debug(logMsg);
		}
		
		// Stays null unless the first lookup finds a screen, so "no such screen" reaches the
		// caller as a null return.
		ExpSdPaginaTO retorno = null;
		// A single DAO instance serves both queries in this method, so the two lookups go through
		// the same object.
		IExportacaoMetaDadosDAO dao = (IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class);
		
		/* Primeiro busca a tela pelo código e versão para obter o ID de referência */
		ExpSdTelaTO telaLight = dao.buscarTelaPorCodigoVersao(pCodigoTela, pVersaoTela.getNumero());
		
		// The second query runs only when the code/version lookup matched. For example, code "X"
		// with version 3 might resolve to a light TO with id 42. The page is then loaded with
		// buscarTelaPorIdentificador(42). If nothing matched, the method returns null without a
		// second query.
		if (telaLight != null) {
			retorno = dao.buscarTelaPorIdentificador(telaLight.getId());
		}
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método buscarTelaCodigoEVersao. Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		
		return retorno;
	}

	@Override
	public ExpSdTelaTO buscarTelaPorCodigoVersao(String pTelaCodigo, Long pNumeroVersao) {

		// The entry and exit messages here say "Inciando" and "Terminando" where the other methods
		// say "Entrando" and "Saindo". A log search by wording has to allow for both.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Inciando o método ");
			logMsg.append("buscarTelaPorCodigoVersao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pTelaCodigo = ");
			logMsg.append(pTelaCodigo);
			logger.debug(logMsg);
		}
		
		// This runs the same DAO query as the first step of buscarTelaCodigoEVersao, but it takes
		// a raw version number instead of a Versao. It returns the light ExpSdTelaTO, not the full
		// ExpSdPaginaTO.
		ExpSdTelaTO retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarTelaPorCodigoVersao(pTelaCodigo, pNumeroVersao);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Terminando o método ");
			logMsg.append("buscarTelaPorCodigoVersao ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}

	@Override
	public List<ExpSdPaginaTO> buscarTelasPorComponentes(List<Map<String, Long>> pIdComponentes) {

		// The component list is logged whole, including every map in it, so large inputs give long
		// debug lines.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarTelasPorComponentes");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pIdComponentes = ");
			logMsg.append(pIdComponentes);
			logger.debug(logMsg);
		}
		
		// Unlike the methods ending in Versoes, this one carries no version suffix in its name.
		// Its argument still has the same List of String-to-Long maps shape and goes straight to
		// the DAO.
		List<ExpSdPaginaTO> retorno = ((IExportacaoMetaDadosDAO) DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarTelasPorComponentes(pIdComponentes);
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarTelasPorComponentes ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);	
		}
		
		return retorno;
	}

}
