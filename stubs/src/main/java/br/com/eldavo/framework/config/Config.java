// Stand-in for the absent framework type br.com.eldavo.framework.config.Config: only the members this project calls.
package br.com.eldavo.framework.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Parâmetros de configuração: o arquivo screendefinition.properties do classpath, sobreposto
 * pelas propriedades de sistema de mesmo nome. Uma chave ausente devolve null.
 */
public final class Config {

  /** Arquivo de parâmetros procurado na raiz do classpath. */
  private static final String ARQUIVO_PARAMETROS = "screendefinition.properties";

  private static final Config instance = new Config();

  private final Properties parametros = new Properties();

  private Config() {
    InputStream entrada = Config.class.getClassLoader().getResourceAsStream(ARQUIVO_PARAMETROS);
    if (entrada != null) {
      try {
        parametros.load(new InputStreamReader(entrada, StandardCharsets.UTF_8));
        entrada.close();
      } catch (IOException e) {
        throw new IllegalStateException("Não foi possível ler " + ARQUIVO_PARAMETROS, e);
      }
    }
  }

  public static Config getInstance() {
    return instance;
  }

  /**
   * Devolve o valor do parâmetro: a propriedade de sistema, se houver, senão a do arquivo; null
   * quando nenhuma das duas existe.
   */
  public String buscarParametro(String pChave) {
    String valor = System.getProperty(pChave);
    return valor != null ? valor : parametros.getProperty(pChave);
  }
}
