// Stand-in for the absent framework type br.com.eldavo.framework.validador.ValidadorFactory: only the members this project calls.
package br.com.eldavo.framework.validador;

/**
 * Fornece o validador de restrições do banco. Nada toca no banco ao criar a fábrica ou o
 * validador; as restrições são lidas no primeiro uso de cada tabela.
 */
public final class ValidadorFactory {

  private static final ValidadorFactory instance = new ValidadorFactory();

  private final IValidador validador = new ValidadorRestricoesBanco();

  private ValidadorFactory() {
  }

  public static ValidadorFactory getInstance() {
    return instance;
  }

  public IValidador getValidadorImpl() {
    return validador;
  }
}
