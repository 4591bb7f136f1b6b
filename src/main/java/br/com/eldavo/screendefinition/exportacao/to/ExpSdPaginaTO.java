package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * <p>Title: ExpSdPaginaTO</p>
 * <p>Description: TO  referente a VIEW_EXPORT_SD_TELA</p>*/
@Entity
@Table(name="VIEW_EXPORT_SD_TELA")
public class ExpSdPaginaTO implements IHibernateTO, ITransferObject {

  /**
   * Annotations sit on the getters, so Hibernate uses property access. It reads and writes every
   * column through these getter/setter pairs, so removing or renaming a setter breaks loading even
   * if no application code calls it. ID is mapped with precision 15: at most 999,999,999,999,999,
   * well inside Long.
   */
  private Long id;
  /**
   * CODIGO is unique and NOT NULL because the three child sets join on it (TELA_CODIGO references
   * CODIGO), not on ID. If a page's codigo changes, child rows stored under the old code no longer
   * load with it.
   */
  private String codigo;
  private String rotulo;
  private String tipo;
  private String pageBeanClass;
  private String helpUrl;
  private String condicaoPadraoClass;
  private String persistenciaAdapter;
  private String consultaAdapter;
  private String nomeMapa;
  /**
   * IND_INCLUSAO, IND_ALTERACAO, IND_EXCLUSAO and IND_GRUPO_PRINCIPAL are one-character NOT NULL
   * columns and must be set before insert. IND_PESQUISA, IND_EXECUCAO_PESQUISA and MODO_ABERTURA
   * are one character but may be null.
   */
  private String indInclusao;
  private String indAlteracao;
  private String indExclusao;
  private String nomeJsp;
  private String detalheNomeJsp;
  private String toClass;
  private String fabricaClass;
  private String detalheGridClass;
  private String hierarquiaGridClass;
  private String hint;
  private String modoAbertura;
  private String indPesquisa;
  /**
   * ID_COMP is mapped twice: here as a plain column and by componente as a join. Only this field
   * is written on insert or update, so changing componente alone leaves ID_COMP unchanged in the
   * row.
   */
  private Long idComp;
  /**
   * Loaded eagerly with the page. The join on ID_COMP is insertable=false and updatable=false, so
   * it only reflects what was loaded; to point the page at another component, set idComp.
   */
  private ExpSdComponenteTO componente;
  /**
   * Read-only eager join on ENTDOM_ID. No field in this class writes that column, so setEntidade
   * changes the object in memory but never the stored row.
   */
  private ExpSdEntidadeTO entidade;
  private Integer objVersion;
  private String indExecucaoPesquisa;
  private String importacaoAdapter;
  private String exportacaoAdapter;
  private String grupoDefaultCodigo;
  private String dragAndDrop;
  private String indHierarquico;
  private String imgFolha;
  private String imgIconeExpandido;
  private String imgIconeFechado;
  /**
   * The sets start empty so a new page can be filled with add() without a null check. Hibernate
   * replaces them with its own collections on load. The setters accept null, which removes that
   * guarantee.
   */
  private Set<ExpSdNavegacaoTO> sdNavegacaoHBTOs = new HashSet<ExpSdNavegacaoTO>(0);
  /**
   * All three child sets are EAGER with CascadeType.ALL. Loading a page loads every child row, and
   * saving or deleting the page also saves or deletes its children. They are Sets because
   * Hibernate refuses to eagerly fetch more than one List (bag) on the same entity.
   */
  private Set<ExpSdServicosPorTelaTO> sdServicosPorTelaHBTOs = new HashSet<ExpSdServicosPorTelaTO>(0);
  private Set<ExpSdTelaCampoTO> sdTelaCampoHBTOs = new HashSet<ExpSdTelaCampoTO>(0);
  /**
   * versaoIdInicial/versaoIdFinal and numVerIni/numVerFim are four separate columns. The setters
   * do not keep one pair in step with the other.
   */
  private Long versaoIdInicial;
  private Long versaoIdFinal;
  /**
   * numVerIni and numVerFim bound the versions in which this row is valid, and both may be null.
   */
  private Long numVerFim;
  private Long numVerIni;
  private String indGrupoPrincipal;

