/*
 * Maps one row of VIEW_SD_PROCESSO onto a Java object that the framework's Hibernate layer can
 * load and then pass along as a transfer object. The @Id annotation sits on getId, so JPA uses
 * property access. Every getter therefore defines a mapped column, and the matching setter is how
 * the provider fills the instance; the fields themselves carry no annotations. The two argument
 * constructors fill only part of the fields, and the rest stay null until a setter runs. The
 * object-version pair is stubbed, so this object never holds a version value.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The nullable, unique, length and precision settings on the getters describe the columns to the
 * provider and to schema tools. No setter in this class checks them, so a null or over-long string
 * is accepted here, and any violation is detected outside this class.
 */
@Entity
@Table(name = "VIEW_SD_PROCESSO")
public class ViewSdProcessoHBTO implements IHibernateTO, ITransferObject {

    /**
     * Boxed, so it can be null on a fresh no-argument instance. Both argument constructors take a
     * primitive long, so on those paths it is never null.
     */
    private Long id;
    private Long idComp;
    private String codigo;
    private String rotulo;
    private String hint;
    private String tipo;
    private String pageBeanClass;
    private String helpUrl;
    private String condicaoPadraoClass;
    private String persistenciaAdapter;
    private String consultaAdapter;
    private String nomeMapa;
    /**
     * Each IND_ field maps to a one-character, non-null column (see the getters), so it is
     * expected to hold a single-character code.
     */
    private String indInclusao;
    private String indAlteracao;
    private String indExclusao;
    private String nomeJsp;
    private String detalheNomeJsp;
    private String toClass;
    private String fabricaClass;
    private String pk;
    private String identificadorRegistro;
    private String prjCodigo;
    private String prjDescricao;
    private String modoAbertura;
    private String indPesquisa;
    private String hierarquiaGridClass;
    private String detalheGridClass;
    private String codigoComponente;
    private String verCompIni;
    private String verCompFim;
    /**
     * Three start/end pairs follow: versaoId, verComp and numVer. Each value is stored
     * independently, and nothing here checks that a start is not after its end.
     */
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private Long numVerIni;
    private Long numVerFim;
    private String indGrupoPrincipal;
    private String dragAndDrop;
    private String indHierarquico;

    /**
     * No-argument constructor that JPA requires, so the provider can instantiate the entity before
     * filling it through the setters.
     */
    public ViewSdProcessoHBTO() {
    }

    /**
     * Short form: pNome is stored in rotulo, pTitulo in hint, pDadDandDrop in dragAndDrop and
     * pDadIndHierarquica in indHierarquico. The class, adapter, JSP, project, version and grid
     * fields stay null. The primitive pId is auto-boxed, so id is set.
     */
    public ViewSdProcessoHBTO(long pId, String pCodigo, String pNome, String pTitulo, String pTipo, String pIndInclusao,
            String pIndAlteracao, String pIndExclusao, String pDadDandDrop, String pDadIndHierarquica) {

        this.id = pId;
        this.codigo = pCodigo;
        this.rotulo = pNome;
        this.hint = pTitulo;
        this.tipo = pTipo;
        this.indInclusao = pIndInclusao;
        this.indAlteracao = pIndAlteracao;
        this.indExclusao = pIndExclusao;
        this.dragAndDrop = pDadDandDrop;
        this.indHierarquico = pDadIndHierarquica;

    }

    /**
     * Full form: same argument-to-field pairing as the short form, plus the page bean, help URL,
     * condition, adapter, map, JSP, TO and factory values. idComp, pk, identificadorRegistro, the
     * project, component, grid-class, search, opening-mode, group and version fields are still
     * left null.
     */
    public ViewSdProcessoHBTO(long pId, String pCodigo, String pNome, String pTitulo, String pTipo,
            String pPageBeanClass, String pHelpUrl, String pCondPadrao, String pPersAdapter, String pConsAdapter,
            String pNomeMapa, String pIndInclusao, String pIndAlteracao, String pIndExclusao, String pNomeJsp,
            String pDetalheNomeJsp, String pToClass, String pFabricaClass, String pDadDandDrop,
            String pDadIndHierarquica) {

        this.id = pId;
        this.codigo = pCodigo;
        this.rotulo = pNome;
        this.hint = pTitulo;
        this.tipo = pTipo;
        this.pageBeanClass = pPageBeanClass;
        this.helpUrl = pHelpUrl;
        this.condicaoPadraoClass = pCondPadrao;
        this.persistenciaAdapter = pPersAdapter;
        this.consultaAdapter = pConsAdapter;
        this.nomeMapa = pNomeMapa;
        this.indInclusao = pIndInclusao;
        this.indAlteracao = pIndAlteracao;
        this.indExclusao = pIndExclusao;
        this.nomeJsp = pNomeJsp;
        this.detalheNomeJsp = pDetalheNomeJsp;
        this.toClass = pToClass;
        this.fabricaClass = pFabricaClass;
        this.dragAndDrop = pDadDandDrop;
        this.indHierarquico = pDadIndHierarquica;

    }

