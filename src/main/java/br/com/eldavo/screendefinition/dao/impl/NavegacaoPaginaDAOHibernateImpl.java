/*
 * Hibernate DAO for SdNavegacaoPaginaTO; AbstractHibernateDAO does the persistence and this
 * subclass only names the entity class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.INavegacaoPaginaDAO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;

public class NavegacaoPaginaDAOHibernateImpl extends AbstractHibernateDAO<SdNavegacaoPaginaTO, SdNavegacaoPaginaTO>
        implements INavegacaoPaginaDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // Null means no separate composite-key class for this entity.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<SdNavegacaoPaginaTO> getClassePersistida() {
        // Entity class handed to the base DAO.
        return SdNavegacaoPaginaTO.class;
    }

}
