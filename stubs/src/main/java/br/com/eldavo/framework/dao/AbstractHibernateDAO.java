// Stand-in for the absent framework type br.com.eldavo.framework.dao.AbstractHibernateDAO: only the members this project calls.
package br.com.eldavo.framework.dao;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.framework.transaction.TransacaoUtil;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.NonUniqueObjectException;
import org.hibernate.Session;
import org.hibernate.StaleStateException;
import org.hibernate.criterion.Example;
import org.hibernate.jdbc.Work;

/**
 * DAO do Hibernate sobre a sessão e a transação da thread (HibernateUtil e TransacaoUtil). Cada
 * operação abre a sua transação, que se junta à do chamador quando há uma. O construtor não toca
 * no banco nem na classe persistida.
 */
public abstract class AbstractHibernateDAO<T extends ITransferObject, U extends Serializable>
    implements IBaseDAO<T, U> {

  protected AbstractHibernateDAO() {
  }

  /**
   * A classe da chave composta (@IdClass) da entidade, ou null.
   */
  public abstract Class<?> getClasseChaveComposta();

  public abstract Class<?> getClassePersistida();

  /**
   * O nome da tabela (@Table) da classe persistida; na falta dele, o nome da @Entity; senão null.
   */
  public String getNomeTabela() {
    Class<?> classe = getClassePersistida();
    Table tabela = classe.getAnnotation(Table.class);
    if (tabela != null && tabela.name().length() > 0) {
      return tabela.name();
    }
    Entity entidade = classe.getAnnotation(Entity.class);
    return entidade != null && entidade.name().length() > 0 ? entidade.name() : null;
  }

  /**
   * Verdadeiro quando o tipo T já é um IHibernateTO, que vai direto ao Hibernate.
   */
  protected boolean isInstanciaIHibernateTO() {
    Type tipo = getClass().getGenericSuperclass();
    if (tipo instanceof ParameterizedType) {
      Type tipoTO = ((ParameterizedType) tipo).getActualTypeArguments()[0];
      return tipoTO instanceof Class && IHibernateTO.class.isAssignableFrom((Class<?>) tipoTO);
    }
    return false;
  }

  /**
   * O bean do Hibernate para o TO: o próprio TO, ou uma instância da classe persistida com as
   * propriedades copiadas.
   */
  protected IHibernateTO criarHBTO(T pTO) {
    if (isInstanciaIHibernateTO() || pTO instanceof IHibernateTO) {
      return (IHibernateTO) pTO;
    }
    try {
      Object hbTO = getClassePersistida().getConstructor().newInstance();
      PropertyUtils.copyProperties(hbTO, pTO);
      return (IHibernateTO) hbTO;
    } catch (Exception e) {
      throw new SistemaException("Erro ao copiar o TO para " + getClassePersistida().getName(), e);
    }
  }

  @SuppressWarnings("unchecked")
  protected List<T> popularListaRetornoTO(List<IHibernateTO> pHbTO) {
    List<T> retorno = new ArrayList<T>();
    for (IHibernateTO hbTO : pHbTO) {
      retorno.add((T) hbTO);
    }
    return retorno;
  }

  /**
   * A chave pode ser o próprio id ou um TO com o id (ou, havendo @IdClass, as propriedades da
   * chave) preenchido. Devolve null quando não há registro com a chave.
   */
  @SuppressWarnings("unchecked")
  public T findByKey(U pChave) {
    Serializable id = extrairId(pChave);
    if (id == null) {
      return null;
    }
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      Object registro = HibernateUtil.getSession().get(getClassePersistida(), id);
      sucesso = true;
      if (registro == null) {
        return null;
      }
      List<IHibernateTO> lista = new ArrayList<IHibernateTO>();
      lista.add((IHibernateTO) registro);
      return popularListaRetornoTO(lista).get(0);
    } finally {
      encerrar(sucesso);
    }
  }

  private Serializable extrairId(Object pChave) {
    if (!(pChave instanceof ITransferObject) && !(pChave instanceof IHibernateTO)) {
      return (Serializable) pChave;
    }
    try {
      if (getClasseChaveComposta() != null) {
        Object chave = getClasseChaveComposta().getConstructor().newInstance();
        PropertyUtils.copyProperties(chave, pChave);
        return (Serializable) chave;
      }
      return (Serializable) PropertyUtils.getProperty(pChave, "id");
    } catch (Exception e) {
      throw new SistemaException("Erro ao obter a chave de " + pChave.getClass().getName(), e);
    }
  }

  /**
   * Os registros iguais ao exemplo nas propriedades não nulas (o id e as associações não contam).
   */
  @SuppressWarnings("unchecked")
  public List<T> findByExample(T pExemplo) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      List<IHibernateTO> encontrados = HibernateUtil.getSession()
          .createCriteria(getClassePersistida()).add(Example.create(criarHBTO(pExemplo))).list();
      sucesso = true;
      return popularListaRetornoTO(encontrados);
    } finally {
      encerrar(sucesso);
    }
  }

  /**
   * Inclui o registro e descarrega na hora.
   */
  public void create(T pTO) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      Session sessao = HibernateUtil.getSession();
      sessao.save(criarHBTO(pTO));
      sessao.flush();
      sucesso = true;
    } finally {
      encerrar(sucesso);
    }
  }

  /**
   * Altera o registro e descarrega na hora, de modo que uma versão desatualizada aparece aqui
   * como ConcorrenciaException, mesmo dentro da transação de um chamador.
   */
  public void update(T pTO) throws ConcorrenciaException {
    gravar(pTO, false);
  }

  /**
   * Exclui o registro e descarrega na hora; ver update.
   */
  public void delete(T pTO) throws ConcorrenciaException {
    gravar(pTO, true);
  }

  /**
   * Altera ou exclui o registro. Outra instância com o mesmo id já na sessão sai dela antes.
   */
  private void gravar(T pTO, boolean pExclusao) throws ConcorrenciaException {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      Session sessao = HibernateUtil.getSession();
      IHibernateTO hbTO = criarHBTO(pTO);
      try {
        aplicar(sessao, hbTO, pExclusao);
      } catch (NonUniqueObjectException e) {
        sessao.evict(sessao.load(e.getEntityName(), e.getIdentifier()));
        aplicar(sessao, hbTO, pExclusao);
      }
      sessao.flush();
      sucesso = true;
    } catch (StaleStateException e) {
      throw new ConcorrenciaException("Registro alterado ou excluído por outra transação", e);
    } finally {
      encerrar(sucesso);
    }
  }

  private static void aplicar(Session pSessao, IHibernateTO pHbTO, boolean pExclusao) {
    if (pExclusao) {
      pSessao.delete(pHbTO);
    } else {
      pSessao.update(pHbTO);
    }
  }

  /**
   * Executa a consulta HQL e devolve as linhas como vêm, nunca null.
   */
  @SuppressWarnings("unchecked")
  public <X> List<X> executarHQL(String pHQL) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      List<X> retorno = HibernateUtil.getSession().createQuery(pHQL).list();
      sucesso = true;
      return retorno;
    } finally {
      encerrar(sucesso);
    }
  }

  /**
   * Chama o procedimento com os parâmetros, na ordem, como texto.
   */
  public void executarStoredProcedure(final String pNome, final String[] pParametros) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      HibernateUtil.getSession().doWork(new Work() {
        public void execute(Connection pConexao) throws SQLException {
          StringBuilder chamada = new StringBuilder("{call ").append(pNome).append("(");
          for (int i = 0; i < pParametros.length; i++) {
            chamada.append(i == 0 ? "?" : ", ?");
          }
          CallableStatement comando = pConexao.prepareCall(chamada.append(")}").toString());
          try {
            for (int i = 0; i < pParametros.length; i++) {
              comando.setString(i + 1, pParametros[i]);
            }
            comando.execute();
          } finally {
            comando.close();
          }
        }
      });
      sucesso = true;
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
