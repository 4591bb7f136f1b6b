/*
 * Hibernate DAO for SdComponenteTO, relying entirely on AbstractHibernateDAO for persistence.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.IComponenteDAO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

/**
 * Classe DAO de <code>SdComponenteTO</code>.
 */
public class ComponenteDAOHibernateImpl extends AbstractHibernateDAO<SdComponenteTO, SdComponenteTO>
        implements IComponenteDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // No composite key, so null is returned.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> getClassePersistida() {
        // Entity class the generic base DAO persists and queries for this DAO.
        return SdComponenteTO.class;
    }

}
