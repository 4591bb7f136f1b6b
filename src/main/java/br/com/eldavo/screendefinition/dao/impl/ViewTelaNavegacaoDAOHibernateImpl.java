/*
 * Loads the ViewSdTelaNavegacaoHBTO rows whose screen code matches and whose version interval
 * contains the requested number. The Criteria query runs in its own TransacaoUtil transaction, and
 * getClassePersistida both informs AbstractHibernateDAO and selects the queried class.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.dao.IViewTelaNavegacaoDAO;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class ViewTelaNavegacaoDAOHibernateImpl extends AbstractHibernateDAO<ViewSdTelaNavegacaoHBTO, ViewSdTelaNavegacaoHBTO>
    implements IViewTelaNavegacaoDAO
{

  @SuppressWarnings("unchecked")
  @Override
  public List<ViewSdTelaNavegacaoHBTO> buscarNavegacoesPorVersao(String pCodigoTela, Long pNumeroVersao)
  {
    List<ViewSdTelaNavegacaoHBTO> retorno = new ArrayList<ViewSdTelaNavegacaoHBTO>();
    // Flipped only after the query succeeds, so the finally block commits a read that completed
    // and rolls back on any exception thrown before it, without swallowing that exception.
    boolean commitTransaction = false;

    try
    {
      TransacaoUtil.begin();

      Criteria criteria = HibernateUtil.getSession().createCriteria(getClassePersistida());
      // DISTINCT_ROOT_ENTITY removes repeated root instances from the in-memory result.
      criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
      criteria.add(Restrictions.eq("codigoTela", pCodigoTela));
      // Both bounds are inclusive: version 4 matches a row with numVerIni 4 and numVerFim 10, but
      // not one starting at 5.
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
    return ViewSdTelaNavegacaoHBTO.class;
  }

}
