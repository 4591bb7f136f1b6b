/*
 * Contract for running a query from a source class, a list of ConditionBean conditions and a
 * maximum row count, returning each row as a Map<String, Object>.
 */
package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.framework.query.ConditionBean;
import br.com.eldavo.framework.service.ITransferObject;

import java.util.List;
import java.util.Map;

/**
 * Interface de consulta aos dados
 * 
 * 
 *
 */

public interface IExecutaConsulta extends IBaseDAO<ITransferObject, ITransferObject> {

	List<Map<String, Object>> executaQuery(Class<?> pClassOrigem, List<ConditionBean> pCondicoes, Integer pQuantidadeMaxima);
}
