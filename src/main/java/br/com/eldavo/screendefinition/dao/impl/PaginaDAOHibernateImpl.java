/*
 * Hibernate DAO for SdPaginaTO; the generic base class does all persistence work.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.IPaginaDAO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

public class PaginaDAOHibernateImpl extends AbstractHibernateDAO<SdPaginaTO, SdPaginaTO>
        implements IPaginaDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // Null: SdPaginaTO has no separate composite-key class.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<SdPaginaTO> getClassePersistida() {
        // Entity class the base DAO persists and queries.
        return SdPaginaTO.class;
    }

}
