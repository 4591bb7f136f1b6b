// Stand-in for the absent framework type br.com.eldavo.framework.atualizador.to.AtualizacaoTO: one
// group of records of a single type inside an update package. identificador and itens are what the
// project's processors read; tipoRegistro tells the package applier (AtualizadorServicesImpl) which
// processor receives the group. A public JavaBean, because the package file is written with
// java.beans.XMLEncoder.
package br.com.eldavo.framework.atualizador.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Grupo de registros de um mesmo tipo de um pacote de atualização.
 */
public class AtualizacaoTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador da atualização */
	private String identificador;
	/** Tipo dos registros: TELA, SERVICO_GERAL ou ENTIDADE_DOMINIO */
	private String tipoRegistro;
	/** Itens (registros) da atualização */
	private List<ItemAtualizacaoTO> itens = new ArrayList<ItemAtualizacaoTO>();

	public AtualizacaoTO() {
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String pIdentificador) {
		this.identificador = pIdentificador;
	}

	public String getTipoRegistro() {
		return tipoRegistro;
	}

	public void setTipoRegistro(String pTipoRegistro) {
		this.tipoRegistro = pTipoRegistro;
	}

	public List<ItemAtualizacaoTO> getItens() {
		return itens;
	}

	public void setItens(List<ItemAtualizacaoTO> pItens) {
		this.itens = pItens;
	}

}
