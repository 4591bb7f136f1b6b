package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.exception.ValidacaoCompTelaException;
import br.com.eldavo.screendefinition.exception.ValidacaoComponenteException;
import br.com.eldavo.screendefinition.to.SdCompTelaTO;
import br.com.eldavo.screendefinition.to.SdComponenteTO;

/**
 * Interface destinada a serviços relacionado à estratura de um componente
 * ScreenDefinition.
 * 
 * 
 */
public interface IComponenteServices {

    /**
     * Busca informações de um componente através do seu código.
     * 
     * @param codigo
     *            Código do componente a ser buscado.
     * @return Objeto com as informações do componente.
     */
    SdComponenteTO buscarComponentePorCodigo(String codigo);

    /**
     * Realiza a inclusão de um componente ScreenDefinition.
     * 
     * @param componente
     *            Componente a ser incluído.
     * 
     * @throws ValidacaoComponenteException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirComponente(SdComponenteTO componente) throws ValidacaoComponenteException;

    /**
     * Realiza a atualização do componente ScreenDefinition.
     * 
     * @param componente
     *            Componente a ser atualizado.
     * 
     * @throws ValidacaoComponenteException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarComponente(SdComponenteTO componente) throws ValidacaoComponenteException;

    /**
     * Realiza a exclusão do componente ScreenDefinition.
     * 
     * @param componente
     *            Componente a ser excluído.
     * 
     * @throws ValidacaoComponenteException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirComponente(SdComponenteTO componente) throws ValidacaoComponenteException;

    /**
     * Associa um componente a uma tela.
     * 
     * @param compTela
     *            Associação entre Componente e Tela.
     * 
     * @throws ValidacaoCompTelaException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void associarTela(SdCompTelaTO compTela) throws ValidacaoCompTelaException;

    /**
     * Desassocia um componente de uma tela.
     * 
     * @param compTela
     *            Associação entre Componente e Tela.
     * 
     * @throws ValidacaoCompTelaException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void desassociaTela(SdCompTelaTO compTela) throws ValidacaoCompTelaException;
}
