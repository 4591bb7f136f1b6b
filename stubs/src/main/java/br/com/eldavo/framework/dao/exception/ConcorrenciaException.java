// Stand-in for the absent framework type br.com.eldavo.framework.dao.exception.ConcorrenciaException: only the members this project calls.
package br.com.eldavo.framework.dao.exception;

/**
 * O registro foi alterado ou excluído por outra transação desde que foi lido (versão desatualizada).
 */
public class ConcorrenciaException extends Exception {

  private static final long serialVersionUID = 1L;

  public ConcorrenciaException(String pMensagem, Throwable pCausa) {
    super(pMensagem, pCausa);
  }
}
