/*
 * Maps a screen row of VIEW_SD_TELA_EXP and eagerly loads its fields as a list of TelaCampoExp.
 * The join matches each field's TELA_CODIGO against this screen's CODIGO, not its ID. That is why
 * CODIGO is declared unique and non-null.
 */
package br.com.eldavo.screendefinition.teste;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VIEW_SD_TELA_EXP")
public class TelaExp {

  @Id
  @Column(name = "ID")
  private Long id;

  @Column(name = "CODIGO", nullable = false, unique = true)
  private String codigo;
  
  /**
   * No cascade is set, so saving or deleting a screen leaves its field rows as they are. A newly
   * built screen starts with an empty list.
   */
  @OneToMany(targetEntity = TelaCampoExp.class, fetch=FetchType.EAGER)
  @JoinColumn(name="TELA_CODIGO", referencedColumnName="CODIGO")
  private List<TelaCampoExp> campos = new ArrayList<TelaCampoExp>();

  public List<TelaCampoExp> getCampos() {
    return campos;
  }

  public String getCodigo() {
    return codigo;
  }

  public Long getId() {
    return id;
  }

  public void setCampos(List<TelaCampoExp> pCampos) {
    campos = pCampos;
  }

  public void setCodigo(String pCodigo) {
    codigo = pCodigo;
  }

  public void setId(Long pId) {
    id = pId;
  }

}
