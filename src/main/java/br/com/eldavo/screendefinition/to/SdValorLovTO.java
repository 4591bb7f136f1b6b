/*
 * Maps SD_LOV_VALORES rows, each holding a rotulo and valor under an ID_LOV id plus a version
 * range. The range is stored as two id columns and mirrored by a transient VersionamentoElemento.
 * Constructors and the setVersaoId setters set the ids, getVersionamento derives and caches the
 * object on first use, and setVersionamento writes the object's ids back. Mapping annotations on
 * the getters make JPA use property access; audit properties stay in memory.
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
@Table(name = "SD_LOV_VALORES")
public class SdValorLovTO implements IHibernateTO, ITransferObject, IAuditavel, IElementoVersionado {
	private Long id;
	private String rotulo;
	private Long idLov;
	private String valor;
	private AuditavelProps auditavelProps;
	private Long versaoIdInicial;
	private Long versaoIdFinal;
	private VersionamentoElemento versionamento;
	
	public SdValorLovTO() {
		
	}
	
	/**
	 * Leaves idLov, valor and both version ids null.
	 */
	public SdValorLovTO(Long id, String rotulo) {
		super();
		this.id = id;
		this.rotulo = rotulo;
	}

	/**
	 * Sets the version ids directly without building versionamento; the first getVersionamento
	 * call creates it, so ids 3 and 7 give new VersionamentoElemento(3, 7).
	 */
	public SdValorLovTO(Long id, String rotulo, Long pVersaoIdInicial, Long pVersaoIdFinal) {
		super();
		this.id = id;
		this.rotulo = rotulo;
		this.versaoIdInicial = pVersaoIdInicial;
		this.versaoIdFinal = pVersaoIdFinal;
	}
	
	@Transient
	public AuditavelProps getAuditavelProps() {
		return this.auditavelProps;
	}

	/**
	 * Ids come from database sequence LOV_SEQ_ID, fetched one per insert because allocationSize is
	 * 1.
	 */
	@Id
	@SequenceGenerator(name = "LOV_SEQ_ID", sequenceName = "LOV_SEQ_ID", allocationSize = 1 )
	@GeneratedValue( strategy = GenerationType.SEQUENCE, generator="LOV_SEQ_ID" )
	@Column(name = "ID")
	public Long getId() {
		return this.id;
	}
	
	@Column(name = "ID_LOV")
	public Long getIdLov() {
		return this.idLov;
	}

	@Transient
	public Integer getObjVersion() {
		return null;
	}
			
	/**
	 * ROTULO is mapped non-null with at most 100 characters, so a label must be set before the row
	 * is saved.
	 */
	@Column(name = "ROTULO", nullable = false, length = 100)
	public String getRotulo() {
		return this.rotulo;
	}
	
	@Column(name = "VALOR")
	public String getValor() {
		return this.valor;
	}
	
	@Column(name = "VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return this.versaoIdFinal;
	}
	
	@Column(name = "VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return this.versaoIdInicial;
	}
	
	@Transient
	public VersionamentoElemento getVersionamento() {
		// Returns the cached range, or null while versaoIdInicial is null; a cached range is not
		// rebuilt when the id setters change the columns later.
		if (this.versionamento == null && getVersaoIdInicial() != null) {
			this.versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
		}
		return this.versionamento;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		this.auditavelProps = pAuditavelProps;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setId(Object pId) {
		this.id = (Long)pId;
	}
	
	@Column(name = "ID_LOV")
	public void setIdLov(Long pIdLov) {
		this.idLov = pIdLov;
	}

	public void setObjVersion(Integer pObjVersion) {
	}
	
	public void setRotulo(String rotulo) {
		this.rotulo = rotulo;
	}
	
	public void setValor(String pValor) {
		this.valor = pValor;
	}
	
	public void setVersaoIdFinal(Long pVersaoIdFinal) {
		this.versaoIdFinal = pVersaoIdFinal;
	}

	public void setVersaoIdInicial(Long pVersaoIdInicial) {
		this.versaoIdInicial = pVersaoIdInicial;
	}
	
	/**
	 * Null clears both ids. A non-null range must carry an initial version, while a null final
	 * version stores a null final id. The object is then cached, so the next getVersionamento
	 * returns it unchanged.
	 */
	public void setVersionamento(VersionamentoElemento pVersionamento) {
		if (pVersionamento == null) {
			this.versaoIdInicial = null;
			this.versaoIdFinal = null;
		} else {
			this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
			this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null) ? null : pVersionamento.getVersaoFinal().getId();
		}
		this.versionamento = pVersionamento;
	}
}
