/*
 * Hibernate DAO for SdGrupoPaginaTO, with AbstractHibernateDAO doing the persistence.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.IGrupoPaginaDAO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;

public class GrupoPaginaDAOHibernateImpl extends AbstractHibernateDAO<SdGrupoPaginaTO, SdGrupoPaginaTO>
        implements IGrupoPaginaDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // SdGrupoPaginaTO has no separate composite-key class, hence null.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<SdGrupoPaginaTO> getClassePersistida() {
        // Entity class handed to the base DAO.
        return SdGrupoPaginaTO.class;
    }

}
