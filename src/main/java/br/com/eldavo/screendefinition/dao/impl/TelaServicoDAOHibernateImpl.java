/*
 * Persists SdTelaServicoTO rows, each linking an idTela to an idServico, through
 * AbstractHibernateDAO. Insert and update first turn the TO into a property map and pass it to the
 * framework validator for the table from getNomeTabela; only when that passes do they call the
 * base create or update. Rejections become ValidacaoLovException, other validation-stage failures
 * become SistemaException, and persistence failures become ValidacaoElementoVersionadoException.
 * recuperarServicosTela lists one screen's link rows.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.validador.IValidador;
import br.com.eldavo.framework.validador.ValidadorFactory;
import br.com.eldavo.framework.validador.exception.ValidadorException;
import br.com.eldavo.screendefinition.dao.ITelaServicoDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoLovException;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

public class TelaServicoDAOHibernateImpl extends AbstractHibernateDAO<SdTelaServicoTO, SdTelaServicoTO> implements
    ITelaServicoDAO {
	private static final Logger logger = Logger.getLogger(TelaServicoDAOHibernateImpl.class,"SCREEN DEFINITION");

	/** {@inheritDoc} */
	public SdTelaServicoTO alterar(SdTelaServicoTO pElemento) throws ValidacaoElementoVersionadoException {
		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();

		Map<String, Object> filtrosChavePrimaria = null;

		try {
			// describe maps each readable bean property name to its value, and that full map, not
			// only key columns, is what validarUpdate receives.
			filtrosChavePrimaria = PropertyUtils.describe(pElemento);

			validador.validarUpdate(getNomeTabela(), null, filtrosChavePrimaria);

		}catch (ValidadorException e) {
			// A ValidadorException means the validator refused the data. It is logged and rethrown
			// as ValidacaoLovException, which fits the declared
			// ValidacaoElementoVersionadoException. Because it is thrown from a catch block, the
			// catch(Exception) below does not intercept it.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoLovException(e);
		}catch (Exception e) {
			// Any other failure in describe or validation, such as reflective access errors, is
			// wrapped in SistemaException, so update is never reached.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}

		try {
			// Runs only after validation passed. ConcorrenciaException becomes
			// ValidacaoElementoVersionadoException, and any other exception propagates unchanged.
			update(pElemento);
		}catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Tela Serviço não pode ser alterada pois ocorreu um erro de concorrência");
			logger.error(errMsg, e);
			throw new ValidacaoElementoVersionadoException(e);
		}
		return pElemento;
	    }

	/** {@inheritDoc} */
	public void excluir(SdTelaServicoTO pElemento) throws ValidacaoElementoVersionadoException {
		try {
			// Deletion skips the validator and only translates ConcorrenciaException.
			super.delete(pElemento);
		}catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Tela Serviço não pode ser excluída pois ocorreu um erro de concorrência");
			logger.error(errMsg, e);
			throw new ValidacaoElementoVersionadoException(e);
		}
	    }

	@Override
	public Class<?> getClasseChaveComposta() {
		return null;
	}

	@Override
	public Class<SdTelaServicoTO> getClassePersistida() {
		return SdTelaServicoTO.class;
	}

	/** {@inheritDoc} */
	public SdTelaServicoTO incluir(SdTelaServicoTO pElemento) throws ValidacaoElementoVersionadoException {

		IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();

		Map<String, Object> filtrosLOV = null;

		try {
			filtrosLOV = PropertyUtils.describe(pElemento);

			// Insert validation takes just the table name and the property map, without the extra
			// null argument that validarUpdate gets.
			validador.validarInsert(getNomeTabela(), filtrosLOV);

		}catch (ValidadorException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Violação de Constraint identificada pelo mecanismo de validação.");
			logger.error(errMsg, e);
			throw new ValidacaoLovException(e);
		}catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante describe do TO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString(), e);
		}

		try {
			// Unlike alterar, this wraps every exception from create, not only
			// ConcorrenciaException, in ValidacaoElementoVersionadoException.
			super.create(pElemento);
		}catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Tela Serviço não pode ser incluída.");
			logger.error(errMsg, e);
			throw new ValidacaoElementoVersionadoException(e);
		}
		return pElemento;
	}

	@Override
	public List<SdTelaServicoTO> recuperarServicosTela(Long pIdTela) {
		if (logger.isDebugEnabled()){
    		StringBuilder logMsg = new StringBuilder();
    		logMsg.append("Executando query de serviços gerais retornando todos serviços associados a tela: "+ pIdTela);
    		logger.debug(logMsg);
		}
		// Inner join on servico.id = telaServico.idServico, so link rows whose service id has no
		// SdServicoTO are left out. pIdTela is concatenated as text, so 7 gives "and
		// telaServico.idTela = 7", and only the telaServico side is selected.
		String query = "select telaServico from " + SdServicoTO.class.getName() + " servico, "
		+ SdTelaServicoTO.class.getName() + " telaServico"
		+ " where servico.id  = telaServico.idServico" + " and telaServico.idTela = " + pIdTela;
		
		return super.executarHQL(query);
	}

	
}
