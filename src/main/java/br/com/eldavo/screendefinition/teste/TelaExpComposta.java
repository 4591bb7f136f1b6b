/*
 * Maps the same view as TelaExp, but with a key made of ID and CODIGO, whose fields
 * TelaExpCompostaId must mirror as the id class. The pk field is transient, so it is never stored
 * or loaded and holds only what setPk last gave it.
 */
package br.com.eldavo.screendefinition.teste;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="VIEW_SD_TELA_EXP")
@IdClass(TelaExpCompostaId.class)
public class TelaExpComposta {
  
  @Id
  private Long id;
  
  @Id
  private String codigo;
  
  @Transient
  private TelaExpCompostaId pk;

  public String getCodigo() {
    return codigo;
  }

  public Long getId() {
    return id;
  }

  public TelaExpCompostaId getPk() {
    return pk;
  }

  public void setCodigo(String pCodigo) {
    codigo = pCodigo;
  }

  public void setId(Long pId) {
    id = pId;
  }

  public void setPk(TelaExpCompostaId pPk) {
    pk = pPk;
  }
}
