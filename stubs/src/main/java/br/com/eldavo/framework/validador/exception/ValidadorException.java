// Stand-in for the absent framework type br.com.eldavo.framework.validador.exception.ValidadorException: only the members this project calls.
package br.com.eldavo.framework.validador.exception;

/**
 * O registro violaria uma restrição da tabela (chave única, chave estrangeira).
 */
public class ValidadorException extends Exception {

  private static final long serialVersionUID = 1L;

  public ValidadorException(String pMensagem) {
    super(pMensagem);
  }
}
