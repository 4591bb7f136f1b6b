// Stand-in for the absent framework type br.com.eldavo.framework.ha.integration.api.IAuditavel:
// only the members its 22 implementors in this project override. It declares no getId, no
// setId(Long) and no getObjVersion, because not every implementor has them.
package br.com.eldavo.framework.ha.integration.api;

import java.io.Serializable;

/**
 * Objeto cujas alterações são registradas no histórico, com as propriedades de auditoria da
 * solicitação.
 */
public interface IAuditavel extends Serializable {

	/**
	 * Retorna as propriedades de auditoria do objeto.
	 */
	AuditavelProps getAuditavelProps();

	/**
	 * Define as propriedades de auditoria do objeto.
	 * 
	 * @param pAuditavelProps - propriedades de auditoria
	 */
	void setAuditavelProps(AuditavelProps pAuditavelProps);

	/**
	 * Define o identificador do objeto.
	 * 
	 * @param pId - identificador, do tipo próprio de cada implementação
	 */
	void setId(Object pId);

}
