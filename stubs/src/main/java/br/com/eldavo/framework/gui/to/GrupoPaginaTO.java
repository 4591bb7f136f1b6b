// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.GrupoPaginaTO:
// the members this project calls plus the group properties
// of SdGrupoPaginaTO/ExpSdTelaGrupoTO that BeanUtil.copyProperties carries over (same names and types).
// A plain bean: equals, hashCode and toString are not overridden, because of the back reference.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;

/**
 * Grupo de campos de uma página do framework GUI.
 */
public class GrupoPaginaTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id do grupo */
	private Long id;
	/** Id da tela do grupo */
	private Long idTela;
	/** Código do grupo */
	private String codigo;
	/** Rótulo do grupo */
	private String rotulo;
	/** Hint do grupo */
	private String hint;
	/** Nome da classe do grupo */
	private String nomeClasse;
	/** Nome do JSP do grupo */
	private String nomeJsp;
	/** Ordem do grupo */
	private Integer ordem;
	/** Página a qual o grupo pertence */
	private PaginaTO paginaTO;

	public GrupoPaginaTO() {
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

	public String getNomeClasse() {
		return nomeClasse;
	}

	public void setNomeClasse(String pNomeClasse) {
		this.nomeClasse = pNomeClasse;
	}

	public String getNomeJsp() {
		return nomeJsp;
	}

	public void setNomeJsp(String pNomeJsp) {
		this.nomeJsp = pNomeJsp;
	}

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer pOrdem) {
		this.ordem = pOrdem;
	}

	public PaginaTO getPaginaTO() {
		return paginaTO;
	}

	public void setPaginaTO(PaginaTO pPaginaTO) {
		this.paginaTO = pPaginaTO;
	}

}
