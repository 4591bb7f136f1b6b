package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.exception.ValidacaoDadosException;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

/**
 * Interface destinada aos serviços relacionados à estrutura DADOS.
 * 
 * 
 */
public interface IDadosServices {

    /**
     * Recupera um Dados através do código e Versão de um Componente.
     * 
     * @param codigo
     *            Código do Componente.
     * @param versao
     *            Versão do Componente.
     * @return Dados recuperados.
     */
    SdDadosTO recuperarDados(String codigo, Versao versao);

    /**
     * Realiza inclusão de um Dados ScreenDefinition.
     * 
     * @param dados
     *            Dados a ser incluído.
     * 
     * @throws ValidacaoDadosException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirDados(SdDadosTO dados) throws ValidacaoDadosException;

    /**
     * Realiza alteração de um Dados ScreenDefinition.
     * 
     * @param dados
     *            Dados a ser alterado.
     * 
     * @throws ValidacaoDadosException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarDados(SdDadosTO dados) throws ValidacaoDadosException;

    /**
     * Realiza exclusão de um Dados ScreenDefinition.
     * 
     * @param dados
     *            Dados a ser excluído.
     * 
     * @throws ValidacaoDadosException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirDados(SdDadosTO dados) throws ValidacaoDadosException;
}
