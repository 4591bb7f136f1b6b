/*
 * Maps each row of VIEW_SD_CAMPOS_GRUPO_NAO_ASSOC onto a JPA entity with getter-level annotations:
 * field name, type and label, the screen id, pk, codigoTela and the paired INI/FIM and
 * INICIAL/FINAL columns. ID_CAMPO is the identifier, and getId/setId alias that same idCampo value
 * rather than a column of their own. There are no group columns here. The object-version pair
 * keeps nothing.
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

@Entity
@Table(name = "VIEW_SD_CAMPOS_GRUPO_NAO_ASSOC")
public class ViewSdCamposGrupoNaoAssocHBTO 
	implements Serializable, IHibernateTO, ITransferObject {

    /**
     * All thirteen fields are mapped through their getters and filled through the setters on load.
     */
    private Long idCampo;
    private String campoNome;
    private String campoTipo;
    private String campoRotulo;
    private Long idTela;
    private String pk;
    private String verCompIni;
    private String verCompFim;
    private Long numVerIni;
    private Long numVerFim;
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private String codigoTela;


    public ViewSdCamposGrupoNaoAssocHBTO () {
	super();
    }

    /**
     * Sets the three field columns, the label and the screen id; pk, codigoTela and the six
     * version columns stay null.
     */
    public ViewSdCamposGrupoNaoAssocHBTO (Long campoId,
	    String campoNome,
	    String campoTipo,
	    String campoRotulo,
	    Long telaId) {
	super();
	this.idCampo = campoId;
	this.campoNome = campoNome;
	this.campoTipo = campoTipo;
	this.campoRotulo = campoRotulo;
	this.idTela = telaId;
    }

    /**
     * nullable=false and length=50 describe the column only; setCampoNome checks neither.
     */
    @Column(name = "CAMPO_NOME", nullable = false, length = 50)
    public String getCampoNome () {
	return this.campoNome;
    }

    @Column(name = "CAMPO_ROTULO", nullable = false, length = 100)
    public String getCampoRotulo () {
	return this.campoRotulo;
    }

    @Column(name = "CAMPO_TIPO", nullable = false, length = 20)
    public String getCampoTipo () {
	return this.campoTipo;
    }

    @Column(name = "CODIGO_TELA")
    public String getCodigoTela () {
	return this.codigoTela;
    }

    @Transient
    public Object getId () {
	return idCampo;
    }

    /**
     * As the identifier, rows sharing an ID_CAMPO load as one instance within a persistence
     * session, so the view needs one row per value.
     */
    @Id
    @Column(name = "ID_CAMPO", nullable = false, precision = 15, scale = 0)
    public Long getIdCampo () {
	return this.idCampo;
    }

    @Column(name = "ID_TELA", nullable = false, precision = 15, scale = 0)
    public Long getIdTela () {
	return this.idTela;
    }

    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim () {
	return this.numVerFim;
    }

    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni () {
	return this.numVerIni;
    }

    /**
     * Always null and unmapped, so no optimistic version check applies.
     */
    @Transient
    public Integer getObjVersion () {
	return null;
    }

    @Column(name = "PK")
    public String getPk () {
	return this.pk;
    }

    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim () {
	return this.verCompFim;
    }

    @Column(name = "VER_COMP_INI")
    public String getVerCompIni () {
	return this.verCompIni;
    }

    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal () {
	return this.versaoIdFinal;
    }

    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial () {
	return this.versaoIdInicial;
    }

    public void setCampoNome (String campoNome) {
	this.campoNome = campoNome;
    }

    public void setCampoRotulo (String campoRotulo) {
	this.campoRotulo = campoRotulo;
    }

    public void setCampoTipo (String campoTipo) {
	this.campoTipo = campoTipo;
    }

    public void setCodigoTela (String pCodigoTela) {
	this.codigoTela = pCodigoTela;
    }

    /**
     * Casts to Long into idCampo; a non-Long argument throws ClassCastException.
     */
    public void setId (Object pObj) {
	this.idCampo = (Long) pObj;
    }	
    public void setIdCampo (Long campoId) {
	this.idCampo = campoId;
    }

    public void setIdTela (Long telaId) {
	this.idTela = telaId;
    }

    public void setNumVerFim (Long pNumVerFim) {
	this.numVerFim = pNumVerFim;
    }

    public void setNumVerIni (Long pNumVerIni) {
	this.numVerIni = pNumVerIni;
    }

    /**
     * Discards its argument, keeping getObjVersion at null.
     */
    public void setObjVersion (Integer objVersion) {
	// implementado por compatibilidade
    }

    public void setPk (String pPk) {
	this.pk = pPk;
    }

    public void setVerCompFim (String pVerCompFim) {
	this.verCompFim = pVerCompFim;
    }

    public void setVerCompIni (String pVerCompIni) {
	this.verCompIni = pVerCompIni;
    }

    public void setVersaoIdFinal (Long pVersaoIdFinal) {
	this.versaoIdFinal = pVersaoIdFinal;
    }

    public void setVersaoIdInicial (Long pVersaoIdInicial) {
	this.versaoIdInicial = pVersaoIdInicial;
    }

}
