/*
 * Hibernate DAO for SdCampoPaginaTO; the generic base class does the persistence work, and this
 * subclass only supplies the entity class and no composite-key class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.ICampoPaginaDAO;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;

public class CampoPaginaDAOHibernateImpl extends AbstractHibernateDAO<SdCampoPaginaTO, SdCampoPaginaTO>
        implements ICampoPaginaDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // Null means this entity gives the base DAO no separate composite-key class.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<SdCampoPaginaTO> getClassePersistida() {
        return SdCampoPaginaTO.class;
    }

}
