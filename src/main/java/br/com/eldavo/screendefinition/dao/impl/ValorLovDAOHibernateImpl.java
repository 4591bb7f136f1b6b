/*
 * Hibernate DAO for SdValorLovTO that adds nothing to AbstractHibernateDAO beyond naming its
 * entity class and returning null for the composite-key class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.screendefinition.dao.IValorLovDAO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

public class ValorLovDAOHibernateImpl extends AbstractHibernateDAO<SdValorLovTO, SdValorLovTO> implements IValorLovDAO
{

    @Override
    public Class<?> getClasseChaveComposta() {
	return null;
    }

    @Override
    public Class<SdValorLovTO> getClassePersistida() {
	return SdValorLovTO.class;
    }


   
}
