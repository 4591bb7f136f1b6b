// Stand-in for the absent framework type br.com.eldavo.framework.commons.data.FormatedTimestamp: only the members this project calls.
package br.com.eldavo.framework.commons.data;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * Timestamp do momento da criação, exibido no formato dd/MM/yyyy HH:mm:ss.
 */
public class FormatedTimestamp extends Timestamp {

  private static final long serialVersionUID = 1L;

  public FormatedTimestamp() {
    super(System.currentTimeMillis());
  }

  @Override
  public String toString() {
    return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(this);
  }
}
