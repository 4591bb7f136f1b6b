/*
 * Loads export metadata through a session factory built from the default Hibernate configuration
 * and prints the object graphs for inspection. Each test begins a transaction on the current
 * session and walks the loaded objects. In its finally block, each test rolls back any active
 * transaction and closes the factory, so nothing is ever committed. An exception becomes a test
 * failure through an assertion carrying its message. The tests need rows with fixed ids to exist
 * in the configured database.
 */
package br.com.eldavo.screendefinition.teste;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.screendefinition.exportacao.dao.IExportacaoMetaDadosDAO;
import br.com.eldavo.screendefinition.exportacao.dao.IExportacaoMetaDadosTestDAO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovValoresTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdNavegacaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaCampoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;
import org.junit.Assert;
import org.junit.Test;

public class TestHierarquiaObjetosExportacao {
  /**
   * The factory is built lazily, and JUnit creates a fresh instance for each test method, so each
   * test builds its own factory.
   */
  private SessionFactory sessionFactory = null;

  /**
   * Each call asks the factory for the current session instead of caching it. Every call within
   * one test therefore reaches the transaction bound by the configured session context.
   */
  private Session getSession() {
    iniciarSessionFactory();
    return sessionFactory.getCurrentSession();
  }

  /**
   * The null check builds the factory once per instance. configure() with no argument reads
   * hibernate.cfg.xml from the classpath.
   */
  private void iniciarSessionFactory() {
    if (this.sessionFactory == null) {
      // Create the SessionFactory
      AnnotationConfiguration c = new AnnotationConfiguration().configure();
      this.sessionFactory = c.buildSessionFactory();
    }
  }

  @Test
  public void testCarregarTelaComCampos() {
    getSession().beginTransaction();
    try {
      // get returns null when no row has this id. The loop below would then throw
      // NullPointerException, which the catch reports as a failure.
      ExpSdPaginaTO tela = (ExpSdPaginaTO) getSession().get(ExpSdPaginaTO.class, 1062L);

      for (ExpSdTelaCampoTO campo : tela.getSdTelaCampoHBTOs()) {
        System.out.println("#####################################################");
        System.out.println(campo.getCodigo() + " : " + campo.getId() + "-"
            + campo.getLovCodigo());
      }

      for (ExpSdNavegacaoTO navegacao : tela.getSdNavegacaoHBTOs()) {
        System.out.println("#####################################################");
        System.out.println(navegacao.getRotulo() + " : " + navegacao.getId() + "-"
            + navegacao.getCodigoJoin());
      }

      // If no list-of-values row has this id, lov is null and the loop fails in the same way.
      ExpSdLovTO lov = (ExpSdLovTO) getSession().get(ExpSdLovTO.class, 300253L);

      for (ExpSdLovValoresTO lovValores : lov.getSdLovValoresHBTOs()) {
        System.out.println("#####################################################");
        System.out.println(lovValores.getRotulo() + ":" + lovValores.getId() + "-"
            + lovValores.getLovCodigoJoin());
      }

    } catch (Throwable e) {

      e.printStackTrace();
      // assertFalse with a true condition always fails, which turns any caught throwable into a
      // failed test.
      Assert.assertFalse("Ocorreu uma exception: " + e.getMessage(), true);
    } finally {
      // Rolls back rather than commits, leaving the database unchanged even after a successful
      // run.
      if (getSession().getTransaction().isActive()) {
        getSession().getTransaction().rollback();
      }
      // Closing in finally releases this test's factory whether the test passed or failed.
      sessionFactory.close();
    }
  }
  
  @Test
  public void testCarregarTelasPorComponente() {
    getSession().beginTransaction();
    try {
      // Screens come from the test DAO, called with two fixed ids that must exist in the database.
      List<ExpSdTelaTO> telas = ((IExportacaoMetaDadosTestDAO)DAOFactory.getDAO(IExportacaoMetaDadosTestDAO.class)).
      buscarTelasPorComponente(300012L, 50000L);
      
      List<Map<String,Long>> retorno = new ArrayList<Map<String,Long>>();
      Map<String,Long> registroSelecionado = new HashMap<String,Long>();      
      // Builds a one-entry selection list, with one map holding a component id under compId and a
      // version under numeroVersao.
      registroSelecionado.put("compId",300020L);
      registroSelecionado.put("numeroVersao",20400L);
      retorno.add(registroSelecionado);
      ((IExportacaoMetaDadosDAO)DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarTelasPorComponentes(retorno);
      
      int contador = 1;
      for (ExpSdTelaTO tela : telas) {
        System.out.println(" TELA NUMERO "+contador);
        System.out.println("#####################################################");
        System.out.println("Código da tela: " + tela.getCodigo() + ", id = " + tela.getId());
        // Reloads each screen in full by its id, so navigations are counted on the complete page
        // rather than on the summary row.
        ExpSdPaginaTO paginaCompleta = ((IExportacaoMetaDadosDAO)DAOFactory.getDAO(IExportacaoMetaDadosDAO.class)).buscarTelaPorIdentificador(tela.getId());
        System.out.println("Qtdade de navegações da pagina : " + paginaCompleta.getSdNavegacaoHBTOs().size());
        System.out.println("#####################################################");
        contador++;
      }
      

    } catch (Throwable e) {
      // Rollback on failure; a successful run is rolled back in the finally block.
      getSession().getTransaction().rollback();
      e.printStackTrace();
      Assert.assertFalse("Ocorreu uma exception: " + e.getMessage(), true);
    } finally {
      // The isActive check skips the second rollback when the catch block has already rolled back.
      if (getSession().getTransaction().isActive()) {
        getSession().getTransaction().rollback();
      }
      sessionFactory.close();
    }
  }
}
