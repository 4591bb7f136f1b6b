// Stand-in for the absent framework type br.com.eldavo.framework.db.DAOGenerico: only the members this project calls.
package br.com.eldavo.framework.db;

import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.db.util.HibernateDbUtil;
import br.com.eldavo.framework.db.util.Transacao;
import br.com.eldavo.framework.transaction.TransacaoUtil;

import java.io.Serializable;

import org.hibernate.Session;

/**
 * DAO genérico do pacote db. Usa a mesma sessão e a mesma transação da thread que o TransacaoUtil,
 * de modo que um objeto lido numa transação do chamador continua persistente aqui.
 */
public class DAOGenerico<T extends Serializable, ID extends Serializable> {

  private final Class<T> classe;

  public DAOGenerico(Transacao pTransacao, HibernateDbUtil pHibernateDbUtil, Class<T> pClasse) {
    classe = pClasse;
  }

  /**
   * Grava o objeto: insere um novo, ou atualiza um que já é persistente na sessão.
   */
  public void incluir(T pObjeto) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      Session sessao = HibernateUtil.getSession();
      sessao.saveOrUpdate(pObjeto);
      sessao.flush();
      sucesso = true;
    } finally {
      encerrar(sucesso);
    }
  }

  public void alterar(T pObjeto) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      Session sessao = HibernateUtil.getSession();
      sessao.merge(pObjeto);
      sessao.flush();
      sucesso = true;
    } finally {
      encerrar(sucesso);
    }
  }

  public void excluir(T pObjeto) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      Session sessao = HibernateUtil.getSession();
      sessao.delete(sessao.contains(pObjeto) ? pObjeto : sessao.merge(pObjeto));
      sessao.flush();
      sucesso = true;
    } finally {
      encerrar(sucesso);
    }
  }

  /**
   * O objeto com o id, ou null.
   */
  @SuppressWarnings("unchecked")
  public T buscarPorId(ID pId) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      T retorno = (T) HibernateUtil.getSession().get(classe, pId);
      sucesso = true;
      return retorno;
    } finally {
      encerrar(sucesso);
    }
  }

  private static void encerrar(boolean pSucesso) {
    if (pSucesso) {
      TransacaoUtil.commit();
    } else {
      TransacaoUtil.rollback();
    }
  }
}
