// Stand-in for the absent framework type br.com.eldavo.framework.logger.Logger: only the members this project calls.
package br.com.eldavo.framework.logger;

import java.util.logging.Level;

/**
 * Logger da aplicação, repassado ao java.util.logging. As mensagens chegam como StringBuilder ou
 * String e são gravadas com o identificador do sistema à frente.
 */
public class Logger {

  private final java.util.logging.Logger delegado;

  private final String identificador;

  private Logger(Class<?> pClasse, String pIdentificador) {
    delegado = java.util.logging.Logger.getLogger(pClasse.getName());
    identificador = pIdentificador;
  }

  public static Logger getLogger(Class<?> pClasse, String pIdentificador) {
    return new Logger(pClasse, pIdentificador);
  }

  public boolean isDebugEnabled() {
    return delegado.isLoggable(Level.FINE);
  }

  public void debug(Object pMensagem) {
    registrar(Level.FINE, pMensagem, null);
  }

  public void debug(Object pMensagem, Throwable pErro) {
    registrar(Level.FINE, pMensagem, pErro);
  }

  public void error(Object pMensagem) {
    registrar(Level.SEVERE, pMensagem, null);
  }

  public void error(Object pMensagem, Throwable pErro) {
    registrar(Level.SEVERE, pMensagem, pErro);
  }

  private void registrar(Level pNivel, Object pMensagem, Throwable pErro) {
    if (delegado.isLoggable(pNivel)) {
      delegado.log(pNivel, "[" + identificador + "] " + pMensagem, pErro);
    }
  }
}
