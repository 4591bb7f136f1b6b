/*
 * Maps one field of a registered screen to a row of SD_TELA_CAMPO through JPA. Every persistent
 * column is declared on a getter, so the provider reads and writes state through the getter/setter
 * pairs rather than the fields. Version tracking is kept twice: as the raw ids versaoIdInicial and
 * versaoIdFinal, which are the mapped columns, and as a transient VersionamentoElemento.
 * getVersionamento builds that object from the ids, and setVersionamento writes its ids back.
 * Audit properties live in memory only, and no object version is stored: its getter returns null
 * and its setter does nothing.
 */
package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Define os campos pertencentes a Telas cadastradas
 *
 */
@Entity
@Table(name = "SD_TELA_CAMPO")
public class SdCampoPaginaTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado  {
	
	private String codigo;
	private Integer ctrlEditavel;
	private Integer ctrlVisivel;
	private String hint;
	/**
	 * Filled from the sequence on insert; see getId.
	 */
	private Long id;
	private Long idGruTela;
	private Long idTela;
	private String indGrid;
	private String indLovMultiSelect;
	private String indPesquisa;
	private String indRequerido;
	private Integer largGrid;
	private String listenerClass;
	private Long idLov;

	

	private String mascara;
	private Integer maxLinhas;
	private Integer ordDfltGrid;
	private Integer ordem;
	private Integer qtdDecimais;
	private String rotulo;
	private String rotGrid;
	private Integer tamanho;
	private String tipo;
	private String valorDefault;
	/**
	 * Together with versaoIdInicial, this is the stored form of the versioning interval;
	 * setVersionamento writes null here when the interval has no final version.
	 */
	private Long versaoIdFinal;
	/**
	 * When this is null, getVersionamento builds nothing and returns whatever object is cached,
	 * which is null unless setVersionamento stored one.
	 */
	private Long versaoIdInicial;
	
	/**
	 * These LOV columns are plain String and Long values with no relationship annotation, so the
	 * provider treats the two ids as numbers and loads no referenced rows.
	 */
	private String lovCondFiltro;
	private Long lovIdCampoRetorno;
	private Long lovIdCampoGatilho;
	private Integer ordemChaveFunc;
	
	private String jspColuna;
	private String jspColunaHeader;
	
	/**Auditavel*/
	private AuditavelProps auditavelProps;
	private VersionamentoElemento versionamento;
	
	
	
	
	@Override
	@Transient
	public AuditavelProps getAuditavelProps(){
		return auditavelProps;
	}
	
	
	
	@Column(name="CODIGO")
	public String getCodigo() {
		return this.codigo;
	}

	@Column(name="CTRL_EDITAVEL")
	public Integer getCtrlEditavel() {
		return this.ctrlEditavel;
	}

	@Column(name="CTRL_VISIVEL")
	public Integer getCtrlVisivel() {
		return this.ctrlVisivel;
	}

	@Column(name="HINT")
	public String getHint() {
		return this.hint;
	}

	/**
	 * allocationSize=1 makes the provider draw one value from TELACAMPO_SEQ_ID per insert instead
	 * of reserving a block of ids in memory.
	 */
	@Id
	@SequenceGenerator(name="TELACAMPO_SEQ_ID",sequenceName="TELACAMPO_SEQ_ID",allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="TELACAMPO_SEQ_ID")	
	@Column(name="ID")
	public Long getId() {
		return this.id;
	}
	
	@Column(name="ID_GRU_TELA")
	public Long getIdGruTela() {
		return this.idGruTela;
	}
	
	@Column(name="ID_LOV")
	public Long getIdLov() {
		return this.idLov;
	}
	
	@Column(name="ID_TELA")
	public Long getIdTela() {
		return this.idTela;
	}
	
	@Column(name="IND_GRID")
	public String getIndGrid() {
		return this.indGrid;
	}

	@Column(name="IND_LOV_MULTI_SELECT")
	public String getIndLovMultiSelect() {
		return this.indLovMultiSelect;
	}
	

	@Column(name="IND_PESQUISA")
	public String getIndPesquisa() {
		return this.indPesquisa;
	}

