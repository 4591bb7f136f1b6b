/*
 * Tests applying definition packages end to end, the way the package applier's caller would.
 * Helpers serialize each record to XML inside an AtualizacaoTO item. They write the list of
 * updates with XMLEncoder to a temporary file and pass that file to the atualizador service's
 * aplicarPacote. Results are read back from Registry.repositorioDeDefinicoes by code and
 * TipoDefinicao. The cases cover three record types applied together, a whole package undone by
 * one invalid item, and re-applying a page, which updates the stored definition instead of adding
 * a new one.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.atualizador.exception.AplicacaoPacoteException;
import br.com.eldavo.framework.atualizador.services.AbstractAtualizadorServicesFactory;
import br.com.eldavo.framework.atualizador.to.AtualizacaoTO;
import br.com.eldavo.framework.atualizador.to.InformacaoProcessamentoTO;
import br.com.eldavo.framework.atualizador.to.ItemAtualizacaoTO;
import br.com.eldavo.framework.commons.serializacao.SerializacaoUtil;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Aplicação de um pacote de definições: o teste faz o papel de quem chama o aplicador de pacotes.
 */
public class AplicacaoPacoteTest {

  /**
   * Builds a TELA page under the given component code, with its own code from
   * DadosTeste.codigo("TELA"); the tests rely on separate calls giving separate codes, since they
   * look up boa and outra independently.
   */
  private static PaginaTO pagina(String pCodigoComp, String pRotulo) {
    PaginaTO pagina = new PaginaTO();
    pagina.setCodigo(DadosTeste.codigo("TELA"));
    pagina.setCodigoComp(pCodigoComp);
    pagina.setRotulo(pRotulo);
    return pagina;
  }

  /**
   * Every record in one AtualizacaoTO shares pTipoRegistro, so records of different types need
   * separate updates. Each record becomes one ItemAtualizacaoTO holding its XML; passing a
   * ServicoTO in a "TELA" update is how itemInvalidoDesfazOPacote builds its invalid item.
   */
  private static AtualizacaoTO atualizacao(String pTipoRegistro, Object... pRegistros) {
    AtualizacaoTO atualizacao = new AtualizacaoTO();
    atualizacao.setIdentificador(DadosTeste.codigo("ATU"));
    atualizacao.setTipoRegistro(pTipoRegistro);
    for (Object registro : pRegistros) {
      ItemAtualizacaoTO item = new ItemAtualizacaoTO();
      item.setXmlRegistro(SerializacaoUtil.getInstance().objetoParaXML(registro));
      atualizacao.getItens().add(item);
    }
    return atualizacao;
  }

  /** Grava o arquivo do pacote e o aplica. */
  private static void aplicar(AtualizacaoTO... pAtualizacoes) throws Exception {
    // The package only needs to live for this run, so the temporary file is removed when the JVM
    // exits.
    File pacote = File.createTempFile("pacote", ".sd");
    pacote.deleteOnExit();
    XMLEncoder encoder = new XMLEncoder(new FileOutputStream(pacote));
    // The varargs are copied into a java.util.ArrayList rather than written as the Arrays.asList
    // view, so the file holds a plain public list type that XMLDecoder can rebuild.
    encoder.writeObject(new ArrayList<AtualizacaoTO>(Arrays.asList(pAtualizacoes)));
    // Closing finishes and flushes the XML document; it must happen before aplicarPacote reads the
    // file, or the file would be incomplete.
    encoder.close();
    AbstractAtualizadorServicesFactory.getInstance().getService().aplicarPacote(pacote, "RMU", "1");
  }

  /**
   * Returns null when no definition has that code and type, which the assertNull checks depend on.
   */
  private static Definicao definicao(String pCodigo, TipoDefinicao pTipo) {
    return Registry.repositorioDeDefinicoes.buscarDefinicaoPorCodigoTipo(pCodigo, pTipo);
  }

