// Stand-in for the absent framework type br.com.eldavo.framework.dao.util.HibernateUtil: only the members this project calls.
package br.com.eldavo.framework.dao.util;

import br.com.eldavo.framework.config.Config;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;

/**
 * Uma sessão do Hibernate por thread. A SessionFactory é montada no primeiro uso a partir do
 * hibernate.cfg.xml, com a conexão tirada dos parâmetros banco.* do Config.
 */
public final class HibernateUtil {

  private static SessionFactory sessionFactory;

  private static final ThreadLocal<Session> sessaoDaThread = new ThreadLocal<Session>();

  private HibernateUtil() {
  }

  private static synchronized SessionFactory getSessionFactory() {
    if (sessionFactory == null) {
      Config config = Config.getInstance();
      AnnotationConfiguration configuracao = new AnnotationConfiguration().configure();
      configuracao.setProperty("hibernate.connection.url", "jdbc:postgresql://"
          + config.buscarParametro("banco.host") + ":" + config.buscarParametro("banco.porta")
          + "/" + config.buscarParametro("banco.nome"));
      configuracao.setProperty("hibernate.connection.username",
          config.buscarParametro("banco.usuario"));
      configuracao.setProperty("hibernate.connection.password",
          config.buscarParametro("banco.senha"));
      sessionFactory = configuracao.buildSessionFactory();
    }
    return sessionFactory;
  }

  /**
   * A sessão da thread; uma sessão ausente ou fechada é substituída por uma nova.
   */
  public static Session getSession() {
    Session sessao = sessaoDaThread.get();
    if (sessao == null || !sessao.isOpen()) {
      sessao = getSessionFactory().openSession();
      sessaoDaThread.set(sessao);
    }
    return sessao;
  }

  /**
   * Fecha a sessão da thread, se houver; chamado ao fim da transação mais externa.
   */
  public static void fecharSession() {
    Session sessao = sessaoDaThread.get();
    sessaoDaThread.remove();
    if (sessao != null && sessao.isOpen()) {
      sessao.close();
    }
  }
}
