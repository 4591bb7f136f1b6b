/*
 * Supplies IDadosServices objects through a shared singleton factory that has no default:
 * getService requires the dadosService.locator configuration parameter. The class named there is
 * instantiated by reflection and cast straight to IDadosServices, so the locator class must itself
 * implement that interface. A blank or missing parameter, or any reflective failure, is logged as
 * an error and thrown as ConfiguracaoException.
 */
package br.com.eldavo.screendefinition.services;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.logger.Logger;

public class DadosServicesProxyFactory extends AbstractDadosServicesFactory {

    /**
     * Logger para registro de operações.
     */
    private static Logger logger = Logger.getLogger(DadosServicesProxyFactory.class, "SCREEN DEFINITION");

    /**
     * Instância única da fábrica, para utilização no padrão de projeto
     * <i>Singleton</i>.
     */
    private static DadosServicesProxyFactory instance = new DadosServicesProxyFactory();

    /**
     * Chave do parâmetro de configuração do locator de serviço a ser
     * utilizado pela fábrica.
     */
    private static final String SERVICE_LOCATOR_PROPERTY = "dadosService.locator";

    /**
     * Retorna a instância única da fábrica.
     * 
     * @return Instância única da fábrica.
     */
    public static DadosServicesProxyFactory getInstance() {
        // Here logger is initialized before instance, and the constructor is empty, so static
        // initialization order does not affect getService.
        return instance;
    }

    /**
     * Construtor privado, para seguir o padrão <i>Singleton</i>.
     */
    private DadosServicesProxyFactory() {
    }

    /*
     * (non-Javadoc)
     * @see
     * br.com.eldavo.screendefinition.services.AbstractDadosServicesFactory
     * #getService()
     */
    @Override
    public IDadosServices getService() {

        // Guarded so the entry message is only built when debug logging is on.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método getService()");
            logger.debug(logMsg);
        }

        IDadosServices retorno = null;

        // With dadosService.locator blank or unset, every call throws here before any reflection
        // is attempted.
        if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_PROPERTY))) {
            logger.error("Nenhum Locator configurado para DadosServices.");

            throw new ConfiguracaoException("Nenhum Locator configurado para DadosServices.");
        }
        else {
            if (logger.isDebugEnabled()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("Utilizando Locator ");
                logMsg.append(Config.getInstance().buscarParametro(SERVICE_LOCATOR_PROPERTY));

                logger.debug(logMsg);
            }

            try {
                // A class that cannot be loaded or built, or that fails the cast, lands in the
                // catch below.
                retorno = (IDadosServices) ReflectionHelper.getClassInstance(Config.getInstance().buscarParametro(
                        SERVICE_LOCATOR_PROPERTY));
            }
            catch (Exception e) {
                // The message carries the property key rather than the configured value; the
                // original exception stays attached as the cause.
                StringBuilder error = new StringBuilder();
                error.append("Impossível instanciar a classe ");
                error.append(SERVICE_LOCATOR_PROPERTY);
                error.append(" por reflexão.");

                logger.error(error, e);

                throw new ConfiguracaoException(error.toString(), e);
            }
        }

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do Método getService(), retornando: ");
            logMsg.append(retorno);

            logger.debug(logMsg);
        }

        // Returns the object produced by the reflective call; nothing is kept between calls.
        return retorno;
    }

}
