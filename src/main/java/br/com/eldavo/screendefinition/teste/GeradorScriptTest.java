/*
 * Prints the installation script for identifier "1" twice, first without permissions and then with
 * them, for reading by eye. It asserts nothing, so it passes unless script generation throws.
 */
package br.com.eldavo.screendefinition.teste;

import br.com.eldavo.framework.test.TestCase;
import br.com.eldavo.screendefinition.presentation.util.GeradorScript;

import org.junit.Test;

public class GeradorScriptTest extends TestCase {

  @Test
  public void testGeraScriptInstalacao() {
    GeradorScript geradorScript = GeradorScript.getInstance();
    System.out.println("Script sem permissões");
    System.out.println(geradorScript.geraScriptInstalacao("1", false));
    System.out.println("Script com permissões");
    System.out.println(geradorScript.geraScriptInstalacao("1", true));
  }

}
