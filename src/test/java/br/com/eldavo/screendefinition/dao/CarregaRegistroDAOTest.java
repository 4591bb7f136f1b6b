/*
 * Tests the DAO that reloads one grid row through a screen view; the DAO is obtained from
 * DAOFactory. The first test saves a page and reads it back as a ViewSdTelaHBTO row. The second
 * test reads each mapped view class in that package once, to check the schema and the mappings.
 */
package br.com.eldavo.screendefinition.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaHBTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import org.junit.Test;

/**
 * Recarga de um registro do grid pela visão da tela, como o framework GUI a pede.
 */
public class CarregaRegistroDAOTest {

  @Test
  public void recarregaRegistroPelaVisao() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    SdPaginaTO pagina = DadosTeste.pagina(componente);
    ICarregaRegistroDAO dao = DAOFactory.getDAO(ICarregaRegistroDAO.class);

    // The second argument names the view class, and the result must be cast to that class.
    ViewSdTelaHBTO linha = (ViewSdTelaHBTO) dao.carregarRegistro(pagina, ViewSdTelaHBTO.class.getName());
    assertEquals(pagina.getId(), linha.getId());
    assertEquals(componente.getCodigo(), linha.getCodigoComponente());

    pagina.setRotulo("Outro rótulo");
    // The label was changed only in memory and never saved, and the test expects that the reload
    // then finds no row and returns null.
    assertNull(dao.carregarRegistro(pagina, ViewSdTelaHBTO.class.getName()));
  }

  @Test
  public void todaVisaoDeTelaSeLe() throws Exception {
    // Uma visão que falta no esquema, ou uma coluna mapeada que ela não tem, falha aqui.
    ICarregaRegistroDAO dao = DAOFactory.getDAO(ICarregaRegistroDAO.class);
    // Hibernate's metadata keys are entity names, which are loaded here as class names.
    for (Object entidade : HibernateUtil.getSession().getSessionFactory().getAllClassMetadata().keySet()) {
      Class<?> classe = Class.forName((String) entidade);
      if (classe.getPackage().equals(ViewSdTelaHBTO.class.getPackage())) {
        // A blank instance of each view is enough: the result is ignored, and only an exception
        // fails the test.
        dao.carregarRegistro((ITransferObject) classe.newInstance(), classe.getName());
      }
    }
  }
}
