// Stand-in for the absent framework type br.com.eldavo.framework.exception.ConfiguracaoException: only the members this project calls.
package br.com.eldavo.framework.exception;

/**
 * Exceção não verificada de configuração.
 */
public class ConfiguracaoException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public ConfiguracaoException(String pMensagem) {
    super(pMensagem);
  }

  public ConfiguracaoException(String pMensagem, Throwable pCausa) {
    super(pMensagem, pCausa);
  }
}
