/*
 * Kinds of diagram; Diagrama.importarObjetos imports entities or classes by this value.
 */
package br.com.eldavo.screendefinition.catalogo.domain.model;

public enum TipoDiagrama {

    ENTIDADE_DOMINIO,
    CLASSE_NEGOCIO;
}
