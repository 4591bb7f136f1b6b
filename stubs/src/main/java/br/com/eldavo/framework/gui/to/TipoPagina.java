// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.TipoPagina: the constants
// this project names (PaginaServicesImpl.tratarCampoNomeJsp). Each name is the string stored in
// SD_TELA.TIPO and is read back with valueOf, so toString is not overridden.
package br.com.eldavo.framework.gui.to;

/**
 * Tipos de página do framework GUI.
 */
public enum TipoPagina {
	ASSOCIATION,
	CUSTOM,
	LIST_DETAIL,
	EDITABLE_GRID,
	EXECUCAO_EM_LOTE
}
