package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Classe de transferencia de dados representando uma tela de um componente no
 * mapa do componente.
 * 
 */
@Entity
@Table(name = "SD_TELA", uniqueConstraints = @UniqueConstraint(columnNames = { "CODIGO" }))
public class SdPaginaTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado {

    private Long id;

    private Long idComp;

    private String codigo;

    private String rotulo;

    private String tipo;

    private String pageBeanClass;

    private String helpUrl;

    private String condicaoPadraoClass;

    private String persistenciaAdapter;

    private String consultaAdapter;

    private String nomeMapa;

    private String indInclusao;

    private String indAlteracao;

    private String indExclusao;

    private String nomeJsp;

    private String detalheNomeJsp;

    private String toClass;

    private String fabricaClass;

    private String hint;

    private String indPesquisa;

    private String indExecucaoPesquisa;

    private String modoAbertura;

    private Long versaoIdInicial = null;

    private Long versaoIdFinal = null;

    private String hierarquiaGridClass;

    private String detalheGridClass;

    private String importacaoAdapter = null;

    private String exportacaoAdapter = null;

    private Long entDomId;

    private String indGrupoPrincipal;

    private String dragAndDrop;
    
    private String indHierarquico;

    private String imgFolha;
    private String imgIconeExpandido;
    private String imgIconeFechado;

    private AuditavelProps auditavelProps;
    
    private String grupoDefaultCodigo;

    private VersionamentoElemento versionamento;

    // JPA needs a no-argument constructor to create instances when loading rows. Every field
    // starts null.
    public SdPaginaTO() {
        // nao faz nada
    }

    /**
     * Cria um objeto dando valores aos atributos basicos da tela.
     * 
     * @param id Identificador da tela.
     * @param idComp Valor do campo idComp.
     * @param codigo Valor do campo codigo.
     * @param rotulo Valor do campo rotulo.
     * @param tipo Valor do campo tipo.
     * @param indInclusao Valor do campo indInclusao.
     * @param indAlteracao Valor do campo indAlteracao.
     * @param indExclusao Valor do campo indExclusao.
     * @param indPesquisa Valor do campo indPesquisa.
     * @param indGrupoPrincipal Valor do campo indGrupoPrincipal.
     */
    public SdPaginaTO(Long id, Long idComp, String codigo, String rotulo, String tipo, String indInclusao,
            String indAlteracao, String indExclusao, String indPesquisa, String indGrupoPrincipal) {
        super();
        // Only these ten fields are set. The rest stay null, including both version ids, so
        // getVersionamento returns null for an object built here until the versions are set.
        this.id = id;
        this.idComp = idComp;
        this.codigo = codigo;
        this.rotulo = rotulo;
        this.tipo = tipo;
        this.indInclusao = indInclusao;
        this.indAlteracao = indAlteracao;
        this.indExclusao = indExclusao;
        this.indPesquisa = indPesquisa;
        this.indGrupoPrincipal = indGrupoPrincipal;
    }

