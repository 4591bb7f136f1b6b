package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoPaginaException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;

/**
 * Interface destinada aos serviços relacionado à estratura de uma página de um
 * componente ScreenDefinition.
 * 
 * 
 */
public interface IPaginaServices {

    /**
     * Recupera uma página (através do Id da página).
     * 
     * @param id
     *            Id da página a ser recuperada.
     * @return Página recuperada.
     */
    SdPaginaTO recuperarPagina(Long id);

    /**
     * Recupera uma página (através do código da página), de uma Versao
     * associada ao componente.
     * 
     * @param codigo
     *            Código da página a ser recuperado.
     * @return Página recuperada.
     */
    SdPaginaTO recuperarPagina(String codigo);

    /**
     * Recupera um campo de uma página (através do Id do campo).
     * 
     * @param id
     *            Id do campo a ser recuperado.
     * @return Campo da página recuperado.
     */
    SdCampoPaginaTO recuperarCampo(Long id);

    /**
     * Recupera os campos de uma página (através do Id da página).
     * 
     * @param pagina
     *            Página da qual os campos serão recuperados.
     * @return Lista de campos recuperados.
     */
    List<SdCampoPaginaTO> recuperarCampos(SdPaginaTO pagina);

    /**
     * Recupera os campos de um grupo de uma página (através do Id de GRUPO_PAG).
     * 
     * @param campo
     *            Campo do qual os campos serão recuperados.
     * @return Lista de campos recuperados.
     */
    List<SdCampoPaginaTO> recuperarCampos(SdCampoPaginaTO campo);

    /**
     * Realiza a inclusão de uma página do Componente ScreenDefinition.
     * 
     * @param pagina
     *            Página a ser incluída.
     * 
     * @throws ValidacaoPaginaException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirPagina(SdPaginaTO pagina) throws ValidacaoPaginaException;

    /**
     * Realiza a alteração de uma página do Componente ScreenDefinition.
     * 
     * @param pagina
     *            Página a ser alterada.
     * 
     * @throws ValidacaoPaginaException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarPagina(SdPaginaTO pagina) throws ValidacaoPaginaException;

    /**
     * Realiza a exclusão de uma página do Componente ScreenDefinition.
     * 
     * @param pagina
     *            Página a ser excluída.
     * 
     * @throws ValidacaoPaginaException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirPagina(SdPaginaTO pagina) throws ValidacaoPaginaException;

    /**
     * Inclui um campo a uma página do componente ScreenDefinition.
     * 
     * @param campo
     *            Campo a ser incluído.
     * 
     * @throws ValidacaoCampoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirCampo(SdCampoPaginaTO campo) throws ValidacaoCampoException;

    /**
     * Atualiza um campo de um página de um componente ScreenDefinition.
     * 
     * @param campo
     *            Campo a ser atualizado.
     * 
     * @throws ValidacaoCampoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarCampo(SdCampoPaginaTO campo) throws ValidacaoCampoException;

    /**
     * Exclui um campo de uma página de um componente ScreenDefinition.
     * 
     * @param campo
     *            Campo a ser excluído.
     * 
     * @throws ValidacaoCampoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirCampo(SdCampoPaginaTO campo) throws ValidacaoCampoException;
}
