// Stand-in for the absent framework type br.com.eldavo.framework.gui.to.ServicoTO:
// the members this project calls plus the service
// properties of SdServicoTO/ExpSdServicosPorTelaTO that BeanUtil.copyProperties carries over (same
// names and types). A plain bean: equals, hashCode and toString are not overridden, because of the back
// reference.
package br.com.eldavo.framework.gui.to;

import java.io.Serializable;

/**
 * Serviço (ação) de uma página, ou serviço geral, do framework GUI.
 */
public class ServicoTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Id do serviço */
	private Long id;
	/** Código do serviço */
	private String codigo;
	/** Tipo do serviço */
	private TipoServico tipo;
	/** Rótulo do serviço */
	private String rotulo;
	/** Hint do serviço */
	private String hint;
	/** Ordem do serviço */
	private Integer ordem;
	/** Grupo do serviço */
	private Integer grupo;
	/** Especificação do serviço */
	private String especificacao;
	/** Condição para o serviço estar ativo */
	private String condAtivo;
	/** Indicador de seleção de registro */
	private String indSelecaoRegistro;
	/** Classe listener do serviço */
	private String listenerClass;
	/** Nome da imagem do serviço */
	private String nomeImagem;
	/** URL do link */
	private String urlLink;
	/** Altura do popup */
	private Integer alturaPopup;
	/** Largura do popup */
	private Integer larguraPopup;
	/** Id do componente do serviço */
	private Long idComp;
	/** Código do componente do serviço */
	private String codigoComp;
	/** Id da tela de destino */
	private Long idTelaDestino;
	/** Código da tela de destino */
	private String codigoTela;
	/** Página a qual o serviço pertence */
	private PaginaTO paginaTO;

	public ServicoTO() {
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

	public TipoServico getTipo() {
		return tipo;
	}

	public void setTipo(TipoServico pTipo) {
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

	public Integer getGrupo() {
		return grupo;
	}

	public void setGrupo(Integer pGrupo) {
		this.grupo = pGrupo;
	}

	public String getEspecificacao() {
		return especificacao;
	}

	public void setEspecificacao(String pEspecificacao) {
		this.especificacao = pEspecificacao;
	}

	public String getCondAtivo() {
		return condAtivo;
	}

	public void setCondAtivo(String pCondAtivo) {
		this.condAtivo = pCondAtivo;
	}

	public String getIndSelecaoRegistro() {
		return indSelecaoRegistro;
	}

	public void setIndSelecaoRegistro(String pIndSelecaoRegistro) {
		this.indSelecaoRegistro = pIndSelecaoRegistro;
	}

	public String getListenerClass() {
		return listenerClass;
	}

	public void setListenerClass(String pListenerClass) {
		this.listenerClass = pListenerClass;
	}

	public String getNomeImagem() {
		return nomeImagem;
	}

	public void setNomeImagem(String pNomeImagem) {
		this.nomeImagem = pNomeImagem;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public void setUrlLink(String pUrlLink) {
		this.urlLink = pUrlLink;
	}

	public Integer getAlturaPopup() {
		return alturaPopup;
	}

	public void setAlturaPopup(Integer pAlturaPopup) {
		this.alturaPopup = pAlturaPopup;
	}

	public Integer getLarguraPopup() {
		return larguraPopup;
	}

	public void setLarguraPopup(Integer pLarguraPopup) {
		this.larguraPopup = pLarguraPopup;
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

	public Long getIdTelaDestino() {
		return idTelaDestino;
	}

	public void setIdTelaDestino(Long pIdTelaDestino) {
		this.idTelaDestino = pIdTelaDestino;
	}

	public String getCodigoTela() {
		return codigoTela;
	}

	public void setCodigoTela(String pCodigoTela) {
		this.codigoTela = pCodigoTela;
	}

	public PaginaTO getPaginaTO() {
		return paginaTO;
	}

	public void setPaginaTO(PaginaTO pPaginaTO) {
		this.paginaTO = pPaginaTO;
	}

}
