/*
 * Maps one row of the SD_COMPONENTE table through JPA property access: the identifier annotations
 * sit on getId, so Hibernate reads and writes each column through the annotated getters and
 * matching setters rather than the fields. Equality and hashing rest on the same three values,
 * codigo, id and tipo, while descricao, packageName and the audit properties play no part in them.
 */
package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Classe com as informações básicas de um componente.
 */
@Entity
@Table(name = "SD_COMPONENTE")
public class SdComponenteTO implements ITransferObject, IHibernateTO, IAuditavel {

	/** Id do componente */
	private Long id;
	/** Código do componente */
	private String codigo;
	/** Descrição do componente */
	private String descricao;
	/** Package do componente */
	private String packageName;
	/** Tipo do componente */
    private Integer tipo;
    /** Propriedades de auditoria */
	private AuditavelProps auditavelProps;
	
	
	

	/**
	 * Compares codigo, id and tipo null-safely, treating two nulls as equal, and the instanceof
	 * test also accepts subclasses. Two unsaved components with null ids and the same codigo and
	 * tipo therefore count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof SdComponenteTO)) {
			return false;
		}
		SdComponenteTO other = (SdComponenteTO) obj;
		if (codigo == null) {
			if (other.codigo != null) {
				return false;
			}
		} else if (!codigo.equals(other.codigo)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (tipo == null) {
			if (other.tipo != null) {
				return false;
			}
		} else if (!tipo.equals(other.tipo)) {
			return false;
		}
		return true;
	}

	/**
	 * Marked transient, so the audit properties are held only in memory and are never read from or
	 * written to a column by this mapping.
	 */
	@Transient
	public AuditavelProps getAuditavelProps() {
		return auditavelProps;
	}

	@Column(name = "CODIGO")
	public String getCodigo() {
		return codigo;
	}

	@Column(name = "DESCRICAO")
	public String getDescricao() {
		return descricao;
	}

	/**
	 * With allocationSize 1, each new row takes one value from the COMP_SEQ_ID sequence, and the
	 * provider assigns the id on insert.
	 */
	@Id
	@SequenceGenerator(name = "COMP_SEQ_ID", sequenceName = "COMP_SEQ_ID", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COMP_SEQ_ID")
	@Column(name = "ID")
	public Long getId() {
		return id;
	}

	/**
	 * No row version is kept: this always returns null and setObjVersion discards its argument.
	 */
	@Transient
	public Integer getObjVersion() {
		return null;
	}

	/** O nome do pacote que contém a classe do componente */
	@Column(name = "PACKAGE_NAME")
	public String getPackageName() {
		return packageName;
	}

	/** Tipo do componente */
	@Column(name = "TIPO")
	public Integer getTipo() {
		return tipo;
	}

	/**
	 * Hashes the same fields that equals compares, so equal objects get equal hashes. For codigo
	 * "A" with null id and tipo the steps give 31*1+65 = 96, then 31*96 = 2976, then 31*2976 =
	 * 92256.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((tipo == null) ? 0 : tipo.hashCode());
		return result;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		this.auditavelProps = pAuditavelProps;
	}

	public void setCodigo(String newVal) {
		codigo = newVal;
	}

	public void setDescricao(String newVal) {
		descricao = newVal;
	}

	public void setId(Long newVal) {
		id = newVal;
	}

	/**
	 * A non-Long argument fails with ClassCastException, while null is accepted and clears the id.
	 */
	public void setId(Object newVal) {
		id = (Long) newVal;
	}

	@Transient
	public void setObjVersion(Integer newVal) {

	}

	public void setPackageName(String newVal) {
		packageName = newVal;
	}

	public void setTipo(Integer newVal) {
		tipo = newVal;
	}

}
