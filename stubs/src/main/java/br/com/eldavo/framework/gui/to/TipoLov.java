// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.TipoLov. The project names
// no constant; it only converts SD_LOV.TIPO with valueOf, so the stored values must be one of these
// names. toString is not overridden.
package br.com.eldavo.framework.gui.to;

/**
 * Tipos de LOV do framework GUI.
 */
public enum TipoLov {
	/** Valores fixos, cadastrados como valores da LOV */
	ESTATICA,
	/** Valores obtidos em tempo de execução (classe ou tela da LOV) */
	DINAMICA
}
