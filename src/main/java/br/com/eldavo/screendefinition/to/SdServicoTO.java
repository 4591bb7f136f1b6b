/*
 * Maps one row of SD_SERVICO through JPA property access: the mapping annotations sit on the
 * getters, so the persistence provider reads and writes state through these getter/setter pairs
 * rather than the fields. Most properties are plain column values. The version range is held
 * twice: as the two persisted id columns, and as a transient VersionamentoElemento that
 * getVersionamento builds from those ids and setVersionamento splits back into them. Audit
 * properties live in memory only, and the object-version pair is inert.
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

@Entity
@Table(name = "SD_SERVICO")
public class SdServicoTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado {
	
	private Long id;
	private Long idTelaDestino;
	private Long idComp;
	private String codigo;
	private String rotulo;
	private String listenerClass;
	private Long versaoIdInicial;
	private Long versaoIdFinal;	
	private String urlLink;
	private Integer alturaPopup;
	private Integer larguraPopup;
	private String nomeImagem;
	private Integer ordem;
	private String tipo;
	private Integer grupo;
	private String hint;
	private String especificacao;
	private String indSelecaoRegistro;
	private String condAtivo;
	
	private AuditavelProps auditavelProps;
	/**
	 * Cache derived from versaoIdInicial and versaoIdFinal; it stays null until getVersionamento
	 * is first called with a non-null initial id.
	 */
	private VersionamentoElemento versionamento;
	
	public SdServicoTO() {
	}

	/**
	 * Fills every persisted column except condAtivo and indSelecaoRegistro, which stay null;
	 * versionamento is not built here but on the first getVersionamento call.
	 */
	public SdServicoTO(Long id, Long idTelaDestino, Long idComp,
			String codigo, String rotulo, String listenerClass, Long versaoIdInicial,
			Long versaoIdFinal, String urlLink, Integer alturaPopup,
			Integer larguraPopup, String nomeImagem, Integer ordem, String tipo,
			Integer grupo, String hint, String especificacao) {
		super();
		this.id = id;
		this.idTelaDestino = idTelaDestino;
		this.idComp = idComp;
		this.codigo = codigo;
		this.rotulo = rotulo;
		this.listenerClass = listenerClass;
		this.versaoIdInicial = versaoIdInicial;
		this.versaoIdFinal = versaoIdFinal;
		this.urlLink = urlLink;
		this.alturaPopup = alturaPopup;
		this.larguraPopup = larguraPopup;
		this.nomeImagem = nomeImagem;
		this.ordem = ordem;
		this.tipo = tipo;
		this.grupo = grupo;
		this.hint = hint;
		this.especificacao = especificacao;
	}
	
	/**
	 * Lightweight form carrying only id, codigo and rotulo, with every other property null.
	 */
	public SdServicoTO(Long id, String codigo, String rotulo) {
		super();
		this.id = id;
		this.codigo = codigo;
		this.rotulo = rotulo;
	}

	@Column(name="ALTURA_POPUP", precision=4, scale=0)
	public Integer getAlturaPopup() {
		return alturaPopup;
	}

	@Transient
	public AuditavelProps getAuditavelProps() {
		return auditavelProps;
	}

	@Column(name="CODIGO", nullable=false, length=50)
	public String getCodigo() {
		return codigo;
	}
	
	@Column(name="COND_ATIVO")
	public String getCondAtivo() {
		return condAtivo;
	}

	@Column(name="ESPECIFICACAO", length=100)
	public String getEspecificacao() {
		return especificacao;
	}

	@Column(name="GRUPO", precision=4, scale=0)
	public Integer getGrupo() {
		return grupo;
	}

	@Column(name="HINT")
	public String getHint() {
		return hint;
	}

	/**
	 * Each insert takes its id from database sequence TELASERVICO_SEQ_ID, one value per fetch
	 * because allocationSize is 1; SdTelaServicoTO draws from the same sequence name.
	 */
	@Id
	@SequenceGenerator(name="TELASERVICO_SEQ_ID", sequenceName="TELASERVICO_SEQ_ID", allocationSize = 1 )
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="TELASERVICO_SEQ_ID")
	@Column(name="ID", nullable=false, unique=true, precision=15, scale=0)
	public Long getId() {
		return id;
	}

	@Column(name="ID_COMP", precision=15, scale=0)
	public Long getIdComp() {
		return idComp;
	}

	@Column(name="ID_TELA_DESTINO", precision=15, scale=0)
	public Long getIdTelaDestino() {
		return idTelaDestino;
	}
	
	@Column(name="IND_SELECAO_REGISTRO")
	public String getIndSelecaoRegistro() {
		return indSelecaoRegistro;
	}
	
	@Column(name="LARGURA_POPUP", precision=4, scale=0)
	public Integer getLarguraPopup() {
		return larguraPopup;
	}

	@Column(name="LISTENER_CLASS", length=100)
	public String getListenerClass() {
		return listenerClass;
	}

	@Column(name="NOME_IMAGEM")
	public String getNomeImagem() {
		return nomeImagem;
	}

	/**
	 * Always null, and setObjVersion discards its argument, so no version value is stored or
	 * compared for this entity.
	 */
	@Transient
	public Integer getObjVersion() {
		return null;
	}
	
	@Column(name="ORDEM", precision=4, scale=0)
	public Integer getOrdem() {
		return ordem;
	}

	@Column(name="ROTULO", nullable=false, length=100)
	public String getRotulo() {
		return rotulo;
	}

	@Column(name="TIPO", length=1)
	public String getTipo() {
		return tipo;
	}

	@Column(name="URL_LINK")
	public String getUrlLink() {
		return urlLink;
	}

	@Column(name="VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return versaoIdFinal;
	}

	@Column(name="VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return versaoIdInicial;
	}
	
	@Transient
	public VersionamentoElemento getVersionamento() {
		// Builds the range only when none is cached and the initial id exists. With ids 10 and
		// null it caches new VersionamentoElemento(10, null); with a null initial id it returns
		// null and caches nothing. Later calls to setVersaoIdInicial or setVersaoIdFinal do not
		// rebuild a cached object, so setVersionamento is the call that keeps both forms in step.
		if (this.versionamento == null && getVersaoIdInicial() != null) {
			this.versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
		}
		return this.versionamento;
	}
	
	public void setAlturaPopup(Integer alturaPopup) {
		this.alturaPopup = alturaPopup;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		this.auditavelProps = pAuditavelProps;
	}

	public void setCodigo(String nome) {
		this.codigo = nome;
	}
	
	public void setCondAtivo(String pCondAtivo) {
		this.condAtivo = pCondAtivo;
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
	 * Untyped overload that casts its argument; anything other than a Long or null throws
	 * ClassCastException.
	 */
	public void setId(Object pId) {
		this.id = (Long)pId;
	}

	public void setIdComp(Long idComp) {
		this.idComp = idComp;
	}

	public void setIdTelaDestino(Long idTelaDestino) {
		this.idTelaDestino = idTelaDestino;
	}
	
	public void setIndSelecaoRegistro(String pIndSelecaoRegistro) {
		this.indSelecaoRegistro = pIndSelecaoRegistro;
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

	/**
	 * Discards the value, matching getObjVersion, which always returns null.
	 */
	public void setObjVersion(Integer pObjVersion) {
	}
	
	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}

	public void setRotulo(String rotulo) {
		this.rotulo = rotulo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	public void setVersaoIdFinal(Long verCompFim) {
		this.versaoIdFinal = verCompFim;
	}

	public void setVersaoIdInicial(Long verCompIni) {
		this.versaoIdInicial = verCompIni;
	}
	
	public void setVersionamento(VersionamentoElemento pVersionamento) {
		// A null range clears both persisted ids, so the row loses its version bounds.
		if (pVersionamento == null) {
			this.versaoIdInicial = null;
			this.versaoIdFinal = null;
		} else {
			// A non-null range must carry a non-null initial version, since its id is read without
			// a check; a null final version leaves versaoIdFinal null.
			this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
			this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null) ? null : pVersionamento.getVersaoFinal().getId();
		}
		// Caching the passed object keeps getVersionamento from rebuilding it from the ids just
		// written.
		this.versionamento = pVersionamento;
	}

}
