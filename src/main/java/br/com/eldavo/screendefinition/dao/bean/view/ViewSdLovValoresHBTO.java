/*
 * Maps each row of the view VIEW_SD_LOV_VALORES, keyed by the numeric ID column, to one object.
 * The object holds ROTULO and VALOR together with the ID_LOV and CODIGO_LOV columns and the same
 * version bounds as the other view beans. Unlike its siblings, it declares Serializable directly.
 * Annotations on the getters give Hibernate property access, so every mapped getter needs a
 * matching setter, and the object keeps no version.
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
@Table(name = "VIEW_SD_LOV_VALORES")
public class ViewSdLovValoresHBTO implements Serializable,
IHibernateTO, ITransferObject {

  // Fields
  private String lovDescricao;
  private Long idLov;
  private String rotulo;
  private String valor;
  private String pk;
  private String identificadorRegistro;
  private Long id;
  private String codigoComponente;
  private String verCompIni;
  private String verCompFim;
  private Long versaoIdInicial;
  private Long versaoIdFinal;
  private Long numVerIni;
  private Long numVerFim;
  private String codigoLov;

  // Constructors
  public ViewSdLovValoresHBTO() {
    // Calls the Object constructor only, so all fields start null.
    super();
  }

  // Property accessors
  @Column(name = "CODIGO_LOV")
  public String getCodigoLov() {
	return codigoLov;
}

  @Id
  @Column(name = "ID")
  public Long getId() {
    return this.id;
  }

  /**
   * length 171 declares the column size of IDENTIFICADOR_REGISTRO.
   */
  @Column(name = "IDENTIFICADOR_REGISTRO", length = 171)
  public String getIdentificadorRegistro() {
    return this.identificadorRegistro;
  }

  /**
   * ID_LOV may not be null. Its value is a Long and is filled through setIdLov.
   */
  @Column(name = "ID_LOV", nullable = false, length = 50)
  public Long getIdLov() {
    return this.idLov;
  }

  @Column(name = "LOV_DESCRICAO", length = 150)
  public String getLovDescricao() {
    return this.lovDescricao;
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
   * Transient and always null. setObjVersion discards any value, so no version is kept.
   */
  @Transient
  public Integer getObjVersion() {
    return null;
  }

  /**
   * PK is an ordinary column here, not the identifier; length 156 declares its size.
   */
  @Column(name = "PK", length = 156)
  public String getPk() {
    return this.pk;
  }

  /**
   * ROTULO and VALOR are both declared not nullable, each up to 100 characters.
   */
  @Column(name = "ROTULO", nullable = false, length = 100)
  public String getRotulo() {
    return this.rotulo;
  }

  @Column(name = "VALOR", nullable = false, length = 100)
  public String getValor() {
    return this.valor;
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



	/**
	 * @param pCodigoLov the codigoLov to set
	 */
	public void setCodigoLov(String pCodigoLov) {
		codigoLov = pCodigoLov;
	}

  public void setId(Long pId) {
    this.id = pId;
  }

  /**
   * Casts to Long, so an argument of any other type throws ClassCastException, while null clears
   * id.
   */
  public void setId(Object pId) {
    this.id = (Long) pId;
  }

  public void setIdentificadorRegistro(String identificadorRegistro) {
    this.identificadorRegistro = identificadorRegistro;
  }

  public void setIdLov(Long lovCodigo) {
    this.idLov = lovCodigo;
  }


  public void setLovDescricao(String lovDescricao) {
    this.lovDescricao = lovDescricao;
  }

  public void setNumVerFim(Long pNumVerFim) {
    this.numVerFim = pNumVerFim;
  }

  public void setNumVerIni(Long pNumVerIni) {
    this.numVerIni = pNumVerIni;
  }

  public void setObjVersion(Integer pObjVersion) {
    // do nothing
  }

  public void setPk(String pk) {
    this.pk = pk;
  }

  public void setRotulo(String rotulo) {
    this.rotulo = rotulo;
  }

  public void setValor(String valor) {
    this.valor = valor;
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
