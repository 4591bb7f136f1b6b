// Stand-in for the absent framework type br.com.eldavo.framework.atualizador.to.ItemAtualizacaoTO:
// one record of an update package, held as the XML that SerializacaoUtil writes for it.
package br.com.eldavo.framework.atualizador.to;

import java.io.Serializable;

/**
 * Registro de uma atualização.
 */
public class ItemAtualizacaoTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** XML do registro, no formato do SerializacaoUtil */
	private String xmlRegistro;

	public ItemAtualizacaoTO() {
	}

	public String getXmlRegistro() {
		return xmlRegistro;
	}

	public void setXmlRegistro(String pXmlRegistro) {
		this.xmlRegistro = pXmlRegistro;
	}

}
