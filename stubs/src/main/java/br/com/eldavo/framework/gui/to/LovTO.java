// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.LovTO:
// the members this project calls plus the LOV properties of
// SdLovTO/ExpSdLovTO that BeanUtil.copyProperties carries over (same names and types). A plain bean:
// equals, hashCode and toString are not overridden, because the values point back to the LOV.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * LOV (lista de valores) do framework GUI.
 */
public class LovTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id da LOV */
	private Long id;
	/** Código da LOV */
	private String codigo;
	/** Tipo da LOV */
	private TipoLov tipo;
	/** Título da LOV */
	private String titulo;
	/** Hint da LOV */
	private String hint;
	/** Classe da LOV */
	private String lovClass;
	/** Condição de filtro da LOV */
	private String filtroCondLov;
	/** Altura da janela da LOV */
	private Integer alturaLov;
	/** Largura da janela da LOV */
	private Integer larguraLov;
	/** Id do componente da LOV */
	private Long idComp;
	/** Código do componente da LOV */
	private String codigoComp;
	/** Id da tela da LOV */
	private Long idTela;
	/** Código da tela da LOV */
	private String telaCodigo;
	/** Título da tela da LOV */
	private String tituloTela;
	/** Valores da LOV */
	private List<ValorLovTO> listaValores = new ArrayList<ValorLovTO>();

	public LovTO() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String pCodigo) {
		this.codigo = pCodigo;
	}

	public TipoLov getTipo() {
		return tipo;
	}

	public void setTipo(TipoLov pTipo) {
		this.tipo = pTipo;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String pTitulo) {
		this.titulo = pTitulo;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String pHint) {
		this.hint = pHint;
	}

	public String getLovClass() {
		return lovClass;
	}

	public void setLovClass(String pLovClass) {
		this.lovClass = pLovClass;
	}

	public String getFiltroCondLov() {
		return filtroCondLov;
	}

	public void setFiltroCondLov(String pFiltroCondLov) {
		this.filtroCondLov = pFiltroCondLov;
	}

	public Integer getAlturaLov() {
		return alturaLov;
	}

	public void setAlturaLov(Integer pAlturaLov) {
		this.alturaLov = pAlturaLov;
	}

	public Integer getLarguraLov() {
		return larguraLov;
	}

	public void setLarguraLov(Integer pLarguraLov) {
		this.larguraLov = pLarguraLov;
	}

	public Long getIdComp() {
		return idComp;
	}

	public void setIdComp(Long pIdComp) {
		this.idComp = pIdComp;
	}

	public String getCodigoComp() {
		return codigoComp;
	}

	public void setCodigoComp(String pCodigoComp) {
		this.codigoComp = pCodigoComp;
	}

	public Long getIdTela() {
		return idTela;
	}

	public void setIdTela(Long pIdTela) {
		this.idTela = pIdTela;
	}

	public String getTelaCodigo() {
		return telaCodigo;
	}

	public void setTelaCodigo(String pTelaCodigo) {
		this.telaCodigo = pTelaCodigo;
	}

	public String getTituloTela() {
		return tituloTela;
	}

	public void setTituloTela(String pTituloTela) {
		this.tituloTela = pTituloTela;
	}

	public List<ValorLovTO> getListaValores() {
		return listaValores;
	}

	public void setListaValores(List<ValorLovTO> pListaValores) {
		this.listaValores = pListaValores;
	}

}
