/*
 * Gives the Hibernate DAO base the entity class passed to its constructor as the persisted class.
 * It supplies no composite-key class and returns null for it.
 */
package br.com.eldavo.screendefinition.shared;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;

import java.io.Serializable;

public class DAOGenerico<T extends IEntidade, U extends Serializable> extends AbstractHibernateDAO<T, U> {

  private final Class<T> entidadeClass;

  public DAOGenerico(final Class<T> pEntidadeClass) {
    entidadeClass = pEntidadeClass;
  }

  public Class<U> getClasseChaveComposta() {
    return null;
  }

  public Class<T> getClassePersistida() {
    return entidadeClass;
  }

  @Override protected boolean isInstanciaIHibernateTO() {
    return true;
  }

}
