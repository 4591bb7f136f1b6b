// Stand-in for the absent framework type br.com.eldavo.framework.db.util.HibernateDbUtil: only the members this project calls.
package br.com.eldavo.framework.db.util;

/**
 * Acesso à sessão do pacote db; corresponde à sessão da thread do HibernateUtil.
 */
public class HibernateDbUtil {

  public HibernateDbUtil() {
  }
}
