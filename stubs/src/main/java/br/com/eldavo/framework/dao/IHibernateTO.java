// Stand-in for the absent framework type br.com.eldavo.framework.dao.IHibernateTO: only the members this project calls.
package br.com.eldavo.framework.dao;

import java.io.Serializable;

/**
 * Bean mapeado pelo Hibernate. objVersion é a coluna de @Version, quando a classe mapeia uma.
 */
public interface IHibernateTO extends Serializable {

  Object getId();

  void setId(Object pId);

  Integer getObjVersion();

  void setObjVersion(Integer pObjVersion);

  /**
   * Repassa ao setId(Object), para as classes que declaram setId(Long) como sobrescrita.
   */
  default void setId(Long pId) {
    setId((Object) pId);
  }
}
