package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.framework.service.ITransferObject;

/**
 * Define as operações básicas para acessar o objeto ITransferObject
 * na camada de persistência.
 * 
 * 
 */
public interface ICarregaRegistroDAO extends IBaseDAO<ITransferObject, ITransferObject> {
	/**
	 * Método que carrega um registro
	 * @param pRegistro
	 * @param pBeanClass
	 * @return o registro carregado
	 */
	ITransferObject carregarRegistro(ITransferObject pRegistro, String pBeanClass);
}
