/*
 * Maps each row of the VIEW_SD_ASSOCIA_CAMPO_GRUPO view onto a JPA entity whose getters carry the
 * column annotations, so the persistence provider reads and writes state through the getter/setter
 * pairs rather than the fields directly. ID_CAMPO is the identifier. The generic getId/setId pair
 * is not a separate column but an alias for that same idCampo value. The object-version pair keeps
 * nothing, so the provider has no version value to compare on update.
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
@Table(name = "VIEW_SD_ASSOCIA_CAMPO_GRUPO")
public class ViewSdAssociaCampoGrupoHBTO 
	implements Serializable, IHibernateTO, ITransferObject  {

    /**
     * Every field has a mapped getter and is filled on load through its setter; when built by
     * hand, fields with no constructor argument (pk, codigoTela and the INI/FIM and INICIAL/FINAL
     * pairs) stay null until set.
     */
    private Long idCampo;
    private String campoNome;
    private String campoTipo;
    private String campoRotulo;
    private Long idGruTela;
    private Long idTela;
    private String grupoCodigo;
    private String grupoRotulo;
    private String pk;
    private String verCompIni;
    private String verCompFim;
    private Long numVerIni;
    private Long numVerFim;
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private String codigoTela;

    public ViewSdAssociaCampoGrupoHBTO () {
	super();
    }

    /**
     * Fills the field, group and screen values in one call; pk, codigoTela and all six version
     * columns are left null.
     */
    public ViewSdAssociaCampoGrupoHBTO (Long campoId,
	    String campoNome,
	    String campoTipo,
	    String campoRotulo,
	    Long gruId,
	    Long telaId,
	    Long grupoId,
	    String grupoCodigo,
	    String grupoRotulo) {
	super();
	this.idCampo = campoId;
	this.campoNome = campoNome;
	this.campoTipo = campoTipo;
	this.campoRotulo = campoRotulo;
	this.idGruTela = gruId;
	this.idTela = telaId;
	this.grupoCodigo = grupoCodigo;
	this.grupoRotulo = grupoRotulo;
    }

    /**
     * Same as the nine-argument form but without gruId, so idGruTela also stays null here.
     */
    public ViewSdAssociaCampoGrupoHBTO (Long campoId,
	    String campoNome,
	    String campoTipo,
	    String campoRotulo,
	    Long telaId,
	    Long grupoId,
	    String grupoCodigo,
	    String grupoRotulo) {
	super();
	this.idCampo = campoId;
	this.campoNome = campoNome;
	this.campoTipo = campoTipo;
	this.campoRotulo = campoRotulo;
	this.idTela = telaId;
	this.grupoCodigo = grupoCodigo;
	this.grupoRotulo = grupoRotulo;
    }

    /**
     * These column mappings set no nullable or length attributes, so the provider's defaults apply
     * and the setters accept any value, null included.
     */
    @Column(name = "CAMPO_NOME")
    public String getCampoNome () {
	return this.campoNome;
    }

    @Column(name = "CAMPO_ROTULO")
    public String getCampoRotulo () {
	return this.campoRotulo;
    }

    @Column(name = "CAMPO_TIPO")
    public String getCampoTipo () {
	return this.campoTipo;
    }

    @Column(name = "CODIGO_TELA")
    public String getCodigoTela () {
	return this.codigoTela;
    }

    @Column(name = "GRUPO_CODIGO")
    public String getGrupoCodigo () {
	return this.grupoCodigo;
    }

    @Column(name = "GRUPO_ROTULO")
    public String getGrupoRotulo () {
	return this.grupoRotulo;
    }

    @Transient
    public Object getId () {
	return idCampo;
    }

    /**
     * As the identifier, two view rows with the same ID_CAMPO resolve to one instance within a
     * persistence session, so each row needs its own ID_CAMPO value.
     */
    @Id
    @Column(name = "ID_CAMPO", nullable = false, precision = 15, scale = 0)
    public Long getIdCampo () {
	return this.idCampo;
    }

    @Column(name = "ID_GRU_TELA")
    public Long getIdGruTela () {
	return this.idGruTela;
    }

    @Column(name = "ID_TELA")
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
     * Always null and unmapped, so no optimistic version is read or written for these rows.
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

    public void setGrupoCodigo (String grupoCodigo) {
	this.grupoCodigo = grupoCodigo;
    }

    public void setGrupoRotulo (String grupoRotulo) {
	this.grupoRotulo = grupoRotulo;
    }

    /**
     * Writes idCampo, the field behind getIdCampo; a non-Long argument throws ClassCastException
     * and null clears the identifier.
     */
    public void setId (Object pObj) {
	this.idCampo = (Long) pObj;
    }

    public void setIdCampo (Long campoId) {
	this.idCampo = campoId;
    }

    public void setIdGruTela (Long gruId) {
	this.idGruTela = gruId;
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
     * Discards its argument, which keeps getObjVersion returning null.
     */
    public void setObjVersion (Integer objVersion) {
	// implentado por compatibilidade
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
