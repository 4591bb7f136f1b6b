/*
 * Declares the repository for business classes on top of the generic versioned-element repository.
 * It offers lookup by component and name, the classes of a component split by whether they have a
 * domain entity in a context version, and the write operations.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository;

import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

import java.util.Collection;

public interface IRepositorioDeClasses extends IRepositorioDeElementoVersionado<ClasseDeNegocio> {
		
	ClasseDeNegocio buscarClassePorComponenteENome(final SdComponenteTO pComponenteClasse, final String pNomeClasse);

	Collection<ClasseDeNegocio> buscarClassesComEntidade(final SdComponenteTO pComponente, final Versao pVersaoContexto);

	Collection<ClasseDeNegocio> buscarClassesSemEntidade(final SdComponenteTO pComponente, final Versao pVersaoContexto);
		
	/**
	 * Each write operation declares ValidacaoElementoVersionadoException; alterar and incluir
	 * return a ClasseDeNegocio.
	 */
	ClasseDeNegocio alterar(ClasseDeNegocio pClasseDeNegocio) throws ValidacaoElementoVersionadoException;

	void excluir(ClasseDeNegocio pClasseDeNegocio) throws ValidacaoElementoVersionadoException;

	ClasseDeNegocio incluir(ClasseDeNegocio pClasseDeNegocio) throws ValidacaoElementoVersionadoException;
}
