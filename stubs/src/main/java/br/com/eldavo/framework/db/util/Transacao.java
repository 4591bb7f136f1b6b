// Stand-in for the absent framework type br.com.eldavo.framework.db.util.Transacao: only the members this project calls.
package br.com.eldavo.framework.db.util;

/**
 * Transação do pacote db; corresponde à transação da thread do TransacaoUtil.
 */
public class Transacao {

  public Transacao() {
  }
}
