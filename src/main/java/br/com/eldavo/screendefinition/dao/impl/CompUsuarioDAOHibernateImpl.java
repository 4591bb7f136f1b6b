/*
 * Hibernate DAO for SdCompUsuarioTO, built on AbstractHibernateDAO, which supplies the entity
 * class and the composite-key class the base DAO works with.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.ICompUsuarioDAO;
import br.com.eldavo.screendefinition.to.SdCompUsuarioTO;
import br.com.eldavo.screendefinition.to.SdCompUsuarioTOId;

public class CompUsuarioDAOHibernateImpl extends AbstractHibernateDAO<SdCompUsuarioTO, SdCompUsuarioTO>
        implements ICompUsuarioDAO {

    /** {@inheritDoc} */
    @Override
    public Class getClasseChaveComposta() {
        // The key lives in SdCompUsuarioTOId; the raw Class return type still satisfies the
        // overridden signature.
        return SdCompUsuarioTOId.class;
    }

    /** {@inheritDoc} */
    @Override
    public Class getClassePersistida() {
        return SdCompUsuarioTO.class;
    }

}
