/*
 * Maps a child row of SD_DEV.APPREF_FILHO through annotated getters, so Hibernate reads and writes
 * it by property. PAI_NOME is mapped as neither insertable nor updatable, so the parent's
 * one-to-many join writes that column. No record version is kept.
 */
package br.com.eldavo.screendefinition.teste;

import br.com.eldavo.framework.dao.IHibernateTO;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(schema = "SD_DEV", name = "APPREF_FILHO")
public class ApprefFilhoHBTO implements IHibernateTO {

  private Long id;
  private String paiNome;

  private String nomeFilho;

  public ApprefFilhoHBTO() {
  }

  @Id
  @Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
  public Long getId() {
    return id;
  }

  @Column(name = "NOME_FILHO", nullable = false, length = 20)
  public String getNomeFilho() {
    return nomeFilho;
  }

  @Transient
  public Integer getObjVersion() {
    return null;
  }

  @Column(name = "PAI_NOME", nullable = false, length = 20, insertable = false, updatable = false)
  public String getPaiNome() {
    return paiNome;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * This untyped overload casts its argument, so anything other than a Long or null throws
   * ClassCastException.
   */
  public void setId(Object id) {
    this.id = (Long) id;
  }

  public void setNomeFilho(String nomeFilho) {
    this.nomeFilho = nomeFilho;
  }

  public void setObjVersion(Integer objVersion) {
  }

  public void setPaiNome(String paiNome) {
    this.paiNome = paiNome;
  }

}
