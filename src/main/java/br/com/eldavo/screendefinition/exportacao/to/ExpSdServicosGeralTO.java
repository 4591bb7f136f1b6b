/*
 * Maps one row of the VIEW_EXPORT_SERVICOS_GERAIS view to a transfer object describing a service:
 * its code, label, order, group, listener class, link, popup size, image, hint, type, activation
 * condition and version range. The owning component is loaded eagerly through ID_COMP, and the raw
 * value of that column is also kept in idComp. The annotations sit on the getters, so Hibernate
 * reads and writes state through the accessors. No version column is mapped.
 */
package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * <p>Title: ExpSdServicosGeralTO</p>
 * <p>Description: TO  referente a VIEW_EXPORT_SERVICOS_GERAIS</p>
 */
@Entity
@Table(name = "VIEW_EXPORT_SERVICOS_GERAIS")
public class ExpSdServicosGeralTO
    implements IHibernateTO, ITransferObject {
  private Long id;
  private String codigo;
  private String rotulo;
  private Integer ordem;
  private String listenerClass;
  private String urlLink;
  private String larguraPopup;
  private String alturaPopup;
  private String nomeImagem;
  private String hint;
  private String tipo;
  private String especificacao;
  private ExpSdComponenteTO componente;
  private Long idComp;
  private Integer grupo;
  private String indSelecaoRegistro;
  private String condAtivo;
  private Long numVerFim;
  private Long numVerIni;
  private String codigoTelaDestino;
  private Long idCompTelaDestino;

  /**
   * Popup height and width are kept as strings, just as read from the view. No numeric parsing
   * happens here.
   */
  @Column(name = "ALTURA_POPUP")
  public String getAlturaPopup() {
    return alturaPopup;
  }

  /**
   * CODIGO is required but, unlike CODIGO in the screen entity, is not declared unique.
   */
  @Column(name = "CODIGO", nullable = false, length = 50)
  public String getCodigo() {
    return this.codigo;
  }

  /**
   * The destination screen is held only as a plain code and component id. No association is
   * mapped, so nothing about that screen is loaded by this class.
   */
  @Column(name = "CODIGO_TELA_DESTINO")
  public String getCodigoTelaDestino() {
    return codigoTelaDestino;
  }

  /**
   * This reads the same ID_COMP column as getIdComp. Marking it not insertable and not updatable
   * leaves idComp as the only writable mapping of that column. Eager fetching means each loaded
   * service also loads its component.
   */
  @OneToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "ID_COMP", insertable = false, updatable = false)
  public ExpSdComponenteTO getComponente() {
    return this.componente;
  }

  /**
   * Up to 2000 characters of condition text are stored here. This class does not evaluate them.
   */
  @Column(name = "COND_ATIVO", length = 2000)
  public String getCondAtivo() {
    return condAtivo;
  }

  /**
   * Especificacao
   * @return String
   */
  @Column(name = "ESPECIFICACAO", length = 2000)
  public String getEspecificacao() {
    return especificacao;
  }

  /**
   * Precision 4 with scale 0 allows whole group numbers of up to four digits, such as 9999.
   */
  @Column(name = "GRUPO", precision = 4, scale = 0)
  public Integer getGrupo() {
    return this.grupo;
  }

  /**
   * Hint
   * @return String
   */
  @Column(name = "HINT")
  public String getHint() {
    return hint;
  }

  /**
   * Identificador
   * @return Long
   */
  @Id
  @Column(name = "ID", nullable = false, precision = 15, scale = 0)
  public Long getId() {
    return id;
  }

  /**
   * This is a separate field from componente. setIdComp and setComponente do not update each
   * other, so keep them consistent by hand.
   */
  @Column(name = "ID_COMP", precision = 15, scale = 0)
  public Long getIdComp() {
    return idComp;
  }

  @Column(name = "ID_COMP_TELA_DESTINO")
  public Long getIdCompTelaDestino() {
    return this.idCompTelaDestino;
  }

  @Column(name = "IND_SELECAO_REGISTRO", length = 1)
  public String getIndSelecaoRegistro() {
    return indSelecaoRegistro;
  }

  @Column(name = "LARGURA_POPUP")
  public String getLarguraPopup() {
    return larguraPopup;
  }

  /**
   * ListenerClass
   * @return String
   */
  @Column(name = "LISTENER_CLASS", length = 100)
  public String getListenerClass() {
    return listenerClass;
  }

  @Column(name = "NOME_IMAGEM")
  public String getNomeImagem() {
    return nomeImagem;
  }

  @Column(name = "NUM_VER_FIM")
  public Long getNumVerFim() {
    return numVerFim;
  }

  /**
   * Neither version column sets nullable=false, so callers must allow null for either bound.
   */
  @Column(name = "NUM_VER_INI")
  public Long getNumVerIni() {
    return numVerIni;
  }

  /**
   * Always null and transient, because the view has no version column. Hibernate therefore applies
   * no optimistic locking check here.
   */
  @Transient
  @Override
  public Integer getObjVersion() {
    return null;
  }

  /**
   * The column is required, and precision 2 with scale 0 limits it to two digits, for example 99.
   */
  @Column(name = "ORDEM", nullable = false, precision = 2, scale = 0)
  public Integer getOrdem() {
    return ordem;
  }

  /**
   * Rotulo
   * @return String
   */
  @Column(name = "ROTULO", nullable = false, length = 100)
  public String getRotulo() {
    return rotulo;
  }

  /**
   * Tipo
   * @return String
   */
  @Column(name = "TIPO", length = 50)
  public String getTipo() {
    return tipo;
  }

  @Column(name = "URL_LINK")
  public String getUrlLink() {
    return urlLink;
  }

  /**
   * Altura Popup
   * @param alturaPopup
   */
  public void setAlturaPopup(String alturaPopup) {
    this.alturaPopup = alturaPopup;
  }

  /**
   * Codigo
   * @param codigo
   */
  public void setCodigo(String codigo) {
    this.codigo = codigo;
  }

  /**
   * Seta o Código da tela Destino
   * @param pCodigoTelaDestino String
   */
  public void setCodigoTelaDestino(String pCodigoTelaDestino) {
    this.codigoTelaDestino = pCodigoTelaDestino;
  }

  /**
   * Componente
   * @param pComponente
   */
  public void setComponente(ExpSdComponenteTO pComponente) {
    this.componente = pComponente;
  }

  public void setCondAtivo(String condAtivo) {
    this.condAtivo = condAtivo;
  }

  /**
   * Especificacao
   * @param especificacao
   */
  public void setEspecificacao(String especificacao) {
    this.especificacao = especificacao;
  }

  /**
   * Seta o número do grupo do serviço
   * @param grupo Integer
   */
  public void setGrupo(Integer grupo) {
    this.grupo = grupo;
  }

  /**
   * Hint
   * @param hint
   */
  public void setHint(String hint) {
    this.hint = hint;
  }

  /**
   * Identificador
   * @param id
   *
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * This is the framework's generic setter. The cast throws ClassCastException for any non-Long
   * value, such as an Integer 5, while null passes through and clears the id.
   */
  @Override
  public void setId(Object value) {
    this.id = (Long) value;
  }

  public void setIdComp(Long idComp) {
    this.idComp = idComp;
  }

  public void setIdCompTelaDestino(Long pIdCompTelaDestino) {
    idCompTelaDestino = pIdCompTelaDestino;
  }

  public void setIndSelecaoRegistro(String indSelecaoRegistro) {
    this.indSelecaoRegistro = indSelecaoRegistro;
  }

  public void setLarguraPopup(String larguraPopup) {
    this.larguraPopup = larguraPopup;
  }

  /**
   * ListenerClass
   * @param listenerClass
   */
  public void setListenerClass(String listenerClass) {
    this.listenerClass = listenerClass;
  }

  public void setNomeImagem(String nomeImagem) {
    this.nomeImagem = nomeImagem;
  }

  public void setNumVerFim(Long pNumVerFim) {
    this.numVerFim = pNumVerFim;
  }

  public void setNumVerIni(Long pNumVerIni) {
    this.numVerIni = pNumVerIni;
  }

  /**
   * Sem efeito: esta TO não guarda versão
   * @param value Integer
   */
  @Override
  public void setObjVersion(Integer value) {
  }

  /**
   * Ordem
   * @param ordem
   */
  public void setOrdem(Integer ordem) {
    this.ordem = ordem;
  }

  /**
   * Rotulo
   * @param rotulo
   */
  public void setRotulo(String rotulo) {
    this.rotulo = rotulo;
  }

  public void setTipo(String tipo) {
    this.tipo = tipo;
  }

  public void setUrlLink(String urlLink) {
    this.urlLink = urlLink;
  }
}
