/*
 * Declares the repository for business-class attributes, extending the generic versioned-element
 * repository with three lookups and a removal. Each lookup takes the owning ClasseDeNegocio. The
 * two list queries also take a context version, so their results depend on the version the caller
 * is working in.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository;

import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

import java.util.List;

public interface IRepositorioDeAtributosClasse extends IRepositorioDeElementoVersionado<AtributoClasse> {

	public AtributoClasse buscarAtributoClassePorClasseECodigo(final ClasseDeNegocio pClasse,	final String pNomeAtributo);
	
	public List<AtributoClasse> buscarAtributosClasseAssociados(final ClasseDeNegocio pClasseDeNegocio, final Versao pVersaoContexto);
	
	public List<AtributoClasse> buscarAtributosClasseNaoAssociados(final ClasseDeNegocio pClasseDeNegocio, final Versao pVersaoContexto);

	/**
	 * Removal declares ValidacaoElementoVersionadoException.
	 */
	void excluir(AtributoClasse pAtributoClasse) throws ValidacaoElementoVersionadoException;
	
}
