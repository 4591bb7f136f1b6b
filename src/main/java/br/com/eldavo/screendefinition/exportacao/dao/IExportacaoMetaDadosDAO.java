package br.com.eldavo.screendefinition.exportacao.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPermissaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdServicosGeralTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaCampoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaGrupoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelanavInfTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Lookups used when exporting screen definition metadata. Versioned records carry an inclusive
 * range from numVerIni to numVerFim. A version matches when it lies inside that range, so version
 * 5 matches 3..5 and 5..9 but not 6..9. Single-record lookups that accept a null version skip the
 * range filter and return the record with the highest numVerIni, or null when nothing matches. The
 * list-based methods take one map per component, and the Hibernate implementation reads the keys
 * "compId" and "numeroVersao" from each map. They run one query per map and concatenate the
 * results in list order. An empty list yields an empty result, and a repeated map yields repeated
 * rows. Navigation lookups, by contrast, always filter on the version and may return several rows.
 */
public interface IExportacaoMetaDadosDAO extends IBaseDAO<ITransferObject, ITransferObject> {

	/**
	 * Busca o campo de tela pelo código do campo e código da tela. Se a versão
	 * for informada, considera apenas registros cuja faixa de versões a contém;
	 * retorna o registro de maior versão inicial.
	 * 
	 * @param pCampoCodigo
	 *            código do campo
	 * @param pTelaCodigo
	 *            código da tela
	 * @param pNumeroVersao
	 *            número da versão
	 * @return Campo de tela, conforme parâmetros passados
	 */
	public ExpSdTelaCampoTO buscarCampoPorCodigoVersao(String pCampoCodigo, String pTelaCodigo, Long pNumeroVersao);

	/**
	 * Busca o grupo de tela pelo código do grupo e código da tela. Se a versão
	 * for informada, considera apenas registros cuja faixa de versões a contém;
	 * retorna o registro de maior versão inicial.
	 * 
	 * @param pGrupoCodigo
	 *            código do grupo
	 * @param pCodigoTelaGrupo
	 *            código da tela do grupo
	 * @param pNumeroVersao
	 *            número da versão
	 * @return Grupo da tela, conforme parâmetros passados
	 */
	public ExpSdTelaGrupoTO buscarGrupoPorCodigoVersao(String pGrupoCodigo, String pCodigoTelaGrupo, Long pNumeroVersao);

	/**
	 * Busca as informações de navegação pelo código da navegação e código da
	 * tela, cuja faixa de versões contém a versão informada.
	 * 
	 * @param pCodigoNavegacao
	 *            código da navegação
	 * @param pTelaCodigo
	 *            código da tela
	 * @param pNumeroVersao
	 *            número da versão
	 * @return Collection de informações de navegação conforme parâmetros passados
	 */
	public Collection<ExpSdTelanavInfTO> buscarInfNavegacaoPorCodigoVersao(String pCodigoNavegacao, String pTelaCodigo, Long pNumeroVersao);

	/**
	 * Busca a lov pelo código da lov e id do componente. Se a versão for
	 * informada, considera apenas registros cuja faixa de versões a contém;
	 * retorna o registro de maior versão inicial.
	 * 
	 * @param pLovCodigo
	 *            código da lov
	 * @param pIdCompCodigo
	 *            id do componente
	 * @param pNumeroVersao
	 *            número da versão
	 * @return LOV conforme parâmetros passados
	 */
	public ExpSdLovTO buscarLovPorCodigoVersao(String pLovCodigo, Long pIdCompCodigo, Long pNumeroVersao);

	/**
	 * Recupera todas as permissões de acesso as telas do componente, considerando
	 * a versão do componente.
	 * 
	 * @param pIdComponentesVersoes
	 *            lista de mapas com o id do componente e o número da versão
	 * @return permissões encontradas
	 */
	public List<ExpSdPermissaoTO> buscarPermissoesPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes);

	/**
	 * Recupera os processos dos componentes, considerando a versão de cada
	 * componente.
	 * 
	 * @param pIdComponentesVersoes
	 *            lista de mapas com o id do componente e o número da versão
	 * @return processos encontrados
	 */
	public List<ExpSdPaginaTO> buscarProcessosPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes);

	/**
	 * Recupera os serviços gerais dos componentes, considerando a versão de cada
	 * componente.
	 * 
	 * @param pIdComponentesVersoes
	 *            lista de mapas com o id do componente e o número da versão
	 * @return serviços gerais encontrados
	 */
	public List<ExpSdServicosGeralTO> buscarServicosGeraisPorComponentesVersoes(List<Map<String, Long>> pIdComponentesVersoes);

	/**
	 * Busca a tela pelo código da tela. Se a versão for informada, considera
	 * apenas registros cuja faixa de versões a contém; retorna o registro de
	 * maior versão inicial.
	 * 
	 * @param pTelaCodigo
	 *            código da tela
	 * @param pNumeroVersao
	 *            número da versão
	 * @return Tela conforme parâmetros passados
	 */
	public ExpSdTelaTO buscarTelaPorCodigoVersao(String pTelaCodigo, Long pNumeroVersao);

	/**
	 * Busca a tela pelo seu identificador.
	 * 
	 * @param pIdentificadorTela
	 *            identificador da tela
	 * @return A {@link ExpSdPaginaTO} representando a tela.
	 */
	public ExpSdPaginaTO buscarTelaPorIdentificador(Long pIdentificadorTela);

	/**
	 * Recupera as telas dos componentes, considerando a versão de cada
	 * componente.
	 * 
	 * @param pIdComponentesVersoes
	 *            lista de mapas com o id do componente e o número da versão
	 * @return telas encontradas
	 */
	public List<ExpSdPaginaTO> buscarTelasPorComponentes(List<Map<String, Long>> pIdComponentesVersoes);

}
