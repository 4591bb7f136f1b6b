// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.NavegacaoPaginaTO:
// the members this project calls plus the navigation
// properties of SdNavegacaoPaginaTO/ExpSdNavegacaoTO that BeanUtil.copyProperties carries over (same
// names and types). A plain bean: equals, hashCode and toString are not overridden, because of the
// back references.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Navegação de uma página do framework GUI.
 */
public class NavegacaoPaginaTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id da navegação */
	private Long id;
	/** Id da tela da navegação */
	private Long idTela;
	/** Código da navegação */
	private String codigo;
	/** Tipo da navegação */
	private TipoNavegacao tipo;
	/** Rótulo da navegação */
	private String rotulo;
	/** Hint da navegação */
	private String hint;
	/** Ordem da navegação */
	private Integer ordem;
	/** Condição da navegação */
	private String condNaveg;
	/** Expressão de filtro */
	private String expressaoFiltro;
	/** Indicador de sublista */
	private String indSublista;
	/** Classe listener da navegação */
	private String listenerClass;
	/** Id da subtela */
	private Long idSubtela;
	/** Código da subtela */
	private String subtelaCodigo;
	/** Página a qual a navegação pertence */
	private PaginaTO paginaTO;
	/** Informações da navegação */
	private List<InfoNavegacaoPaginaTO> navInfos = new ArrayList<InfoNavegacaoPaginaTO>();

	public NavegacaoPaginaTO() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public Long getIdTela() {
		return idTela;
	}

	public void setIdTela(Long pIdTela) {
		this.idTela = pIdTela;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String pCodigo) {
		this.codigo = pCodigo;
	}

	public TipoNavegacao getTipo() {
		return tipo;
	}

	public void setTipo(TipoNavegacao pTipo) {
		this.tipo = pTipo;
	}

	public String getRotulo() {
		return rotulo;
	}

	public void setRotulo(String pRotulo) {
		this.rotulo = pRotulo;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String pHint) {
		this.hint = pHint;
	}

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer pOrdem) {
		this.ordem = pOrdem;
	}

	public String getCondNaveg() {
		return condNaveg;
	}

	public void setCondNaveg(String pCondNaveg) {
		this.condNaveg = pCondNaveg;
	}

	public String getExpressaoFiltro() {
		return expressaoFiltro;
	}

	public void setExpressaoFiltro(String pExpressaoFiltro) {
		this.expressaoFiltro = pExpressaoFiltro;
	}

	public String getIndSublista() {
		return indSublista;
	}

	public void setIndSublista(String pIndSublista) {
		this.indSublista = pIndSublista;
	}

	public String getListenerClass() {
		return listenerClass;
	}

	public void setListenerClass(String pListenerClass) {
		this.listenerClass = pListenerClass;
	}

	public Long getIdSubtela() {
		return idSubtela;
	}

	public void setIdSubtela(Long pIdSubtela) {
		this.idSubtela = pIdSubtela;
	}

	public String getSubtelaCodigo() {
		return subtelaCodigo;
	}

	public void setSubtelaCodigo(String pSubtelaCodigo) {
		this.subtelaCodigo = pSubtelaCodigo;
	}

	public PaginaTO getPaginaTO() {
		return paginaTO;
	}

	public void setPaginaTO(PaginaTO pPaginaTO) {
		this.paginaTO = pPaginaTO;
	}

	public List<InfoNavegacaoPaginaTO> getNavInfos() {
		return navInfos;
	}

	public void setNavInfos(List<InfoNavegacaoPaginaTO> pNavInfos) {
		this.navInfos = pNavInfos;
	}

}
