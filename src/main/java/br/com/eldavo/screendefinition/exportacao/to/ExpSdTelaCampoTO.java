/*
 * Maps one row of the VIEW_EXPORT_SD_TELA_CAMPO view to a JPA entity whose annotated getters make
 * the provider read and write each property through its getter and setter pair. Every related
 * record is held as plain scalar columns rather than a mapped association, so loading a row loads
 * nothing else. This covers the ...Gatilho and ...Retorno groups, the ...Grupo group and the lov
 * values. The class is Serializable, and every field type it uses (String, Integer, Long) is
 * serializable too. The version hooks are stubbed because the view has no version column.
 */
package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_EXPORT_SD_TELA_CAMPO")
public class ExpSdTelaCampoTO implements IHibernateTO,ITransferObject, Serializable {

	private String jspColuna;
	private String jspColunaHeader;
	/**
	 * Primary key, set either by setId(Long) or by the casting setId(Object). Unlike the other
	 * identifiers here, its column carries no nullable or precision attributes.
	 */
	private Long id;
	private String codigo;
	private String rotulo;
	private String tipo;
	private String indPesquisa;
	private Integer ctrlEditavel;
	private Integer ctrlVisivel;
	private Integer ordem;
	private Integer tamanho;
	private String indRequerido;
	private Integer maxLinhas;
	private String indGrid;
	private String listenerClass;
	private String indLovMultiSelect;
	private String valorDefault;
	private String hint;
	private Integer qtdDecimais;
	private String rotGrid;
	private Integer ordDfltGrid;
	private Integer largGrid;
	private String mascara;
	private String lovCondFiltro;
	private Long versaoIdInicial;
	private Long versaoIdFinal;
	private Long numVerFim;
	private Long numVerIni;
	private String telaCodigo;
	private String lovCodigo;	
	private Long idComplov;
	private String codigoJoin;
	/**
	 * The four ...Gatilho fields and the four ...Retorno fields below each describe another record
	 * by codigo, tela codigo, idComp and lov id. They are read as independent columns, so nothing
	 * checks that the four values of a group refer to the same record.
	 */
	private String codigoCampoGatilho;
	private String codigoTelaCampoGatilho;
	private Long idCompCampoGatilho;
	private Long lovIdCampoGatilho;
	private String codigoCampoRetorno;
	private String codigoTelaCampoRetorno;
	private Long idCompCampoRetorno;
	private Long lovIdCampoRetorno;
	/**
	 * The ...Grupo fields follow the same pattern with a codigo, a tela codigo and an idComp
	 * value, but no lov id.
	 */
	private String codigoGrupo;
	private String codigoTelaGrupo;
	private Long idCompGrupo;
	private Integer ordemChaveFunc;

	/**
	 * nullable and length feed schema generation only. The class itself accepts a null code or one
	 * longer than 50 characters.
	 */
	@Column(name = "CODIGO", nullable = false, length = 50)
	public String getCodigo() {
		return codigo;
	}

	@Column(name = "CODIGO_CAMPO_GATILHO")
	public String getCodigoCampoGatilho() {
		return codigoCampoGatilho;
	}

	@Column(name = "CODIGO_CAMPO_RETORNO")
	public String getCodigoCampoRetorno() {
		return codigoCampoRetorno;
	}	
	
	@Column(name = "CODIGO_GRUPO")
	public String getCodigoGrupo() {
		return codigoGrupo;
	}

	@Column(name = "CODIGO_JOIN")
	public String getCodigoJoin() {
		return codigoJoin;
	}

	@Column(name = "CODIGO_TELA_CAMPO_GATILHO")	
	public String getCodigoTelaCampoGatilho() {
		return codigoTelaCampoGatilho;
	}	
	
	@Column(name = "CODIGO_TELA_CAMPO_RETORNO")
	public String getCodigoTelaCampoRetorno() {
		return codigoTelaCampoRetorno;
	}

	@Column(name = "CODIGO_TELA_GRUPO")
	public String getCodigoTelaGrupo() {
		return codigoTelaGrupo;
	}
	
	/**
	 * precision 1 with scale 0 limits both CTRL_EDITAVEL and CTRL_VISIVEL to a single digit each,
	 * and both are declared non-null.
	 */
	@Column(name = "CTRL_EDITAVEL", nullable = false, precision = 1, scale = 0)
	public Integer getCtrlEditavel() {
		return ctrlEditavel;
	}

	@Column(name = "CTRL_VISIVEL", nullable = false, precision = 1, scale = 0)
	public Integer getCtrlVisivel() {
		return ctrlVisivel;
	}

	@Column(name = "HINT")
	public String getHint() {
		return hint;
	}

	@Id
	@Column(name = "ID")
	public Long getId() {
		return id;
	}

	@Column(name = "ID_COMP_CAMPO_GATILHO")
	public Long getIdCompCampoGatilho() {
		return idCompCampoGatilho;
	}

	@Column(name = "ID_COMP_CAMPO_RETORNO")
	public Long getIdCompCampoRetorno() {
		return idCompCampoRetorno;
	}

