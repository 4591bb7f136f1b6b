package br.com.eldavo.screendefinition.versao.application;

import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.application.exception.VersionamentoSemAlteracaoException;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.service.exception.NovaVersaoNaoPermitidaException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.VersaoCongeladaException;

/**
 * Define o contrato de versionamento de elemento. Deve ser implementada toda vez que for necessário versionar um novo elemento que implemente a interface {@link IElementoVersionado}.
 * 
  * @param <T> Elemento versionado
 */
public interface IVersionadorElemento<T extends IElementoVersionado> {

	/**
	 * Altera um elemento versionado, gerando uma nova versão com as alterações compatíveis com ela, caso seja necessário.
	 * 
	 * @param pElementoAlterado Elemento alterado
	 * @param pVersaoSelecionada Versão selecionada para alterar o elemento
	 * @throws VersionamentoSemAlteracaoException Caso o elemento não tenha sido modificado. Ou seja, não é necessário ocorrer o versionamento.
	 * @throws VersaoCongeladaException Caso a versão esteja congelada
	 * @throws ValidacaoElementoVersionadoException Erro de validação do elemento versionado
	 */
	void alterarElementoVersionado(T pElementoAlterado, Versao pVersaoSelecionada) throws VersionamentoSemAlteracaoException, VersaoCongeladaException, ValidacaoElementoVersionadoException;
	
	/**
	 * Exclui um elemento versionado
	 * 
	 * @param pElementoExcluido Elemento a ser excluído
	 * @param pVersaoSelecionada Versão selecionada para excluir o elemento
	 * @throws VersaoCongeladaException Caso a versão esteja congelada
	 * @throws ValidacaoElementoVersionadoException Erro de validação do elemento versionado
	 */
	void excluirElementoVersionado(T pElementoExcluido, Versao pVersaoSelecionada) throws VersaoCongeladaException, ValidacaoElementoVersionadoException;

	/**
	 * Incluir um elemento versionado.
	 * 
	 * @param pElementoVersionado Elemento a ser incluído
	 * @param pVersaoSelecionada Versão selecionada para incluir o elemento
	 * @throws VersaoCongeladaException Caso a versão esteja congelada
	 * @throws ValidacaoElementoVersionadoException Erro de validação do elemento versionado
	 * @throws NovaVersaoNaoPermitidaException Caso a nova versão não seja permitida.
	 * 
	 * @see IElementoVersionado
	 */
	void incluirElementoVersionado(T pElementoVersionado, Versao pVersaoSelecionada)
			throws VersaoCongeladaException, ValidacaoElementoVersionadoException, NovaVersaoNaoPermitidaException;

}
