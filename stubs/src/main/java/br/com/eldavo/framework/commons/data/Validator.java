// Stand-in for the absent framework type br.com.eldavo.framework.commons.data.Validator: only the members this project calls.
package br.com.eldavo.framework.commons.data;

public final class Validator {

  private Validator() {
  }

  /**
   * Verdadeiro para null, vazio ou só espaços.
   */
  public static boolean isBlankOrNull(String pValor) {
    return pValor == null || pValor.trim().length() == 0;
  }
}
