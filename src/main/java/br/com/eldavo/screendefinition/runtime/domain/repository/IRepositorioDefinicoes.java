package br.com.eldavo.screendefinition.runtime.domain.repository;

import br.com.eldavo.screendefinition.runtime.domain.exception.ValidacaoDefinicaoException;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao;

import java.util.List;

/**
 * Interface responsável definir o método para recuperacao das definições de tela do banco de dados.
 * 
  */
public interface IRepositorioDefinicoes {

	/** Altera uma definição existente na persistência.
	 * @param definicao Definição a ser alterada.
	 * @throws ValidacaoDefinicaoException Caso exista alguma restrição de negócio a ser observada.
	 */
	public void alterarDefinicao(Definicao definicao) throws ValidacaoDefinicaoException;

	/** Método responsável por recuperar uma definição do banco de dados dado o código.
	 * @param pCodigoDefinicao código da página a ser localizada.
	 * @param pTipoDefinicao tipo da definição a ser localizado.
	 * @return página localizada pelo código, caso exista. <code>null</code> caso não exista.
	 */
	public Definicao buscarDefinicaoPorCodigoTipo(String pCodigoDefinicao, TipoDefinicao pTipoDefinicao);

	/** Método responsável por recuperar uma definição do banco de dados dado o identificador do código caso exista.
	 * @param pIdentificadorDefinicao Identificador da definição a ser localizado.
	 * @return A definição localizada, caso exista. <code>null</code> caso não exista.
	 */
	public Definicao buscarDefinicaoPorIdentificador(Long pIdentificadorDefinicao);

	/** Método que busca as definições associadas a um componente e tipo.
	 * @param pCodigoComponente Código do componente.
	 * @param pTipoDefinicao Tipo da definição buscada.
	 * @return Lista de definições associadas ao componente.
	 */
	public List<Definicao> buscarDefinicoesPorComponenteTipo(String pCodigoComponente, TipoDefinicao pTipoDefinicao);

	/** Método responsável por localizar todas as definições de um tipo.
	 * @param pTipoDefinicao Tipo da definição a ser localizada.
	 * @return Lista de definições do tipo escolhido.
	 */
	public List<Definicao> buscarDefinicoesPorTipo(TipoDefinicao pTipoDefinicao);

	/** Método responsável por buscar um objeto de definição de tela por código e tipo de definição de tela.
	 * @param <E> Tipo do objeto.
	 * @param pCodigoPagina Código do objeto.
	 * @param pTipoDefinicao Tipo do objeto.
	 * @param pClassObject Classe do objeto.
	 * @return Objeto localizado pelo código e informado como tipo de definição. Caso não encontrado, retorna
	 * <code>null</code>.
	 */
	public <E> E buscarObjetoPorCodigoTipo(String pCodigoPagina, TipoDefinicao pTipoDefinicao, Class<E> pClassObject);

	/** Método que recupera todos os objetos que possuem aquele definição de tela.
	 * @param <E> Tipo do objeto.
	 * @param pCodigoComponente Código do componente.
	 * @param pTipoDefinicao Tipo da definição.
	 * @param pClassObject Classe que será utilizada para fazer o cast.
	 * @return Lista de objetos que possuem aquele componente.
	 */
	public <E> List<E> buscarObjetosPorComponenteTipo(String pCodigoComponente, TipoDefinicao pTipoDefinicao,
			Class<E> pClassObject);

	/** Método que recupera todos os objetos que possuem aquele definição de tela.
	 * @param <E> Tipo do objeto.
	 * @param pTipoDefinicao Tipo da definição.
	 * @param pClassObject Classe que será utilizada para fazer o cast.
	 * @return Lista de objetos do tipo de definição informado.
	 */
	public <E> List<E> buscarObjetosPorTipo(TipoDefinicao pTipoDefinicao, Class<E> pClassObject);

	/** Remove uma definição do banco de dados.
	 * @param pDefinicao definição a ser excluída.
	 * @throws ValidacaoDefinicaoException Caso exista alguma restrição de negócio a ser observada.
	 */
	public void excluirDefinicao(Definicao pDefinicao) throws ValidacaoDefinicaoException;

	/** Método responsável por determinar se a tabela contendo todas as definições de telas está vazia ou não, baseado
	 * em uma consulta.
	 * @return Caso exista alguma definição cadastrada retorno será <code>true</code>. Caso a tabela esteja vazia,
	 * <code>false</code>.
	 */
	public boolean existeDefinicaoCadastrada();

	/** Inclui uma definição no banco de dados.
	 * @param pDefinicao Definição a ser inserida.
	 * @throws ValidacaoDefinicaoException Caso exista alguma restrição de negócio a ser observada.
	 */
	public void incluirDefinicaoPagina(Definicao pDefinicao) throws ValidacaoDefinicaoException;

}
