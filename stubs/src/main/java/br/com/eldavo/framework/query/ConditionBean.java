// Stand-in for the absent framework type br.com.eldavo.framework.query.ConditionBean: the project
// only names it in the unused IExecutaConsulta, so it has no members.
package br.com.eldavo.framework.query;

import java.io.Serializable;

/**
 * Condição de uma consulta.
 */
public class ConditionBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
