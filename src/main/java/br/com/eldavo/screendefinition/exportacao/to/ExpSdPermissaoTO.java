/*
 * Maps one row of the VIEW_EXPORT_SD_PERMISSAO view to a transfer object holding a component id, a
 * label, a permission and a version range. The entity name also serves as the table name, because
 * no @Table is given. The annotations sit on the getters, so Hibernate reads and writes through
 * the accessors. The framework's generic id and version are stubbed out.
 */
package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * <p>Title: ExpSdPermissaoTO</p>
 * <p>Description: TO  referente a VIEW_EXPORT_SD_PERMISSAO</p>
 */
@Entity(name = "VIEW_EXPORT_SD_PERMISSAO")
public class ExpSdPermissaoTO
    implements ITransferObject, IHibernateTO {
  private Long idComp;
  private String rotulo;
  private String permissao;
  private Long numVerFim;
  private Long numVerIni;

  /**
   * This is not mapped, so callers going through the generic interface get null. The real key is
   * PERMISSAO, mapped on getPermissao.
   */
  @Transient
  @Override
  public Object getId() {
    return null;
  }

  @Column(name = "ID_COMP")
  public Long getIdComp() {
    return idComp;
  }

  @Column(name = "NUM_VER_FIM")
  public Long getNumVerFim() {
    return numVerFim;
  }

  @Column(name = "NUM_VER_INI")
  public Long getNumVerIni() {
    return numVerIni;
  }

  /**
   * No version column is mapped, so Hibernate applies no optimistic locking check to this entity.
   */
  @Transient
  @Override
  public Integer getObjVersion() {
    return null;
  }

  @Id
  @Column(name = "PERMISSAO")
  public String getPermissao() {
    return permissao;
  }

  @Column(name = "ROTULO")
  public String getRotulo() {
    return rotulo;
  }

  /**
   * Ignores the value because the key lives in permissao. Set the key through setPermissao.
   */
  @Override
  public void setId(Object value) {
  }

  public void setIdComp(Long pIdComp) {
    this.idComp = pIdComp;
  }

  public void setNumVerFim(Long pNumVerFim) {
    this.numVerFim = pNumVerFim;
  }

  public void setNumVerIni(Long pNumVerIni) {
    this.numVerIni = pNumVerIni;
  }

  @Override
  public void setObjVersion(Integer value) {
  }

  public void setPermissao(String pPermissao) {
    this.permissao = pPermissao;
  }

  public void setRotulo(String pRotulo) {
    this.rotulo = pRotulo;
  }

}
