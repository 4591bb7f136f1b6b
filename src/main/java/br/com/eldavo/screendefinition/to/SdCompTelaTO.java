/*
 * Links a component to a screen through a row of SD_COMP_TELA. Its key is the pair idComp and
 * idTela, declared as two @Id fields and described by SdCompTelaTOId, and the row also carries the
 * initial and final version numbers. Every other field is @Transient and travels with the object
 * without being stored. Annotations sit on the fields, so the provider reads the fields directly
 * and the getters are plain accessors.
 */
package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.service.ITransferObject;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@IdClass(SdCompTelaTOId.class)
@Table(name = "SD_COMP_TELA")
public class SdCompTelaTO implements ITransferObject, IHibernateTO, IAuditavel {

	@Id
	private Long idComp;

	@Id
	private Long idTela;

	/**
	 * precision 4 and scale 0 describe a whole number of up to four digits; nothing in this class
	 * checks that range.
	 */
	@Column(name = "VER_COMP_INI", precision = 4, scale= 0)
	private Integer verCompIni;

	@Column(name = "VER_COMP_FIM", precision = 4, scale= 0)
	private Integer verCompFim;

	/**
	 * Kept in memory only. The constructors copy it into idComp and idTela; after that, setting one
	 * never updates the others.
	 */
	@Transient
	private SdCompTelaTOId id;

	@Transient
	private String componente;

	@Transient
	private Timestamp dhSolicitacao;

	@Transient
	private String orgId;

	@Transient
	private String regra;

	@Transient
	private String funcionalidade;

	@Transient
	private String responsavel;

	/**
	 * No-argument constructor for the persistence provider, which creates the instance before
	 * filling its fields; it leaves the transient id null.
	 */
	public SdCompTelaTO() {
		super();
	}

	/**
	 * Fills the transient id, the key fields idComp and idTela from it, and the version numbers.
	 */
	public SdCompTelaTO(SdCompTelaTOId id, Integer verCompIni, Integer verCompFim) {
		// id must not be null: its getters are called below, so null throws NullPointerException.
		super();
		this.id = id;
		this.idComp = id.getIdComp();
		this.idTela = id.getIdTela();
		this.verCompIni = verCompIni;
		this.verCompFim = verCompFim;
	}

	/**
	 * Sets the transient id and the key fields idComp and idTela from it.
	 */
	public SdCompTelaTO(SdCompTelaTOId id) {
		// Unlike the three-argument constructor, this leaves verCompIni and verCompFim null; id
		// must not be null here either.
		this.id = id;
		this.idComp = id.getIdComp();
		this.idTela = id.getIdTela();
	}

	/**
	 * Returns null, and setAuditavelProps discards its argument, so audit properties are never
	 * kept on this entity.
	 */
	@Transient
	public AuditavelProps getAuditavelProps() {
		return null;
	}

	public String getComponente() {
		return this.componente;
	}

	public Timestamp getDhSolicitacao() {
		return this.dhSolicitacao;
	}

	public String getFuncionalidade() {
		return this.funcionalidade;
	}

	public SdCompTelaTOId getId() {
		return this.id;
	}

	public Long getIdComp() {
		return this.idComp;
	}

	public Long getIdTela() {
		return this.idTela;
	}

	@Transient
	public Integer getObjVersion() {
		return null;
	}

	public String getOrgId() {
		return this.orgId;
	}

	public String getRegra() {
		return this.regra;
	}

	public String getResponsavel() {
		return this.responsavel;
	}

	public Integer getVerCompFim() {
		return this.verCompFim;
	}

	public Integer getVerCompIni() {
		return this.verCompIni;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {

	}

	public void setComponente(String pComponente) {
		this.componente = pComponente;
	}

	public void setDhSolicitacao(Timestamp pDhSolicitacao) {
		this.dhSolicitacao = pDhSolicitacao;
	}

	public void setFuncionalidade(String pFuncionalidade) {
		this.funcionalidade = pFuncionalidade;
	}

	/**
	 * Changes only the transient id, while idComp and idTela, the persisted key, keep their
	 * values, so the key itself must be changed through setIdComp and setIdTela. The argument must
	 * be a SdCompTelaTOId or null, or the cast throws ClassCastException.
	 */
	@Override
	public void setId(Object pId) {
		this.id = (SdCompTelaTOId) pId;
	}

	public void setId(SdCompTelaTOId id) {
		this.id = id;
	}

	public void setIdComp(Long pIdComp) {
		this.idComp = pIdComp;
	}

	public void setIdTela(Long pIdTela) {
		this.idTela = pIdTela;
	}

	public void setObjVersion(Integer pObjVersion) {

	}

	public void setOrgId(String pOrgId) {
		this.orgId = pOrgId;
	}

	public void setRegra(String pRegra) {
		this.regra = pRegra;
	}

	public void setResponsavel(String pResponsavel) {
		this.responsavel = pResponsavel;
	}

	public void setVerCompFim(Integer verCompFim) {
		this.verCompFim = verCompFim;
	}

	public void setVerCompIni(Integer verCompIni) {
		this.verCompIni = verCompIni;
	}
}
