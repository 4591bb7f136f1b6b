/*
 * Maps the rows of the database view VIEW_SD_PACOTE_EXP as a Hibernate entity that also serves as
 * a transfer object, exposing each row's name, pk text and record identifier through plain getters
 * and setters.
 */
package br.com.eldavo.screendefinition.exportacao.domain.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "VIEW_SD_PACOTE_EXP")
public class ViewSdPacoteExp implements IHibernateTO, ITransferObject {

	@Id
	@Column(name = "ID", nullable = false, precision = 15, scale = 0)
	private Long id;

	/**
	 * Hibernate compares and increments this value on update for optimistic locking, so it should
	 * be carried back unchanged from a read.
	 */
	@Version
	@Column(name="OBJ_VERSION")
	private Integer objVersion;

	@Column(name = "NOME")
	private String nome;

	@Column(name = "PK")
	private String pk;

	@Column(name = "IDENTIFICADOR_REGISTRO")
	private String identificadorRegistro;

	/**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;

	public Long getId() {
		return id;
	}

	public String getIdentificadorRegistro() {
		return identificadorRegistro;
	}

	public String getNome() {
		return nome;
	}

	public Integer getObjVersion() {
		return objVersion;
	}

	public String getPk() {
		return pk;
	}

	public void setId(Long pId) {
		id = pId;
	}

	/**
	 * Generic overload required by the interface; the argument must be a Long or null, otherwise
	 * the cast throws ClassCastException.
	 */
	@Override
	public void setId(Object pObj) {
		id = (Long) pObj;
	}

	public void setIdentificadorRegistro(String pIdentificadorRegistro) {
		identificadorRegistro = pIdentificadorRegistro;
	}

	public void setNome(String PNome) {
		nome = PNome;
	}

	public void setObjVersion(Integer pObjVersion) {
		objVersion = pObjVersion;
	}

	public void setPk(String pPk) {
		pk = pPk;
	}
}
