// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO:
// only the members this project calls (it is built field by
// field, never bean-copied). A plain bean: equals, hashCode and toString are not overridden, because of
// the back references.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;

/**
 * Informação de uma navegação: liga um campo de origem a um campo de destino.
 */
public class InfoNavegacaoPaginaTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id da informação de navegação */
	private Long id;
	/** Id da navegação */
	private Long idTelanav;
	/** Navegação a qual a informação pertence */
	private NavegacaoPaginaTO navegacaoPaginaTO;
	/** Id do campo de origem */
	private Long idCampoOrigem;
	/** Campo de origem */
	private CampoPaginaTO campoOrigem;
	/** Id do campo de destino */
	private Long idCampoDestino;
	/** Campo de destino */
	private CampoPaginaTO campoDestino;

	public InfoNavegacaoPaginaTO() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public Long getIdTelanav() {
		return idTelanav;
	}

	public void setIdTelanav(Long pIdTelanav) {
		this.idTelanav = pIdTelanav;
	}

	public NavegacaoPaginaTO getNavegacaoPaginaTO() {
		return navegacaoPaginaTO;
	}

	public void setNavegacaoPaginaTO(NavegacaoPaginaTO pNavegacaoPaginaTO) {
		this.navegacaoPaginaTO = pNavegacaoPaginaTO;
	}

	public Long getIdCampoOrigem() {
		return idCampoOrigem;
	}

	public void setIdCampoOrigem(Long pIdCampoOrigem) {
		this.idCampoOrigem = pIdCampoOrigem;
	}

	public CampoPaginaTO getCampoOrigem() {
		return campoOrigem;
	}

	public void setCampoOrigem(CampoPaginaTO pCampoOrigem) {
		this.campoOrigem = pCampoOrigem;
	}

	public Long getIdCampoDestino() {
		return idCampoDestino;
	}

	public void setIdCampoDestino(Long pIdCampoDestino) {
		this.idCampoDestino = pIdCampoDestino;
	}

	public CampoPaginaTO getCampoDestino() {
		return campoDestino;
	}

	public void setCampoDestino(CampoPaginaTO pCampoDestino) {
		this.campoDestino = pCampoDestino;
	}

}
