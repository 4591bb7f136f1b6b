/*
 * Hibernate DAO for SdCompVersaoTO; the base class does all persistence, and this subclass names
 * the entity class and returns no composite-key class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.ICompVersaoDAO;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;

public class CompVersaoDAOHibernateImpl extends AbstractHibernateDAO<SdCompVersaoTO, SdCompVersaoTO>
        implements ICompVersaoDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // Null: SdCompVersaoTO has no separate composite-key class.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> getClassePersistida() {
        return SdCompVersaoTO.class;
    }

}
