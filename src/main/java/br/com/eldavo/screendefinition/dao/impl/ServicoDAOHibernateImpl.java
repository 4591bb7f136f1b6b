/*
 * Hibernate DAO for SdServicoTO built on AbstractHibernateDAO, which learns the persisted entity
 * from getClassePersistida. Its one query returns the services of type 'GERAL' that no
 * SdTelaServicoTO row refers to, built as HQL and run through the base executarHQL.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.IServicoDAO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.util.List;

public class ServicoDAOHibernateImpl extends AbstractHibernateDAO<SdServicoTO, SdServicoTO> implements
    IServicoDAO {
	private static final Logger logger = Logger.getLogger(ServicoDAOHibernateImpl.class,"SCREEN DEFINITION");

	@Override
	public Class<?> getClasseChaveComposta() {
		return null;
	}

	@Override
	public Class<SdServicoTO> getClassePersistida() {
		return SdServicoTO.class;
	}

	@Override
	public List<SdServicoTO> recuperarServicosGerais() {
		if (logger.isDebugEnabled()){
    		StringBuilder logMsg = new StringBuilder();
    		logMsg.append("Executando query de serviços gerais retornando todos serviços sem tela associadas.");
    		logger.debug(logMsg);
		}

		// The subquery drops any service id that appears in any SdTelaServicoTO row. For example,
		// GERAL services 1, 2 and 3 with a single link row for service 2 yield services 1 and 3.
		String query = new StringBuilder().append("select servico from ")
		.append(SdServicoTO.class.getName()).append(" servico ")
		.append(" where servico.id  not in ( select servtela.idServico from ")
		.append(SdTelaServicoTO.class.getName()).append(" servtela )").append(" and servico.tipo = 'GERAL'")
		.toString();
		
		return super.executarHQL(query);
	}

  
}
