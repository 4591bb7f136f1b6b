// Stand-in for the absent framework type br.com.eldavo.framework.exception.SistemaException: only the members this project calls.
package br.com.eldavo.framework.exception;

/**
 * Exceção não verificada de falha do sistema.
 */
public class SistemaException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public SistemaException(String pMensagem) {
    super(pMensagem);
  }

  public SistemaException(String pMensagem, Throwable pCausa) {
    super(pMensagem, pCausa);
  }
}
