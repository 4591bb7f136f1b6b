// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.TipoCampo: the constants
// this project names (PaginaServicesImpl.validaValorDefault). Each name, in this exact case, is the
// string stored in SD_TELA_CAMPO.TIPO and is read back with valueOf, so toString is not
// overridden. Constants named String, Integer and Long are legal: fields and types live in
// separate namespaces.
package br.com.eldavo.framework.gui.to;

/**
 * Tipos de campo do framework GUI.
 */
public enum TipoCampo {
	DateTime,
	Date,
	String,
	Integer,
	Long
}
