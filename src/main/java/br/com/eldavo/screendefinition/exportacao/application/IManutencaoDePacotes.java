/*
 * Contract for listing an export package's items as component and version pairs, and for replacing
 * its items with a chosen set of versions.
 */
package br.com.eldavo.screendefinition.exportacao.application;

import java.util.List;
import java.util.Map;

public interface IManutencaoDePacotes {
 List<Map<String,Long>> montaListaComponenteVersao(Long pIdPacote);
 void salvarPacote(Long pIdPacote, List<Long> pSelecionados,String pUsuario,String pOrgId);
}
