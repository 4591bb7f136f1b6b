package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.exception.ValidacaoCompVersaoException;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;

/**
 * Interface destinada a serviços relacionados à informação geral sobre
 * componentes (para a Versão corrente).
 * 
 * 
 */
public interface ICompVersaoServices {

    /**
     * Realiza a inclusão de um componente Versão.
     * 
     * @param compVersao
     *            Componente versão a ser incluído.
     * 
     * @throws ValidacaoCompVersaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirCompVersao(SdCompVersaoTO compVersao) throws ValidacaoCompVersaoException;

    /**
     * Realiza a atualização do componente versão.
     * 
     * @param compVersao
     *            Componente versão a ser atualizado.
     * 
     * @throws ValidacaoCompVersaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarCompVersao(SdCompVersaoTO compVersao) throws ValidacaoCompVersaoException;

    /**
     * Realiza a exclusão do componente versão.
     * 
     * @param compVersao
     *            Componente versão a ser excluído.
     * 
     * @throws ValidacaoCompVersaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirCompVersao(SdCompVersaoTO compVersao) throws ValidacaoCompVersaoException;
}
