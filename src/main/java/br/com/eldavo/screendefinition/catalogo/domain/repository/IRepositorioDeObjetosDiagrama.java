/*
 * Reads the business classes and domain entities drawn on a Diagrama; Diagrama calls one of the
 * two by its type and treats a null or empty result as nothing to import.
 */
package br.com.eldavo.screendefinition.catalogo.domain.repository;

import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.domain.model.Diagrama;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;

import java.util.Collection;

public interface IRepositorioDeObjetosDiagrama {

    public Collection<ClasseDeNegocio> buscarClassesNegocioPorDiagrama(final Diagrama pDiagrama);

    public Collection<EntidadeDeDominio> buscarEntidadeDominioPorDiagrama(final Diagrama pDiagrama);
}
