/*
 * Reads the ViewSdTelaGrupoHBTO rows of one screen code that are valid at a given version number.
 * It runs a Hibernate Criteria inside a transaction it opens and ends itself through
 * TransacaoUtil, and getClassePersistida supplies the Criteria root as well as the base-class
 * entity.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.dao.IViewTelaGrupoDAO;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class ViewTelaGrupoDAOHibernateImpl extends AbstractHibernateDAO<ViewSdTelaGrupoHBTO, ViewSdTelaGrupoHBTO>
    implements IViewTelaGrupoDAO
{

  @SuppressWarnings("unchecked")
  public List<ViewSdTelaGrupoHBTO> buscarGruposPorVersao(String pCodigoTela, Long pNumeroVersao)
  {
    // Becomes true only once list() has returned. The finally block then commits, and otherwise
    // rolls back while the exception keeps propagating.
    boolean commitTransaction = false;

    List<ViewSdTelaGrupoHBTO> retorno = new ArrayList<ViewSdTelaGrupoHBTO>();

    try
    {
      TransacaoUtil.begin();

      Criteria criteria = HibernateUtil.getSession().createCriteria(getClassePersistida());
      criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
      criteria.add(Restrictions.eq("codigoTela", pCodigoTela));
      // Inclusive range numVerIni <= version <= numVerFim: version 5 matches rows spanning 3 to 8
      // or 5 to 5, but not 6 to 9.
      criteria.add(Restrictions.le("numVerIni", pNumeroVersao));
      criteria.add(Restrictions.ge("numVerFim", pNumeroVersao));

      retorno = criteria.list();

      commitTransaction = true;
    }
    finally
    {
      if (commitTransaction)
      {
        TransacaoUtil.commit();
      }
      else
      {
        TransacaoUtil.rollback();
      }
    }

    return retorno;
  }

  @Override
  public Class<?> getClasseChaveComposta()
  {
    return null;
  }

  @Override
  public Class<?> getClassePersistida()
  {
    return ViewSdTelaGrupoHBTO.class;
  }
}
