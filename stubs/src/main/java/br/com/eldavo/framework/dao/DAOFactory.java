// Stand-in for the absent framework type br.com.eldavo.framework.dao.DAOFactory: only the members this project calls.
package br.com.eldavo.framework.dao;

import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.exception.SistemaException;

/**
 * Fábrica de DAOs: para a interface &lt;pacote&gt;.I&lt;Nome&gt; cria, a cada chamada, uma nova
 * &lt;pacote&gt;.impl.&lt;Nome&gt;HibernateImpl.
 */
public final class DAOFactory {

  private DAOFactory() {
  }

  @SuppressWarnings("unchecked")
  public static <D> D getDAO(Class<D> pInterface) {
    String nomeImpl = pInterface.getPackage().getName() + ".impl."
        + pInterface.getSimpleName().substring(1) + "HibernateImpl";
    try {
      return (D) ReflectionHelper.getClassInstance(nomeImpl);
    } catch (Exception e) {
      throw new SistemaException("Não foi possível criar o DAO " + nomeImpl + " para "
          + pInterface.getName(), e);
    }
  }
}
