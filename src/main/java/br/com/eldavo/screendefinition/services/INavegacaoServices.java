package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoInfNavegacaoException;
import br.com.eldavo.screendefinition.exception.ValidacaoNavegacaoException;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;

/**
 * Interface destinada aos serviços relacionado à navegação de um componente
 * ScreenDefinition.
 * 
 * 
 */
public interface INavegacaoServices {

    /**
     * Recupera todos as navegações associadas à uma página (através do código
     * da página).
     * 
     * @param pagina
     *            Página da qual serão recuperadas as navegações.
     * @return Lista de navegações recuperadas.
     */
    List<SdNavegacaoPaginaTO> recuperarNavegacoes(SdPaginaTO pagina);

    /**
     * Recupera as informações relacionadas à uma navegação (através do Id da
     * Navegação).
     * 
     * @param navegacao
     *            Navegação da qual serão recuperadas as informações.
     * @return Lista de informações de navegação associadas à uma navegação.
     */
    List<SdInfoNavegacaoPaginaTO> recuperarInformcoesNavegacao(SdNavegacaoPaginaTO navegacao);

    /**
     * Realiza a inclusão de uma navegação associada à uma página do Componente
     * ScreenDefinition.
     * 
     * @param navegacao
     *            Navegação a ser incluída.
     * 
     * @throws ValidacaoNavegacaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirNavegacao(SdNavegacaoPaginaTO navegacao) throws ValidacaoNavegacaoException;

    /**
     * Realiza a inclusão de uma informação de navegação associada à uma
     * navegação de uma página do Componente ScreenDefinition.
     * 
     * @param infoNavegacao
     *            Informação de navegação a ser incluída.
     * 
     * @throws ValidacaoInfNavegacaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO infoNavegacao) throws ValidacaoInfNavegacaoException;

    /**
     * Realiza a atualização de uma navegação associadas à uma página do
     * Componente ScreenDefinition.
     * 
     * @param navegacao
     *            Navegação a ser atualizada.
     * 
     * @throws ValidacaoNavegacaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarNavegacao(SdNavegacaoPaginaTO navegacao) throws ValidacaoNavegacaoException;

    /**
     * Realiza a atualização de uma informação de uma navegação associadas à
     * uma navegação de uma página do
     * Componente ScreenDefinition.
     * 
     * @param infoNavegacao
     *            Informação de navegação a ser atualizada.
     * 
     * @throws ValidacaoInfNavegacaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarInformacaoNavegacao(SdInfoNavegacaoPaginaTO infoNavegacao) throws ValidacaoInfNavegacaoException;

    /**
     * Realiza a exclusão de uma navegação associadas à uma página do
     * Componente ScreenDefinition.
     * 
     * @param navegacao
     *            Navegação a ser excluída.
     * 
     * @throws ValidacaoNavegacaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirNavegacao(SdNavegacaoPaginaTO navegacao) throws ValidacaoNavegacaoException;

    /**
     * Realiza a exclusão de uma informação de uma navegação associadas à uma
     * navegação de uma página do Componente ScreenDefinition.
     * 
     * @param infoNavegacao
     *            Informação de navegação a ser excluída.
     * 
     * @throws ValidacaoInfNavegacaoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO infoNavegacao) throws ValidacaoInfNavegacaoException;

    /**
     * Recupera todos as navegações associadas à uma página (através do código
     * da página), de acordo com o ID da VERSÃO.
     * 
     * @param codigo
     *            Código da página da qual serão recuperadas as navegações.
     * @param idVersao
     *            Versão na qual as navegações estão associadas.
     * @return Lista de navegações recuperadas.
     */
    List<ViewSdTelaNavegacaoHBTO> recuperarNavegacoesPorVersao(String codigo, Long idVersao);
}
