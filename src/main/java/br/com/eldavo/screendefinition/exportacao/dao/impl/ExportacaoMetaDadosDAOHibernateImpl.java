/*
 * Looks up screen-definition metadata (screens, pages, fields, groups, navigation info, LOVs,
 * permissions, general services) for export, backed by Hibernate. Each method builds an HQL string
 * by concatenating the entity class name and the filter values, logs it at debug level, and runs
 * it through the inherited executarHQL. Single-record lookups filter by code, optionally restrict
 * to rows whose numVerIni..numVerFim range contains the version, sort by numVerIni descending and
 * return the first row or null. List lookups run one query per component/version map and append
 * all results. The only shared state is the static logger and the two map-key constants.
 */
package br.com.eldavo.screendefinition.exportacao.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.exportacao.dao.IExportacaoMetaDadosDAO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPermissaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdServicosGeralTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaCampoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaGrupoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelanavInfTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implementação do dao de exportação que utiliza hibernate para trabalho em
 * base de dados.
 */
public class ExportacaoMetaDadosDAOHibernateImpl extends AbstractHibernateDAO<ITransferObject, ITransferObject> implements
		IExportacaoMetaDadosDAO {

	/**
	 * Log da aplicação.
	 */
	private static final Logger logger = Logger.getLogger(ExportacaoMetaDadosDAOHibernateImpl.class, "SCREEN DEFINITION");

	/**
	 * Keys read from each map in the component/version lists: COMP_ID gives the component id and
	 * NUMERO_VERSAO the version whose range the rows must contain.
	 */
	private static final String NUMERO_VERSAO = "numeroVersao";
	private static final String COMP_ID = "compId";

	/**
	 * Escapa aspas simples para uso do valor dentro de um literal HQL.
	 */
	private static String escaparLiteral(String pValor) {
		// Doubling each single quote keeps a text value inside its quoted HQL literal, so a value
		// like a'b becomes a''b. A null input stays null and is concatenated as the text "null".
		return pValor == null ? null : pValor.replace("'", "''");
	}

	@Override
	public ExpSdTelaCampoTO buscarCampoPorCodigoVersao(String pCampoCodigo, String pTelaCodigo, Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de campos para exportação de metadados.");
			logger.debug(logMsg);
		}

		ExpSdTelaCampoTO retorno = null;

		// Text codes go in single quotes after escaping. The entity is named by the transfer
		// object's fully qualified class name, so the query targets whatever that class maps to.
		String query = "select campo " + "from " + ExpSdTelaCampoTO.class.getName() + " campo where campo.codigo   =  '"
				+ escaparLiteral(pCampoCodigo) + "'";
		query += " and campo.telaCodigo =  '" + escaparLiteral(pTelaCodigo) + "'";

		// The version filter is inclusive on both ends. For example, version 5 matches a row with
		// range 3..7 and one with 5..5, but not one with 6..9. With a null version every row with
		// these codes is a candidate.
		if (pNumeroVersao != null) {
			query += " and campo.numVerIni <=  " + pNumeroVersao + " and campo.numVerFim >=  " + pNumeroVersao;
		}
		// Descending numVerIni puts the candidate with the latest starting version first, which is
		// the row returned. For example, if ranges 1..10 and 4..10 both contain version 5, the
		// 4..10 row wins. With no version, the newest row overall is returned.
		query += " order by campo.numVerIni desc";

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("QUERY: " + query);
			logger.debug(logMsg);
		}

		List<ExpSdTelaCampoTO> campos = super.executarHQL(query);

		// An empty or null result yields null instead of an exception.
		if (campos != null && !campos.isEmpty()) {
			retorno = campos.get(0);
		}

		return retorno;
	}

	@Override
	public ExpSdTelaGrupoTO buscarGrupoPorCodigoVersao(String pGrupoCodigo, String pCodigoTelaGrupo, Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de grupos para exportação de metadados.");
			logger.debug(logMsg);
		}

		ExpSdTelaGrupoTO retorno = null;

		String query = "select grupo from " + ExpSdTelaGrupoTO.class.getName() + " grupo " + " where grupo.codigo   =  '"
				+ escaparLiteral(pGrupoCodigo) + "'";
		query += " and grupo.telaCodigo =  '" + escaparLiteral(pCodigoTelaGrupo) + "'";

		if (pNumeroVersao != null) {
			query += " and grupo.numVerIni <=  " + pNumeroVersao + " and grupo.numVerFim >=  " + pNumeroVersao;
		}
		query += " order by grupo.numVerIni desc";

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("QUERY: " + query);
			logger.debug(logMsg);
		}

		List<ExpSdTelaGrupoTO> grupos = super.executarHQL(query);

		if (grupos != null && !grupos.isEmpty()) {
			retorno = grupos.get(0);
		}

		return retorno;
	}

	@Override
	public Collection<ExpSdTelanavInfTO> buscarInfNavegacaoPorCodigoVersao(String pCodigoNavegacao, String pTelaCodigo,
			Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de informações de navegação para exportação de metadados.");
			logger.debug(logMsg);
		}

		String query = "select infnav from " + ExpSdTelanavInfTO.class.getName() + " infnav " + " where infnav.telanavCodigo  =  '"
				+ escaparLiteral(pCodigoNavegacao) + "'";
		query += " and infnav.telaCodigo = '" + escaparLiteral(pTelaCodigo) + "'";
		// Unlike the single-record lookups, this version filter is always added. No ordering is
		// applied, and every matching navigation row is returned.
		query += " and infnav.numVerIni <=  " + pNumeroVersao + " and infnav.numVerFim >=  " + pNumeroVersao;

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("QUERY: " + query);
			logger.debug(logMsg);
		}

		return super.executarHQL(query);
	}

	@Override
	public ExpSdLovTO buscarLovPorCodigoVersao(String pLovCodigo, Long pIdCompCodigo, Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de lov's para exportação de metadados.");
			logger.debug(logMsg);
		}

		ExpSdLovTO retorno = null;

		// The component id is numeric, so it is concatenated without quotes. Only the LOV code is
		// escaped.
		String query = "select lov from " + ExpSdLovTO.class.getName() + " lov " + " where lov.codigo   =  '"
				+ escaparLiteral(pLovCodigo) + "' and lov.idComp =  " + pIdCompCodigo;

		if (pNumeroVersao != null) {
			query += " and lov.numVerIni <=  " + pNumeroVersao + " and lov.numVerFim >=  " + pNumeroVersao;
		}
		query += " order by lov.numVerIni desc";

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("QUERY: " + query);
			logger.debug(logMsg);
		}

		List<ExpSdLovTO> lovs = super.executarHQL(query);

		if (lovs != null && !lovs.isEmpty()) {
			retorno = lovs.get(0);
		}

		return retorno;
	}

	@Override
	public List<ExpSdPermissaoTO> buscarPermissoesPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de permissoes para exportação de metadados.");
			logger.debug(logMsg);
		}

		List<ExpSdPermissaoTO> retorno = new ArrayList<ExpSdPermissaoTO>();

		// One query runs per map entry, and results are appended in the order of the input list. A
		// row matching several entries appears once per entry. An empty input list returns an
		// empty list without querying.
		for (Map<String, Long> componenteVersao : pIdComponentesVersoes) {
			String query = "select permissao from " + ExpSdPermissaoTO.class.getName() + " permissao " + " where permissao.idComp  = "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.COMP_ID);
			query += " and permissao.numVerIni <=  " + componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO)
					+ " and permissao.numVerFim >=  " + componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO);

			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("QUERY: " + query);
				logger.debug(logMsg);
			}

			retorno.addAll(super.executarHQL(query));
		}

		return retorno;
	}

	@Override
	public List<ExpSdPaginaTO> buscarProcessosPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de processos para exportação de metadados.");
			logger.debug(logMsg);
		}

		List<ExpSdPaginaTO> retorno = new ArrayList<ExpSdPaginaTO>();

		for (Map<String, Long> componenteVersao : pIdComponentesVersoes) {
			// Same filter as buscarTelasPorComponentes plus a fixed pageBeanClass. For the same
			// input, the processes are therefore the subset of component pages handled by the
			// new-process-request managed bean.
			String query = "select tela from " + ExpSdPaginaTO.class.getName() + " tela " + " where tela.idComp = "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.COMP_ID) + " and tela.numVerIni <=  "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO) + " and tela.numVerFim >=  "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO)
					+ " and tela.pageBeanClass = 'br.com.eldavo.framework.gerproc.solicitacao.presentation.managedbean."
					+ "NovaSolicitacaoProcessoMB'";

			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("QUERY: " + query);
				logger.debug(logMsg);
			}

			retorno.addAll(super.executarHQL(query));
		}

		return retorno;
	}

	@Override
	public List<ExpSdServicosGeralTO> buscarServicosGeraisPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de serviços gerais para exportação de metadados.");
			logger.debug(logMsg);
		}

		List<ExpSdServicosGeralTO> retorno = new ArrayList<ExpSdServicosGeralTO>();

		// Same per-entry loop as permissions: the component id and the inclusive version range
		// both come from each map.
		for (Map<String, Long> componenteVersao : pIdComponentesVersoes) {
			String query = "select servicos from " + ExpSdServicosGeralTO.class.getName() + " servicos where servicos.idComp = "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.COMP_ID) + " and servicos.numVerIni <=  "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO) + " and servicos.numVerFim >=  "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO);

			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("QUERY: " + query);
				logger.debug(logMsg);
			}

			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("QUERY: " + query);
				logger.debug(logMsg);
			}

			retorno.addAll(super.executarHQL(query));
		}

		return retorno;
	}

	@Override
	public ExpSdTelaTO buscarTelaPorCodigoVersao(String pTelaCodigo, Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de telas para exportação de metadados.");
			logger.debug(logMsg);
		}

		ExpSdTelaTO retorno = null;

		// Only the screen code identifies the screen here, with no component id. The same code
		// under different components competes in the descending sort.
		String query = "select tela from " + ExpSdTelaTO.class.getName() + " tela " + " where tela.codigo   =  '"
				+ escaparLiteral(pTelaCodigo) + "'";

		if (pNumeroVersao != null) {
			query += " and tela.numVerIni <=  " + pNumeroVersao + " and tela.numVerFim >=  " + pNumeroVersao;
		}
		query += " order by tela.numVerIni desc";

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("QUERY: " + query);
			logger.debug(logMsg);
		}

		List<ExpSdTelaTO> telas = super.executarHQL(query);

		if (telas != null && !telas.isEmpty()) {
			retorno = telas.get(0);
		}

		return retorno;
	}

	@Override
	public ExpSdPaginaTO buscarTelaPorIdentificador(Long pIdentificadorTela) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de telas para exportação de metadados.");
			logger.debug(logMsg);
		}

		// Results are copied into a local list so the emptiness check and get(0) work on that
		// copy. The method returns the first page with this id, or null.
		List<ExpSdPaginaTO> resultado = new ArrayList<ExpSdPaginaTO>();

		String query = "select tela from " + ExpSdPaginaTO.class.getName() + " tela " + " where tela.id   =  " + pIdentificadorTela;

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("QUERY: " + query);
			logger.debug(logMsg);
		}

		ExpSdPaginaTO retorno = null;

		resultado.addAll(super.executarHQL(query));

		if (!resultado.isEmpty()) {
			retorno = resultado.get(0);
		}

		return retorno;
	}

	@Override
	public List<ExpSdPaginaTO> buscarTelasPorComponentes(List<Map<String, Long>> pIdComponentesVersoes) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de telas para exportação de metadados.");
			logger.debug(logMsg);
		}

		List<ExpSdPaginaTO> retorno = new ArrayList<ExpSdPaginaTO>();

		for (Map<String, Long> componenteVersao : pIdComponentesVersoes) {
			// Returns every page of each component whose version range contains that entry's
			// version, with no bean-class restriction.
			String query = "select tela from " + ExpSdPaginaTO.class.getName() + " tela " + " where tela.idComp   =  "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.COMP_ID) + " and tela.numVerIni <=  "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO) + " and tela.numVerFim >=  "
					+ componenteVersao.get(ExportacaoMetaDadosDAOHibernateImpl.NUMERO_VERSAO);

			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("QUERY: " + query);
				logger.debug(logMsg);
			}

			retorno.addAll(super.executarHQL(query));
		}

		return retorno;
	}

	/**
	 * These overrides configure AbstractHibernateDAO for this lookup-only DAO: no composite-key
	 * class, ITransferObject as the persisted type, and instances treated as Hibernate transfer
	 * objects.
	 */
	@Override
	public Class<?> getClasseChaveComposta() {
		return null;
	}

	@Override
	public Class<?> getClassePersistida() {
		return ITransferObject.class;
	}

	@Override
	protected boolean isInstanciaIHibernateTO() {
		return true;
	}

}
