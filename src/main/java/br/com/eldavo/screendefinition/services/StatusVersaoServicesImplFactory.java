/*
 * Supplies the IStatusVersaoServices object. When the "statusVersaoService.impl" parameter is
 * blank or null it builds the bundled StatusVersaoServicesImpl; otherwise it instantiates the
 * class named in that parameter through ReflectionHelper. getInstance returns one eagerly created
 * factory, and getService reevaluates the configuration on each call. Failures in the reflective
 * branch are logged with their cause and rethrown as ConfiguracaoException, while an unset
 * parameter simply selects the default.
 */
package br.com.eldavo.screendefinition.services;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.services.impl.StatusVersaoServicesImpl;

/**
 * @see AbstractStatusVersaoServicesFactory
 */
public class StatusVersaoServicesImplFactory extends AbstractStatusVersaoServicesFactory {
    /**
     * Initialized ahead of logger, so logger is null while this constructor runs; the constructor
     * must not log.
     */
    private static StatusVersaoServicesImplFactory instance = new StatusVersaoServicesImplFactory();

    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(StatusVersaoServicesImplFactory.class, "SCREEN DEFINITION");

    /**
     * Propriedade que define a implementação de {@link IStatusVersaoServices}
     * que deve ser instanciada.
     */
    private static final String SERVICE_IMPL_PROPERTY = "statusVersaoService.impl";

    /**
     * Retorna a instância-singleton.
     * 
     * @return a instância-singleton.
     */
    public static StatusVersaoServicesImplFactory getInstance() {
        return instance;
    }

    /**
     * Construtor padrão.
     */
    private StatusVersaoServicesImplFactory() {
        super();
    }

    /**
     * @see AbstractStatusVersaoServicesFactory#getService()
     */
    @Override
    public IStatusVersaoServices getService() {

        // Guarded so the StringBuilder is only built when debug logging is on.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método getService()");
            logger.debug(logMsg);
        }

        IStatusVersaoServices retorno = null;

        // A blank or null value picks the default instead of failing. For example, an unset
        // "statusVersaoService.impl" logs the DEFAULT message and returns a
        // StatusVersaoServicesImpl, whereas StatusVersaoServicesProxyFactory would throw.
        if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY))) {
            if (logger.isDebugEnabled()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("Nenhum serviço especializado foi configurado. Utilizando Implementação DEFAULT.");
                logger.debug(logMsg);
            }

            // Constructed directly, skipping ReflectionHelper and the catch block below.
            retorno = new StatusVersaoServicesImpl();
        } else {
            if (logger.isDebugEnabled()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("Utilizando Implementação ");
                logMsg.append(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY));
                logger.debug(logMsg);
            }

            try {
                // The parameter is looked up once more here. Since the cast sits inside the try, a
                // named class that is not an IStatusVersaoServices surfaces as
                // ConfiguracaoException.
                retorno = (IStatusVersaoServices) ReflectionHelper.getClassInstance(Config.getInstance()
                        .buscarParametro(SERVICE_IMPL_PROPERTY));
            } catch (Exception e) {
                StringBuilder error = new StringBuilder();
                error.append("Impossível instânciar a classe ");
                // The message contains the key "statusVersaoService.impl", not the class name it
                // held; the original exception is the cause.
                error.append(SERVICE_IMPL_PROPERTY);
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
        // Every path above either assigned retorno or threw.
        return retorno;
    }
}
