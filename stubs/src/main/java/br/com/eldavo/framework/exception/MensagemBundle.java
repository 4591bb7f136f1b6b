// Stand-in for the absent framework type br.com.eldavo.framework.exception.MensagemBundle: only the members this project calls.
package br.com.eldavo.framework.exception;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Mensagem de erro: o texto padrão, a chave do resource bundle e os parâmetros {n} do texto. O
 * indicador que acompanha um parâmetro diz se ele próprio é uma chave de bundle.
 */
public class MensagemBundle implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String mensagem;

  private final String chave;

  private final List<String> parametros = new ArrayList<String>();

  public MensagemBundle(String pMensagem, String pChave) {
    mensagem = pMensagem;
    chave = pChave;
  }

  public MensagemBundle(String pMensagem, String pChave, String pParametro,
      boolean pParametroEhChave) {
    this(pMensagem, pChave);
    parametros.add(pParametro);
  }

  public MensagemBundle(String pMensagem, String pChave, String pParametro1,
      boolean pParametro1EhChave, String pParametro2, boolean pParametro2EhChave) {
    this(pMensagem, pChave, pParametro1, pParametro1EhChave);
    parametros.add(pParametro2);
  }

  public MensagemBundle(String pMensagem, String pChave, String pParametro1, String pParametro2,
      String pParametro3) {
    this(pMensagem, pChave);
    parametros.add(pParametro1);
    parametros.add(pParametro2);
    parametros.add(pParametro3);
  }

  public MensagemBundle(String pMensagem, String pChave, String pParametro1, String pParametro2,
      String pParametro3, String pParametro4) {
    this(pMensagem, pChave, pParametro1, pParametro2, pParametro3);
    parametros.add(pParametro4);
  }

  /**
   * O texto com os parâmetros aplicados; a chave quando não há texto padrão.
   */
  public String getMensagem() {
    if (mensagem == null || mensagem.trim().length() == 0) {
      return chave;
    }
    return MessageFormat.format(mensagem.replace("'", "''"), parametros.toArray());
  }

  @Override
  public String toString() {
    return getMensagem();
  }
}
