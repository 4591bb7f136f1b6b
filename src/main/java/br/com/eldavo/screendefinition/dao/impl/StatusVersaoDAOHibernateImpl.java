/*
 * Hibernate DAO for SdStatusVersaoTO with no queries of its own: it only names its entity class
 * for AbstractHibernateDAO and returns null for the composite-key class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.IStatusVersaoDAO;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

public class StatusVersaoDAOHibernateImpl extends AbstractHibernateDAO<SdStatusVersaoTO,SdStatusVersaoTO>
	implements IStatusVersaoDAO {

	@Override
	public Class<?> getClasseChaveComposta() {
		return null;
	}

	@Override
	public Class<?> getClassePersistida() {
		return SdStatusVersaoTO.class;
	}
}