  /**
   * Codigo
   * @return Codigo
   */
  @Column(name="CODIGO", unique=true, nullable=false, length=100)
  public String getCodigo() {
    return this.codigo;
  }
  /**
   * Componente
   * @return Componente
   */
  @OneToOne(fetch=FetchType.EAGER)
  @JoinColumn(name="ID_COMP", insertable=false, updatable=false)
  public ExpSdComponenteTO getComponente() {
    return this.componente;
  }
  /**
   * Condição Padrão
   * @return String
   */
  @Column(name="CONDICAO_PADRAO_CLASS", length=400)
  public String getCondicaoPadraoClass() {
    return condicaoPadraoClass;
  }
  /**
   * Adapter para classe de consulta
   * @return String
   */
  @Column(name="CONSULTA_ADAPTER", length=400)
  public String getConsultaAdapter() {
    return consultaAdapter;
  }

  @Column(name="DETALHE_GRID_CLASS", length=400)
  public String getDetalheGridClass() {
    return this.detalheGridClass;
  }

  @Column(name="DETALHE_NOME_JSP")
  public String getDetalheNomeJsp() {
    return detalheNomeJsp;
  }
  /**
   * Indicador de arrasto de item
   * @return String
   */
  @Column(name = "DRAG_AND_DROP")
  public String getDragAndDrop() {
    return this.dragAndDrop;
  }

  /**
   * Entidade
   * @return Entidade
   */
  @OneToOne(fetch=FetchType.EAGER)
  @JoinColumn(name="ENTDOM_ID", insertable=false, updatable=false)
  public ExpSdEntidadeTO getEntidade() {
    return this.entidade;
  }

  /**
   * Adapter para classe de exportação
   * @return String
   */
  @Column(name="EXPORTACAO_ADAPTER", length=400)
  public String getExportacaoAdapter() {
    return exportacaoAdapter;
  }

  @Column(name="FABRICA_CLASS", length=400)
  public String getFabricaClass() {
    return this.fabricaClass;
  }
  /**
   * Grupo Default
   * @return String
   */
  @Column(name = "GRUPO_DEFAULT_CODIGO")
  public String getGrupoDefaultCodigo() {
    return this.grupoDefaultCodigo;
  }
  /**
   * URL de Ajuda
   * @return String
   */
  @Column(name="HELP_URL", length=2000)
  public String getHelpUrl() {
    return helpUrl;
  }

  @Column(name="HIERARQUIA_GRID_CLASS", length=400)
  public String getHierarquiaGridClass() {
    return this.hierarquiaGridClass;
  }
  /**
   * Hint
   * @return String
   */
  @Column(name="HINT", length=2000)
  public String getHint() {
    return hint;
  }

  /**
   * Identificador
   * @return Long
   */
  @Id
  @Column(name="ID", unique=true, nullable=false, precision=15, scale=0)
  public Long getId() {
    return id;
  }

  @Column(name="ID_COMP", precision=15, scale=0)
  public Long getIdComp() {
    return idComp;
  }

  @Column(name = "IMG_FOLHA")
  public String getImgFolha() {
    return this.imgFolha;
  }

  @Column(name = "IMG_ICONE_EXPANDIDO")
  public String getImgIconeExpandido() {
    return this.imgIconeExpandido;
  }

  @Column(name = "IMG_ICONE_FECHADO")
  public String getImgIconeFechado() {
    return this.imgIconeFechado;
  }
  /**
   * Adapter para classe de importação
   * @return String
   */
  @Column(name="IMPORTACAO_ADAPTER", length=400)
  public String getImportacaoAdapter() {
    return importacaoAdapter;
  }

  /**
   * Indicador de Alteração
   * @return String
   */
  @Column(name="IND_ALTERACAO", nullable=false, length=1)
  public String getIndAlteracao() {
    return indAlteracao;
  }

  @Column(name = "IND_EXCLUSAO", nullable = false, length = 1)
  public String getIndExclusao() {
    return this.indExclusao;
  }

  @Column(name = "IND_EXECUCAO_PESQUISA", length = 1)
  public String getIndExecucaoPesquisa() {
    return this.indExecucaoPesquisa;
  }

