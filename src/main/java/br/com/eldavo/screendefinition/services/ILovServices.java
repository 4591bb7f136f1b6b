package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.exception.ValidacaoLovException;
import br.com.eldavo.screendefinition.exception.ValidacaoValorLovException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.util.List;

/**
 * Interface destinada aos serviços relacionados às estrutura LOV.
 * 
 * 
 */
public interface ILovServices {

    /**
     * Recupera se existe um LOV associado ao campo (e versão da página).
     * 
     * @param campoPagina
     *            Campo e Página associada.
     * @return LOV recuperada.
     */
    SdLovTO recuperarLov(SdCampoPaginaTO campoPagina);

    /**
     * Recupera os valores de uma lista de um LOV (através do código).
     * 
     * @param lov
     *            Lov do qual os valores serão recuperados.
     * @return Lista de valores recuperados.
     */
    List<SdValorLovTO> recuperarListaValoresLov(SdLovTO lov);

    /**
     * Realiza a inclusão de uma LOV ScreenDefinition.
     * 
     * @param lov
     *            Lov a ser incluída.
     * 
     * @throws ValidacaoLovException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirLov(SdLovTO lov) throws ValidacaoLovException;

    /**
     * Realiza a atualização de uma LOV ScreenDefinition.
     * 
     * @param lov
     *            Lov a ser atualizada.
     * 
     * @throws ValidacaoLovException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarLov(SdLovTO lov) throws ValidacaoLovException;

    /**
     * Realiza a exclusão de uma LOV ScreenDefinition.
     * 
     * @param lov
     *            Lov a ser excluída.
     * 
     * @throws ValidacaoLovException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirLov(SdLovTO lov) throws ValidacaoLovException;

    /**
     * Realiza a inclusão de uma valor de um LOV ScreenDefinition.
     * 
     * @param valorLov
     *            Valor de LOV a ser incluído.
     * 
     * @throws ValidacaoValorLovException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirValorLov(SdValorLovTO valorLov) throws ValidacaoValorLovException;

    /**
     * Realiza a atualização de umo valor de uma LOV ScreenDefinition.
     * 
     * @param valorLov
     *            Valor de Lov a ser atualizado.
     * 
     * @throws ValidacaoValorLovException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarValorLov(SdValorLovTO valorLov) throws ValidacaoValorLovException;

    /**
     * Realiza a exclusão de umo valor de uma LOV ScreenDefinition.
     * 
     * @param valorLov
     *            Valor de Lov a ser excluído.
     * 
     * @throws ValidacaoValorLovException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirValorLov(SdValorLovTO valorLov) throws ValidacaoValorLovException;
}