    /**
     * CODIGO is declared unique and non-null with at most 50 characters.
     */
    @Column(name = "CODIGO", unique = true, nullable = false, length = 50)
    public String getCodigo() {
        return codigo;
    }

    @Column(name = "CODIGO_COMPONENTE", nullable = true)
    public String getCodigoComponente() {
        return codigoComponente;
    }

    @Column(name = "CONDICAO_PADRAO_CLASS", nullable = true, length = 400)
    public String getCondicaoPadraoClass() {
        return condicaoPadraoClass;
    }

    @Column(name = "CONSULTA_ADAPTER", nullable = true, length = 400)
    public String getConsultaAdapter() {
        return consultaAdapter;
    }

    @Column(name = "DETALHE_GRID_CLASS", nullable = true)
    public String getDetalheGridClass() {
        return detalheGridClass;
    }

    @Column(name = "DETALHE_NOME_JSP", nullable = true)
    public String getDetalheNomeJsp() {
        return detalheNomeJsp;
    }

    @Column(name = "DRAG_AND_DROP", nullable = true)
    public String getDragAndDrop() {
        return dragAndDrop;
    }

    @Column(name = "FABRICA_CLASS", nullable = true, length = 400)
    public String getFabricaClass() {
        return fabricaClass;
    }

    @Column(name = "HELP_URL", nullable = true, length = 250)
    public String getHelpUrl() {
        return helpUrl;
    }

    @Column(name = "HIERARQUIA_GRID_CLASS", nullable = true)
    public String getHierarquiaGridClass() {
        return hierarquiaGridClass;
    }

    @Column(name = "HINT", nullable = true)
    public String getHint() {
        return hint;
    }