  @Test
  public void aplicaPacoteDeDefinicoes() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    PaginaTO pagina = pagina(componente.getCodigo(), "Tela");
    ServicoTO servico = new ServicoTO();
    servico.setCodigo(DadosTeste.codigo("SERV"));
    servico.setCodigoComp(componente.getCodigo());
    EntidadeDeDominio entidade = new EntidadeDeDominio(componente, DadosTeste.codigo("Entidade"), "Entidade");

    // One package carries three updates, one per record type, so a single application must
    // dispatch each to its own handler.
    aplicar(atualizacao("TELA", pagina), atualizacao("SERVICO_GERAL", servico),
        atualizacao("ENTIDADE_DOMINIO", entidade));

    // The stored definition takes its component code from the record's codigoComp, set from the
    // same component for both page and service.
    assertEquals(componente.getCodigo(), definicao(pagina.getCodigo(), TipoDefinicao.TELA).getCodigoComp());
    assertEquals(componente.getCodigo(), definicao(servico.getCodigo(), TipoDefinicao.SERVICO_GERAL).getCodigoComp());
    // The entity comes back deserialized into an EntidadeDeDominio, so a matching name shows the
    // XML round trip kept its fields.
    EntidadeDeDominio lida = Registry.repositorioDeDefinicoes.buscarObjetoPorCodigoTipo(entidade.getCodigo(),
        TipoDefinicao.ENTIDADE_DOMINIO, EntidadeDeDominio.class);
    assertEquals(entidade.getNome(), lida.getNome());
  }

  @Test
  public void itemInvalidoDesfazOPacote() throws Exception {
    String comp = DadosTeste.codigo("COMP");
    PaginaTO boa = pagina(comp, "Boa");
    PaginaTO outra = pagina(comp, "Outra");
    AtualizacaoTO comItemInvalido = atualizacao("TELA", outra, new ServicoTO());

    // The update is first run straight through the TELA adapter, outside any package, to see what
    // it reports for one valid and one invalid item.
    List<InformacaoProcessamentoTO> informacoes =
        new ProcessadorAtualizacaoRegistrosTelaAdapter().processarAtualizacao(comItemInvalido);
    assertEquals("1", informacoes.get(0).getValor());
    assertEquals("1", informacoes.get(1).getValor());
    assertEquals(3, informacoes.get(2).getCodigo());
    // Even on its own, the valid page in the update with the invalid item is not left stored.
    assertNull(definicao(outra.getCodigo(), TipoDefinicao.TELA));

    try {
      // The good update comes first in the package, so the exception must also undo work that
      // already succeeded.
      aplicar(atualizacao("TELA", boa), comItemInvalido);
      fail("pacote com item inválido aplicado");
    } catch (AplicacaoPacoteException e) {
      assertNull(definicao(boa.getCodigo(), TipoDefinicao.TELA));
      assertNull(definicao(outra.getCodigo(), TipoDefinicao.TELA));
    }
  }

  @Test
  public void itemAtualizaDefinicaoJaGravada() throws Exception {
    PaginaTO pagina = pagina(DadosTeste.codigo("COMP"), "Antes");
    aplicar(atualizacao("TELA", pagina));
    // The id of the first stored definition is kept, so the later check can tell an update from a
    // delete followed by an insert.
    Long id = definicao(pagina.getCodigo(), TipoDefinicao.TELA).getId();

    pagina.setRotulo("Depois");
    // Both the label and the component code change, so the test sees that the definition row and
    // its XML are both rewritten.
    pagina.setCodigoComp(DadosTeste.codigo("COMP"));
    aplicar(atualizacao("TELA", pagina));

    Definicao definicao = definicao(pagina.getCodigo(), TipoDefinicao.TELA);
    assertEquals(id, definicao.getId());
    assertEquals(pagina.getCodigoComp(), definicao.getCodigoComp());
    assertEquals("Depois", Registry.repositorioDeDefinicoes.<PaginaTO> buscarObjetoPorCodigoTipo(
        pagina.getCodigo(), TipoDefinicao.TELA, PaginaTO.class).getRotulo());
  }
}
