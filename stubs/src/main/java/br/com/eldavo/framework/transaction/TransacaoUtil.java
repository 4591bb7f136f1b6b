// Stand-in for the absent framework type br.com.eldavo.framework.transaction.TransacaoUtil: only the members this project calls.
package br.com.eldavo.framework.transaction;

import br.com.eldavo.framework.dao.util.HibernateUtil;

import org.hibernate.Transaction;

/**
 * Transação da thread sobre a sessão do HibernateUtil, com aninhamento: cada begin soma um nível,
 * e só o commit do nível mais externo efetiva. Um rollback interno marca o todo para rollback. Um
 * rollback sem transação aberta não faz nada. Ao fim da transação mais externa a sessão é fechada.
 */
public final class TransacaoUtil {

  private static final ThreadLocal<Estado> estadoDaThread = new ThreadLocal<Estado>();

  private TransacaoUtil() {
  }

  /** Transação aberta na thread. */
  private static final class Estado {
    private Transaction transacao;
    private int nivel;
    private boolean somenteRollback;
  }

  public static void begin() {
    Estado estado = estadoDaThread.get();
    if (estado == null) {
      estado = new Estado();
      estado.transacao = HibernateUtil.getSession().beginTransaction();
      estadoDaThread.set(estado);
    }
    estado.nivel++;
  }

  public static void commit() {
    Estado estado = estadoDaThread.get();
    if (estado == null) {
      return;
    }
    if (--estado.nivel == 0) {
      encerrar(estado, !estado.somenteRollback);
    }
  }

  public static void rollback() {
    Estado estado = estadoDaThread.get();
    if (estado == null) {
      return;
    }
    estado.somenteRollback = true;
    if (--estado.nivel == 0) {
      encerrar(estado, false);
    }
  }

  private static void encerrar(Estado pEstado, boolean pEfetivar) {
    estadoDaThread.remove();
    try {
      if (pEfetivar) {
        pEstado.transacao.commit();
      } else if (pEstado.transacao.isActive()) {
        pEstado.transacao.rollback();
      }
    } catch (RuntimeException e) {
      if (pEfetivar && pEstado.transacao.isActive()) {
        pEstado.transacao.rollback();
      }
      throw e;
    } finally {
      HibernateUtil.fecharSession();
    }
  }
}
