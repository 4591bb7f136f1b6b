/*
 * Maps one row of the VIEW_EXPORT_SERVICOS_POR_TELA view to a JPA entity made of scalar properties
 * plus one association. The mapping annotations sit on the getters, so the persistence provider
 * uses property access: it reads each value through its getter and writes it through the matching
 * setter, not through the fields. The ID_COMP column is mapped twice, once as the plain idComp
 * value and once as a read-only eager join to ExpSdComponenteTO, so loading a row also loads its
 * component. The version property declared by an implemented interface is stubbed out.
 */
package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_EXPORT_SERVICOS_POR_TELA")
public class ExpSdServicosPorTelaTO implements IHibernateTO,ITransferObject {

	/**
	 * Primary key, mapped on getId. It is filled either by setId(Long) or by the casting overload
	 * setId(Object).
	 */
	private Long id;
	private String codigo;
	private String rotulo;
	private Integer ordem;
	private String listenerClass;
	private String urlLink;
	private Integer larguraPopup;
	private Integer alturaPopup;
	private String nomeImagem;
	private String hint;
	private String tipo;
	private String especificacao;
	/**
	 * Loaded from the same ID_COMP column that backs idComp. The two are separate fields, so
	 * setting one in memory does not change the other until the entity is read again.
	 */
	private ExpSdComponenteTO componente;
	private Long idComp;
	private Integer grupo;
	private String indSelecaoRegistro;
	private String condAtivo;
	private String telaCodigo;
	private Long versaoIdInicial;
	private Long versaoIdFinal;
	private Long numVerFim;
	private Long numVerIni;
	private String codigoTelaDestino;
	private Long idCompTelaDestino;
	

	@Column(name = "ALTURA_POPUP")
	public Integer getAlturaPopup() {
		return alturaPopup;
	}

	/**
	 * The nullable and length attributes are used when schema is generated. Nothing in this class
	 * rejects a null code or one longer than 50 characters.
	 */
	@Column(name = "CODIGO", nullable = false, length = 50)
	public String getCodigo() {
		return codigo;
	}

	@Column(name = "CODIGO_TELA_DESTINO")	
	public String getCodigoTelaDestino() {
		return codigoTelaDestino;
	}

	/**
	 * insertable=false and updatable=false make this join read-only, which leaves idComp as the
	 * only writable mapping of ID_COMP. Without them the provider would find two writable mappings
	 * for one column and reject the entity. EAGER makes the component load together with the row.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_COMP", insertable=false, updatable=false)
	public ExpSdComponenteTO getComponente() {
		return componente;
	}

	@Column(name = "COND_ATIVO", length=2000)
	public String getCondAtivo() {
		return condAtivo;
	}

	@Column(name = "ESPECIFICACAO", length=2000)
	public String getEspecificacao() {
		return especificacao;
	}

	/**
	 * precision 4 with scale 0 describes a whole number of at most four digits, so 9999 is the
	 * largest positive value the column definition admits.
	 */
	@Column(name = "GRUPO", precision = 4, scale = 0)
	public Integer getGrupo() {
		return grupo;
	}

	@Column(name = "HINT")
	public String getHint() {
		return hint;
	}

	@Id
	@Column(name = "ID", nullable = false, precision = 15, scale = 0)
	public Long getId() {
		return id;
	}

	@Column(name = "ID_COMP", precision=15, scale=0)
	public Long getIdComp() {
		return idComp;
	}

	@Column(name = "ID_COMP_TELA_DESTINO")	
	public Long getIdCompTelaDestino() {
		return idCompTelaDestino;
	}
	

	@Column(name = "IND_SELECAO_REGISTRO", length = 1)
	public String getIndSelecaoRegistro() {
		return indSelecaoRegistro;
	}

	@Column(name = "LARGURA_POPUP")
	public Integer getLarguraPopup() {
		return larguraPopup;
	}

	@Column(name = "LISTENER_CLASS", length=100)
	public String getListenerClass() {
		return listenerClass;
	}

	@Column(name = "NOME_IMAGEM")
	public String getNomeImagem() {
		return nomeImagem;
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

	/**
	 * precision 2 with scale 0 allows at most two digits, so 99 is the largest positive order
	 * value, and the column is declared non-null.
	 */
	@Column(name = "ORDEM", nullable = false, precision = 2, scale = 0)
	public Integer getOrdem() {
		return ordem;
	}

	@Column(name = "ROTULO", nullable = false, length = 100)
	public String getRotulo() {
		return rotulo;
	}

	@Column(name = "TELA_CODIGO")
	public String getTelaCodigo() {
		return telaCodigo;
	}

	@Column(name = "TIPO", length=50)
	public String getTipo() {
		return tipo;
	}

	@Column(name = "URL_LINK")
	public String getUrlLink() {
		return urlLink;
	}

	@Column(name = "VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return versaoIdFinal;
	}

	
	@Column(name = "VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return versaoIdInicial;
	}

	public void setAlturaPopup(Integer alturaPopup) {
		this.alturaPopup = alturaPopup;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setCodigoTelaDestino(String pCodigoTelaDestino) {
		this.codigoTelaDestino = pCodigoTelaDestino;
	}

	public void setComponente(ExpSdComponenteTO pComponente) {
		this.componente = pComponente;
	}

	public void setCondAtivo(String condAtivo) {
		this.condAtivo = condAtivo;
	}

	public void setEspecificacao(String especificacao) {
		this.especificacao = especificacao;
	}

	public void setGrupo(Integer grupo) {
		this.grupo = grupo;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Casts the argument to Long, so null stores null and any other type throws
	 * ClassCastException. A call whose argument is statically typed Long binds to setId(Long)
	 * instead.
	 */
	public void setId(Object pId) {
		this.id = (Long) pId;
	}

	public void setIdComp(Long idComp) {
		this.idComp = idComp;
	}

	public void setIdCompTelaDestino(Long pIdCompTelaDestino) {
		this.idCompTelaDestino = pIdCompTelaDestino;
	}

	public void setIndSelecaoRegistro(String indSelecaoRegistro) {
		this.indSelecaoRegistro = indSelecaoRegistro;
	}

	public void setLarguraPopup(Integer larguraPopup) {
		this.larguraPopup = larguraPopup;
	}

	public void setListenerClass(String listenerClass) {
		this.listenerClass = listenerClass;
	}

	public void setNomeImagem(String nomeImagem) {
		this.nomeImagem = nomeImagem;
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

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}

	public void setRotulo(String rotulo) {
		this.rotulo = rotulo;
	}

	public void setTelaCodigo(String pTelaCodigo) {
		this.telaCodigo = pTelaCodigo;
	}
	
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	public void setVersaoIdFinal(Long pVersaoIdFinal) {
		this.versaoIdFinal = pVersaoIdFinal;
	}

	public void setVersaoIdInicial(Long pVersaoIdInicial) {
		this.versaoIdInicial = pVersaoIdInicial;
	}
}
