// Stand-in for the absent framework type br.com.eldavo.framework.commons.reflection.ReflectionHelper: only the members this project calls.
package br.com.eldavo.framework.commons.reflection;

public final class ReflectionHelper {

  private ReflectionHelper() {
  }

  /**
   * Carrega a classe pelo nome (pelo class loader da thread, como num container) e a instancia
   * pelo construtor público sem argumentos.
   */
  public static Object getClassInstance(String pNomeClasse) throws Exception {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null) {
      loader = ReflectionHelper.class.getClassLoader();
    }
    return Class.forName(pNomeClasse.trim(), true, loader).getConstructor().newInstance();
  }
}
