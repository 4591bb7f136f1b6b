/*
 * Alters a component, then links a page to it with a version range of 1 to 3. The range is read
 * back from SD_COMP_TELA with raw SQL, then the link is removed. A component-user link is created
 * and removed through its DAO. Cleanup deletes the page and then the component, which must then no
 * longer be found by code.
 */
package br.com.eldavo.screendefinition.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.dao.ICompUsuarioDAO;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;
import br.com.eldavo.screendefinition.to.SdCompTelaTOId;
import br.com.eldavo.screendefinition.to.SdCompUsuarioTO;
import br.com.eldavo.screendefinition.to.SdCompUsuarioTOId;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import org.junit.Test;

/**
 * Componentes e a sua ligação com páginas pelo serviço de componentes, contra o banco.
 */
public class ComponenteServicesTest {

  private final IComponenteServices servico = AbstractComponenteServicesFactory.getInstance().getService();

  /** VER_COMP_INI e VER_COMP_FIM da ligação, lidos pelo nome da coluna; null sem ligação. */
  private Object[] faixaGravada(SdCompTelaTO pLigacao) {
    // The query runs in its own transaction, committed in finally, so it is not tied to any open
    // transaction of the services.
    TransacaoUtil.begin();
    try {
      // uniqueResult gives a two-element row for an existing link, or null when no row matches.
      return (Object[]) HibernateUtil.getSession()
          .createSQLQuery("select VER_COMP_INI, VER_COMP_FIM from SD_COMP_TELA where ID_COMP = ? and ID_TELA = ?")
          .setLong(0, pLigacao.getIdComp()).setLong(1, pLigacao.getIdTela()).uniqueResult();
    } finally {
      TransacaoUtil.commit();
    }
  }

  @Test
  public void mantemComponenteELigacaoComPagina() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    componente.setDescricao("Componente alterado");
    servico.alterarComponente(componente);
    assertEquals("Componente alterado", servico.buscarComponentePorCodigo(componente.getCodigo()).getDescricao());

    SdPaginaTO pagina = DadosTeste.pagina(componente);
    // The link's key is the component and page ids, with a version range from 1 to 3.
    SdCompTelaTO ligacao = new SdCompTelaTO(new SdCompTelaTOId(componente.getId(), pagina.getId()), 1, 3);
    servico.associarTela(ligacao);
    assertArrayEquals(new Object[] {1, 3}, faixaGravada(ligacao));
    servico.desassociaTela(ligacao);
    // Removing the link deletes its row, so the read returns null.
    assertNull(faixaGravada(ligacao));

    // The user link has no service step here; it is created, found and deleted directly through
    // its DAO.
    ICompUsuarioDAO usuarios = (ICompUsuarioDAO) DAOFactory.getDAO(ICompUsuarioDAO.class);
    SdCompUsuarioTO usuario = new SdCompUsuarioTO(new SdCompUsuarioTOId("USUARIO", componente.getId()));
    usuarios.create(usuario);
    assertNotNull(usuarios.findByKey(usuario));
    usuarios.delete(usuario);

    // The page, created under this component, is removed before the component itself.
    AbstractPaginaServicesFactory.getInstance().getService().excluirPagina(pagina);
    servico.excluirComponente(componente);
    assertNull(servico.buscarComponentePorCodigo(componente.getCodigo()));
  }
}
