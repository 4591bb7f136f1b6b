/*
 * Supplies the INavegacaoServices object by instantiating, through ReflectionHelper, the class
 * whose name is stored under the "navegacaoService.locator" configuration parameter. getInstance
 * exposes one eagerly built factory, and getService reads the configuration again on each call. A
 * blank or null parameter is an error here with no default class. It and any instantiation or cast
 * failure are logged and thrown as ConfiguracaoException.
 */
package br.com.eldavo.screendefinition.services;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.logger.Logger;

/**
 * @see AbstractNavegacaoServicesFactory
 */
public class NavegacaoServicesProxyFactory extends AbstractNavegacaoServicesFactory {

    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(NavegacaoServicesProxyFactory.class, "SCREEN DEFINITION");

    /**
     * Created at class initialization after logger is set, so the constructor could already use
     * it.
     */
    private static NavegacaoServicesProxyFactory instance = new NavegacaoServicesProxyFactory();

    /**
     * Propriedade que define a implementação de {@link INavegacaoServices} que
     * deve ser instanciada.
     */
    private static final String SERVICE_LOCATOR_PROPERTY = "navegacaoService.locator";

    /**
     * Retorna a instância-singleton.
     * 
     * @return a instância-singleton.
     */
    public static NavegacaoServicesProxyFactory getInstance() {
        return instance;
    }

    /**
     * Construtor padrão.
     */
    private NavegacaoServicesProxyFactory() {
        // Private constructor, so getInstance's eager object stays the single instance.
        super();
    }

    /**
     * @see AbstractNavegacaoServicesFactory#getService()
     */
    @Override
    public INavegacaoServices getService() {

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método getService()");
            logger.debug(logMsg);
        }

        INavegacaoServices retorno = null;

        // Unlike NavegacaoServicesImplFactory, a missing locator aborts the call instead of
        // falling back to a bundled implementation.
        if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_PROPERTY))) {
            logger.error("Nenhum Locator configurado para NavegacaoServices.");
            throw new ConfiguracaoException("Nenhum Locator configurado para NavegacaoServices.");
        }

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Utilizando Locator ");
            logMsg.append(Config.getInstance().buscarParametro(SERVICE_LOCATOR_PROPERTY));
            logger.debug(logMsg);
        }

        try {
            // The cast runs inside the try, so a configured class that does not implement
            // INavegacaoServices becomes a ConfiguracaoException too.
            retorno = (INavegacaoServices) ReflectionHelper.getClassInstance(Config.getInstance().buscarParametro(
                    SERVICE_LOCATOR_PROPERTY));
        } catch (Exception e) {
            StringBuilder error = new StringBuilder();
            error.append("Impossível instanciar a classe ");
            // Only the property key "navegacaoService.locator" goes into the message, not its
            // value; the caught exception is kept as the cause.
            error.append(SERVICE_LOCATOR_PROPERTY);
            error.append(" por reflexão.");

            logger.error(error, e);
            throw new ConfiguracaoException(error.toString(), e);
        }

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do Método getService(), retornando: ");
            logMsg.append(retorno);
            logger.debug(logMsg);
        }
        // Reached only after the reflective call returned without an exception, since every
        // failure above throws.
        return retorno;
    }

}