  @Column(name = "IND_GRUPO_PRINCIPAL", nullable = false, length = 1)
  public String getIndGrupoPrincipal() {
    return indGrupoPrincipal;
  }
  /**
   * Indicador de Árvore Hierárquica
   * @return String
   */
  @Column(name = "IND_HIERARQUICO")
  public String getIndHierarquico() {
    return this.indHierarquico;
  }
  /**
   * Indicador de Inclusão
   * @return String
   */
  @Column(name="IND_INCLUSAO", nullable=false, length=1)
  public String getIndInclusao() {
    return indInclusao;
  }
  /**
   * Indicador de Pesquisa
   * @return String
   */
  @Column(name="IND_PESQUISA", length=1)
  public String getIndPesquisa() {
    return indPesquisa;
  }
  /**
   * Modo de Abertura
   * @return String
   */
  @Column(name="MODO_ABERTURA", length=1)
  public String getModoAbertura() {
    return modoAbertura;
  }
  /**
   * Nome do JSP
   * @return String
   */
  @Column(name="NOME_JSP")
  public String getNomeJsp() {
    return nomeJsp;
  }
  /**
   * Nome do Mapa
   * @return String
   */
  @Column(name="NOME_MAPA", length=400)
  public String getNomeMapa() {
    return nomeMapa;
  }
  /**
   * Versao final em que o registro é válido no SD
   * @return Long
   */
  @Column(name="NUM_VER_FIM", nullable=true)
  public Long getNumVerFim() {
    return this.numVerFim;
  }
  /**
   * Versao inicial em que o registro é válido no SD
   * @return Long
   */
  @Column(name="NUM_VER_INI", nullable=true)
  public Long getNumVerIni() {
    return this.numVerIni;
  }
  /**
   * Controle de versão Hibernate
   * @return Integer
   */
  @Version
  @Column(name="OBJ_VERSION", precision=10, scale=0)
  public Integer getObjVersion() {
    return objVersion;
  }
  /**
   * Nome da PageBean
   * @return String
   */
  @Column(name="PAGE_BEAN_CLASS", length=150)
  public String getPageBeanClass() {
    return pageBeanClass;
  }
  /**
   * Adapter para classe de persistência (Insert, Update e Delete)
   * @return String
   */
  @Column(name="PERSISTENCIA_ADAPTER", length=400)
  public String getPersistenciaAdapter() {
    return persistenciaAdapter;
  }

  /**
   * Rotulo
   * @return String
   */
  @Column(name="ROTULO", nullable=false, length=100)
  public String getRotulo() {
    return rotulo;
  }
  /**
   * Navegacao
   * @return Set<ExpSdNavegacaoTO>
   */
  @OneToMany(cascade=CascadeType.ALL, fetch=FetchType.EAGER)
  @JoinColumn(name="TELA_CODIGO", referencedColumnName="CODIGO")
  public Set<ExpSdNavegacaoTO> getSdNavegacaoHBTOs() {
    return this.sdNavegacaoHBTOs;
  }
  /**
   * ServicosPorTela
   * @return Set<ExpSdServicosPorTelaTO>
   */
  @OneToMany(cascade=CascadeType.ALL, fetch=FetchType.EAGER)
  @JoinColumn(name="TELA_CODIGO", referencedColumnName="CODIGO")
  public Set<ExpSdServicosPorTelaTO> getSdServicosPorTelaHBTOs() {
    return this.sdServicosPorTelaHBTOs;
  }
  /**
   * TelaCampo
   * @return Set<ExpSdTelaCampoTO>
   */
  @OneToMany(cascade=CascadeType.ALL, fetch=FetchType.EAGER)
  @JoinColumn(name="TELA_CODIGO", referencedColumnName="CODIGO")
  public Set<ExpSdTelaCampoTO> getSdTelaCampoHBTOs() {
    return sdTelaCampoHBTOs;
  }

  /**
   * Tipo
   * @return String
   */
  @Column(name="TIPO", nullable=false, length=20)
  public String getTipo() {
    return tipo;
  }
  /**
   * Classe associada a TO
   * @return String
   */
  @Column(name="TO_CLASS", length=400)
  public String getToClass() {
    return toClass;
  }

  /**
   * Identificador da versão final
   * @return Long
   */
  @Column(name = "VERSAO_ID_FINAL")
  public Long getVersaoIdFinal() {
    return this.versaoIdFinal;
  }

