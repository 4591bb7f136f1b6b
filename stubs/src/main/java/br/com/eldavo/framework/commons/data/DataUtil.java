// Stand-in for the absent framework type br.com.eldavo.framework.commons.data.DataUtil: only the members this project calls.
package br.com.eldavo.framework.commons.data;

import java.text.Normalizer;

public final class DataUtil {

  private DataUtil() {
  }

  /**
   * Converte um nome em identificador Java: as palavras separadas por pSeparador são juntadas em
   * camelCase, sem acentos e sem caracteres que não sejam letras ou dígitos ("Nota fiscal" dá
   * "notaFiscal").
   */
  public static String toJavaFormat(String pNome, String pSeparador) {
    String semAcento = Normalizer.normalize(pNome, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    StringBuilder retorno = new StringBuilder();
    for (String palavra : semAcento.split(java.util.regex.Pattern.quote(pSeparador))) {
      String limpa = palavra.replaceAll("[^A-Za-z0-9]", "");
      if (limpa.length() == 0) {
        continue;
      }
      if (retorno.length() == 0) {
        retorno.append(limpa.substring(0, 1).toLowerCase()).append(limpa.substring(1));
      } else {
        retorno.append(limpa.substring(0, 1).toUpperCase()).append(limpa.substring(1));
      }
    }
    return retorno.toString();
  }
}
