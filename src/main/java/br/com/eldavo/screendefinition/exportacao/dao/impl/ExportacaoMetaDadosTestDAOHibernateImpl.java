/*
 * Returns the screens of one component whose inclusive numVerIni..numVerFim range contains the
 * given version. It builds a single HQL query, logs it at debug level, runs it through the
 * inherited executarHQL and copies the rows into a new list.
 */
package br.com.eldavo.screendefinition.exportacao.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.exportacao.dao.IExportacaoMetaDadosTestDAO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementação do DAO Test.
 */
public class ExportacaoMetaDadosTestDAOHibernateImpl extends AbstractHibernateDAO<ITransferObject, ITransferObject> implements
		IExportacaoMetaDadosTestDAO {

	/**
	 * Log da aplicação.
	 */
	private static final Logger logger = Logger.getLogger(ExportacaoMetaDadosTestDAOHibernateImpl.class, "SCREEN DEFINITION");

	@Override
	public List<ExpSdTelaTO> buscarTelasPorComponente(Long pIdComponente, Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Executando query de telas para exportação de metadados.");
			logger.debug(logMsg);
		}

		List<ExpSdTelaTO> retorno = new ArrayList<ExpSdTelaTO>();

		// The component id and version are numeric and concatenated unquoted. The range check is
		// inclusive, so version 3 matches a screen with range 3..3.
		String query = "select tela from " + ExpSdTelaTO.class.getName() + " tela " + " where tela.idComp   =  " + pIdComponente;
		query += " and tela.numVerIni <=  " + pNumeroVersao + " and tela.numVerFim >=  " + pNumeroVersao;

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("QUERY: " + query);
			logger.debug(logMsg);
		}

		retorno.addAll(super.executarHQL(query));

		return retorno;
	}

	/**
	 * These overrides configure AbstractHibernateDAO as in the main export DAO: no composite key
	 * and ITransferObject as the persisted type.
	 */
	@Override
	public Class getClasseChaveComposta() {
		return null;
	}

	@Override
	public Class getClassePersistida() {
		return ITransferObject.class;
	}

	@Override
	protected boolean isInstanciaIHibernateTO() {
		return true;
	}
}
