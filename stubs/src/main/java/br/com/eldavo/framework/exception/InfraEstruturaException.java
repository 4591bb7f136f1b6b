// Stand-in for the absent framework type br.com.eldavo.framework.exception.InfraEstruturaException: only the members this project calls.
package br.com.eldavo.framework.exception;

/**
 * Exceção não verificada de falha de infraestrutura (EJB, JNDI, geração de arquivos).
 */
public class InfraEstruturaException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public InfraEstruturaException(String pMensagem, Throwable pCausa) {
    super(pMensagem, pCausa);
  }

  public InfraEstruturaException(Throwable pCausa) {
    super(pCausa);
  }
}
