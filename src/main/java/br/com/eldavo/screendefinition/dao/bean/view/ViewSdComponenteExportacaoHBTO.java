/*
 * Maps each row of VIEW_SD_COMPONENTE_EXPORTACAO onto a JPA entity with getter annotations,
 * identified by ID, and attaches its ViewVersao rows eagerly as a one-to-many list joined on
 * COMP_ID. Loading a component therefore loads its version rows in the same operation. Every
 * entity operation on the component, removal included, cascades to the rows in that list. The
 * constructors fill only descriptive columns, leaving id, pk and the list null.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.versao.infra.dao.view.ViewVersao;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_SD_COMPONENTE_EXPORTACAO")
public class ViewSdComponenteExportacaoHBTO 
	implements IHibernateTO, ITransferObject {

    private String codigo;
    private String descricao;
    private String packageName;
    private String pk;
    private String identificadorRegistro;
    private Integer tipo;
    private String tipoDesc;
    private Long id;
    /**
     * Filled only through setNumeroVersao or on load; no constructor sets it.
     */
    private Long numeroVersao;
    /**
     * Lista de versões vinculadas.
     */
    private List<ViewVersao> versoes;

    public ViewSdComponenteExportacaoHBTO () {
	super();
    }

    /**
     * Sets codigo, descricao and tipo only; id stays null, so the instance has no identifier yet.
     */
    public ViewSdComponenteExportacaoHBTO (String codigo,
	    String descricao,
	    Integer tipo) {
	super();
	this.codigo = codigo;
	this.descricao = descricao;
	this.tipo = tipo;
    }

    /**
     * Stores codigo, descricao, packageName and tipo; id, pk, tipoDesc and versoes stay null.
     */
    public ViewSdComponenteExportacaoHBTO (String codigo,
	    String descricao,
	    String hostDataBase,
	    String sidDataBase,
	    String userDataBase,
	    String passwordDataBase,
	    String packageName,
	    Integer tipo) {
	super();
	this.codigo = codigo;
	this.descricao = descricao;
	this.packageName = packageName;
	this.tipo = tipo;
    }

    /**
     * unique, nullable and length describe the column; setCodigo enforces none of them.
     */
    @Column(name = "CODIGO", unique=true, nullable = false, length = 50)
    public String getCodigo () {
	return codigo;
    }

    @Column(name = "DESCRICAO", nullable = false, length = 4000)
    public String getDescricao () {
	return descricao;
    }

    @Id
    @Column(name = "ID")
    public Long getId () {
	return this.id;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO")
    public String getIdentificadorRegistro () {
	return identificadorRegistro;
    }

    @Column(name = "NUMERO_VERSAO")
    public Long getNumeroVersao () {
	return this.numeroVersao;
    }

    @Transient
    public Integer getObjVersion () {
	return null;
    }

    @Column(name = "PACKAGE_NAME", length = 500)
    public String getPackageName () {
	return packageName;
    }

    @Column(name = "PK")
    public String getPk () {
	return this.pk;
    }

    /**
     * precision=1 describes a one-digit column; setTipo accepts any Integer, null included.
     */
    @Column(name = "TIPO", nullable = false, precision = 1, scale = 0)
    public Integer getTipo () {
	return tipo;
    }

    @Column(name = "TIPO_DESC")
    public String getTipoDesc () {
	return tipoDesc;
    }

    /**
     * With a join column on a unidirectional one-to-many, COMP_ID lives in the ViewVersao table.
     * EAGER loads the list whenever the component loads, and CascadeType.ALL carries persist,
     * merge, remove, refresh and detach to every listed version.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch=FetchType.EAGER)
    @JoinColumn (name = "COMP_ID")
    public List<ViewVersao> getVersoes () {
	return this.versoes;
    }

    public void setCodigo (String codigo) {
	this.codigo = codigo;
    }

    public void setDescricao (String descricao) {
	this.descricao = descricao;
    }

    public void setId (Long pId) {
	this.id = pId;
    }

    /**
     * Casts to Long, so any other argument type throws ClassCastException; null clears id.
     */
    public void setId (Object value) {
	this.id = (Long) value;
    }

    public void setIdentificadorRegistro (String pIdentificadorRegistro) {
	this.identificadorRegistro = pIdentificadorRegistro;
    }

    public void setNumeroVersao (Long pIdVersao) {
	this.numeroVersao = pIdVersao;
    }

    /**
     * Discards its argument; getObjVersion always returns null.
     */
    public void setObjVersion (Integer objVersion) {
	// implentado por compatibilidade
    }

    public void setPackageName (String packageName) {
	this.packageName = packageName;
    }

    public void setPk (String pPk) {
	this.pk = pPk;
    }

    public void setTipo (Integer tipo) {
	this.tipo = tipo;
    }

    public void setTipoDesc (String pTipoDesc) {
	this.tipoDesc = pTipoDesc;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through this entity.
     */
    public void setVersoes (List<ViewVersao> pVersoes) {
	this.versoes = pVersoes;
    }
}
