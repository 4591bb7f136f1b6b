/*
 * Supplies ILovServices objects through one shared factory instance reached by getInstance.
 * getService consults the lovService.impl configuration parameter on each call. If it is blank or
 * missing, it constructs the default LovServicesImpl. Otherwise it instantiates the named class by
 * reflection and casts it to ILovServices. Failures on the reflective path are logged and
 * converted to ConfiguracaoException.
 */
package br.com.eldavo.screendefinition.services;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.exception.ConfiguracaoException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.services.impl.LovServicesImpl;

public class LovServicesImplFactory extends AbstractLovServicesFactory {

    /**
     * Instância única da fábrica, para utilização no padrão de projeto
     * <i>Singleton</i>.
     */
    private static LovServicesImplFactory instance = new LovServicesImplFactory();

    /**
     * Logger para registro de operações.
     */
    private static Logger logger = Logger.getLogger(LovServicesImplFactory.class, "SCREEN DEFINITION");

    /**
     * Chave do parâmetro de configuração da implementação do serviço a ser
     * retornado pela fábrica.
     */
    private static final String SERVICE_IMPL_PROPERTY = "lovService.impl";

    /**
     * Retorna a instância única da fábrica.
     * 
     * @return Instância única da fábrica.
     */
    public static LovServicesImplFactory getInstance() {
        // The static initializer builds instance before logger; this is harmless only because the
        // constructor is empty.
        return instance;
    }

    /**
     * Construtor privado, para seguir o padrão <i>Singleton</i>.
     */
    private LovServicesImplFactory() {

    }

    /*
     * (non-Javadoc)
     * @see
     * br.com.eldavo.screendefinition.services.AbstractLovServicesFactory#getService
     * ()
     */
    @Override
    public ILovServices getService() {

        // The guard keeps message building out of the path when debug is off.
        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método getService()");
            logger.debug(logMsg);
        }

        ILovServices retorno = null;

        // The parameter is re-read from Config at each use. For example, with lovService.impl
        // unset the default implementation is returned on every call.
        if (Validator.isBlankOrNull(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY))) {
            if (logger.isDebugEnabled()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("Nenhum serviço especializado foi configurado. ");
                logMsg.append("Utilizando Implementação DEFAULT.");

                logger.debug(logMsg);
            }

            // Each call gets its own new default instance.
            retorno = new LovServicesImpl();
        }
        else {
            if (logger.isDebugEnabled()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("Utilizando Implementação ");
                logMsg.append(Config.getInstance().buscarParametro(SERVICE_IMPL_PROPERTY));

                logger.debug(logMsg);
            }

            try {
                // Because the cast is inside the try, a configured class that does not implement
                // ILovServices is also wrapped as ConfiguracaoException.
                retorno = (ILovServices) ReflectionHelper.getClassInstance(Config.getInstance().buscarParametro(
                        SERVICE_IMPL_PROPERTY));
            }
            catch (Exception e) {
                // The message names the key lovService.impl, not the configured class; the caught
                // exception becomes the cause.
                StringBuilder error = new StringBuilder();
                error.append("Impossível instânciar a classe ");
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

        return retorno;
    }

}