	@Column(name = "ID_COMP_GRUPO")
	public Long getIdCompGrupo() {
		return idCompGrupo;
	}

	@Column(name = "ID_COMP_LOV")
	public Long getIdComplov() {
		return idComplov;
	}

	/**
	 * IND_GRID, IND_PESQUISA, IND_REQUERIDO and IND_LOV_MULTI_SELECT are all declared length 1, a
	 * single character. All but IND_LOV_MULTI_SELECT are declared non-null.
	 */
	@Column(name = "IND_GRID", nullable = false, length = 1)
	public String getIndGrid() {
		return indGrid;
	}

	@Column(name = "IND_LOV_MULTI_SELECT", length=1)
	public String getIndLovMultiSelect() {
		return indLovMultiSelect;
	}

	@Column(name = "IND_PESQUISA", nullable = false, length = 1)
	public String getIndPesquisa() {
		return indPesquisa;
	}

	@Column(name = "IND_REQUERIDO", nullable = false, length = 1)
	public String getIndRequerido() {
		return indRequerido;
	}

	@Column(name = "JSP_COLUNA")
	public String getJspColuna() {
		return jspColuna;
	}

	@Column(name = "JSP_COLUNA_HEADER")
	public String getJspColunaHeader() {
		return jspColunaHeader;
	}

	/**
	 * precision 3 with scale 0 allows at most three digits, so 999 is the largest positive value.
	 * ORD_DFLT_GRID and ORDEM carry the same bound.
	 */
	@Column(name = "LARG_GRID", precision = 3, scale = 0)
	public Integer getLargGrid() {
		return largGrid;
	}

	@Column(name = "LISTENER_CLASS", length = 100)
	public String getListenerClass() {
		return listenerClass;
	}

	@Column(name = "LOV_CODIGO")
	public String getLovCodigo() {
		return lovCodigo;
	}

	/**
	 * Declared 2000 characters long, the widest text column in this entity. VALOR_DEFAULT is
	 * declared 400.
	 */
	@Column(name = "LOV_COND_FILTRO", length=2000)
	public String getLovCondFiltro() {
		return lovCondFiltro;
	}

	@Column(name = "LOV_ID_CAMPO_GATILHO")
	public Long getLovIdCampoGatilho() {
		return lovIdCampoGatilho;
	}

	@Column(name = "LOV_ID_CAMPO_RETORNO")
	public Long getLovIdCampoRetorno() {
		return lovIdCampoRetorno;
	}

	@Column(name = "MASCARA", length=50)
	public String getMascara() {
		return mascara;
	}

	/**
	 * precision 4 with scale 0 allows values up to 9999, and the column may be null. TAMANHO has
	 * the same bound but is non-null.
	 */
	@Column(name = "MAX_LINHAS", precision = 4, scale = 0)
	public Integer getMaxLinhas() {
		return maxLinhas;
	}

	@Column(name = "NUM_VER_FIM")
	public Long getNumVerFim() {
		return numVerFim;
	}

	@Column(name = "NUM_VER_INI")
	public Long getNumVerIni() {
		return numVerIni;
	}

	@Override
	@Transient
	public Integer getObjVersion() {
		return null;
	}

	@Column(name = "ORD_DFLT_GRID", precision = 3, scale = 0)
	public Integer getOrdDfltGrid() {
		return ordDfltGrid;
	}

	@Column(name = "ORDEM", nullable = false, precision = 3, scale = 0)
	public Integer getOrdem() {
		return ordem;
	}

	@Column(name = "ORDEM_CHAVE_FUNC")
	public Integer getOrdemChaveFunc() {
		return ordemChaveFunc;
	}

	/**
	 * precision 2 with scale 0 gives at most two digits, so 99 is the largest positive value the
	 * definition admits.
	 */
	@Column(name = "QTD_DECIMAIS", precision = 2, scale = 0)
	public Integer getQtdDecimais() {
		return qtdDecimais;
	}

	@Column(name = "ROT_GRID", length = 100)
	public String getRotGrid() {
		return rotGrid;
	}

	@Column(name = "ROTULO", nullable = false, length = 100)
	public String getRotulo() {
		return rotulo;
	}

	@Column(name = "TAMANHO", nullable = false, precision = 4, scale = 0)
	public Integer getTamanho() {
		return tamanho;
	}

	@Column(name = "TELA_CODIGO")
	public String getTelaCodigo() {
		return telaCodigo;
	}

	@Column(name = "TIPO", nullable = false, length = 20)
	public String getTipo() {
		return tipo;
	}

	@Column(name = "VALOR_DEFAULT", length=400)
	public String getValorDefault() {
		return valorDefault;
	}

	@Column(name = "VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return versaoIdFinal;
	}

	@Column(name = "VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return versaoIdInicial;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setCodigoCampoGatilho(String pCodigoCampoOrigem) {
		this.codigoCampoGatilho = pCodigoCampoOrigem;
	}

