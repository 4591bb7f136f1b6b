/*
 * Hibernate DAO for SdLovTO, with all persistence inherited from AbstractHibernateDAO.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.ILovDAO;
import br.com.eldavo.screendefinition.to.SdLovTO;

public class LovDAOHibernateImpl extends AbstractHibernateDAO<SdLovTO, SdLovTO>
        implements ILovDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // Null, as this entity has no composite-key class.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<SdLovTO> getClassePersistida() {
        // Entity class the base DAO persists.
        return SdLovTO.class;
    }

}