	@Column(name="IND_REQUERIDO")
	public String getIndRequerido() {
		return this.indRequerido;
	}


	
	@Column(name="JSP_COLUNA")
	public String getJspColuna() {
		return jspColuna;
	}


	
	@Column(name="JSP_COLUNA_HEADER")
	public String getJspColunaHeader() {
		return jspColunaHeader;
	}



	@Column(name="LARG_GRID")
	public Integer getLargGrid() {
		return this.largGrid;
	}

	
	
	@Column(name="LISTENER_CLASS")
	public String getListenerClass() {
		return this.listenerClass;
	}
	
	

	/**
	 * @return lovCondFiltro
	 */
	@Column(name="LOV_COND_FILTRO")	
	public String getLovCondFiltro() {
		return lovCondFiltro;
	}
	
	

	
	/**
	 * @return lovIdCampoGatilho
	 */
	@Column(name="LOV_ID_CAMPO_GATILHO")	
	public Long getLovIdCampoGatilho() {
		return lovIdCampoGatilho;
	}
	
	
	
	/**
	 * @return lovIdCampoRetorno
	 */
	@Column(name="LOV_ID_CAMPO_RETORNO")	
	public Long getLovIdCampoRetorno() {
		return lovIdCampoRetorno;
	}

	
	
	@Column(name="MASCARA")
	public String getMascara() {
		return this.mascara;
	}
	
	/**
	 * Nº máximo de linhas
	 */
	@Column(name="MAX_LINHAS")
	public Integer getMaxLinhas() {
		return this.maxLinhas;
	}

	/**
	 * Always null: this entity keeps no object version, and setObjVersion discards whatever it is
	 * given.
	 */
	@Override
	@Transient
	public Integer getObjVersion() {
		return null;
	}
	
	
	@Column(name="ORD_DFLT_GRID")
	public Integer getOrdDfltGrid() {
		return this.ordDfltGrid;
	}

	@Column(name="ORDEM")
	public Integer getOrdem() {
		return this.ordem;
	}
	
	/**
	 * Determina a ordem na chave funcional
	 * @return ordemChaveFunc
	 */
	@Column(name="ORDEM_CHAVE_FUNC")

	public Integer getOrdemChaveFunc() {
		return ordemChaveFunc;
	}

	

	@Column(name="QTD_DECIMAIS")
	public Integer getQtdDecimais() {
		return this.qtdDecimais;
	}

	@Column(name="ROT_GRID")
	public String getRotGrid() {
		return this.rotGrid;
	}

	@Column(name="ROTULO")
	public String getRotulo() {
		return this.rotulo;
	}



	@Column(name="TAMANHO")
	public Integer getTamanho() {
		return this.tamanho;
	}

	@Column(name="TIPO")
	public String getTipo() {
		return this.tipo;
	}


	@Column(name="VALOR_DEFAULT")
	public String getValorDefault() {
		return this.valorDefault;
	}

	@Column(name="VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return this.versaoIdFinal;
	}
		
	@Column(name="VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return this.versaoIdInicial;
	}
	
	
	/**
	 * Monta o versionamento a partir dos ids de versão, quando ainda não existir.
	 */
	@Override
	@Transient
	public VersionamentoElemento getVersionamento() {
		// Builds a new object only when nothing is cached and an initial id exists. For example,
		// versaoIdInicial 5 and versaoIdFinal null yield new VersionamentoElemento(5, null), and
		// later calls return that same object.
		if (this.versionamento == null && getVersaoIdInicial() != null){
			this.versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
		}
		return this.versionamento;
	}

