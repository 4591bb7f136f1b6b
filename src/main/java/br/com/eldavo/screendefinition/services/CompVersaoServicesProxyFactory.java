/*
 * Produces ICompVersaoServices objects for the locator path, used when
 * AbstractCompVersaoServicesFactory sees its flag set to ON. getService requires the
 * compVersaoService.locator parameter: if it is null or blank, a ConfiguracaoException is thrown
 * at once. Otherwise the value is given to ReflectionHelper and the result is cast to the service
 * interface. Unlike the implementation factory, there is no built-in default.
 */
package br.com.eldavo.screendefinition.services;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.logger.Logger;

public class CompVersaoServicesProxyFactory extends AbstractCompVersaoServicesFactory {

    private static Logger logger = Logger.getLogger(CompVersaoServicesProxyFactory.class, "SCREEN DEFINITION");

    /**
     * Single eagerly built instance, returned by getInstance.
     */
    private static CompVersaoServicesProxyFactory instance = new CompVersaoServicesProxyFactory();

    private static final String SERVICE_LOCATOR_PROPERTY = "compVersaoService.locator";

    public static CompVersaoServicesProxyFactory getInstance() {
        return instance;
    }

    private CompVersaoServicesProxyFactory() {
        // private constructor
    }

    @Override
    public ICompVersaoServices getService() {

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método getService()");
            logger.debug(logMsg);
        }

        ICompVersaoServices retorno = null;

        // Failing fast here keeps a missing locator from reaching reflection. The same parameter
        // is looked up again below rather than kept in a local.
        if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_LOCATOR_PROPERTY))) {
            logger.error("Nenhum Locator configurado para CompVersaoServices.");
            throw new ConfiguracaoException("Nenhum Locator configurado para CompVersaoServices.");
        }

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Utilizando Locator ");
            logMsg.append(Config.getInstance().buscarParametro(SERVICE_LOCATOR_PROPERTY));
            logger.debug(logMsg);
        }

        try {
            // Cast inside the try: a located object of the wrong type is wrapped in
            // ConfiguracaoException like any reflection failure.
            retorno = (ICompVersaoServices) ReflectionHelper.getClassInstance(Config.getInstance().buscarParametro(SERVICE_LOCATOR_PROPERTY));
        } catch (Exception e) {
            StringBuilder error = new StringBuilder();
            error.append("Impossível instanciar a classe ");
            error.append(SERVICE_LOCATOR_PROPERTY);
            error.append(" por reflexão.");
            logger.error(error, e);
            // Both failure paths log the error before throwing ConfiguracaoException.
            throw new ConfiguracaoException(error.toString(), e);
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
