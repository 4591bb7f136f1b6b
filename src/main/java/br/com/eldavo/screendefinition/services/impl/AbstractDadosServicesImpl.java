package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.framework.validador.IValidador;
import br.com.eldavo.framework.validador.ValidadorFactory;
import br.com.eldavo.framework.validador.exception.ValidadorException;
import br.com.eldavo.screendefinition.dao.IDadosDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoDadosException;
import br.com.eldavo.screendefinition.services.IDadosServices;
import br.com.eldavo.screendefinition.to.SdDadosTO;

import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Classe abstrata que implementa os serviços relacionados as definições 
 * das fontes de dados que comporão compor os campos das páginas.
 */
public abstract class AbstractDadosServicesImpl implements IDadosServices {
	
	/** Logger desta classe. */
	private static Logger logger = Logger.getLogger(
			AbstractDadosServicesImpl.class, "SCREEN DEFINITION");
	
	
	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IDadosServices#alterarDados(br.com.eldavo.screendefinition.to.SdDadosTO)
	 */
	@Alterar(entidade="br.com.eldavo.screendefinition.to.DadosTO")
	public void alterarDados(SdDadosTO pDados) 
			throws ValidacaoDadosException {
		/* Log */
		if (logger.isDebugEnabled()) {
			// Built only when debug logging is enabled, so pDados.toString() and the string
			// building cost nothing at other log levels.
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("alterarDados");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pDados = ");
			logMsg.append(pDados);
			logger.debug(logMsg);
		}
		
		/* O DAO geral de dados */
		IDadosDAO dao = (IDadosDAO)
		DAOFactory.getDAO(IDadosDAO.class);
		
		// Validation always runs before dao.update. If it is rejected, the method leaves by
		// exception and the database is never touched.
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		// The validator sees the map returned by customizarMapaRegistro, not the TO. Keys the
		// subclass adds, removes or changes affect validation only. The DAO still persists pDados
		// as it stands.
		try {
			validador.validarUpdate(
					dao.getNomeTabela(), 
					null, 
					customizarMapaRegistro(
							PropertyUtils.describe(pDados)));
		}
		catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
				"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoDadosException(e);
		} catch (Exception e) {
			// Catches everything else thrown in the try and rethrows it as SistemaException with
			// this same message. That covers reflection errors from PropertyUtils.describe, its
			// IllegalArgumentException when pDados is null, and failures in getNomeTabela,
			// customizarMapaRegistro or the validator. This catch must stay after the
			// ValidadorException one, since Java rejects the reverse order.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		try {
			dao.update(pDados);
		}
		catch (ConcorrenciaException e) {
			// A concurrency conflict raises the same checked ValidacaoDadosException as a
			// constraint violation. Callers tell the two apart only by the wrapped cause.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a " +
					"execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoDadosException(e);
		}
		
		/* Log */
		if (logger.isDebugEnabled()) {
		// Reached only on normal return. Any exception above skips this exit message.
		StringBuilder logMsg = new StringBuilder();
		logMsg.append("Saindo do m\u00e9todo ");
		logMsg.append("alterarDados ");
		logger.debug(logMsg);
	}
	}
	
	
	/**
	 * Método responsável por customizar um mapa. Este mapa é representado 
	 * por atributos e valores de uma entidade que serão utilizados para a 
	 * validação de suas regras de negócio e dados. Este método 
	 * eventualmente é utilizado para customizar este mapa de acordo com as 
	 * necessidades da aplicação.
	 * 
	 * A implementação deste método é de responsabilidade da aplicação 
	 * cliente, para que a mesma possa customiza-lo de acordo com suas 
	 * necessidades.
	 * 
	 * @param pMapaRegistro Mapa a ser validado.
	 * 
	 * @return O mesmo mapa, porém com as modificações pertinentes a 
	 * aplicação.
	 */
	protected abstract Map<String, Object> customizarMapaRegistro (
			Map<String, Object> pMapaRegistro);

	
	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IDadosServices#excluirDados(br.com.eldavo.screendefinition.to.SdDadosTO)
	 */
	@Excluir(entidade="br.com.eldavo.screendefinition.to.DadosTO")
	public void excluirDados(SdDadosTO pDados) 
		throws ValidacaoDadosException {
		/* Log */
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("excluirDados");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pDados = ");
			logMsg.append(pDados);
			logger.debug(logMsg);
		}
		
		/* O DAO geral de dados */
		IDadosDAO dao = (IDadosDAO)
			DAOFactory.getDAO(IDadosDAO.class);
		
		// Same order as alterarDados: validarDelete on the customized map first, and dao.delete
		// only if it passes.
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		try {
			validador.validarDelete(
				dao.getNomeTabela(), 
				customizarMapaRegistro(
						PropertyUtils.describe(pDados)));
		}
		catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
				"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoDadosException(e);
		} catch (Exception e) {
			// A null pDados ends here as SistemaException, before the DAO is reached.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		try {
			dao.delete(pDados);
		}
		catch (ConcorrenciaException e) {
			// A conflict during delete is wrapped the same way as one during update.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorr\u00eancia durante a " +
					"execu\u00e7\u00e3o da persist\u00eancia.");
			logger.error(errMsg, e);
			throw new ValidacaoDadosException(e);
		}
		
		/* Log */
		if (logger.isDebugEnabled()) {
        StringBuilder logMsg = new StringBuilder();
        logMsg.append("Saindo do m\u00e9todo ");
        logMsg.append("excluirDados ");
        logger.debug(logMsg);
    }
	}


	/**
	 * (non-Javadoc)
	 * @see br.com.eldavo.screendefinition.services.IDadosServices#incluirDados(br.com.eldavo.screendefinition.to.SdDadosTO)
	 */
	@Incluir(entidade="br.com.eldavo.screendefinition.to.DadosTO")
	public void incluirDados(SdDadosTO pDados) 
	    throws ValidacaoDadosException {
		/* Log */
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no m\u00e9todo ");
			logMsg.append("incluirDados");
			logMsg.append(" com os seguintes par\u00e2metros: ");
			logMsg.append("pDados = ");
			logMsg.append(pDados);
			logger.debug(logMsg);
		}
		
		/* O DAO geral de dados */
		IDadosDAO dao = (IDadosDAO)
			DAOFactory.getDAO(IDadosDAO.class);
		
		// Unlike validarUpdate, validarInsert takes only the table name and the map.
		IValidador validador = 
			ValidadorFactory.getInstance().getValidadorImpl();

		try {
			validador.validarInsert(
					dao.getNomeTabela(), 
					customizarMapaRegistro(
							PropertyUtils.describe(pDados)));
		}
		catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo " +
					"mecanismo de valida\u00e7\u00e3o.");
			logger.error(errMsg, e);
			throw new ValidacaoDadosException(e);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}
		
		// Not wrapped, unlike update and delete. Whatever create throws reaches the caller
		// unchanged rather than as ValidacaoDadosException.
		dao.create(pDados);
		
		/* Log */
		if (logger.isDebugEnabled()) {
		StringBuilder logMsg = new StringBuilder();
		logMsg.append("Saindo do m\u00e9todo ");
		logMsg.append("incluirDados ");
		logger.debug(logMsg);
	}
	}
	
}