	@Override
	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		this.auditavelProps=pAuditavelProps;
		
	}

	
	public void setCodigo(String newVal) {
		this.codigo = newVal;
	}
	
	public void setCtrlEditavel(Integer newVal) {
		this.ctrlEditavel = newVal;
	}
	
	
	public void setCtrlVisivel(Integer newVal) {
		this.ctrlVisivel = newVal;
	}

	
	public void setHint(String newVal) {
		this.hint = newVal;
	}

	
	public void setId(Long newVal) {
		this.id = newVal;
	}
	
	/**
	 * Interface form of the id setter: the argument must be a Long or null, since any other type
	 * makes the cast throw ClassCastException.
	 */
	@Override
	public void setId(Object newVal) {
		this.id= (Long) newVal;
	}

	
	public void setIdGruTela(Long newVal) {
		this.idGruTela = newVal;
	}

	public void setIdLov(Long newVal) {
		this.idLov = newVal;
	}

	
	public void setIdTela(Long newVal) {
		this.idTela = newVal;
	}

	
	public void setIndGrid(String newVal) {
		this.indGrid = newVal;
	}

	
	public void setIndLovMultiSelect(String newVal) {
		this.indLovMultiSelect = newVal;
	}

	
	public void setIndPesquisa(String newVal) {
		this.indPesquisa = newVal;
	}

	
	public void setIndRequerido(String newVal) {
		this.indRequerido = newVal;
	}

	
	public void setJspColuna(String pJspColuna) {
		this.jspColuna = pJspColuna;
	}



	
	public void setJspColunaHeader(String pJspColunaHeader) {
		this.jspColunaHeader = pJspColunaHeader;
	}



	
	public void setLargGrid(Integer newVal) {
		this.largGrid = newVal;
	}

	
	public void setListenerClass(String  newVal) {
		this.listenerClass = newVal;
	}
	

	
	/**
	 * @param pLovFiltro the lovCondFiltro to set
	 */
	public void setLovCondFiltro(String pLovFiltro) {
		this.lovCondFiltro = pLovFiltro;
	}

	
	/**
	 * @param pLovGatilho the lovIdCampoGatilho to set
	 */
	public void setLovIdCampoGatilho(Long pLovGatilho) {
		this.lovIdCampoGatilho = pLovGatilho;
	}

	/**
	 * @param pLovRetorno the lovIdCampoRetorno to set
	 */
	public void setLovIdCampoRetorno(Long pLovRetorno) {
		this.lovIdCampoRetorno = pLovRetorno;
	}

	
	public void setMascara(String newVal) {
		this.mascara = newVal;
	}

	
	public void setMaxLinhas(Integer newVal) {
		this.maxLinhas = newVal;
	}

	@Override
	@Transient
	public void setObjVersion(Integer newVal) {
		
	}
	
	
	public void setOrdDfltGrid(Integer newVal) {
		this.ordDfltGrid = newVal;
	}
	
	
	public void setOrdem(Integer newVal) {
		this.ordem = newVal;
	}
	
	/**
	 * @param pOrdemChaveFunc the ordemChaveFunc to set
	 */
	public void setOrdemChaveFunc(Integer pOrdemChaveFunc) {
		this.ordemChaveFunc = pOrdemChaveFunc;
	}

	
	public void setQtdDecimais(Integer newVal) {
		this.qtdDecimais = newVal;
	}
	
	
	public void setRotGrid(String newVal) {
		this.rotGrid = newVal;
	}

	
	public void setRotulo(String newVal) {
		this.rotulo = newVal;
	}

	
	public void setTamanho(Integer newVal) {
		this.tamanho = newVal;
	}

	
	public void setTipo(String newVal) {
		this.tipo = newVal;
	}

	
	public void setValorDefault(String newVal) {
		this.valorDefault = newVal;
	}

	
	public void setVersaoIdFinal(Long pVersaoIdFinal) {
		this.versaoIdFinal = pVersaoIdFinal;
	}

	
	public void setVersaoIdInicial(Long pVersaoIdInicial) {
		this.versaoIdInicial = pVersaoIdInicial;
	}

	/**
	 * Keeps the raw ids and the cached object in step: null clears both ids, and otherwise both
	 * ids are read from the object's versions.
	 */
	@Override
	public void setVersionamento(VersionamentoElemento pVersionamento) {
		if (pVersionamento == null) {
			this.versaoIdInicial = null;
			this.versaoIdFinal = null;
		} else {
			// The initial version must be present, because its id is read without a null check; a
			// missing one throws NullPointerException.
			this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
			// An open interval stores a null final id. For example, an initial version with id 3
			// and no final version give versaoIdInicial 3 and versaoIdFinal null.
			this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null ? null : pVersionamento.getVersaoFinal().getId());
		}
		// Stored after the ids, so a later getVersionamento returns this object instead of
		// building one from the ids.
		this.versionamento = pVersionamento;
	}
	
	
	
}
