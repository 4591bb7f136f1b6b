package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoAssociacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoGrupoException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;

/**
 * Interface destinada aos serviços relacionados aos grupos de campos de uma
 * página do componente da aplicação.
 * 
 * 
 */
public interface IGrupoServices {

    /**
     * Busca grupos de campos associados à uma página (através do Id da Página).
     * 
     * @param pagina
     *            Página para a qual os grupos estão associados.
     * @return Lista de grupos recuperados.
     */
    List<SdGrupoPaginaTO> recuperaGrupos(SdPaginaTO pagina);

    /**
     * Inclui um grupo de campos em uma página do componente
     * ScreenDefinition.
     * 
     * @param grupo
     *            Grupo de campos a ser incluído.
     * 
     * @throws ValidacaoGrupoException
     *             Caso ocorra alguma falha na valiação das regras de negócio.
     */
    void incluirGrupo(SdGrupoPaginaTO grupo) throws ValidacaoGrupoException;

    /**
     * Associa um campo a um grupo de uma página do componente
     * ScreenDefinition.
     * 
     * @param campoPagina
     *            Campo associado ao Grupo e Página do componente.
     * 
     * @throws ValidacaoAssociacaoCampoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void associarCampo(SdCampoPaginaTO campoPagina) throws ValidacaoAssociacaoCampoException;

    /**
     * Realiza a atualização de um Grupo de Campos.
     * 
     * @param grupo
     *            Grupo de campos a ser atualizado.
     * 
     * @throws ValidacaoGrupoException
     *             Casoocorra alguma falha na valiação das regras de negócio.
     */
    void alterarGrupo(SdGrupoPaginaTO grupo) throws ValidacaoGrupoException;

    /**
     * Desassocia um campo de um grupo de uma página do componente
     * ScreenDefinition, numa versão específica.
     * 
     * @param campoPagina
     *            Campo associado ao Grupo e Página do componente.
     * 
     * @throws ValidacaoAssociacaoCampoException
     *             Caso ocorra alguma falha na valiação das regras negócio.
     */
    void desassociarCampo(SdCampoPaginaTO campoPagina) throws ValidacaoAssociacaoCampoException;

    /**
     * Exclui um grupo de uma página de um componente ScreenDefinition.
     * 
     * @param grupo
     *            Grupo de campos a ser excluído.
     * 
     * @throws ValidacaoGrupoException
     *             Caso ocorra alguma falha na valiação das regras negócio.
     */
    void excluirGrupo(SdGrupoPaginaTO grupo) throws ValidacaoGrupoException;

    /**
     * Busca grupos de campos associados à uma página do componente através do
     * código da página.
     * 
     * @param codigo
     *            Código da página para a qual o grupos estão associados.
     * @param idVersao
     *            Id da versão.
     * @return Lista de grupos recuperados.
     */
    List<ViewSdTelaGrupoHBTO> recuperaGruposPorVersao(String codigo, Long idVersao);
}