    /**
     * Cria um objeto dando valores aos atributos da tela.
     * O parametro objVersion e ignorado.
     * 
     * @param id
     * @param idComp
     * @param codigo
     * @param rotulo
     * @param tipo
     * @param pageBeanClass
     * @param helpUrl
     * @param condicaoPadraoClass
     * @param persistenciaAdapter
     * @param consultaAdapter
     * @param nomeMapa
     * @param indInclusao
     * @param indAlteracao
     * @param indExclusao
     * @param nomeJsp
     * @param detalheNomeJsp
     * @param toClass
     * @param fabricaClass
     * @param hint
     * @param indPesquisa
     * @param modoAbertura
     * @param objVersion
     * @param verCompIni
     * @param verCompFim
     * @param hierarquiaGridClass
     * @param detalheGridClass
     * @param indGrupoPrincipal
     */
    public SdPaginaTO(Long id, Long idComp, String codigo, String rotulo, String tipo, String pageBeanClass,
            String helpUrl, String condicaoPadraoClass, String persistenciaAdapter, String consultaAdapter,
            String nomeMapa, String indInclusao, String indAlteracao, String indExclusao, String nomeJsp,
            String detalheNomeJsp, String toClass, String fabricaClass, String hint, String indPesquisa,
            String modoAbertura, Integer objVersion, Long verCompIni, Long verCompFim, String hierarquiaGridClass,
            String detalheGridClass, String indGrupoPrincipal) {
        super();
        this.id = id;
        this.idComp = idComp;
        this.codigo = codigo;
        this.rotulo = rotulo;
        this.tipo = tipo;
        this.pageBeanClass = pageBeanClass;
        this.helpUrl = helpUrl;
        this.condicaoPadraoClass = condicaoPadraoClass;
        this.persistenciaAdapter = persistenciaAdapter;
        this.consultaAdapter = consultaAdapter;
        this.nomeMapa = nomeMapa;
        this.indInclusao = indInclusao;
        this.indAlteracao = indAlteracao;
        this.indExclusao = indExclusao;
        this.nomeJsp = nomeJsp;
        this.detalheNomeJsp = detalheNomeJsp;
        this.toClass = toClass;
        this.fabricaClass = fabricaClass;
        this.hint = hint;
        this.indPesquisa = indPesquisa;
        this.modoAbertura = modoAbertura;
        // verCompIni and verCompFim become the initial and final version ids. objVersion is
        // accepted but not stored anywhere.
        this.versaoIdInicial = verCompIni;
        this.versaoIdFinal = verCompFim;
        this.hierarquiaGridClass = hierarquiaGridClass;
        this.detalheGridClass = detalheGridClass;
        this.indGrupoPrincipal = indGrupoPrincipal;
    }

    /**
     * @return campo <i>auditavelProps</i> da propriedade.
     */
    @Transient
    public AuditavelProps getAuditavelProps() {
        // Annotations sit on the getters, so JPA reads the mapping from them. Getters that are not
        // columns, like this one, need @Transient or they would be taken as columns. Audit
        // properties therefore live only on the in-memory object.
        return this.auditavelProps;
    }

    /**
     * Trecho de c√≥digo onde inicia o mapeamento de atributos hibernate
     * 
     * @return codigo - Codigo da tela.
     */
    @Column(name = "CODIGO", unique = true, nullable = false, length = 50)
    public String getCodigo() {
        // Mapped unique and not null, matching the table-level unique constraint on CODIGO. A
        // schema generated from this mapping rejects a second screen with the same code and codes
        // longer than 50 characters.
        return codigo;
    }

    /**
     * 
     * @return condicaoPadraoClass - Classe da condicao padrao.
     */
    @Column(name = "CONDICAO_PADRAO_CLASS", length = 400)
    public String getCondicaoPadraoClass() {
        return condicaoPadraoClass;
    }

    /**
     * 
     * @return consultaAdapter - Consulta Adapter.
     */
    @Column(name = "CONSULTA_ADAPTER", length = 400)
    public String getConsultaAdapter() {
        return consultaAdapter;
    }

    /**
     * 
     * @return detalheGridClass - Classe da raiz do impressa treeGrid do componente detalhe.
     */
    @Column(name = "DETALHE_GRID_CLASS", length = 400)
    public String getDetalheGridClass() {
        return detalheGridClass;
    }

    /**
     * 
     * @return detalheNomeJsp - lista de nome(s) sem extens√£o do(s) jsp(s) de detalhe associado(s) √† 
     * p√°gina separados por v√≠rgula.
     */
    @Column(name = "DETALHE_NOME_JSP")
    public String getDetalheNomeJsp() {
        return detalheNomeJsp;
    }

    /**
     * @return campo <i>dragAndDrop</i> da propriedade.
     */
    @Column(name = "DRAG_AND_DROP")
    public String getDragAndDrop() {
        return dragAndDrop;
    }

    /**
     * Entidade relativa ao dom√≠nio da p√°gina
     * 
     * @return entDomId - id da entidade relativa ao dom√≠nio da p√°gina
     */
    @Column(name = "ENTDOM_ID")
    public Long getEntDomId() {
        return entDomId;
    }

    /**
     * @return campo <i>exportacaoAdapter</i> da propriedade.
     */
    @Column(name = "EXPORTACAO_ADAPTER")
    public String getExportacaoAdapter() {
        return exportacaoAdapter;
    }

    /**
     * 
     * @return fabricaClass - Classe da Fabrica da tela.
     */
    @Column(name = "FABRICA_CLASS", length = 400)
    public String getFabricaClass() {
        return fabricaClass;
    }

