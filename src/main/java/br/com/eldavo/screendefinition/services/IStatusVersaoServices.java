package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.exception.ValidacaoStatusVersaoException;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

/**
 * Interface destinada aos serviços relacionados ao registro de Status de uma
 * versão de componente.
 * 
 * 
 */
public interface IStatusVersaoServices {

    /**
     * Cria um novo objeto para representar registros de SD_STATUS_VERSAO.
     * 
     * @return Novo status de versão.
     */
    SdStatusVersaoTO newStatusVersaoTO();

    /**
     * Busca um status de uma versão através de seu Id.
     * 
     * @param id
     *            Id do status a ser recuperado.
     * @return Status de versão recuperado.
     */
    SdStatusVersaoTO buscarStatusPorId(Long id);

    /**
     * Valida a ordem dos status conforme regra definida. 
     * 
     * @param statusAtual
     *            Status corrente.
     * @param statusProximo
     *            Status a ser atualizado para a versão.
     * @return Verdadeiro se a evolução de status está correta, falso caso
     *         contrário.
     */
    Boolean validaOrdemStatus(Long statusAtual, Long statusProximo);

    /**
     * Inclui um novo registro na tabela de status de uma versão do Componente
     * ScreenDefinition.
     * 
     * @param statusVersao
     *            Status a ser incluído.
     * @throws ValidacaoStatusVersaoException
     *             Caso ocorra alguma falha de validação.
     */
    void incluirStatusVersao(SdStatusVersaoTO statusVersao) throws ValidacaoStatusVersaoException;

    /**
     * Altera um registro na tabela de status de uma versão do Componente
     * ScreenDefinition.
     * 
     * @param statusVersao
     *            Status a ser alterado.
     * @throws ValidacaoStatusVersaoException
     *             Caso ocorra alguma falha de validação.
     */
    void alterarStatusVersao(SdStatusVersaoTO statusVersao) throws ValidacaoStatusVersaoException;

    /**
     * Exclui um registro na tabela de status de uma versão do Componente
     * ScreenDefinition.
     * 
     * @param statusVersao
     *            Status a ser excluído.
     * @throws ValidacaoStatusVersaoException
     *             Caso ocorra alguma falha de validação.
     */
    void excluirStatusVersao(SdStatusVersaoTO statusVersao) throws ValidacaoStatusVersaoException;
}
