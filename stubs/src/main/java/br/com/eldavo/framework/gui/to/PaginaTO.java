// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.PaginaTO:
// the members this project calls plus the page properties of
// SdPaginaTO/ExpSdPaginaTO that BeanUtil.copyProperties carries over (same names and types). A plain
// bean: equals, hashCode and toString are not overridden, because fields, groups, navigations and
// services point back to the page.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Página do framework GUI com seus campos, grupos, navegações e serviços.
 */
public class PaginaTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id da página */
	private Long id;
	/** Código da página */
	private String codigo;
	/** Tipo da página */
	private TipoPagina tipo;
	/** Rótulo da página */
	private String rotulo;
	/** Hint da página */
	private String hint;
	/** Id do componente da página */
	private Long idComp;
	/** Código do componente da página */
	private String codigoComp;
	/** Id da entidade de domínio da página */
	private Long entDomId;
	/** Código da entidade de domínio da página */
	private String codigoEntidadeDominio;
	/** Nome do JSP da página */
	private String nomeJsp;
	/** Nome do JSP de detalhe */
	private String detalheNomeJsp;
	/** Nome do mapa */
	private String nomeMapa;
	/** Classe do page bean */
	private String pageBeanClass;
	/** Classe do TO da página */
	private String toClass;
	/** Classe da fábrica */
	private String fabricaClass;
	/** Classe da condição padrão */
	private String condicaoPadraoClass;
	/** Adaptador de consulta */
	private String consultaAdapter;
	/** Adaptador de persistência */
	private String persistenciaAdapter;
	/** Adaptador de exportação */
	private String exportacaoAdapter;
	/** Adaptador de importação */
	private String importacaoAdapter;
	/** Classe de detalhe do grid */
	private String detalheGridClass;
	/** Classe de hierarquia do grid */
	private String hierarquiaGridClass;
	/** Código do grupo default */
	private String grupoDefaultCodigo;
	/** URL de ajuda */
	private String helpUrl;
	/** Indicador de drag and drop */
	private String dragAndDrop;
	/** Imagem da folha */
	private String imgFolha;
	/** Imagem do ícone expandido */
	private String imgIconeExpandido;
	/** Imagem do ícone fechado */
	private String imgIconeFechado;
	/** Indicador de alteração */
	private String indAlteracao;
	/** Indicador de exclusão */
	private String indExclusao;
	/** Indicador de inclusão */
	private String indInclusao;
	/** Indicador de pesquisa */
	private String indPesquisa;
	/** Indicador de execução da pesquisa */
	private String indExecucaoPesquisa;
	/** Indicador de grupo principal */
	private String indGrupoPrincipal;
	/** Indicador de página hierárquica */
	private String indHierarquico;
	/** Modo de abertura */
	private String modoAbertura;
	/** Campos da página */
	private List<CampoPaginaTO> campos = new ArrayList<CampoPaginaTO>();
	/** Grupos da página */
	private List<GrupoPaginaTO> grupos = new ArrayList<GrupoPaginaTO>();
	/** Navegações da página */
	private List<NavegacaoPaginaTO> navegacoes = new ArrayList<NavegacaoPaginaTO>();
	/** Serviços da página */
	private List<ServicoTO> servicos = new ArrayList<ServicoTO>();

	public PaginaTO() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String pCodigo) {
		this.codigo = pCodigo;
	}

	public TipoPagina getTipo() {
		return tipo;
	}

	public void setTipo(TipoPagina pTipo) {
		this.tipo = pTipo;
	}

	public String getRotulo() {
		return rotulo;
	}

	public void setRotulo(String pRotulo) {
		this.rotulo = pRotulo;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String pHint) {
		this.hint = pHint;
	}

	public Long getIdComp() {
		return idComp;
	}

	public void setIdComp(Long pIdComp) {
		this.idComp = pIdComp;
	}

	public String getCodigoComp() {
		return codigoComp;
	}

	public void setCodigoComp(String pCodigoComp) {
		this.codigoComp = pCodigoComp;
	}

	public Long getEntDomId() {
		return entDomId;
	}

	public void setEntDomId(Long pEntDomId) {
		this.entDomId = pEntDomId;
	}

	public String getCodigoEntidadeDominio() {
		return codigoEntidadeDominio;
	}

	public void setCodigoEntidadeDominio(String pCodigoEntidadeDominio) {
		this.codigoEntidadeDominio = pCodigoEntidadeDominio;
	}

	public String getNomeJsp() {
		return nomeJsp;
	}

	public void setNomeJsp(String pNomeJsp) {
		this.nomeJsp = pNomeJsp;
	}

	public String getDetalheNomeJsp() {
		return detalheNomeJsp;
	}

	public void setDetalheNomeJsp(String pDetalheNomeJsp) {
		this.detalheNomeJsp = pDetalheNomeJsp;
	}

	public String getNomeMapa() {
		return nomeMapa;
	}

	public void setNomeMapa(String pNomeMapa) {
		this.nomeMapa = pNomeMapa;
	}

	public String getPageBeanClass() {
		return pageBeanClass;
	}

	public void setPageBeanClass(String pPageBeanClass) {
		this.pageBeanClass = pPageBeanClass;
	}

	public String getToClass() {
		return toClass;
	}

	public void setToClass(String pToClass) {
		this.toClass = pToClass;
	}

	public String getFabricaClass() {
		return fabricaClass;
	}

	public void setFabricaClass(String pFabricaClass) {
		this.fabricaClass = pFabricaClass;
	}

	public String getCondicaoPadraoClass() {
		return condicaoPadraoClass;
	}

	public void setCondicaoPadraoClass(String pCondicaoPadraoClass) {
		this.condicaoPadraoClass = pCondicaoPadraoClass;
	}

	public String getConsultaAdapter() {
		return consultaAdapter;
	}

	public void setConsultaAdapter(String pConsultaAdapter) {
		this.consultaAdapter = pConsultaAdapter;
	}

	public String getPersistenciaAdapter() {
		return persistenciaAdapter;
	}

	public void setPersistenciaAdapter(String pPersistenciaAdapter) {
		this.persistenciaAdapter = pPersistenciaAdapter;
	}

	public String getExportacaoAdapter() {
		return exportacaoAdapter;
	}

	public void setExportacaoAdapter(String pExportacaoAdapter) {
		this.exportacaoAdapter = pExportacaoAdapter;
	}

	public String getImportacaoAdapter() {
		return importacaoAdapter;
	}

	public void setImportacaoAdapter(String pImportacaoAdapter) {
		this.importacaoAdapter = pImportacaoAdapter;
	}

	public String getDetalheGridClass() {
		return detalheGridClass;
	}

	public void setDetalheGridClass(String pDetalheGridClass) {
		this.detalheGridClass = pDetalheGridClass;
	}

	public String getHierarquiaGridClass() {
		return hierarquiaGridClass;
	}

	public void setHierarquiaGridClass(String pHierarquiaGridClass) {
		this.hierarquiaGridClass = pHierarquiaGridClass;
	}

	public String getGrupoDefaultCodigo() {
		return grupoDefaultCodigo;
	}

	public void setGrupoDefaultCodigo(String pGrupoDefaultCodigo) {
		this.grupoDefaultCodigo = pGrupoDefaultCodigo;
	}

	public String getHelpUrl() {
		return helpUrl;
	}

	public void setHelpUrl(String pHelpUrl) {
		this.helpUrl = pHelpUrl;
	}

	public String getDragAndDrop() {
		return dragAndDrop;
	}

	public void setDragAndDrop(String pDragAndDrop) {
		this.dragAndDrop = pDragAndDrop;
	}

	public String getImgFolha() {
		return imgFolha;
	}

	public void setImgFolha(String pImgFolha) {
		this.imgFolha = pImgFolha;
	}

	public String getImgIconeExpandido() {
		return imgIconeExpandido;
	}

	public void setImgIconeExpandido(String pImgIconeExpandido) {
		this.imgIconeExpandido = pImgIconeExpandido;
	}

	public String getImgIconeFechado() {
		return imgIconeFechado;
	}

	public void setImgIconeFechado(String pImgIconeFechado) {
		this.imgIconeFechado = pImgIconeFechado;
	}

	public String getIndAlteracao() {
		return indAlteracao;
	}

	public void setIndAlteracao(String pIndAlteracao) {
		this.indAlteracao = pIndAlteracao;
	}

	public String getIndExclusao() {
		return indExclusao;
	}

	public void setIndExclusao(String pIndExclusao) {
		this.indExclusao = pIndExclusao;
	}

	public String getIndInclusao() {
		return indInclusao;
	}

	public void setIndInclusao(String pIndInclusao) {
		this.indInclusao = pIndInclusao;
	}

	public String getIndPesquisa() {
		return indPesquisa;
	}

	public void setIndPesquisa(String pIndPesquisa) {
		this.indPesquisa = pIndPesquisa;
	}

	public String getIndExecucaoPesquisa() {
		return indExecucaoPesquisa;
	}

	public void setIndExecucaoPesquisa(String pIndExecucaoPesquisa) {
		this.indExecucaoPesquisa = pIndExecucaoPesquisa;
	}

	public String getIndGrupoPrincipal() {
		return indGrupoPrincipal;
	}

	public void setIndGrupoPrincipal(String pIndGrupoPrincipal) {
		this.indGrupoPrincipal = pIndGrupoPrincipal;
	}

	public String getIndHierarquico() {
		return indHierarquico;
	}

	public void setIndHierarquico(String pIndHierarquico) {
		this.indHierarquico = pIndHierarquico;
	}

	public String getModoAbertura() {
		return modoAbertura;
	}

	public void setModoAbertura(String pModoAbertura) {
		this.modoAbertura = pModoAbertura;
	}

	public List<CampoPaginaTO> getCampos() {
		return campos;
	}

	public void setCampos(List<CampoPaginaTO> pCampos) {
		this.campos = pCampos;
	}

	public List<GrupoPaginaTO> getGrupos() {
		return grupos;
	}

	public void setGrupos(List<GrupoPaginaTO> pGrupos) {
		this.grupos = pGrupos;
	}

	public List<NavegacaoPaginaTO> getNavegacoes() {
		return navegacoes;
	}

	public void setNavegacoes(List<NavegacaoPaginaTO> pNavegacoes) {
		this.navegacoes = pNavegacoes;
	}

	public List<ServicoTO> getServicos() {
		return servicos;
	}

	public void setServicos(List<ServicoTO> pServicos) {
		this.servicos = pServicos;
	}

}
