// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.CampoPaginaTO:
// the members this project calls plus the field properties
// of SdCampoPaginaTO/ExpSdTelaCampoTO that BeanUtil.copyProperties carries over (same names and types).
// A plain bean: equals, hashCode and toString are not overridden, because of the back references.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;

/**
 * Campo de uma página do framework GUI.
 */
public class CampoPaginaTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id do campo */
	private Long id;
	/** Id da tela do campo */
	private Long idTela;
	/** Código do campo */
	private String codigo;
	/** Tipo do campo */
	private TipoCampo tipo;
	/** Rótulo do campo */
	private String rotulo;
	/** Hint do campo */
	private String hint;
	/** Ordem do campo */
	private Integer ordem;
	/** Tamanho do campo */
	private Integer tamanho;
	/** Quantidade de casas decimais */
	private Integer qtdDecimais;
	/** Máscara do campo */
	private String mascara;
	/** Número máximo de linhas */
	private Integer maxLinhas;
	/** Valor default do campo */
	private String valorDefault;
	/** Controle de edição */
	private Integer ctrlEditavel;
	/** Controle de visibilidade */
	private Integer ctrlVisivel;
	/** Indicador de exibição no grid */
	private String indGrid;
	/** Indicador de pesquisa */
	private String indPesquisa;
	/** Indicador de campo requerido */
	private String indRequerido;
	/** Indicador de LOV com seleção múltipla */
	private String indLovMultiSelect;
	/** Largura no grid */
	private Integer largGrid;
	/** Rótulo no grid */
	private String rotGrid;
	/** Ordenação default no grid */
	private Integer ordDfltGrid;
	/** Ordem na chave funcional */
	private Integer ordemChaveFunc;
	/** JSP da coluna */
	private String jspColuna;
	/** JSP do cabeçalho da coluna */
	private String jspColunaHeader;
	/** Classe listener do campo */
	private String listenerClass;
	/** Página a qual o campo pertence */
	private PaginaTO paginaTO;
	/** Id do grupo do campo */
	private Long idGruTela;
	/** Grupo do campo */
	private GrupoPaginaTO grupoPaginaTO;
	/** Id da LOV do campo */
	private Long idLov;
	/** LOV do campo */
	private LovTO lovTO;
	/** Condição de filtro da LOV */
	private String lovCondFiltro;
	/** Id do campo gatilho da LOV */
	private Long lovIdCampoGatilho;
	/** Código do campo gatilho da LOV */
	private String lovCampoGatilho;
	/** Id do campo de retorno da LOV */
	private Long lovIdCampoRetorno;
	/** Código do campo de retorno da LOV */
	private String lovCampoRetorno;

	public CampoPaginaTO() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public Long getIdTela() {
		return idTela;
	}

	public void setIdTela(Long pIdTela) {
		this.idTela = pIdTela;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String pCodigo) {
		this.codigo = pCodigo;
	}

	public TipoCampo getTipo() {
		return tipo;
	}

	public void setTipo(TipoCampo pTipo) {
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

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer pOrdem) {
		this.ordem = pOrdem;
	}

	public Integer getTamanho() {
		return tamanho;
	}

	public void setTamanho(Integer pTamanho) {
		this.tamanho = pTamanho;
	}

	public Integer getQtdDecimais() {
		return qtdDecimais;
	}

	public void setQtdDecimais(Integer pQtdDecimais) {
		this.qtdDecimais = pQtdDecimais;
	}

	public String getMascara() {
		return mascara;
	}

	public void setMascara(String pMascara) {
		this.mascara = pMascara;
	}

	public Integer getMaxLinhas() {
		return maxLinhas;
	}

	public void setMaxLinhas(Integer pMaxLinhas) {
		this.maxLinhas = pMaxLinhas;
	}

	public String getValorDefault() {
		return valorDefault;
	}

	public void setValorDefault(String pValorDefault) {
		this.valorDefault = pValorDefault;
	}

	public Integer getCtrlEditavel() {
		return ctrlEditavel;
	}

	public void setCtrlEditavel(Integer pCtrlEditavel) {
		this.ctrlEditavel = pCtrlEditavel;
	}

	public Integer getCtrlVisivel() {
		return ctrlVisivel;
	}

	public void setCtrlVisivel(Integer pCtrlVisivel) {
		this.ctrlVisivel = pCtrlVisivel;
	}

	public String getIndGrid() {
		return indGrid;
	}

	public void setIndGrid(String pIndGrid) {
		this.indGrid = pIndGrid;
	}

	public String getIndPesquisa() {
		return indPesquisa;
	}

	public void setIndPesquisa(String pIndPesquisa) {
		this.indPesquisa = pIndPesquisa;
	}

	public String getIndRequerido() {
		return indRequerido;
	}

	public void setIndRequerido(String pIndRequerido) {
		this.indRequerido = pIndRequerido;
	}

	public String getIndLovMultiSelect() {
		return indLovMultiSelect;
	}

	public void setIndLovMultiSelect(String pIndLovMultiSelect) {
		this.indLovMultiSelect = pIndLovMultiSelect;
	}

	public Integer getLargGrid() {
		return largGrid;
	}

	public void setLargGrid(Integer pLargGrid) {
		this.largGrid = pLargGrid;
	}

	public String getRotGrid() {
		return rotGrid;
	}

	public void setRotGrid(String pRotGrid) {
		this.rotGrid = pRotGrid;
	}

	public Integer getOrdDfltGrid() {
		return ordDfltGrid;
	}

	public void setOrdDfltGrid(Integer pOrdDfltGrid) {
		this.ordDfltGrid = pOrdDfltGrid;
	}

	public Integer getOrdemChaveFunc() {
		return ordemChaveFunc;
	}

	public void setOrdemChaveFunc(Integer pOrdemChaveFunc) {
		this.ordemChaveFunc = pOrdemChaveFunc;
	}

	public String getJspColuna() {
		return jspColuna;
	}

	public void setJspColuna(String pJspColuna) {
		this.jspColuna = pJspColuna;
	}

	public String getJspColunaHeader() {
		return jspColunaHeader;
	}

	public void setJspColunaHeader(String pJspColunaHeader) {
		this.jspColunaHeader = pJspColunaHeader;
	}

	public String getListenerClass() {
		return listenerClass;
	}

	public void setListenerClass(String pListenerClass) {
		this.listenerClass = pListenerClass;
	}

	public PaginaTO getPaginaTO() {
		return paginaTO;
	}

	public void setPaginaTO(PaginaTO pPaginaTO) {
		this.paginaTO = pPaginaTO;
	}

	public Long getIdGruTela() {
		return idGruTela;
	}

	public void setIdGruTela(Long pIdGruTela) {
		this.idGruTela = pIdGruTela;
	}

	public GrupoPaginaTO getGrupoPaginaTO() {
		return grupoPaginaTO;
	}

	public void setGrupoPaginaTO(GrupoPaginaTO pGrupoPaginaTO) {
		this.grupoPaginaTO = pGrupoPaginaTO;
	}

	public Long getIdLov() {
		return idLov;
	}

	public void setIdLov(Long pIdLov) {
		this.idLov = pIdLov;
	}

	public LovTO getLovTO() {
		return lovTO;
	}

	public void setLovTO(LovTO pLovTO) {
		this.lovTO = pLovTO;
	}

	public String getLovCondFiltro() {
		return lovCondFiltro;
	}

	public void setLovCondFiltro(String pLovCondFiltro) {
		this.lovCondFiltro = pLovCondFiltro;
	}

	public Long getLovIdCampoGatilho() {
		return lovIdCampoGatilho;
	}

	public void setLovIdCampoGatilho(Long pLovIdCampoGatilho) {
		this.lovIdCampoGatilho = pLovIdCampoGatilho;
	}

	public String getLovCampoGatilho() {
		return lovCampoGatilho;
	}

	public void setLovCampoGatilho(String pLovCampoGatilho) {
		this.lovCampoGatilho = pLovCampoGatilho;
	}

	public Long getLovIdCampoRetorno() {
		return lovIdCampoRetorno;
	}

	public void setLovIdCampoRetorno(Long pLovIdCampoRetorno) {
		this.lovIdCampoRetorno = pLovIdCampoRetorno;
	}

	public String getLovCampoRetorno() {
		return lovCampoRetorno;
	}

	public void setLovCampoRetorno(String pLovCampoRetorno) {
		this.lovCampoRetorno = pLovCampoRetorno;
	}

}
