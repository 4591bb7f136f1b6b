/*
 * Joins the transfer-object and Hibernate-object contracts into the one type that DAOGenerico's
 * entities must have.
 */
package br.com.eldavo.screendefinition.shared;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

public interface IEntidade extends ITransferObject, IHibernateTO {
}