    @Id
    @Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return id;
    }

    @Column(name = "ID_COMP", nullable = true)
    public Long getIdComp() {
        return this.idComp;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO", nullable = true)
    public String getIdentificadorRegistro() {
        return identificadorRegistro;
    }

    /**
     * Declared non-null with length 1, like the other IND_ columns except IND_PESQUISA.
     */
    @Column(name = "IND_ALTERACAO", nullable = false, length = 1)
    public String getIndAlteracao() {
        return indAlteracao;
    }

    @Column(name = "IND_EXCLUSAO", nullable = false, length = 1)
    public String getIndExclusao() {
        return indExclusao;
    }

    @Column(name = "IND_GRUPO_PRINCIPAL", nullable = false, length = 1)
    public String getIndGrupoPrincipal() {
        return indGrupoPrincipal;
    }

    @Column(name = "IND_HIERARQUICO", nullable = false, length = 1)
    public String getIndHierarquico() {
        return indHierarquico;
    }

    @Column(name = "IND_INCLUSAO", nullable = false, length = 1)
    public String getIndInclusao() {
        return indInclusao;
    }

    @Column(name = "IND_PESQUISA", nullable = true)
    public String getIndPesquisa() {
        return indPesquisa;
    }

    @Column(name = "MODO_ABERTURA", nullable = true)
    public String getModoAbertura() {
        return modoAbertura;
    }

    @Column(name = "NOME_JSP", nullable = true)
    public String getNomeJsp() {
        return nomeJsp;
    }

    @Column(name = "NOME_MAPA", nullable = true, length = 400)
    public String getNomeMapa() {
        return nomeMapa;
    }

    @Column(name = "NUM_VER_FIM", nullable = true)
    public Long getNumVerFim() {
        return numVerFim;
    }

    @Column(name = "NUM_VER_INI", nullable = true)
    public Long getNumVerIni() {
        return numVerIni;
    }

    @Transient
    public Integer getObjVersion() {
        return null;
    }

    @Column(name = "PAGE_BEAN_CLASS", nullable = true, length = 150)
    public String getPageBeanClass() {
        return pageBeanClass;
    }

    @Column(name = "PERSISTENCIA_ADAPTER", nullable = true, length = 400)
    public String getPersistenciaAdapter() {
        return persistenciaAdapter;
    }

    @Column(name = "PK", nullable = true)
    public String getPk() {
        return pk;
    }

    @Column(name = "PRJ_CODIGO", nullable = true)
    public String getPrjCodigo() {
        return prjCodigo;
    }

    @Column(name = "PRJ_DESCRICAO", nullable = true)
    public String getPrjDescricao() {
        return prjDescricao;
    }

    /**
     * ROTULO is non-null with at most 100 characters; the constructors fill it from their pNome
     * argument.
     */
    @Column(name = "ROTULO", nullable = false, length = 100)
    public String getRotulo() {
        return rotulo;
    }

    /**
     * TIPO is non-null and limited to 13 characters.
     */
    @Column(name = "TIPO", nullable = false, length = 13)
    public String getTipo() {
        return tipo;
    }

    @Column(name = "TO_CLASS", nullable = true, length = 400)
    public String getToClass() {
        return toClass;
    }

    @Column(name = "VER_COMP_FIM", nullable = true)
    public String getVerCompFim() {
        return verCompFim;
    }

    @Column(name = "VER_COMP_INI", nullable = true)
    public String getVerCompIni() {
        return verCompIni;
    }

    @Column(name = "VERSAO_ID_FINAL", nullable = true)
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    @Column(name = "VERSAO_ID_INICIAL", nullable = true)
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setCodigoComponente(String pCodigoComponente) {
        this.codigoComponente = pCodigoComponente;
    }

    public void setCondicaoPadraoClass(String condicaoPadraoClass) {
        this.condicaoPadraoClass = condicaoPadraoClass;
    }

    public void setConsultaAdapter(String consultaAdapter) {
        this.consultaAdapter = consultaAdapter;
    }

    public void setDetalheGridClass(String pDetalheGridClass) {
        this.detalheGridClass = pDetalheGridClass;
    }

    public void setDetalheNomeJsp(String detalheNomeJsp) {
        this.detalheNomeJsp = detalheNomeJsp;
    }

    public void setDragAndDrop(String pDragAndDrop) {
        this.dragAndDrop = pDragAndDrop;
    }

    public void setFabricaClass(String fabricaClass) {
        this.fabricaClass = fabricaClass;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setHierarquiaGridClass(String pHierarquiaGridClass) {
        this.hierarquiaGridClass = pHierarquiaGridClass;
    }

    /**
     * The titulo argument is stored as hint, the same pairing the constructors use for pTitulo.
     */
    public void setHint(String titulo) {
        this.hint = titulo;
    }

    /**
     * Long.valueOf boxes the primitive, so this overload can never leave id null.
     */
    public void setId(long pId) {
        this.id = Long.valueOf(pId);
    }

    /**
     * A plain cast to Long. A null argument sets id to null, and any other type throws
     * ClassCastException instead of being converted; for example, Integer.valueOf(5) throws.
     */
    public void setId(Object pId) {
        this.id = (Long) pId;
    }

    public void setIdComp(Long pIdComp) {
        this.idComp = pIdComp;
    }

    public void setIdentificadorRegistro(String pIdentificadorRegistro) {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    public void setIndAlteracao(String indAlteracao) {
        this.indAlteracao = indAlteracao;
    }

    public void setIndExclusao(String indExclusao) {
        this.indExclusao = indExclusao;
    }

    public void setIndGrupoPrincipal(String pIndGrupoPrincipal) {
        this.indGrupoPrincipal = pIndGrupoPrincipal;
    }

    public void setIndHierarquico(String pIndHierarquico) {
        this.indHierarquico = pIndHierarquico;
    }

    public void setIndInclusao(String indInclusao) {
        this.indInclusao = indInclusao;
    }

    public void setIndPesquisa(String pIndPesquisa) {
        this.indPesquisa = pIndPesquisa;
    }

    public void setModoAbertura(String pModoAbertura) {
        this.modoAbertura = pModoAbertura;
    }

    public void setNomeJsp(String nomeJsp) {
        this.nomeJsp = nomeJsp;
    }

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
     * Discards its argument, so the getter's null result is never affected.
     */
    public void setObjVersion(Integer pObjVersion) {
    }

    public void setPageBeanClass(String pageBeanClass) {
        this.pageBeanClass = pageBeanClass;
    }

    public void setPersistenciaAdapter(String persistenciaAdapter) {
        this.persistenciaAdapter = persistenciaAdapter;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public void setPrjCodigo(String pPrjCodigo) {
        this.prjCodigo = pPrjCodigo;
    }

    public void setPrjDescricao(String pPrjDescricao) {
        this.prjDescricao = pPrjDescricao;
    }

    /**
     * The nome argument fills rotulo, the same pairing the constructors use for pNome.
     */
    public void setRotulo(String nome) {
        this.rotulo = nome;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setToClass(String toClass) {
        this.toClass = toClass;
    }

    public void setVerCompFim(String pVerCompFim) {
        this.verCompFim = pVerCompFim;
    }

    public void setVerCompIni(String pVerCompIni) {
        this.verCompIni = pVerCompIni;
    }

    public void setVersaoIdFinal(Long pVersaoIdFinal) {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    public void setVersaoIdInicial(Long pVersaoIdInicial) {
        this.versaoIdInicial = pVersaoIdInicial;
    }
}
