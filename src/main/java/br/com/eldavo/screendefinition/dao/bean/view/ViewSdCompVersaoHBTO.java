/*
 * Maps each row of VIEW_SD_COMPVERSAO onto a JPA entity through getter annotations, identified by
 * the string PK column with ID kept as an ordinary column. It declares no constructor, so the
 * implicit no-argument one is used and all state arrives through setters, from the provider or
 * from callers. responsavel is excluded from the mapping and holds only what a caller sets.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Table(name = "VIEW_SD_COMPVERSAO")
@Entity
public class ViewSdCompVersaoHBTO 
	implements Serializable, ITransferObject, IHibernateTO {

    private String codigoVersao;
    private Long id;
    private Long idComp;
    private Long idStatus;
    private Integer ordem;
    private String identificadorRegistro;
    private String pk;
    private String statusVersao;
    private String responsavel;

    @Column(name = "CODIGO_VERSAO")
    public String getCodigoVersao () {
	return this.codigoVersao;
    }

    @Column(name = "ID")
    public Long getId () {
	return this.id;
    }

    @Column(name = "ID_COMP")
    public Long getIdComp () {
	return this.idComp;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO")
    public String getIdentificadorRegistro () {
	return this.identificadorRegistro;
    }

    @Column(name = "ID_STATUS")
    public Long getIdStatus () {
	return this.idStatus;
    }

    @Transient
    public Integer getObjVersion () {
	return null;
    }

    @Column(name = "ORDEM")
    public Integer getOrdem () {
	return this.ordem;
    }

    /**
     * Rows sharing a PK value load as one instance within a persistence session, so each row needs
     * a distinct PK.
     */
    @Id
    @Column(name = "PK")
    public String getPk () {
	return this.pk;
    }

    @Transient
    public String getResponsavel () {
	return this.responsavel;
    }

    @Column(name = "STATUS_VERSAO")
    public String getStatusVersao () {
	return this.statusVersao;
    }

    public void setCodigoVersao (String newVal) {
	this.codigoVersao = newVal;
    }

    /**
     * Has the same Long type as getId, which the property mapping uses; the Object overload below
     * casts instead.
     */
    public void setId (Long newVal) {
	this.id = newVal;
    }

    /**
     * A non-Long argument throws ClassCastException; null clears id.
     */
    public void setId (Object newVal) {
	this.id = (Long)newVal;
    }

    public void setIdComp (Long newVal) {
	this.idComp = newVal;
    }

    public void setIdentificadorRegistro (String pIdentificadorRegistro) {
	this.identificadorRegistro = pIdentificadorRegistro;
    }

    public void setIdStatus (Long newVal) {
	this.idStatus = newVal;
    }

    /**
     * Discards its argument; getObjVersion always returns null.
     */
    @Transient
    public void setObjVersion (Integer newVal) {
	// implementado por compatibilidade
    }

    public void setOrdem (Integer newVal) {
	this.ordem = newVal;
    }

    public void setPk (String pPk) {
	this.pk = pPk;
    }

    public void setResponsavel (String pResponsavel) {
	this.responsavel = pResponsavel;
    }

    public void setStatusVersao (String pStatusVersao) {
	this.statusVersao = pStatusVersao;
    }
}
