/*
 * Hibernate/JPA entity that links one domain entity to one screen id in table SD_ENTIDADE_TELA.
 * The annotations sit on the getters, so the mapping uses property access and persistence reads
 * and writes through the getters and setters. Versioning is not mapped: the version getter always
 * returns null and its setter discards the value.
 */
package br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Classe que representa uma entidade de dominio selecionada na etapa de definição da tela.
 */
@Entity
@Table( name = "SD_ENTIDADE_TELA" )
public class EntidadeTela implements IHibernateTO, ITransferObject {

	private Long id;

	private EntidadeDeDominio entidadeDeDominio;

	private Long idTela;

	/**
	 * Both ID_ENTIDADE_DOMINIO and ID_TELA are declared unique and non-null, so each domain entity
	 * and each screen id can appear in at most one row.
	 */
	@ManyToOne( fetch=FetchType.EAGER )
	@JoinColumn( name="ID_ENTIDADE_DOMINIO", unique=true, nullable=false )
	public EntidadeDeDominio getEntidadeDeDominio() {
		return entidadeDeDominio;
	}

	/**
	 * With allocationSize 1, each insert takes exactly one value from SD_ENTIDADE_TELA_ID_SEQ.
	 */
	@Id
	@Column ( name = "ID" )
	@SequenceGenerator( name = "SD_ENTIDADE_TELA_ID_SEQ", sequenceName = "SD_ENTIDADE_TELA_ID_SEQ", allocationSize = 1 )
	@GeneratedValue( strategy = GenerationType.AUTO, generator = "SD_ENTIDADE_TELA_ID_SEQ")
	public Long getId() {
		return id;
	}

	@Column( name = "ID_TELA", unique = true, nullable = false, precision = 15, scale = 0 )
	public Long getIdTela() {
		return idTela;
	}

	@Transient
	public Integer getObjVersion() {
		return null;
	}

	public void setEntidadeDeDominio( EntidadeDeDominio sdEntidadeDominioHBTO ) {
		this.entidadeDeDominio = sdEntidadeDominioHBTO;
	}

	public void setId( Long id ) {
		this.id = id;
	}

	/**
	 * The cast is unchecked, so any non-Long argument throws ClassCastException, while null is
	 * stored as is.
	 */
	public void setId( Object pId ) {
		this.id = (Long) pId;
	}

	public void setIdTela( Long idTela ) {
		this.idTela = idTela;
	}

	public void setObjVersion( Integer pObjVersion ) {}
}
