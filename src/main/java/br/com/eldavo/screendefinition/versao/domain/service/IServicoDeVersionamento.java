/*
 * Declares versioning operations for elements that carry a version range: deriving a copy that
 * starts at a selected version, closing an element's range at a selected version, and initializing
 * the elements of a whole version. Refusals come as declared exceptions, one of them for frozen
 * versions.
 */
package br.com.eldavo.screendefinition.versao.domain.service;

import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.service.exception.FechamentoDeVersaoNaoPermitidoException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.NovaVersaoNaoPermitidaException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.VersaoCongeladaException;

public interface IServicoDeVersionamento<T extends IElementoVersionado> {

	T criarNovaVersao(T pElementoVersionado, Versao pVersaoSelecionada) throws NovaVersaoNaoPermitidaException, VersaoCongeladaException;
	T fecharVersao(T pElementoVersionado, Versao pVersaoSelecionada) throws FechamentoDeVersaoNaoPermitidoException, VersaoCongeladaException;
	void inicializarVersaoElementos(Versao pVersaoSelecionada);
}
