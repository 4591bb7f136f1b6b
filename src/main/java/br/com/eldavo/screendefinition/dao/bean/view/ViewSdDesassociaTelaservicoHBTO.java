/*
 * Maps each row of the view VIEW_SD_DESASSOCIA_TELASERVICO to one object whose identifier is the
 * string column PK rather than a numeric ID. getId is transient and always answers null, while
 * setId(Object) writes into pk, so code that sets the identifier through the generic setter
 * changes the mapped key. Like the other view beans it uses property access through its annotated
 * getters and keeps no version.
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
@Table(name = "VIEW_SD_DESASSOCIA_TELASERVICO")
public class ViewSdDesassociaTelaservicoHBTO implements IHibernateTO,
 ITransferObject {
  private Long idTela;
  private Long idComp;
  private String rotuloTela;
  private String pk;
  private String identificadorRegistro;
  private String verCompIni;
  private String verCompFim;
  private Long numVerIni;
  private Long numVerFim;
  private Long versaoIdInicial;
  private Long versaoIdFinal;
  private String codigoTela;

  // Constructors
  public ViewSdDesassociaTelaservicoHBTO() {
  }

  /**
   * The nomeTela argument is stored in codigoTela, the field mapped to CODIGO_TELA. pk stays null,
   * so an object built this way has no identifier until setPk or setId is called.
   */
  public ViewSdDesassociaTelaservicoHBTO(Long idTela, String nomeTela,
      String rotuloTela) {
    super();
    this.idTela = idTela;
    this.codigoTela = nomeTela;
    this.rotuloTela = rotuloTela;
  }

  /**
   * Does the same as the three-argument form, and also fills pk and identificadorRegistro, which
   * gives the object its identifier.
   */
  public ViewSdDesassociaTelaservicoHBTO(Long idTela, String nomeTela,
      String rotuloTela, String pk, String identificadorRegistro) {
    super();
    this.idTela = idTela;
    this.codigoTela = nomeTela;
    this.rotuloTela = rotuloTela;
    this.pk = pk;
    this.identificadorRegistro = identificadorRegistro;
  }

  // Property accessors
  @Column(name = "CODIGO_TELA")
  public String getCodigoTela() {
    return this.codigoTela;
  }

  /**
   * Transient and always null: the numeric id is not a column of this view, and the identifier is
   * read through getPk.
   */
  @Transient
  public Long getId() {
    return null;
  }

  @Column(name = "ID_COMP")
  public Long getIdComp() {
    return this.idComp;
  }

  @Column(name = "IDENTIFICADOR_REGISTRO", length = 123)
  public String getIdentificadorRegistro() {
    return this.identificadorRegistro;
  }

  /**
   * Declared not nullable, with up to 15 digits and no fraction.
   */
  @Column(name = "ID_TELA", nullable = false, precision = 15, scale = 0)
  public Long getIdTela() {
    return this.idTela;
  }

  @Column(name = "NUM_VER_FIM")
  public Long getNumVerFim() {
    return this.numVerFim;
  }

  @Column(name = "NUM_VER_INI")
  public Long getNumVerIni() {
    return this.numVerIni;
  }

  @Transient
  public Integer getObjVersion() {
    return null;
  }

  /**
   * Holds the identifier; length 43 declares the column size.
   */
  @Id
  @Column(name = "PK", length = 43)
  public String getPk() {
    return this.pk;
  }

  @Column(name = "ROTULO_TELA", nullable = false, length = 100)
  public String getRotuloTela() {
    return this.rotuloTela;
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

  // ////////////////////////////////////////////////////////////////////
  // Métodos Públicos
  // ///////////////////////////////////////////////////////////////////
  public void setCodigoTela(String pCodigoTela) {
    this.codigoTela = pCodigoTela;
  }

  // The identifier of this view is the PK column
  public void setId(Object pId) {
    // Casts to String, so a non-String argument throws ClassCastException. Unlike the sibling
    // beans, there is no setId(Long) overload here.
    this.pk = (String) pId;
  }

  public void setIdComp(Long pIdComp) {
    this.idComp = pIdComp;
  }

  public void setIdentificadorRegistro(String identificadorRegistro) {
    this.identificadorRegistro = identificadorRegistro;
  }

  public void setIdTela(Long idTela) {
    this.idTela = idTela;
  }

  public void setNumVerFim(Long pNumVerFim) {
    this.numVerFim = pNumVerFim;
  }

  public void setNumVerIni(Long pNumVerIni) {
    this.numVerIni = pNumVerIni;
  }

  /**
   * Discards its argument, so getObjVersion stays null.
   */
  public void setObjVersion(Integer pObjVersion) {
    // do nothing
  }

  public void setPk(String pk) {
    this.pk = pk;
  }

  public void setRotuloTela(String rotuloTela) {
    this.rotuloTela = rotuloTela;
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
