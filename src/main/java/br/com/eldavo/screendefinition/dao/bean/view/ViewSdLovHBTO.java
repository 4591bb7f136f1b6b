/*
 * Maps each row of the view VIEW_SD_LOV, keyed by the numeric ID column, to one object. Besides
 * the identifier it carries PK and IDENTIFICADOR_REGISTRO as ordinary columns, the ID_TELA and
 * ID_COMP columns, values such as TITULO, HINT, LARGURA_LOV and ALTURA_LOV, and the same version
 * bounds found in the other view beans. Mapping annotations sit on the getters, so Hibernate loads
 * rows through the setters. TIPO is a String here, unlike the Integer tipo of
 * ViewSdComponenteHBTO.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_SD_LOV")
public class ViewSdLovHBTO implements IHibernateTO,
ITransferObject {

  // Fields
  private String codigo;
  private String hint;
  private String tipo;
  private String telaCodigo;
  private String titulo;
  private Long idTela;
  private Long idComp;
  private Long id;
  private String lovClass;
  private String pk;
  private String identificadorRegistro;
  /**
   * verCompIni and verCompFim are strings, while numVerIni/numVerFim and
   * versaoIdInicial/versaoIdFinal are Long. Each field of a pair maps to its own INI/FIM or
   * INICIAL/FINAL column.
   */
  private String verCompIni;
  private String verCompFim;
  private Integer larguraLov;
  private Integer alturaLov;
  private String codigoComponente;
  private Long numVerIni;
  private Long numVerFim;
  private Long versaoIdInicial;
  private Long versaoIdFinal;
  private String filtroCondLov;

  // Constructors
  public ViewSdLovHBTO() {
	// Non-Op
  }

  /**
   * Sets only codigo and tipo. id stays null, so the object has no identifier until setId is
   * called or Hibernate loads it.
   */
  public ViewSdLovHBTO(String codigo, String tipo) {
    this.codigo = codigo;
    this.tipo = tipo;
  }


  /**
   * Fills codigo, hint, tipo, telaCodigo and lovClass; id, pk and all version fields stay null.
   */
  public ViewSdLovHBTO(String codigo, String hint, String tipo,
      String telaCodigo, String lovClass) {
    super();
    this.codigo = codigo;
    this.hint = hint;
    this.tipo = tipo;
    this.telaCodigo = telaCodigo;
    this.lovClass = lovClass;
  }

  // Property accessors
  @Column(name = "ALTURA_LOV")
  public Integer getAlturaLov() {
    return this.alturaLov;
  }

  @Column(name = "CODIGO")
  public String getCodigo() {
    return this.codigo;
  }

  @Column(name = "CODIGO_COMPONENTE")
  public String getCodigoComponente() {
    return this.codigoComponente;
  }

  @Column(name = "FILTRO_COND_LOV")
  public String getFiltroCondLov() {
    return this.filtroCondLov;
  }

  @Column(name = "HINT")
  public String getHint() {
    return this.hint;
  }

  /**
   * ID is the identifier. pk is mapped separately, and changing it does not change which row the
   * object stands for.
   */
  @Id
  @Column(name = "ID")
  public Long getId() {
    return this.id;
  }

  @Column(name = "ID_COMP")
  public Long getIdComp() {
    return this.idComp;
  }

  @Column(name = "IDENTIFICADOR_REGISTRO")
  public String getIdentificadorRegistro() {
    return this.identificadorRegistro;
  }

  @Column(name = "ID_TELA")
  public Long getIdTela() {
    return this.idTela;
  }

  /**
   * LARGURA_LOV and ALTURA_LOV map to Integer, so a null column leaves the field null rather than
   * zero.
   */
  @Column(name = "LARGURA_LOV")
  public Integer getLarguraLov() {
    return this.larguraLov;
  }

  /**
   * length 100 declares the column size of LOV_CLASS; no other column of this bean declares a
   * length.
   */
  @Column(name = "LOV_CLASS", length = 100)
  public String getLovClass() {
    return this.lovClass;
  }

  @Column(name = "NUM_VER_FIM")
  public Long getNumVerFim() {
    return this.numVerFim;
  }

  @Column(name = "NUM_VER_INI")
  public Long getNumVerIni() {
    return this.numVerIni;
  }

  /**
   * Transient, so no column is mapped. It always answers null, and setObjVersion ignores its
   * argument.
   */
  @Transient
  public Integer getObjVersion() {
    return null;
  }

  @Column(name = "PK")
  public String getPk() {
    return this.pk;
  }

  @Column(name = "TELA_CODIGO")
  public String getTelaCodigo() {
    return this.telaCodigo;
  }

  @Column(name = "TIPO")
  public String getTipo() {
    return this.tipo;
  }

  @Column(name = "TITULO")
  public String getTitulo() {
    return this.titulo;
  }

  @Column(name = "VER_COMP_FIM")
  public String getVerCompFim() {
    return this.verCompFim;
  }

  @Column(name = "VER_COMP_INI")
  public String getVerCompIni() {
    return this.verCompIni;
  }

  @Column(name = "VERSAO_ID_FINAL")
  public Long getVersaoIdFinal() {
    return this.versaoIdFinal;
  }

  @Column(name = "VERSAO_ID_INICIAL")
  public Long getVersaoIdInicial() {
    return this.versaoIdInicial;
  }

  public void setAlturaLov(Integer pAlturaLov) {
    this.alturaLov = pAlturaLov;
  }

  public void setCodigo(String codigo) {
    this.codigo = codigo;
  }

  public void setCodigoComponente(String pCodigoComponente) {
    this.codigoComponente = pCodigoComponente;
  }

  public void setFiltroCondLov(String pFiltroCondLov) {
    this.filtroCondLov = pFiltroCondLov;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public void setId(Long pId) {
    this.id = pId;
  }

  /**
   * Casts to Long, so any other type throws ClassCastException, while null clears the identifier.
   */
  public void setId(Object pObj) {
    this.id = (Long) pObj;
  }

  public void setIdComp(Long pIdComp) {
    this.idComp = pIdComp;
  }

  public void setIdentificadorRegistro(String pIdentificadorRegistro) {
    this.identificadorRegistro = pIdentificadorRegistro;
  }

  public void setIdTela(Long pIdTela) {
    this.idTela = pIdTela;
  }

  public void setLarguraLov(Integer pLarguraLov) {
    this.larguraLov = pLarguraLov;
  }

  public void setLovClass(String lovClass) {
    this.lovClass = lovClass;
  }

  public void setNumVerFim(Long pNumVerFim) {
    this.numVerFim = pNumVerFim;
  }

  public void setNumVerIni(Long pNumVerIni) {
    this.numVerIni = pNumVerIni;
  }

  public void setObjVersion(Integer pObjVersion) {
	// Non-Op
  }

  public void setPk(String pPk) {
    this.pk = pPk;
  }

  public void setTelaCodigo(String telaCodigo) {
    this.telaCodigo = telaCodigo;
  }

  public void setTipo(String tipo) {
    this.tipo = tipo;
  }

  public void setTitulo(String pTitulo) {
    this.titulo = pTitulo;
  }

  public void setVerCompFim(String pVerCompFim) {
    this.verCompFim = pVerCompFim;
  }

  public void setVerCompIni(String pVerCompIni) {
    this.verCompIni = pVerCompIni;
  }

  public void setVersaoIdFinal(Long pVersaoIdFinal) {
    this.versaoIdFinal = pVersaoIdFinal;
  }

  public void setVersaoIdInicial(Long pVersaoIdInicial) {
    this.versaoIdInicial = pVersaoIdInicial;
  }

}
