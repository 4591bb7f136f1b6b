/*
 * Returns the factory that supplies IGrupoServices: GrupoServicesImplFactory.getInstance() by
 * default, or GrupoServicesProxyFactory.getInstance() when the grupoService locator flag is ON in
 * any letter case. The flag is re-read from configuration on each call.
 */
package br.com.eldavo.screendefinition.services;

import br.com.eldavo.framework.config.Config;
import br.com.eldavo.framework.logger.Logger;

public abstract class AbstractGrupoServicesFactory {

    private static final Logger logger = Logger.getLogger(AbstractGrupoServicesFactory.class, "SCREEN DEFINITION");

    private static final String USE_LOCATOR_PROPERTY = "grupoService.factory.useLocator";
    
    public static AbstractGrupoServicesFactory getInstance() {

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Entrando no método getInstance()");
            logger.debug(logMsg);
        }
        
        AbstractGrupoServicesFactory retorno = GrupoServicesImplFactory.getInstance();

        // A value such as "true" or "1" does not count; only the two letters O and N, in any case,
        // select the proxy factory.
        if ("ON".equalsIgnoreCase(Config.getInstance().buscarParametro(USE_LOCATOR_PROPERTY))) {
            retorno = GrupoServicesProxyFactory.getInstance();
        }

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Saindo do método getInstance() e retornando a fábrica: ");
            logMsg.append(retorno);
            logger.debug(logMsg);
        }
        
        return retorno;

    }
    
    /**
     * Protected so that subclasses can extend this class while other code goes through
     * getInstance.
     */
    protected AbstractGrupoServicesFactory() {
        // CTOR protected
    }

    public abstract IGrupoServices getService();

}
