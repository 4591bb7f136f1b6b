// Stand-in for the absent framework type br.com.eldavo.framework.exception.AplicacaoException: only the members this project calls.
package br.com.eldavo.framework.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Exceção verificada de regra de negócio. Guarda uma mensagem principal e, à parte, uma lista de
 * mensagens de erro.
 */
public class AplicacaoException extends Exception {

  private static final long serialVersionUID = 1L;

  private List<MensagemBundle> mensagensErro = new ArrayList<MensagemBundle>();

  public AplicacaoException() {
    super();
  }

  public AplicacaoException(String pMensagem) {
    super(pMensagem);
  }

  public AplicacaoException(String pMensagem, Throwable pCausa) {
    super(pMensagem, pCausa);
  }

  public AplicacaoException(Throwable pCausa) {
    super(pCausa);
  }

  public AplicacaoException(MensagemBundle pMensagem) {
    super(pMensagem.getMensagem());
  }

  public List<MensagemBundle> getMensagensErro() {
    return mensagensErro;
  }

  public void setMensagensErro(List<MensagemBundle> pMensagensErro) {
    mensagensErro = pMensagensErro;
  }

  public void addMensagemErro(MensagemBundle pMensagem) {
    mensagensErro.add(pMensagem);
  }

  /**
   * Sem mensagem principal, junta as mensagens da lista.
   */
  @Override
  public String getMessage() {
    String mensagem = super.getMessage();
    if (mensagem == null && mensagensErro != null && !mensagensErro.isEmpty()) {
      mensagem = mensagensErro.toString();
    }
    return mensagem;
  }
}
