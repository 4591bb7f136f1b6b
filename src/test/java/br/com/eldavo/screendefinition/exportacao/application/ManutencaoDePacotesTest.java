/*
 * Tests export packages against the database. ManutencaoDePacotes saves a package's version list
 * from version ids and reads it back as compId and numeroVersao maps. The first test compares
 * these maps as sets and checks that a second save replaces the list and that a bad id rolls the
 * save back. The second test takes a package through the repository: save, read, rename, then
 * delete after a version list was attached.
 */
package br.com.eldavo.screendefinition.exportacao.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.exportacao.application.impl.ManutencaoDePacotes;
import br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao;
import br.com.eldavo.screendefinition.exportacao.domain.repository.IRepositorioPacoteExportacao;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Pacotes de exportação: a lista de versões gravada pela manutenção e lida de volta como
 * {compId, numeroVersao}, e o pacote pelo repositório.
 */
public class ManutencaoDePacotesTest {

  private final IRepositorioPacoteExportacao repositorio = Registry.repositorioDePacoteExportacao;

  /**
   * Builds the expected map for a component and a version number, with the same keys the read-back
   * lists use.
   */
  private static Map<String, Long> componenteVersao(SdComponenteTO pComponente, long pNumero) {
    Map<String, Long> retorno = new HashMap<String, Long>();
    retorno.put("compId", pComponente.getId());
    retorno.put("numeroVersao", pNumero);
    return retorno;
  }

  /**
   * Counts the packages with this name inside a transaction of its own, which the finally block
   * rolls back because the method only reads.
   */
  private static long pacotesDeNome(String pNome) {
    TransacaoUtil.begin();
    try {
      // count(*) comes back from HQL as a Long, hence the cast.
      return (Long) HibernateUtil.getSession()
          .createQuery("select count(*) from " + PacoteExportacao.class.getName() + " where nome = :nome")
          .setParameter("nome", pNome).uniqueResult();
    } finally {
      TransacaoUtil.rollback();
    }
  }

  @Test
  public void salvaEMontaAListaDeVersoesDoPacote() throws Exception {
    SdComponenteTO compA = DadosTeste.componente();
    SdComponenteTO compB = DadosTeste.componente();
    // This form of versao takes a component and a number and returns the new version's id, which
    // is what salvarPacote takes.
    Long a1 = DadosTeste.versao(compA, 50100);
    Long a2 = DadosTeste.versao(compA, 50200);
    Long b1 = DadosTeste.versao(compB, 50100);
    PacoteExportacao pacote = new PacoteExportacao();
    pacote.setNome(DadosTeste.codigo("PACOTE"));
    repositorio.salvarPacote(pacote);
    IManutencaoDePacotes manutencao = new ManutencaoDePacotes();

    // Versions are saved by id; reading them back turns each one into its component id and version
    // number.
    manutencao.salvarPacote(pacote.getId(), Arrays.asList(a2, b1), "usuario", "ORG");
    // The maps are compared as sets, because the test does not fix the order in which they are
    // read.
    assertEquals(new HashSet<Map<String, Long>>(Arrays.asList(componenteVersao(compA, 50200), componenteVersao(compB, 50100))),
        new HashSet<Map<String, Long>>(manutencao.montaListaComponenteVersao(pacote.getId())));
    // A second save replaces the list instead of adding to it: only A at 50100 remains.
    manutencao.salvarPacote(pacote.getId(), Arrays.asList(a1), "usuario", "ORG");
    List<Map<String, Long>> lista = manutencao.montaListaComponenteVersao(pacote.getId());
    assertEquals(Arrays.asList(componenteVersao(compA, 50100)), lista);
    // Saving the list again still leaves a single package with that name.
    assertEquals(1, pacotesDeNome(pacote.getNome()));

    // Uma versão inexistente desfaz a gravação inteira.
    try {
      // -1 names no version, so SistemaException is expected and the whole save, a2 included, is
      // undone.
      manutencao.salvarPacote(pacote.getId(), Arrays.asList(a2, -1L), "usuario", "ORG");
      fail("pacote gravado com versão inexistente");
    } catch (SistemaException e) {
      // The list is still the one left by the previous save.
      assertEquals(lista, manutencao.montaListaComponenteVersao(pacote.getId()));
    }
    try {
      // An unknown package id fails with SistemaException instead of returning an empty list.
      manutencao.montaListaComponenteVersao(-1L);
      fail("pacote inexistente lido");
    } catch (SistemaException e) {
      // esperado
    }
  }

  @Test
  public void incluiAlteraBuscaEExcluiPeloRepositorio() throws Exception {
    PacoteExportacao pacote = new PacoteExportacao();
    pacote.setNome(DadosTeste.codigo("PACOTE"));
    repositorio.salvarPacote(pacote);
    PacoteExportacao lido = repositorio.buscarPorId(pacote.getId());
    assertEquals(pacote.getNome(), lido.getNome());

    lido.setNome(DadosTeste.codigo("RENOMEADO"));
    repositorio.atualizarPacote(lido);
    assertEquals(lido.getNome(), repositorio.buscarPorId(pacote.getId()).getNome());

    // A version list is attached first, so the deletion is checked with version rows present.
    new ManutencaoDePacotes().salvarPacote(pacote.getId(),
        Arrays.asList(DadosTeste.versao(DadosTeste.componente(), 50100)), "usuario", "ORG");
    repositorio.excluirPacote(repositorio.buscarPorId(pacote.getId()));
    // Once the package is deleted, buscarPorId gives null instead of throwing.
    assertNull(repositorio.buscarPorId(pacote.getId()));
  }
}
