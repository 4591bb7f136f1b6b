/*
 * Builds an export scenario, saves an empty package, then fills it through ManutencaoDePacotes
 * with the versions a2 and b1. It then generates the package's install script with and without
 * permissions. The script's data lines are compared as a set, and its comment lines are checked
 * for one header per component naming the chosen version.
 */
package br.com.eldavo.screendefinition.presentation.util;

import static br.com.eldavo.screendefinition.exportacao.CenarioExportacao.V1;
import static br.com.eldavo.screendefinition.exportacao.CenarioExportacao.V2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.eldavo.screendefinition.exportacao.CenarioExportacao;
import br.com.eldavo.screendefinition.exportacao.application.impl.ManutencaoDePacotes;
import br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao;
import br.com.eldavo.screendefinition.shared.Registry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * O script de instalação de um pacote, como o teste.GeradorScriptTest o pede.
 */
public class GeradorScriptInstalacaoTest {

  /**
   * Compares scripts without regard to line order or repeats; lines starting with "--" are comment
   * headers and are dropped, so "-- Componente 7, versão V1" would not be in the set.
   */
  private static Set<String> linhas(String pScript) {
    Set<String> retorno = new HashSet<String>();
    for (String linha : pScript.split("\n")) {
      if (!linha.startsWith("--")) {
        retorno.add(linha);
      }
    }
    return retorno;
  }

  @Test
  public void scriptComESemPermissoes() throws Exception {
    CenarioExportacao c = new CenarioExportacao();
    PacoteExportacao pacote = new PacoteExportacao();
    // The package is saved first so it has the id that salvarPacote and the generator take.
    Registry.repositorioDePacoteExportacao.salvarPacote(pacote);
    new ManutencaoDePacotes().salvarPacote(pacote.getId(), Arrays.asList(c.a2.getId(), c.b1.getId()), "usuario", "ORG");
    // Each expected line is type, code and label separated by ";"; the processo appears both as a
    // TELA and as a PROCESSO line.
    Set<String> itens = new HashSet<String>(Arrays.asList(
        "TELA;" + c.tela + ";Tela v2",
        "TELA;" + c.processo.getCodigo() + ";Processo",
        "TELA;" + c.telaB.getCodigo() + ";Tela B",
        "PROCESSO;" + c.processo.getCodigo() + ";Processo",
        "SERVICO_GERAL;" + c.servicoGeral.getCodigo() + ";Serviço geral"));

    String semPermissoes = GeradorScript.getInstance().geraScriptInstalacao(pacote.getId().toString(), false);
    assertEquals(itens, linhas(semPermissoes));
    // The message is the whole script, so a failure shows what was generated.
    assertTrue(semPermissoes, semPermissoes.contains("-- Componente " + c.compA.getId() + ", versão " + V2));
    assertTrue(semPermissoes, semPermissoes.contains("-- Componente " + c.compB.getId() + ", versão " + V1));

    // With permissions on, the script gains one PERMISSAO line for each of the three TELA entries,
    // with the same code and label.
    itens.addAll(Arrays.asList("PERMISSAO;" + c.tela + ";Tela v2", "PERMISSAO;" + c.processo.getCodigo() + ";Processo",
        "PERMISSAO;" + c.telaB.getCodigo() + ";Tela B"));
    assertEquals(itens, linhas(GeradorScript.getInstance().geraScriptInstalacao(pacote.getId().toString(), true)));
  }
}
