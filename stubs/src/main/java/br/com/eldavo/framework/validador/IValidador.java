// Stand-in for the absent framework type br.com.eldavo.framework.validador.IValidador: only the members this project calls.
package br.com.eldavo.framework.validador;

import br.com.eldavo.framework.validador.exception.ValidadorException;

import java.util.Map;

/**
 * Valida um registro contra as restrições da tabela antes de gravá-lo. O mapa traz as
 * propriedades do TO (nome da propriedade e valor).
 */
public interface IValidador {

  void validarInsert(String pTabela, Map<String, Object> pRegistro) throws ValidadorException;

  void validarUpdate(String pTabela, Map<String, Object> pRegistroAnterior,
      Map<String, Object> pRegistro) throws ValidadorException;

  void validarDelete(String pTabela, Map<String, Object> pRegistro) throws ValidadorException;
}
