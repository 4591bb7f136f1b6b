// Stand-in for the absent framework type
// br.com.eldavo.framework.atualizador.to.InformacaoProcessamentoTO: one line of a processor's
// result. The project uses the codes 0 (valid count), 1 (invalid count) and 3 (update not
// performed).
package br.com.eldavo.framework.atualizador.to;

import java.io.Serializable;

/**
 * Informação resultante do processamento de uma atualização.
 */
public class InformacaoProcessamentoTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Descrição da informação */
	private String descricao;
	/** Valor da informação */
	private String valor;
	/** Código da informação */
	private int codigo;

	/**
	 * @param pDescricao - descrição da informação
	 * @param pValor - valor da informação
	 * @param pCodigo - código da informação
	 */
	public InformacaoProcessamentoTO(String pDescricao, String pValor, int pCodigo) {
		this.descricao = pDescricao;
		this.valor = pValor;
		this.codigo = pCodigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getValor() {
		return valor;
	}

	public int getCodigo() {
		return codigo;
	}

}
