/*
 * Maps each row of the database view VIEW_SD_COMPONENTE to one object, with the string column
 * CODIGO as its identifier. The mapping annotations sit on the getters, so Hibernate reads and
 * fills the fields through the getter and setter pairs, and these must keep matching names and
 * types. The object carries no version: getObjVersion is transient and answers null, and
 * setObjVersion discards its argument.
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
@Table(name = "VIEW_SD_COMPONENTE")
public class ViewSdComponenteHBTO implements IHibernateTO,
 ITransferObject {
  // Fields
  private String codigo;
  private String descricao;
  private String packageName;
  private String pk;
  private String identificadorRegistro;
  private Integer tipo;
  private String tipoDesc;
  private Long id;

  // Constructors
  public ViewSdComponenteHBTO() {
   // Non-Op
  }

  /**
   * Sets only codigo, descricao and tipo. Every other field stays null until a setter or Hibernate
   * fills it.
   */
  public ViewSdComponenteHBTO(String codigo, String descricao, Integer tipo) {
    super();
    this.codigo = codigo;
    this.descricao = descricao;
    this.tipo = tipo;
  }

  public ViewSdComponenteHBTO(String codigo, String descricao,
      String hostDataBase, String sidDataBase, String userDataBase,
      String passwordDataBase, String packageName, Integer tipo) {
    super();
    this.codigo = codigo;
    this.descricao = descricao;
    this.packageName = packageName;
    this.tipo = tipo;
  }

  // Property accessors
  @Id
  @Column(name = "CODIGO", unique = true, nullable = false, length = 50)
  public String getCodigo() {
    return this.codigo;
  }

  @Column(name = "DESCRICAO", nullable = false, length = 4000)
  public String getDescricao() {
    return this.descricao;
  }

  /**
   * ID is an ordinary mapped column here, not the identifier. Setting it does not change which row
   * the object stands for, because that is decided by CODIGO.
   */
  @Column(name = "ID")
  public Long getId() {
    return this.id;
  }

  @Column(name = "IDENTIFICADOR_REGISTRO")
  public String getIdentificadorRegistro() {
    return this.identificadorRegistro;
  }

  @Transient
  public Integer getObjVersion() {
    return null;
  }

  @Column(name = "PACKAGE_NAME", length = 500)
  public String getPackageName() {
    return this.packageName;
  }

  @Column(name = "PK")
  public String getPk() {
    return this.pk;
  }

  /**
   * precision 1 and scale 0 declare a whole number of a single digit, and the column may not be
   * null.
   */
  @Column(name = "TIPO", nullable = false, precision = 1, scale = 0)
  public Integer getTipo() {
    return this.tipo;
  }

  @Column(name = "TIPO_DESC")
  public String getTipoDesc() {
    return this.tipoDesc;
  }

  public void setCodigo(String codigo) {
    this.codigo = codigo;
  }

  public void setDescricao(String descricao) {
    this.descricao = descricao;
  }

  public void setId(Long pId) {
    this.id = pId;
  }

  /**
   * Casts its argument to Long, so a value of any other type throws ClassCastException, while null
   * is stored as null.
   */
  public void setId(Object pId) {
    this.id = (Long) pId;
  }

  public void setIdentificadorRegistro(String pIdentificadorRegistro) {
    this.identificadorRegistro = pIdentificadorRegistro;
  }

  public void setObjVersion(Integer pObjVersion) {
    // do nothing
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public void setPk(String pPk) {
    this.pk = pPk;
  }

  public void setTipo(Integer tipo) {
    this.tipo = tipo;
  }

  public void setTipoDesc(String pTipoDesc) {
    this.tipoDesc = pTipoDesc;
  }

}
