/*
 * Maps one row of the view VIEW_SD_TELA_CAMPO_EXP through annotated fields, which makes Hibernate
 * use field access. TELA_CODIGO joins the row to TelaExp's CODIGO. It has no accessor, so only
 * loading fills it.
 */
package br.com.eldavo.screendefinition.teste;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="VIEW_SD_TELA_CAMPO_EXP")
public class TelaCampoExp {
  
  @Id
  @Column(name = "ID")
  private Long id;
  
  @Column(name = "CODIGO")
  private String codigo;
  
  @Column(name = "TELA_CODIGO")
  private String telaCodigo;

  public String getCodigo() {
    return codigo;
  }

  public Long getId() {
    return id;
  }

  public void setCodigo(String pCodigo) {
    codigo = pCodigo;
  }

  public void setId(Long pId) {
    id = pId;
  }

}
