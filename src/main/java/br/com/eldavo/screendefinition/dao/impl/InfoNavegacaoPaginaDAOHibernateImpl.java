/*
 * Hibernate DAO for SdInfoNavegacaoPaginaTO; the generic base class does the persistence, and this
 * subclass only supplies the entity class and no composite-key class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.IInfoNavegacaoPaginaDAO;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;

public class InfoNavegacaoPaginaDAOHibernateImpl
        extends
            AbstractHibernateDAO<SdInfoNavegacaoPaginaTO, SdInfoNavegacaoPaginaTO>
        implements IInfoNavegacaoPaginaDAO {

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        // Null: no separate key class for this entity.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<SdInfoNavegacaoPaginaTO> getClassePersistida() {
        // Typed return ties the base DAO to SdInfoNavegacaoPaginaTO.
        return SdInfoNavegacaoPaginaTO.class;
    }

}