  /**
   * Identificador da versão inicial
   * @return Long
   */
  @Column(name = "VERSAO_ID_INICIAL")
  public Long getVersaoIdInicial() {
    return this.versaoIdInicial;
  }

  /**
   * Codigo
   * @param codigo
   */
  public void setCodigo(String codigo) {
    this.codigo = codigo;
  }
  /**
   * Componente
   * @param pComponente
   */
  public void setComponente(ExpSdComponenteTO pComponente) {
    this.componente = pComponente;
  }
  /**
   * Condição Padrão
   * @param condicaoPadraoClass Condição Padrão
   */
  public void setCondicaoPadraoClass(String condicaoPadraoClass) {
    this.condicaoPadraoClass = condicaoPadraoClass;
  }
  /**
   * Adapter para classe de consulta
   * @param consultaAdapter
   */
  public void setConsultaAdapter(String consultaAdapter) {
    this.consultaAdapter = consultaAdapter;
  }
  /**
   * Seta a classe do grid de detalhe
   * @param detalheGridClass String
   */
  public void setDetalheGridClass(String detalheGridClass) {
    this.detalheGridClass = detalheGridClass;
  }

  public void setDetalheNomeJsp(String detalheNomeJsp) {
    this.detalheNomeJsp = detalheNomeJsp;
  }
  /**
   * Indicador de arrasto de item
   * @param pDragAndDrop
   */
  public void setDragAndDrop(String pDragAndDrop) {
    this.dragAndDrop = pDragAndDrop;
  }
  /**
   * Entidade
   * @param pEntidade
   */
  public void setEntidade(ExpSdEntidadeTO pEntidade) {
    this.entidade = pEntidade;
  }
  /**
   * Adapter para classe de exportação
   * @param exportacaoAdapter
   */
  public void setExportacaoAdapter(String exportacaoAdapter) {
    this.exportacaoAdapter = exportacaoAdapter;
  }
  /**
   * Seta o nome da classe de fábrica de objetos
   * @param fabricaClass String
   */
  public void setFabricaClass(String fabricaClass) {
    this.fabricaClass = fabricaClass;
  }

