package br.com.eldavo.screendefinition.exportacao.services;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exportacao.services.impl.ExportacaoMetaDadosServicesImpl;

/**
 * Classe responsável por criar conforme configuração uma instancia do Serviço.
 * 
 */
public class ExportacaoMetaDadosServicesImplFactory {

	/**
	 * Eagerly created singleton. The constructor is private, so this is the only instance.
	 */
	private static ExportacaoMetaDadosServicesImplFactory instance = new ExportacaoMetaDadosServicesImplFactory();
	private static Logger logger = Logger.getLogger(ExportacaoMetaDadosServicesImplFactory.class, "SCREEN DEFINITION");

	/**
	 * Constante que contem a chave para a propriedade no arquivo de configuração da aplicação para definir a
	 * implementação do serviço.
	 */
	private static final String SERVICE_IMPL_PROPERTY = "exportacaoMetaDadosService.impl";

	public static ExportacaoMetaDadosServicesImplFactory getInstance() {
		return instance;
	}

	/**
	 * Construtor privado para impossibilitar que a classe seja instanciada fora dela.
	 * 
	 */
	private ExportacaoMetaDadosServicesImplFactory() {
	}

	/**
	 * Método para recuperar a implementação do serviço de definido no arquivo de configuração.
	 * 
	 * @return {@link IExportacaoMetaDadosServices} - Interface da implementação do serviço.
	 */
	public IExportacaoMetaDadosServices getService() {

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método getService()");
			logger.debug(logMsg);
		}
		// Variável que irá conter a instância do serviço configurado.
		IExportacaoMetaDadosServices retorno = null;
		// Verificando a configuração da propriedade.
		if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY))) {

			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("Nenhum serviço especializado foi configurado. Utilizando Implementação DEFAULT.");
				logger.debug(logMsg);
			}

			// Se não há propriedade indicando a implementação do serviço a ser utilizado o
			// serviço padrão
			// será instanciado
			retorno = new ExportacaoMetaDadosServicesImpl();
		} else {

			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("Utilizando Implementação ");
				logMsg.append(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY));
				logger.debug(logMsg);
			}

			// Propriedade configurada, neste caso irá instanciar a classe indicada na
			// propriedade.
			try {
				// The cast is inside the try, so a configured class that does not implement
				// IExportacaoMetaDadosServices ends in ConfiguracaoException like a missing class.
				retorno = (IExportacaoMetaDadosServices) ReflectionHelper.getClassInstance(Config.getInstance()
						.buscarParametro(SERVICE_IMPL_PROPERTY));
			} catch (Exception e) {
				StringBuilder error = new StringBuilder();
				error.append("Impossível instânciar a classe ");
				// The message names the property key, not the configured class. The class name
				// appears only in the debug log above.
				error.append(SERVICE_IMPL_PROPERTY);
				error.append(" por reflexão.");
				logger.error(error, e);
				// Logged and rethrown with the cause kept. The caller never receives null from
				// this branch.
				throw new ConfiguracaoException(error.toString(), e);
			}
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do Método getService(), retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}
}
