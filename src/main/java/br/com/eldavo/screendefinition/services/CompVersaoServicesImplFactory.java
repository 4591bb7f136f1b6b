/*
 * Produces ICompVersaoServices objects for the default, non-locator path chosen by
 * AbstractCompVersaoServicesFactory. getService reads the compVersaoService.impl parameter on each
 * call. When it is null or blank, a new CompVersaoServicesImpl is built; otherwise the value is
 * handed to ReflectionHelper to create the configured class, and any failure there becomes a
 * ConfiguracaoException. The factory is a single eagerly created instance with no per-call state.
 */
package br.com.eldavo.screendefinition.services;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.services.impl.CompVersaoServicesImpl;

public class CompVersaoServicesImplFactory extends AbstractCompVersaoServicesFactory {

    /**
     * Created when the class is initialised; getInstance just returns it, so every caller shares
     * one factory.
     */
    private static CompVersaoServicesImplFactory instance = new CompVersaoServicesImplFactory();

    private static Logger logger = Logger.getLogger(CompVersaoServicesImplFactory.class, "SCREEN DEFINITION");

    private static final String SERVICE_IMPL_PROPERTY = "compVersaoService.impl";

    public static CompVersaoServicesImplFactory getInstance() {
        return instance;
    }

    private CompVersaoServicesImplFactory() {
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

        // The parameter value decides the branch: absent or empty gives the default, while a class
        // name selects the reflective path.
        if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY))) {

            if (logger.isDebugEnabled()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("Nenhum serviço especializado foi configurado. ");
                logMsg.append("Utilizando Implementação DEFAULT.");
                logger.debug(logMsg);
            }
            // A fresh object on every call in this branch; nothing is reused between calls.
            retorno = new CompVersaoServicesImpl();

        } else {

            if (logger.isDebugEnabled()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("Utilizando Implementação ");
                logMsg.append(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY));
                logger.debug(logMsg);
            }

            try {
                // The cast sits inside the try, so an object that does not implement
                // ICompVersaoServices is also reported as a ConfiguracaoException.
                retorno = (ICompVersaoServices) ReflectionHelper.getClassInstance(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY));
            } catch (Exception e) {
                StringBuilder error = new StringBuilder();
                error.append("Impossível instânciar a classe ");
                error.append(SERVICE_IMPL_PROPERTY);
                error.append(" por reflexão.");
                logger.error(error, e);
                // The message names the property key, not its value; the wrapped exception e
                // carries the cause.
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
