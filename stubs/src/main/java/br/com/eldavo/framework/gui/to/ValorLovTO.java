// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.ValorLovTO:
// only the members this project calls (it is built field by
// field, never bean-copied). A plain bean: equals, hashCode and toString are not overridden, because of
// the back reference.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;

/**
 * Valor de uma LOV do framework GUI.
 */
public class ValorLovTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id do valor */
	private Long id;
	/** Id da LOV */
	private Long idLov;
	/** Código da LOV */
	private String lovCodigo;
	/** Rótulo do valor */
	private String rotulo;
	/** Valor */
	private String valor;
	/** LOV a qual o valor pertence */
	private LovTO lovTO;

	public ValorLovTO() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public Long getIdLov() {
		return idLov;
	}

	public void setIdLov(Long pIdLov) {
		this.idLov = pIdLov;
	}

	public String getLovCodigo() {
		return lovCodigo;
	}

	public void setLovCodigo(String pLovCodigo) {
		this.lovCodigo = pLovCodigo;
	}

	public String getRotulo() {
		return rotulo;
	}

	public void setRotulo(String pRotulo) {
		this.rotulo = pRotulo;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String pValor) {
		this.valor = pValor;
	}

	public LovTO getLovTO() {
		return lovTO;
	}

	public void setLovTO(LovTO pLovTO) {
		this.lovTO = pLovTO;
	}

}
