// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.TipoServico. The project
// names no constant in Java, but ServicoDAOHibernateImpl selects general services with
// tipo = 'GERAL', so GERAL must exist. SD_SERVICO.TIPO is converted with valueOf, so the stored
// values must be one of these names. toString is not overridden.
package br.com.eldavo.framework.gui.to;

/**
 * Tipos de serviço do framework GUI.
 */
public enum TipoServico {
	/** Serviço geral, disponível fora de uma página */
	GERAL,
	/** Serviço de uma página */
	TELA
}
