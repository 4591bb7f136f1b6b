/*
 * Holds a two-part key, id plus codigo, whose equality and hash are both defined on the two parts,
 * with nulls allowed in either.
 */
package br.com.eldavo.screendefinition.teste;

import java.io.Serializable;

/**
 * Chave composta de TelaExpComposta: id e codigo juntos.
 */
public class TelaExpCompostaId implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long id;

  private String codigo;

  public Long getId() {
    return id;
  }

  public void setId(Long pId) {
    id = pId;
  }

  public String getCodigo() {
    return codigo;
  }

  public void setCodigo(String pCodigo) {
    codigo = pCodigo;
  }

  @Override
  public boolean equals(Object pOutro) {
    if (!(pOutro instanceof TelaExpCompostaId)) {
      return false;
    }
    TelaExpCompostaId outro = (TelaExpCompostaId) pOutro;
    // A null argument or another type is never equal; otherwise each part matches when both are
    // null or equal by equals.
    return (id == null ? outro.id == null : id.equals(outro.id))
        && (codigo == null ? outro.codigo == null : codigo.equals(outro.codigo));
  }

  @Override
  public int hashCode() {
    // Equal keys always hash alike. For example, id 2 with codigo "A" gives 31*2+65 = 127, and
    // both parts null give 0.
    return 31 * (id == null ? 0 : id.hashCode()) + (codigo == null ? 0 : codigo.hashCode());
  }
}