    /**
     * @return campo <i>grupoDefaultCodigo</i> da propriedade.
     */
    @Column(name = "GRUPO_DEFAULT_CODIGO")
    public String getGrupoDefaultCodigo() {
        return grupoDefaultCodigo;
    }

    /**
     * 
     * @return helpUrl - Nome base da p√°gina de ajuda.
     */
    @Column(name = "HELP_URL", length = 250)
    public String getHelpUrl() {
        return helpUrl;
    }

    /**
     * 
     * @return hierarquiaGridClass - Classe da raiz do impressa treeGrid.
     */
    @Column(name = "HIERARQUIA_GRID_CLASS", length = 400)
    public String getHierarquiaGridClass() {
        return hierarquiaGridClass;
    }

    /**
     * 
     * @return hint - Dica da tela.
     */
    @Column(name = "HINT")
    public String getHint() {
        return hint;
    }

    /**
     * 
     * @return id - Identificador da tela.
     */
    @Id
    @SequenceGenerator(name = "TELA_SEQ_ID", sequenceName = "TELA_SEQ_ID", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TELA_SEQ_ID")
    @Column(name = "ID")
    public Long getId() {
        // allocationSize 1 makes each insert take its id straight from TELA_SEQ_ID, with no block
        // of ids reserved in memory.
        return id;
    }

    /**
     * 
     * @return idComp - Identificacador do componente associado a tela.
     */
    @Column(name = "ID_COMP", nullable = false, precision = 15, scale = 0)
    public Long getIdComp() {
        // Mapped not null, so a screen is expected to name its component before it is saved.
        // Precision 15 allows ids of up to fifteen digits in a generated column.
        return idComp;
    }

    /**
     * @return campo <i>imgFolha</i> da propriedade.
     */
    @Column(name = "IMG_FOLHA")
    public String getImgFolha() {
        return imgFolha;
    }

    /**
     * @return campo <i>imgIconeExpandido</i> da propriedade.
     */
    @Column(name = "IMG_ICONE_EXPANDIDO")
    public String getImgIconeExpandido() {
        return imgIconeExpandido;
    }

    /**
     * @return campo <i>imgIconeFechado</i> da propriedade.
     */
    @Column(name = "IMG_ICONE_FECHADO")
    public String getImgIconeFechado() {
        return imgIconeFechado;
    }

    /**
     * @return campo <i>importacaoAdapter</i> da propriedade.
     */
    @Column(name = "IMPORTACAO_ADAPTER")
    public String getImportacaoAdapter() {
        return importacaoAdapter;
    }

    /**
     * 
     * @return indAlteracao - Indicador de alteracao.
     */
    @Column(name = "IND_ALTERACAO", nullable = false, length = 1)
    public String getIndAlteracao() {
        // This is a single-character indicator mapped not null. IND_EXCLUSAO, IND_INCLUSAO and
        // IND_GRUPO_PRINCIPAL follow the same rule, so all four must be set before saving. Both
        // constructors take them, but the no-argument constructor leaves them null.
        return indAlteracao;
    }

    /**
     * 
     * @return indExclusao - Indicador de exclusao.
     */
    @Column(name = "IND_EXCLUSAO", nullable = false, length = 1)
    public String getIndExclusao() {
        return indExclusao;
    }

    /**
     * 
     * @return indExecucaoPesquisa - Indicador de que deve ser executada a pesquisa.
     */
    @Column(name = "IND_EXECUCAO_PESQUISA")
    public String getIndExecucaoPesquisa() {
        return indExecucaoPesquisa;
    }

    /**
     * @return campo <i>indGrupoPrincipal</i> da propriedade.
     */
    @Column(name = "IND_GRUPO_PRINCIPAL", nullable = false, length = 1)
    public String getIndGrupoPrincipal() {
        return indGrupoPrincipal;
    }

    /**
     * 
     * @return indHierarquico - Indicacor de onde a p√°gina possui estrutura de arvore definida.
     */
    @Column(name = "IND_HIERARQUICO")
    public String getIndHierarquico() {
        return indHierarquico;
    }

    /**
     * 
     * @return indInclusao - Indicador de inclusao.
     */
    @Column(name = "IND_INCLUSAO", nullable = false, length = 1)
    public String getIndInclusao() {
        return indInclusao;
    }

    /**
     * 
     * @return indPesquisa - indicador de utilizacao de tela de pesquisa generica.
     */
    @Column(name = "IND_PESQUISA", length = 1)
    public String getIndPesquisa() {
        // Single character like the other indicators, but nullable, so a screen may be saved
        // without it.
        return indPesquisa;
    }

    /**
     * 
     * @return modoAbertura - Modo de abertura view ou dialog
     */
    @Column(name = "MODO_ABERTURA", length = 1)
    public String getModoAbertura() {
        // Mapped as a single character, so the opening mode must be stored as a one-letter code.
        return modoAbertura;
    }

    /**
     * 
     * @return nomeJsp - Nome base do(s) jsp(s) associado √† p√°gina
     */
    @Column(name = "NOME_JSP")
    public String getNomeJsp() {
        return nomeJsp;
    }

    /**
     * 
     * @return nomeMapa - Classe que ira mapear os campos da tela.
     */
    @Column(name = "NOME_MAPA", length = 400)
    public String getNomeMapa() {
        return nomeMapa;
    }

    /**
     * Versao do objeto; nao e mantida por esta classe.
     * 
     * @return sempre null
     */
    @Transient 
    public Integer getObjVersion() {
        // Object version is not kept by this class. The getter always answers null and
        // setObjVersion drops its value.
        return null;
    }

    @Column(name = "PAGE_BEAN_CLASS", length = 400)
    public String getPageBeanClass() {
        return pageBeanClass;
    }

    /**
     * 
     * @return persistenciaAdapter - Adaptador de persistencia associada a tela.
     */
    @Column(name = "PERSISTENCIA_ADAPTER", length = 400)
    public String getPersistenciaAdapter() {
        return persistenciaAdapter;
    }

    /**
     * 
     * @return rotulo - Rotulo da tela.
     */
    @Column(name = "ROTULO", nullable = false, length = 100)
    public String getRotulo() {
        // Required, and limited to 100 characters in a generated column.
        return rotulo;
    }

    /**
     * 
     * @return tipo - Tipo da tela.
     */
    @Column(name = "TIPO", nullable = false, length = 20)
    public String getTipo() {
        // Stored as text of up to 20 characters and required.
        return tipo;
    }

    /**
     * 
     * @return toClass - Classe de transferencia de dados associada a tela.
     */
    @Column(name = "TO_CLASS", length = 400)
    public String getToClass() {
        return toClass;
    }

    /**
     * 
     * @return versaoFinal - Versao final na base.
     */
    @Column(name = "VERSAO_ID_FINAL", precision = 4, scale = 0)
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    /**
     * 
     * @return versaoInicial - Versao inicial na base.
     */
    @Column(name = "VERSAO_ID_INICIAL", precision = 4, scale = 0)
    public Long getVersaoIdInicial() {
        // With precision 4 and scale 0, a column generated from this mapping holds whole numbers
        // of up to four digits, so version ids above 9999 would not fit. The same holds for
        // VERSAO_ID_FINAL.
        return versaoIdInicial;
    }

    /**
     * @return campo <i>versionamento</i> da propriedade.
     */
    @Transient
    public VersionamentoElemento getVersionamento() {
        // Versionamento itself is not persisted, so it is built on first use from the two mapped
        // id columns. With a null initial id nothing is built and null is returned.
        if (versionamento == null && getVersaoIdInicial() != null) {
            versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
        }

        return versionamento;
    }
    
    
    /**
     * @param pArg0 Atribui valor ao campo <i>auditavelProps</i> da propriedade.
     */
    public void setAuditavelProps(AuditavelProps pArg0) {
        this.auditavelProps = pArg0;
    }

    /**
     * 
     * @param codigo - Codigo da tela.
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * 
     * @param condicaoPadraoClass - Classe da condicao padrao.
     */
    public void setCondicaoPadraoClass(String condicaoPadraoClass) {
        this.condicaoPadraoClass = condicaoPadraoClass;
    }

    /**
     * 
     * @param consultaAdapter - ConsultaAdapter.
     */
    public void setConsultaAdapter(String consultaAdapter) {
        this.consultaAdapter = consultaAdapter;
    }

    /**
     * 
     * @param detalheGridClass - Classe da raiz do impressa treeGrid do componente detalhe.
     */
    public void setDetalheGridClass(String detalheGridClass) {
        this.detalheGridClass = detalheGridClass;
    }

    /**
     * 
     * @param detalheNomeJsp - Nome(s) do(s) jsp(s) de detalhe da tela separados por vÌrgula
     */
    public void setDetalheNomeJsp(String detalheNomeJsp) {
        this.detalheNomeJsp = detalheNomeJsp;
    }

    /**
     * @param pDragAndDrop Atribui valor ao campo <i>dragAndDrop</i> da
     *            propriedade.
     */
    public void setDragAndDrop(String pDragAndDrop) {
        this.dragAndDrop = pDragAndDrop;
    }

    /**
     * Entidade relativa ao dom√≠nio do formul√°rio
     * 
     * @param pEntDomId - id da entidade relativa ao dom√≠nio do formul√°rio
     */
    public void setEntDomId(Long pEntDomId) {
        this.entDomId = pEntDomId;
    }

    /**
     * @param pExportacaoAdapter Atribui valor ao campo <i>exportacaoAdapter</i>
     *            da propriedade.
     */
    public void setExportacaoAdapter(String pExportacaoAdapter) {
        this.exportacaoAdapter = pExportacaoAdapter;
    }

    /**
     * 
     * @param fabricaClass - Classe da Fabrica da tela.
     */
    public void setFabricaClass(String fabricaClass) {
        this.fabricaClass = fabricaClass;
    }

    /**
     * @param pGrupoDefault Atribui valor ao campo <i>grupoDefaultCodigo</i> da propriedade.
     */
    public void setGrupoDefaultCodigo(String pGrupoDefault) {
        this.grupoDefaultCodigo = pGrupoDefault;
    }

    /**
     * 
     * @param helpUrl - Nome base da p√°gina de ajuda.
     */
    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    /**
     * 
     * @param hierarquiaGridClass - Classe da raiz do impressa treeGrid.
     */
    public void setHierarquiaGridClass(String hierarquiaGridClass) {
        this.hierarquiaGridClass = hierarquiaGridClass;
    }

    /**
     * 
     * @param hint - Dica da tela.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * 
     * @param id - Identificador da tela.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 
     * @param pArg0 - Identificador da tela, do tipo Long.
     */
    public void setId(Object pArg0) {
        // Cast without a check: a non-Long argument throws ClassCastException, while null clears
        // the id.
        this.id = (Long) pArg0;
    }

    /**
     * 
     * @param idComp - Identificacador do componente associado a tela.
     */
    public void setIdComp(Long idComp) {
        this.idComp = idComp;
    }

    /**
     * @param pImgFolha Atribui valor ao campo <i>imgFolha</i> da propriedade.
     */
    public void setImgFolha(String pImgFolha) {
        this.imgFolha = pImgFolha;
    }

    /**
     * @param pImgIconeExpandido Atribui valor ao campo <i>imgIconeExpandido</i>
     *            da propriedade.
     */
    public void setImgIconeExpandido(String pImgIconeExpandido) {
        this.imgIconeExpandido = pImgIconeExpandido;
    }

    /**
     * @param pImgIconeFechado Atribui valor ao campo <i>imgIconeFechado</i> da
     *            propriedade.
     */
    public void setImgIconeFechado(String pImgIconeFechado) {
        this.imgIconeFechado = pImgIconeFechado;
    }

    /**
     * @param pImportacaoAdapter Atribui valor ao campo
     *            <i>importacaoAdapter</i> da propriedade.
     */
    public void setImportacaoAdapter(String pImportacaoAdapter) {
        this.importacaoAdapter = pImportacaoAdapter;
    }

    /**
     * 
     * @param indAlteracao - Indicador de alteracao.
     */
    public void setIndAlteracao(String indAlteracao) {
        this.indAlteracao = indAlteracao;
    }

    /**
     * 
     * @param indExclusao - Indicador de exclusao.
     */
    public void setIndExclusao(String indExclusao) {
        this.indExclusao = indExclusao;
    }

    /**
     * @param pIndExecucaoPesquisa Atribui valor ao campo
     *            <i>indExecucaoPesquisa</i> da propriedade.
     */
    public void setIndExecucaoPesquisa(String pIndExecucaoPesquisa) {
        this.indExecucaoPesquisa = pIndExecucaoPesquisa;
    }

    /**
     * @param pIndGrupoPrincipal Atribui valor ao campo
     *            <i>indGrupoPrincipal</i> da propriedade.
     */
    public void setIndGrupoPrincipal(String pIndGrupoPrincipal) {
        this.indGrupoPrincipal = pIndGrupoPrincipal;
    }

    /**
     * 
     * @param pIndHierarquico - Indicacor de onde a p√°gina possui estrutura de arvore definida.
     */
    public void setIndHierarquico(String pIndHierarquico) {
        this.indHierarquico = pIndHierarquico;
    }

    /**
     * 
     * @param indInclusao - Indicador de inclusao.
     */
    public void setIndInclusao(String indInclusao) {
        this.indInclusao = indInclusao;
    }

    /**
     * 
     * @param indPesquisa - Indicador de utilizacao de tela de pesquisa generica.
     */
    public void setIndPesquisa(String indPesquisa) {
        this.indPesquisa = indPesquisa;
    }

    /**
     * 
     * @param modoAbertura - Modo de abertura view ou dialog
     */
    public void setModoAbertura(String modoAbertura) {
        this.modoAbertura = modoAbertura;
    }

    /**
     * 
     * @param nomeJsp - Nome base do(s) jsp(s)
     */
    public void setNomeJsp(String nomeJsp) {
        this.nomeJsp = nomeJsp;
    }

    /**
     * 
     * @param nomeMapa - Classe que ira mapear os campos da tela.
     */
    public void setNomeMapa(String nomeMapa) {
        this.nomeMapa = nomeMapa;
    }

    /**
     * Versao do objeto; o valor e ignorado.
     * 
     * @param objVersion versao do objeto
     */
    public void setObjVersion(Integer objVersion) {
    }

    public void setPageBeanClass(String pageBeanClass) {
        this.pageBeanClass = pageBeanClass;
    }

    /**
     * 
     * @param persistenciaAdapter - Adaptador de persistencia associada a tela.
     */
    public void setPersistenciaAdapter(String persistenciaAdapter) {
        this.persistenciaAdapter = persistenciaAdapter;
    }

    /**
     * 
     * @param rotulo - Rotulo da tela.
     */
    public void setRotulo(String rotulo) {
        this.rotulo = rotulo;
    }

    /**
     * 
     * @param tipo - Tipo da tela.
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * 
     * @param toClass - Classe de transferencia de dados associada a tela.
     */
    public void setToClass(String toClass) {
        this.toClass = toClass;
    }

    /**
     * 
     * @param versaoIdFinal - Versao final na base.
     */
    public void setVersaoIdFinal(Long versaoIdFinal) {
        this.versaoIdFinal = versaoIdFinal;
        // Drops the cached versionamento so the next getVersionamento call rebuilds it from the
        // current ids. For example, after setVersaoIdFinal(7) the rebuilt object is made from the
        // current initial id and 7 rather than the old final id.
        this.versionamento = null;
    }

    /**
     * 
     * @param verCompIni - Versao inicial na base.
     */
    public void setVersaoIdInicial(Long verCompIni) {
        this.versaoIdInicial = verCompIni;
        // Same reset as for the final id. If the initial id is now null, getVersionamento returns
        // null until setVersionamento is called.
        this.versionamento = null;
    }

    /**
     * Define um versionamento para a transfer√©ncia de dados.
     *
     * @param pVersionamento - Versionamento para instanciar um TO.
     */
    public void setVersionamento(VersionamentoElemento pVersionamento) {
        // Writes both ids from the object passed and keeps that object as the cached value,
        // without the reset done by the id setters. Null clears both ids, and a missing final
        // version leaves the final id null. A non-null argument must carry a non-null initial
        // version, because its id is read without a check.
        if (pVersionamento == null) {
            this.versaoIdInicial = null;
            this.versaoIdFinal = null;
        } else {
            this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
            this.versaoIdFinal =
                    pVersionamento.getVersaoFinal() == null ? null : pVersionamento.getVersaoFinal().getId();
        }

        // This is assigned after the ids, so getVersionamento returns this object rather than
        // building a new one from the ids.
        this.versionamento = pVersionamento;
    }
}
