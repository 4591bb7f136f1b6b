// Stand-in for the absent framework type br.com.eldavo.framework.dao.IBaseDAO: only the members this project calls.
package br.com.eldavo.framework.dao;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.service.ITransferObject;

import java.io.Serializable;
import java.util.List;

/**
 * Operações básicas de persistência de um TO. U é a chave de findByKey: o próprio id ou um TO
 * com o id preenchido.
 */
public interface IBaseDAO<T extends ITransferObject, U extends Serializable> {

  String getNomeTabela();

  /**
   * Devolve o registro gravado com a chave, ou null quando não existe.
   */
  ITransferObject findByKey(U pChave);

  /**
   * Devolve os registros iguais ao exemplo nas propriedades não nulas; nunca null.
   */
  List<T> findByExample(T pExemplo);

  void create(T pTO);

  void update(T pTO) throws ConcorrenciaException;

  void delete(T pTO) throws ConcorrenciaException;
}
