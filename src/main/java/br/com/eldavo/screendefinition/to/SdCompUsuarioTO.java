/*
 * Links a user code to a component in SD_COMP_USUARIO, keyed by the pair usuCodigo and idComp as
 * two @Id fields described by SdCompUsuarioTOId. Every other field is @Transient and lives only in
 * memory. Neither audit properties nor an object version are kept: their getters return null and
 * their setters discard the value. Annotations are on the fields, so the provider reads the fields
 * directly.
 */
package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.service.ITransferObject;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@IdClass(SdCompUsuarioTOId.class)
@Table(name = "SD_COMP_USUARIO")
public class SdCompUsuarioTO implements IHibernateTO, ITransferObject, IAuditavel {

	@Id
	private String usuCodigo;

	@Id
	private Long idComp;

	/**
	 * Transient copy of the key. The constructor copies it into usuCodigo and idComp; after that,
	 * they are not linked.
	 */
	@Transient
	private SdCompUsuarioTOId id;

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
	 * No-argument constructor for the persistence provider; it leaves every field null.
	 */
	public SdCompUsuarioTO() {
		super();
	}

	/**
	 * Sets the transient id and the key fields usuCodigo and idComp from it.
	 */
	public SdCompUsuarioTO(SdCompUsuarioTOId id) {
		// id must not be null, since its getters are read right after; this constructor fills only
		// the two key fields and the transient id.
		this.id = id;
		this.usuCodigo = id.getUsuCodigo();
		this.idComp = id.getIdComp();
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

	public SdCompUsuarioTOId getId() {
		return this.id;
	}

	public Long getIdComp() {
		return this.idComp;
	}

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

	public String getUsuCodigo() {
		return this.usuCodigo;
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
	 * Replaces only the transient id; the persisted key fields usuCodigo and idComp stay
	 * unchanged, so changing the key needs setUsuCodigo and setIdComp. An argument that is neither
	 * a SdCompUsuarioTOId nor null makes the cast throw ClassCastException.
	 */
	@Override
	public void setId(Object pId) {
		this.id = (SdCompUsuarioTOId) pId;
	}

	public void setId(SdCompUsuarioTOId id) {
		this.id = id;
	}

	public void setIdComp(Long pIdComp) {
		this.idComp = pIdComp;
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

	public void setUsuCodigo(String pUsuCodigo) {
		this.usuCodigo = pUsuCodigo;
	}

	@Override
	@Transient
	public AuditavelProps getAuditavelProps() {
		return null;
	}
}