  /**
   * Grupo Default
   * @param pGrupoDefaultCodigo
   */
  public void setGrupoDefaultCodigo(String pGrupoDefaultCodigo) {
    this.grupoDefaultCodigo = pGrupoDefaultCodigo;
  }
  /**
   * URL de Ajuda
   * @param helpUrl URL de Ajuda
   */
  public void setHelpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
  }
  /**
   * Seta a classe do grid de hierarquia
   * @param hierarquiaGridClass String
   */
  public void setHierarquiaGridClass(String hierarquiaGridClass) {
    this.hierarquiaGridClass = hierarquiaGridClass;
  }
  /**
   * Hint
   * @param hint Hint
   */
  public void setHint(String hint) {
    this.hint = hint;
  }
  /**
   * Identificador
   * @param id Identificador
   */
  public void setId(Long id) {
    this.id = id;
  }

  @Override
  public void setId(Object value) {
    // Interface form of setId. The cast throws ClassCastException for anything but a Long; null is
    // accepted.
    this.id = (Long)value;
  }

  public void setIdComp(Long idComp) {
    this.idComp = idComp;
  }

  public void setImgFolha(String pImgFolha) {
    this.imgFolha = pImgFolha;
  }

  public void setImgIconeExpandido(String pImgIconeExpandido) {
    this.imgIconeExpandido = pImgIconeExpandido;
  }

  public void setImgIconeFechado(String pImgIconeFechado) {
    this.imgIconeFechado = pImgIconeFechado;
  }

  /**
   * Adapter para classe de importação
   * @param importacaoAdapter Adapter para classe de importação
   */
  public void setImportacaoAdapter(String importacaoAdapter) {
    this.importacaoAdapter = importacaoAdapter;
  }
  /**
   * Indicador de Alteração
   * @param indAlteracao Indicador de Alteração
   */
  public void setIndAlteracao(String indAlteracao) {
    this.indAlteracao = indAlteracao;
  }

  public void setIndExclusao(String indExclusao) {
    this.indExclusao = indExclusao;
  }

  public void setIndExecucaoPesquisa(String indExecucaoPesquisa) {
    this.indExecucaoPesquisa = indExecucaoPesquisa;
  }

  public void setIndGrupoPrincipal(String pIndGrupoPrincipal) {
    this.indGrupoPrincipal = pIndGrupoPrincipal;
  }
  /**
   * Indicador de Árvore Hierárquica
   * @param pIndHierarquico
   */
  public void setIndHierarquico(String pIndHierarquico) {
    this.indHierarquico = pIndHierarquico;
  }
  /**
   * Indicador de Inclusão
   * @param indInclusao Indicador de Inclusão
   */
  public void setIndInclusao(String indInclusao) {
    this.indInclusao = indInclusao;
  }
  /**
   * Indicador de Pesquisa
   * @param indPesquisa Indicador de Pesquisa
   */
  public void setIndPesquisa(String indPesquisa) {
    this.indPesquisa = indPesquisa;
  }
  /**
   * Modo de Abertura
   * @param modoAbertura
   */
  public void setModoAbertura(String modoAbertura) {
    this.modoAbertura = modoAbertura;
  }
  /**
   * Nome do JSP
   * @param nomeJsp
   */
  public void setNomeJsp(String nomeJsp) {
    this.nomeJsp = nomeJsp;
  }
  /**
   * Nome do Mapa
   * @param nomeMapa Nome do Mapa
   */
  public void setNomeMapa(String nomeMapa) {
    this.nomeMapa = nomeMapa;
  }

  public void setNumVerFim(Long pNumVerFim) {
    this.numVerFim = pNumVerFim;
  }

  public void setNumVerIni(Long pNumVerIni) {
    this.numVerIni = pNumVerIni;
  }
  /**
   * Controle de versão Hibernate
   *
   * @param objVersion Controle de versão Hibernate
   */
  public void setObjVersion(Integer objVersion) {
    this.objVersion = objVersion;
  }
  /**
   * Nome da PageBean
   * @param pageBeanClass Nome da PageBean
   */
  public void setPageBeanClass(String pageBeanClass) {
    this.pageBeanClass = pageBeanClass;
  }
  /**
   * Adapter para classe de persistência (Insert, Update e Delete)
   * @param persistenciaAdapter
   */
  public void setPersistenciaAdapter(String persistenciaAdapter) {
    this.persistenciaAdapter = persistenciaAdapter;
  }
  /**
   * Rotulo
   * @param rotulo
   */
  public void setRotulo(String rotulo) {
    this.rotulo = rotulo;
  }
  /**
   * Navegacao
   * @param sdNavegacaoHBTOsForIdTela
   */
  public void setSdNavegacaoHBTOs(Set<ExpSdNavegacaoTO> sdNavegacaoHBTOsForIdTela) {
    this.sdNavegacaoHBTOs = sdNavegacaoHBTOsForIdTela;
  }
  /**
   * ServicosPorTela
   * @param pSdServicosPorTelaHBTOs
   */
  public void setSdServicosPorTelaHBTOs(Set<ExpSdServicosPorTelaTO> pSdServicosPorTelaHBTOs) {
    this.sdServicosPorTelaHBTOs = pSdServicosPorTelaHBTOs;
  }
  /**
   * TelaCampo
   * @param sdTelaCampoHBTOs
   */
  public void setSdTelaCampoHBTOs(Set<ExpSdTelaCampoTO> sdTelaCampoHBTOs) {
    this.sdTelaCampoHBTOs = sdTelaCampoHBTOs;
  }
  /**
   * Tipo
   * @param tipo
   */
  public void setTipo(String tipo) {
    this.tipo = tipo;
  }
  /**
   * Classe associada a TO
   * @param toClass Classe associada a TO
   */
  public void setToClass(String toClass) {
    this.toClass = toClass;
  }
  /**
   * Versao final
   * @param pVersaoIdFinal
   */
  public void setVersaoIdFinal(Long pVersaoIdFinal) {
    this.versaoIdFinal = pVersaoIdFinal;
  }
  /**
   * Versão inicial
   * @param pVersaoIdInicial
   */
  public void setVersaoIdInicial(Long pVersaoIdInicial) {
    this.versaoIdInicial = pVersaoIdInicial;
  }
}
