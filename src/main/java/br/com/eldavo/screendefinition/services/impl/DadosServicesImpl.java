package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.IDadosDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoDadosException;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.Map;

/**
 * Implementacao dos servicos da entidade Dados
 */
public class DadosServicesImpl extends AbstractDadosServicesImpl {

	private static Logger logger = Logger.getLogger(DadosServicesImpl.class, "SCREEN DEFINITION");

	/**
	 * Responsavel por Altera os dados modificados pelo usuario, identificado
	 * pelo seu codigo na respectiva tela
	 * 
	 * @param pDados
	 */
	@Override
	public void alterarDados(SdDadosTO pDados) throws ValidacaoDadosException {

		// The guard keeps the message, and the call to pDados.toString(), from being built when
		// debug logging is off.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("alterarDados");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pDados = ");
			logMsg.append(pDados);
			logger.debug(logMsg);
		}

		// The DAO is fetched from DAOFactory on every call and never kept in a field.
		IDadosDAO dao = DAOFactory.getDAO(IDadosDAO.class);
		try {
			dao.update(pDados);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoDadosException(e);
		}

		// The exit message is logged only when the method returns normally. A thrown exception
		// skips it.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("alterarDados ");

			logger.debug(logMsg);
		}

	}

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
	 * Responsavel por Excluir os dados identificados pelo seu codigo
	 * 
	 * @param pDados
	 */
	@Override
	public void excluirDados(SdDadosTO pDados) throws ValidacaoDadosException {

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("excluirDados");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pDados = ");
			logMsg.append(pDados);
			logger.debug(logMsg);
		}

		// Same flow as alterarDados, with delete in place of update.
		IDadosDAO dao = DAOFactory.getDAO(IDadosDAO.class);
		try {
			dao.delete(pDados);
		} catch (ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoDadosException(e);
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("excluirDados ");

			logger.debug(logMsg);
		}

	}

	/**
	 * Retorna todos os dados da tela identificado pelo seu codigo e a versão
	 * corrente para aquela tela.
	 * 
	 * @param pCodigoTela
	 *            Codigo da tela( Codigo Armazenado na tabela de Pálgrima) que
	 *            deseja-se buscar as mudanças realizas
	 * @param pVersaoCorrente
	 *            Versão da Página sobre a qual as alterações serão feitas
	 * @return Dados organizados e alterados pelo usuário sobre a página
	 */
	public SdDadosTO recuperarDados(String pCodigoTela, Versao pVersaoCorrente) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperarDados");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("codigoTela = ");
			logMsg.append(pCodigoTela);
			logger.debug(logMsg);
		}

		SdDadosTO retorno = null;

		IDadosDAO dao = DAOFactory.getDAO(IDadosDAO.class);

		// The DAO result is returned as is, with no check here. pVersaoCorrente is passed on but
		// not logged on entry.
		retorno = dao.recuperaDadosPorTelaVersao(pCodigoTela, pVersaoCorrente);

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperarDados ");

			logger.debug(logMsg);
		}

		return retorno;
	}

}
