// Stand-in for the absent framework type br.com.eldavo.framework.service.ITransferObject: only the members this project calls.
package br.com.eldavo.framework.service;

import java.io.Serializable;

/**
 * Objeto de transferência entre as camadas; atravessa as interfaces remotas, por isso é
 * Serializable.
 */
public interface ITransferObject extends Serializable {

  Integer getObjVersion();
}