	public void setCodigoCampoRetorno(String pCodigoCampoRetorno) {
		this.codigoCampoRetorno = pCodigoCampoRetorno;
	}

	public void setCodigoGrupo(String pCodigoGrupo) {
		this.codigoGrupo = pCodigoGrupo;
	}

	public void setCodigoJoin(String pCodigoJoin) {
		this.codigoJoin = pCodigoJoin;
	}

	public void setCodigoTelaCampoGatilho(String pCodigoTelaCampoOrigem) {
		this.codigoTelaCampoGatilho = pCodigoTelaCampoOrigem;
	}

	public void setCodigoTelaCampoRetorno(String pCodigoTelaCampoRetorno) {
		this.codigoTelaCampoRetorno = pCodigoTelaCampoRetorno;
	}
	
	public void setCodigoTelaGrupo(String pCodigoTelaGrupo) {
		this.codigoTelaGrupo = pCodigoTelaGrupo;
	}

	public void setCtrlEditavel(Integer ctrlEditavel) {
		this.ctrlEditavel = ctrlEditavel;
	}

	public void setCtrlVisivel(Integer ctrlVisivel) {
		this.ctrlVisivel = ctrlVisivel;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Casts to Long, so null stores null and any other argument type throws ClassCastException.
	 * Callers holding a Long-typed value reach setId(Long) instead.
	 */
	public void setId(Object pId) {
		this.id = (Long) pId;
	}

	public void setIdCompCampoGatilho(Long pIdCompCampoOrigem) {
		this.idCompCampoGatilho = pIdCompCampoOrigem;
	}

	public void setIdCompCampoRetorno(Long pIdCompCampoRetorno) {
		this.idCompCampoRetorno = pIdCompCampoRetorno;
	}

	public void setIdCompGrupo(Long pIdCompGrupo) {
		this.idCompGrupo = pIdCompGrupo;
	}

	public void setIdComplov(Long pIdComplov) {
		this.idComplov = pIdComplov;
	}

	public void setIndGrid(String indGrid) {
		this.indGrid = indGrid;
	}
	
	public void setIndLovMultiSelect(String indLovMultiSelect) {
		this.indLovMultiSelect = indLovMultiSelect;
	}

	public void setIndPesquisa(String indPesquisa) {
		this.indPesquisa = indPesquisa;
	}

	public void setIndRequerido(String indRequerido) {
		this.indRequerido = indRequerido;
	}

	public void setJspColuna(String pJspColuna) {
		this.jspColuna = pJspColuna;
	}

	public void setJspColunaHeader(String pJspColunaHeader) {
		this.jspColunaHeader = pJspColunaHeader;
	}

	public void setLargGrid(Integer largGrid) {
		this.largGrid = largGrid;
	}

	public void setListenerClass(String listenerClass) {
		this.listenerClass = listenerClass;
	}

	public void setLovCodigo(String pLovCodigoJoin) {
		this.lovCodigo = pLovCodigoJoin;
	}

	public void setLovCondFiltro(String lovCondFiltro) {
		this.lovCondFiltro = lovCondFiltro;
	}

	public void setLovIdCampoGatilho(Long pLovIdCampoGatilho) {
		this.lovIdCampoGatilho = pLovIdCampoGatilho;
	}

	public void setLovIdCampoRetorno(Long pLovIdCampoRetorno) {
		this.lovIdCampoRetorno = pLovIdCampoRetorno;
	}

	public void setMascara(String mascara) {
		this.mascara = mascara;
	}

	public void setMaxLinhas(Integer maxLinhas) {
		this.maxLinhas = maxLinhas;
	}

	public void setNumVerFim(Long pNumVerFim) {
		this.numVerFim = pNumVerFim;
	}

	public void setNumVerIni(Long pNumVerIni) {
		this.numVerIni = pNumVerIni;
	}

	@Override
	public void setObjVersion(Integer objVersion) {
		// this view has no version column, so the value is ignored
	}

	public void setOrdDfltGrid(Integer ordDfltGrid) {
		this.ordDfltGrid = ordDfltGrid;
	}

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}

	public void setOrdemChaveFunc(Integer pOrdemChaveFuncional) {
		this.ordemChaveFunc = pOrdemChaveFuncional;
	}

	public void setQtdDecimais(Integer qtdDecimais) {
		this.qtdDecimais = qtdDecimais;
	}
	
	public void setRotGrid(String rotGrid) {
		this.rotGrid = rotGrid;
	}

	public void setRotulo(String rotulo) {
		this.rotulo = rotulo;
	}

	public void setTamanho(Integer tamanho) {
		this.tamanho = tamanho;
	}

	public void setTelaCodigo(String pTelaCodigo) {
		this.telaCodigo = pTelaCodigo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setValorDefault(String valorDefault) {
		this.valorDefault = valorDefault;
	}

	public void setVersaoIdFinal(Long pVersaoIdFinal) {
		this.versaoIdFinal = pVersaoIdFinal;
	}

	public void setVersaoIdInicial(Long pVersaoIdInicial) {
		this.versaoIdInicial = pVersaoIdInicial;
	}
}
