/*
 * Applies one exported package file from a fixed local path through the updater service, with
 * "RMU" and "1" as arguments. An AplicacaoPacoteException is only printed, so main still ends
 * normally.
 */
package br.com.eldavo.screendefinition.teste;

import br.com.eldavo.framework.atualizador.exception.AplicacaoPacoteException;
import br.com.eldavo.framework.atualizador.services.AbstractAtualizadorServicesFactory;

import java.io.File;

public class ImportacaoMetadadosTest {

  public static void main(String[] args) {
    try {
      AbstractAtualizadorServicesFactory.getInstance().getService()
          .aplicarPacote(new File("D:\\workspace\\ScreenDefinition\\20090312170937301.sd"),
              "RMU", "1");
    } catch (AplicacaoPacoteException e) {
      e.printStackTrace();
    }
  }

}
