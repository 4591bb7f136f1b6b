/*
 * Maps a row of SD_COMP_VERSAO that ties a component id to a version code, a status id and an
 * order number. Annotations are on the getters, so the provider uses property access. Only
 * CODIGO_VERSAO, ID, ID_COMP, ID_STATUS and ORDEM are columns; the other six values have
 * @Transient getters and exist only in memory. Audit properties and the object version are not
 * kept: their getters return null and their setters do nothing.
 */
package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.service.ITransferObject;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "SD_COMP_VERSAO")
public class SdCompVersaoTO implements ITransferObject, IHibernateTO, IAuditavel {
	/**
	 * Código para identificação da mudança.
	 */
	private String codigoVersao;

	private Long id;

	private Long idComp;

	private Long idStatus;

	private Integer ordem;
	
	private String componente;
	
	private Timestamp dhSolicitacao;
	
	private String orgId;
	
	private String regra;
	
	private String funcionalidade;
	
	private String responsavel;

	public SdCompVersaoTO() {
		super();
	}

	@Transient
	public AuditavelProps getAuditavelProps() {
		return null;
	}

	@Column(name = "CODIGO_VERSAO")
	public String getCodigoVersao() {
		return this.codigoVersao;
	}

	@Transient
	public String getComponente() {
		return this.componente;
	}

	@Transient
	public Timestamp getDhSolicitacao() {
		return this.dhSolicitacao;
	}

	@Transient
	public String getFuncionalidade() {
		return this.funcionalidade;
	}

	/**
	 * allocationSize=1 draws one value from SD_COMPVERSAO_SEQ_ID per insert instead of reserving a
	 * block of ids in memory.
	 */
	@Id
	@SequenceGenerator(name = "SD_COMPVERSAO_SEQ_ID", sequenceName = "SD_COMPVERSAO_SEQ_ID", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SD_COMPVERSAO_SEQ_ID")
	@Column(name = "ID")
	public Long getId() {
		return this.id;
	}

	@Column(name = "ID_COMP")
	public Long getIdComp() {
		return this.idComp;
	}

	@Column(name = "ID_STATUS")
	public Long getIdStatus() {
		return this.idStatus;
	}

	@Transient
	public Integer getObjVersion() {
		return null;
	}

	@Column(name = "ORDEM")
	public Integer getOrdem() {
		return this.ordem;
	}

	@Transient
	public String getOrgId() {
		return this.orgId;
	}

	@Transient
	public String getRegra() {
		return this.regra;
	}

	@Transient
	public String getResponsavel() {
		return this.responsavel;
	}

	@Override
	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
	}

	public void setCodigoVersao(String newVal) {
		this.codigoVersao = newVal;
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

	public void setId(Long newVal) {
		this.id = newVal;
	}

	/**
	 * Interface form of the id setter; the argument must be a Long or null, and anything else
	 * throws ClassCastException at the cast.
	 */
	@Override
	public void setId(Object newVal) {
		this.id = (Long) newVal;
	}

	public void setIdComp(Long newVal) {
		this.idComp = newVal;
	}

	public void setIdStatus(Long newVal) {
		this.idStatus = newVal;
	}

	@Transient
	public void setObjVersion(Integer newVal) {
	}

	public void setOrdem(Integer newVal) {
		this.ordem = newVal;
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
}
