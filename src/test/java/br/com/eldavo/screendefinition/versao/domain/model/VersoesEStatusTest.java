/*
 * Maintains version statuses and versions through the repositories held by Registry, against the
 * database. A version is built from a component, a status, and either a number or a code plus
 * release. The tests check how the number is derived and that a release opens only once the
 * previous release of the same code is frozen. They also check uniqueness of versions and of
 * status label and order, and which records may be deleted.
 */
package br.com.eldavo.screendefinition.versao.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.eldavo.screendefinition.DadosTeste;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.domain.model.exception.StatusReleaseInvalidoException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.UnicidadeStatusDaVersaoException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.UnicidadeVersaoException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.ValidacaoVersaoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeStatusDaVersao;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeVersoes;

import java.util.List;

import org.junit.Test;

/**
 * Manutenção de status e de versões pelos repositórios do Registry, contra o banco.
 */
public class VersoesEStatusTest {

  private final IRepositorioDeVersoes versoes = Registry.repositorioDeVersoes;

  private final IRepositorioDeStatusDaVersao status = Registry.repositorioDeStatusDaVersao;

  @Test
  public void mantemStatusEVersoes() throws Exception {
    StatusDaVersao aberto = DadosTeste.status(false);
    StatusDaVersao congelado = DadosTeste.status(true);
    // Keeps the order but sets a new label and the frozen flag. Copying the stored id and object
    // version makes it an update of that status, and it is not taken as stale.
    StatusDaVersao alterado = new StatusDaVersao(true, congelado.getOrdem(), DadosTeste.codigo("ROTULO"));
    alterado.setId(congelado.getId());
    alterado.setObjVersion(congelado.getObjVersion());
    status.alterar(alterado);
    assertEquals(alterado.getRotulo(), status.buscarStatusPorId(congelado.getId()).getRotulo());

    SdComponenteTO componente = DadosTeste.componente();
    // Code 01.00 with release 00 is stored as number 10000, as the assertion checks.
    Versao primeira = new Versao(componente, aberto, "01.00", "00");
    versoes.incluir(primeira);
    assertEquals(Long.valueOf(10000), versoes.buscarVersaoPorIdentificador(primeira.getId()).getNumero());
    // Inclusion stamps the date of the last status change.
    assertNotNull(versoes.buscarVersaoPorIdentificador(primeira.getId()).getDtUltStatus());

    // Congela a release 00, o que abre a 01.
    Versao primeiraCongelada = new Versao(componente, alterado, 10000L);
    primeiraCongelada.setId(primeira.getId());
    primeiraCongelada.setObjVersion(primeira.getObjVersion());
    // Moving the first version to the frozen status is what lets release 01 of 01.00 be created
    // next.
    versoes.alterar(primeiraCongelada);
    assertTrue(versoes.buscarVersaoPorIdentificador(primeira.getId()).isCongelada());

    Versao segunda = DadosTeste.versao(componente, aberto, 10001L);
    // Number 10001 reads back as code 01.00 with release 01.
    assertEquals("01.00.01", segunda.getCodigoCompleto());
    assertEquals(1, versoes.buscarReleasesPorVersao(segunda).size());
    // The previous version of 10001 is 10000, the frozen first version.
    assertEquals(primeira.getId(), versoes.buscarVersaoAnterior(segunda).getId());
    List<Versao> abertas = versoes.buscarVersaoPorStatusDaVersao(aberto.getId());
    // Only segunda is left under the open status, since the first version moved to the frozen one.
    assertEquals(1, abertas.size());
    assertEquals(segunda.getId(), abertas.get(0).getId());

    versoes.excluir(segunda);
    assertNull(versoes.buscarVersaoPorIdentificador(segunda.getId()));
    StatusDaVersao semUso = DadosTeste.status(false);
    // A fresh status used by no version can be deleted.
    status.excluir(semUso);
    assertNull(status.buscarStatusPorId(semUso.getId()));
  }

  @Test
  public void regrasDaVersao() throws Exception {
    SdComponenteTO componente = DadosTeste.componente();
    StatusDaVersao aberto = DadosTeste.status(false);
    StatusDaVersao congelado = DadosTeste.status(true);
    try {
      // A null number is refused in the constructor, with a message naming the version number.
      new Versao(componente, aberto, (Long) null);
      fail("versão sem número aceita");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains("Número da versão"));
    }
    try {
      // 9999 falls below 10000, the lowest number allowed, which the message writes as 01.00/00.
      new Versao(componente, aberto, 9999L);
      fail("número abaixo de 01.00/00 aceito");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains("01.00/00"));
    }
    try {
      // "1.000" does not fit the two digits, dot, two digits form, and the message quotes the code
      // given.
      new Versao(componente, aberto, "1.000", "00");
      fail("código fora do formato ##.## aceito");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains("1.000"));
    }

    DadosTeste.versao(componente, aberto, 20000L);
    try {
      // The check runs in the constructor: release 00 of 02.00 is stored and open, so release 01
      // is refused before any inclusion.
      new Versao(componente, aberto, 20001L);
      fail("release 01 aberta com a 00 ainda aberta");
    } catch (StatusReleaseInvalidoException e) {
      // a release 00 precisa ser congelada antes
    }
    // With a frozen status this passes the constructor, which leaves the duplicate of component
    // and number for the repository to refuse.
    Versao repetida = new Versao(componente, congelado, 20000L);
    try {
      versoes.incluir(repetida);
      fail("segunda versão 02.00.00 do componente aceita");
    } catch (UnicidadeVersaoException e) {
      // The refused version got no id, so nothing was stored.
      assertNull(repetida.getId());
    }

    // A version stored under a frozen status cannot be deleted afterwards.
    Versao congelada = DadosTeste.versao(componente, congelado, 10000L);
    try {
      versoes.excluir(congelada);
      fail("versão congelada excluída");
    } catch (ValidacaoVersaoException e) {
      assertNotNull(versoes.buscarVersaoPorIdentificador(congelada.getId()));
    }
  }

  @Test
  public void statusComRotuloOuOrdemRepetidosRecusado() throws Exception {
    StatusDaVersao existente = DadosTeste.status(false);
    try {
      // Both order and label clash with the existing status, giving one error message for each.
      status.incluir(new StatusDaVersao(false, existente.getOrdem(), existente.getRotulo()));
      fail("status repetido incluído");
    } catch (UnicidadeStatusDaVersaoException e) {
      assertEquals(2, e.getMensagensErro().size());
    }
    StatusDaVersao outro = DadosTeste.status(false);
    StatusDaVersao mesmaOrdem = new StatusDaVersao(false, existente.getOrdem(), outro.getRotulo());
    // The other status is updated with its own id and object version, changing only its order to
    // one already in use.
    mesmaOrdem.setId(outro.getId());
    mesmaOrdem.setObjVersion(outro.getObjVersion());
    try {
      status.alterar(mesmaOrdem);
      fail("status alterado para uma ordem em uso");
    } catch (UnicidadeStatusDaVersaoException e) {
      // The refused change leaves the stored order as it was.
      assertEquals(outro.getOrdem(), status.buscarStatusPorId(outro.getId()).getOrdem());
    }
  }
}
