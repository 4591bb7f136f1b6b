/*
 * Maps SD_STATUS_VERSAO through JPA property access, but only id, IND_CONGELADO, ORDEM and ROTULO
 * are persisted. The componente, dhSolicitacao, orgId, regra, funcionalidade and responsavel
 * properties are @Transient and exist only on the object. No constructor is declared, so only the
 * implicit no-argument one exists. Audit properties and object version are inert: both getters
 * return null and both setters discard their argument.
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
@Table(name="SD_STATUS_VERSAO")
public class SdStatusVersaoTO implements ITransferObject, IHibernateTO,IAuditavel {


	private String rotulo;
	private String componente;
	private Timestamp dhSolicitacao;
	private String orgId;
	private String regra;
	private String funcionalidade;
	private String responsavel;
	private Long id;
	private String indCongelado;
	private Integer ordem;

	/**
	 * Returns null whatever was passed to setAuditavelProps, which stores nothing, so IAuditavel
	 * callers get no audit data from this type.
	 */
	@Transient
	public AuditavelProps getAuditavelProps()
	{
		return null;
	}

	@Transient
	public String getComponente()
	{
		return componente;
	}

	@Transient
	public Timestamp getDhSolicitacao()
	{
		return dhSolicitacao;
	}

	@Transient
	public String getFuncionalidade()
	{
		return funcionalidade;
	}
	
	/**
	 * The generator is registered as SD_STATUSVERSAO_SEQ_ID but draws from database sequence
	 * SD_VERSAO_ID_SEQ, one value per insert since allocationSize is 1.
	 */
	@Id
	@SequenceGenerator(name="SD_STATUSVERSAO_SEQ_ID", sequenceName="SD_VERSAO_ID_SEQ", allocationSize = 1 )
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="SD_STATUSVERSAO_SEQ_ID")
	@Column(name="ID")
	public Long getId()
	{
		return id;
	}

	@Column(name="IND_CONGELADO")
	public String getIndCongelado()
	{
		return indCongelado;
	}

	@Transient
	public Integer getObjVersion()
	{
		return null;
	}

	@Column(name="ORDEM")
	public Integer getOrdem()
	{
		return ordem;
	}

	@Transient
	public String getOrgId()
	{
		return orgId;
	}

	@Transient
	public String getRegra()
	{
		return regra;
	}

	@Transient
	public String getResponsavel()
	{
		return responsavel;
	}

	@Column(name="ROTULO")
	public String getRotulo()
	{
		return rotulo;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps)
	{
		return;
	}

	public void setComponente(String pComponente)
	{
		this.componente = pComponente;
	}

	public void setDhSolicitacao(Timestamp pDhSolicitacao)
	{
		this.dhSolicitacao = pDhSolicitacao;
	}

	public void setFuncionalidade(String pFuncionalidade)
	{
		this.funcionalidade = pFuncionalidade;
	}

	public void setId(Long newVal)
	{
		this.id = newVal;
	}

	/**
	 * Casts its argument, so any non-null value that is not a Long throws ClassCastException.
	 */
	public void setId(Object newVal)
	{
		this.id = (Long)newVal;
	}

	public void setIndCongelado(String newVal)
	{
		this.indCongelado = newVal;
	}

	/**
	 * Discards the value; getObjVersion always returns null.
	 */
	@Transient
	public void setObjVersion(Integer newVal)
	{
		return;
	}

	public void setOrdem(Integer newVal)
	{
		this.ordem = newVal;
	}

	public void setOrgId(String pOrgId)
	{
		this.orgId = pOrgId;
	}

	public void setRegra(String pRegra)
	{
		this.regra = pRegra;
	}

	public void setResponsavel(String pResponsavel)
	{
		this.responsavel = pResponsavel;
	}

	public void setRotulo(String newVal)
	{
		this.rotulo = newVal;
	}
}
