/*
 * Hibernate DAO for SdCompTelaTO; AbstractHibernateDAO does the persistence, and this subclass
 * supplies both the entity class and its separate identifier class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.ICompTelaDAO;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;
import br.com.eldavo.screendefinition.to.SdCompTelaTOId;

/**
 * Classe DAO de <code>SdCompTelaTO</code>.
 */
public class CompTelaDAOHibernateImpl extends AbstractHibernateDAO<SdCompTelaTO, SdCompTelaTO>
        implements ICompTelaDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {

        // The entity's key is held in SdCompTelaTOId, so the base DAO is given a composite-key
        // type instead of null.
        return SdCompTelaTOId.class;
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> getClassePersistida() {

        return SdCompTelaTO.class;
    }

}
