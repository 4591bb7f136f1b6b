// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.TipoNavegacao. The project
// names no constant; it only converts SD_NAVEGACAO.TIPO with valueOf, so the stored values must be
// one of these names. toString is not overridden.
package br.com.eldavo.framework.gui.to;

/**
 * Tipos de navegação entre páginas do framework GUI.
 */
public enum TipoNavegacao {
	/** Abre a página de destino no lugar da atual */
	LINK,
	/** Abre a página de destino em uma janela popup */
	POPUP,
	/** Exibe a página de destino como sublista da atual */
	SUBLISTA
}
