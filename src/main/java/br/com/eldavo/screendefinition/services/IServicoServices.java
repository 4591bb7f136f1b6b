package br.com.eldavo.screendefinition.services;

import br.com.eldavo.screendefinition.exception.ValidacaoServicoException;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdTelaServicoTO;

import java.util.List;

/**
 * Interface destinada aos serviços relacionados ao registro de serviços
 * associados à um componente ScreenDefinition.
 * 
 * 
 */
public interface IServicoServices {

    /**
     * Busca todos os Serviços associados à uma Versão do Componente
     * ScreenDefinition.
     * 
     * @return Lista de serviços recuperados.
     */
    List<SdServicoTO> recuperarServicosGerais();

    /**
     * Busca todos os Serviços associados à uma Tela do Componente
     * ScreenDefinition.
     * 
     * @param pagina
     *            Página da qual serão recuperadas os serviços.
     * @return Lista de serviços recuperados.
     */
    List<SdServicoTO> recuperarServicos(SdPaginaTO pagina);

    /**
     * Realiza inclusão de um serviço em uma versão de um componente
     * ScreenDefinition.
     * 
     * @param servico
     *            Serviço a ser associado à versão.
     * 
     * @throws ValidacaoServicoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void incluirServico(SdServicoTO servico) throws ValidacaoServicoException;

    /**
     * Realiza alteração de um serviço em uma versão de um componente
     * ScreenDefinition.
     * 
     * @param servico
     *            Serviço a ser alterado.
     * 
     * @throws ValidacaoServicoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void alterarServico(SdServicoTO servico) throws ValidacaoServicoException;

    /**
     * Realiza exclusão de um serviço em uma versão de um componente
     * ScreenDefinition.
     * 
     * @param servico
     *            Serviço a ser excluído.
     * 
     * @throws ValidacaoServicoException
     *             Caso ocorra alguma falha na validação das regras de negócio.
     */
    void excluirServico(SdServicoTO servico) throws ValidacaoServicoException;

    /**
     * Associa um Serviço à uma tela
     * 
     * @param telaServico
     *            Relacionamento entre tela e serviço
     * 
     * @throws ValidacaoServicoException
     *             Caso ocorra alguma falha de validação
     */
    void associarTela(SdTelaServicoTO telaServico) throws ValidacaoServicoException;

    /**
     * Desassocia um serviço à uma tela
     * 
     * @param telaServico
     *            Relacionamento entre tela e serviço
     * 
     * @throws ValidacaoServicoException
     *             Caso ocorra alguma falha de validação
     */
    void desassociarTela(SdTelaServicoTO telaServico) throws ValidacaoServicoException;
}
