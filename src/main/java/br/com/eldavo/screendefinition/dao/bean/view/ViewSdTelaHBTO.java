/*
 * Maps each row of the VIEW_SD_TELA database view to a JPA entity whose properties carry a
 * screen's code, label, hint, type, indicator flags, class and adapter names, JSP names, image
 * names and start/end version columns. The column mappings sit on the getters, so the persistence
 * provider reads each value through a getter and writes it back through the matching setter when
 * it loads a row. The two constructors each fill only a subset of the properties and leave the
 * rest null. The object version pair is not mapped: the getter always yields null and the setter
 * discards its argument.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_SD_TELA")
public class ViewSdTelaHBTO implements IHibernateTO, ITransferObject
{

    /**
     * Held as a boxed Long, so an instance made with the no-argument constructor has a null id
     * until setId is called or the provider loads a row.
     */
    private Long     id;

    private Long     idComp;

    /**
     * Besides id, this is the only property whose column is declared with unique = true.
     */
    private String   codigo;

    private String   rotulo;

    private String   hint;

    private String   tipo;

    private String   pageBeanClass;

    private String   helpUrl;

    private String   condicaoPadraoClass;

    private String   persistenciaAdapter;

    private String   consultaAdapter;

    private String   nomeMapa;

    /**
     * Like indAlteracao, indExclusao and indGrupoPrincipal, this indicator is mapped to a non-null
     * column of length 1, so a single-character value is expected.
     */
    private String   indInclusao;

    private String   indAlteracao;

    private String   indExclusao;

    private String   nomeJsp;

    private String   detalheNomeJsp;

    private String   toClass;

    private String   fabricaClass;

    private String   pk;

    private String   identificadorRegistro;

    private String   codigoComponente;

    private String   descricaoComponente;

    private String   modoAbertura;

    private String   indPesquisa;

    private String   indExecucaoPesquisa;

    /**
     * The version columns come in start/end pairs: verCompIni/verCompFim,
     * versaoIdInicial/versaoIdFinal and numVerIni/numVerFim; each end has its own getter and
     * setter, and nothing in this class relates the two ends of a pair.
     */
    private String   verCompIni;

    private Long     versaoIdInicial;

    private Long     numVerIni;

    private String   verCompFim;

    private Long     versaoIdFinal;

    private Long     numVerFim;

    private String   hierarquiaGridClass;

    private String   detalheGridClass;

    private String   importacaoAdapter;

    private String   exportacaoAdapter;

    private Long     entDomId;

    private String   nomeEntidadeDominio;

    private String   grupoDefaultCodigo;

    private String   indGrupoPrincipal;

    private String   dragAndDrop;

    private String   indHierarquico;

    private String   imgFolha;

    private String   imgIconeExpandido;

    private String   imgIconeFechado;

    /**
     * JPA needs a no-argument constructor to instantiate the entity before setting its properties;
     * every property stays null here.
     */
    public ViewSdTelaHBTO()
    {

    }

    /**
     * Fills the nine properties needed for a short listing and leaves everything else null; the
     * nome argument goes to rotulo and titulo goes to hint, so callers must pass the label before
     * the hint. The id is a primitive long that is boxed on assignment, so 42L ends up as Long 42,
     * while passing a null Long throws NullPointerException during unboxing at the call.
     */
    public ViewSdTelaHBTO(long id, String codigo, String nome, String titulo, String tipo, String indInclusao, String indAlteracao, String indExclusao,
            String indGrupoPrincipal)
    {
        this.id = id;
        this.codigo = codigo;
        this.rotulo = nome;
        this.hint = titulo;
        this.tipo = tipo;
        this.indInclusao = indInclusao;
        this.indAlteracao = indAlteracao;
        this.indExclusao = indExclusao;
        this.indGrupoPrincipal = indGrupoPrincipal;
    }

    /**
     * Applies the same assignments as the short constructor, nome to rotulo and titulo to hint,
     * plus the class, adapter, map and JSP names. The image, version, component, grid and
     * domain-entity properties stay null. The primitive long id has the same unboxing rule: a null
     * Long argument fails before the constructor body runs.
     */
    public ViewSdTelaHBTO(long id, String codigo, String nome, String titulo, String tipo, String pageBeanClass, String helpUrl, String condicaoPadraoClass,
            String persistenciaAdapter, String consultaAdapter, String nomeMapa, String indInclusao, String indAlteracao, String indExclusao, String nomeJsp,
            String detalheNomeJsp, String toClass, String fabricaClass, String indGrupoPrincipal)
    {
        this.id = id;
        this.codigo = codigo;
        this.rotulo = nome;
        this.hint = titulo;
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
        this.indGrupoPrincipal = indGrupoPrincipal;
    }

    /**
     * @return codigo
     */
    @Column(name = "CODIGO", unique = true, nullable = false, length = 50)
    public String getCodigo()
    {
        // CODIGO is declared unique, non-null and at most 50 characters; in JPA these column
        // attributes describe the generated schema and are not checked by this getter.
        return this.codigo;
    }

    /**
     * @return codigoComponente
     */
    @Column(name = "CODIGO_COMPONENTE")
    public String getCodigoComponente()
    {
        // Columns mapped with only a name, like this one, take the JPA defaults: nullable and, for
        // String properties, a length of 255 in generated schema.
        return this.codigoComponente;
    }

    /**
     * @return condicaoPadraoClass
     */
    @Column(name = "CONDICAO_PADRAO_CLASS", nullable = true, insertable = true, updatable = true, length = 400)
    public String getCondicaoPadraoClass()
    {
        // The class and adapter name columns such as this one are declared nullable with length
        // 400, so an unset value is simply a null string here.
        return this.condicaoPadraoClass;
    }

    /**
     * @return consultaAdapter
     */
    @Column(name = "CONSULTA_ADAPTER", nullable = true, insertable = true, updatable = true, length = 400)
    public String getConsultaAdapter()
    {
        return this.consultaAdapter;
    }

    /**
     * @return descricaoComponente
     */
    @Column(name = "DESCRICAO_COMPONENTE")
    public String getDescricaoComponente()
    {
        return this.descricaoComponente;
    }

    /**
     * @return detalheGridClass
     */
    @Column(name = "DETALHE_GRID_CLASS")
    public String getDetalheGridClass()
    {
        return this.detalheGridClass;
    }

    /**
     * @return detalheNomeJsp
     */
    @Column(name = "DETALHE_NOME_JSP")
    public String getDetalheNomeJsp()
    {
        return this.detalheNomeJsp;
    }

    /**
     * @return dragAndDrop
     */
    @Column(name = "DRAG_AND_DROP")
    public String getDragAndDrop()
    {
        return this.dragAndDrop;
    }

    /**
     * @return entDomId
     */
    @Column(name = "ENTDOM_ID")
    public Long getEntDomId()
    {
        return this.entDomId;
    }

    /**
     * @return exportacaoAdapter
     */
    @Column(name = "EXPORTACAO_ADAPTER")
    public String getExportacaoAdapter()
    {
        return this.exportacaoAdapter;
    }

    /**
     * @return fabricaClass
     */
    @Column(name = "FABRICA_CLASS", nullable = true, insertable = true, updatable = true, length = 400)
    public String getFabricaClass()
    {
        return this.fabricaClass;
    }

    /**
     * @return grupoDefaultCodigo
     */
    @Column(name = "GRUPO_DEFAULT_CODIGO")
    public String getGrupoDefaultCodigo()
    {
        return this.grupoDefaultCodigo;
    }

    /**
     * @return helpUrl
     */
    @Column(name = "HELP_URL", nullable = true, insertable = true, updatable = true, length = 250)
    public String getHelpUrl()
    {
        // HELP_URL is nullable and declared with length 250, shorter than the 400 used for the
        // class and adapter names.
        return this.helpUrl;
    }

    /**
     * @return hierarquiaGridClass
     */
    @Column(name = "HIERARQUIA_GRID_CLASS")
    public String getHierarquiaGridClass()
    {
        return this.hierarquiaGridClass;
    }

    /**
     * @return hint
     */
    @Column(name = "HINT")
    public String getHint()
    {
        return this.hint;
    }

    /**
     * @return id
     */
    @Id
    @Column(name = "ID", unique = true, nullable = false, scale = 0, precision = 15)
    public Long getId()
    {
        // The identifier maps to ID with precision 15 and scale 0, an integer of up to 15 digits;
        // the largest, 999,999,999,999,999, fits well within Long's maximum of
        // 9,223,372,036,854,775,807. The boxed return lets an unloaded instance yield null rather
        // than 0.
        return this.id;
    }

    /**
     * @return idComp
     */
    @Column(name = "ID_COMP")
    public Long getIdComp()
    {
        return this.idComp;
    }

    /**
     * @return identificadorRegistro
     */
    @Column(name = "IDENTIFICADOR_REGISTRO")
    public String getIdentificadorRegistro()
    {
        return this.identificadorRegistro;
    }

    /**
     * @return imgFolha
     */
    @Column(name = "IMG_FOLHA")
    public String getImgFolha()
    {
        return this.imgFolha;
    }

    /**
     * @return imgIconeExpandido
     */
    @Column(name = "IMG_ICONE_EXPANDIDO")
    public String getImgIconeExpandido()
    {
        return this.imgIconeExpandido;
    }

    /**
     * @return imgIconeFechado
     */
    @Column(name = "IMG_ICONE_FECHADO")
    public String getImgIconeFechado()
    {
        return this.imgIconeFechado;
    }

    /**
     * @return importacaoAdapter
     */
    @Column(name = "IMPORTACAO_ADAPTER")
    public String getImportacaoAdapter()
    {
        return this.importacaoAdapter;
    }

    /**
     * @return indAlteracao
     */
    @Column(name = "IND_ALTERACAO", nullable = false, insertable = true, updatable = true, length = 1)
    public String getIndAlteracao()
    {
        return this.indAlteracao;
    }

    /**
     * @return indExclusao
     */
    @Column(name = "IND_EXCLUSAO", nullable = false, insertable = true, updatable = true, length = 1)
    public String getIndExclusao()
    {
        return this.indExclusao;
    }

    /**
     * @return indExecucaoPesquisa
     */
    @Column(name = "IND_EXECUCAO_PESQUISA")
    public String getIndExecucaoPesquisa()
    {
        return this.indExecucaoPesquisa;
    }

    /**
     * @return indGrupoPrincipal
     */
    @Column(name = "IND_GRUPO_PRINCIPAL", nullable = false, insertable = true, updatable = true, length = 1)
    public String getIndGrupoPrincipal()
    {
        return this.indGrupoPrincipal;
    }

    /**
     * @return indHierarquico
     */
    @Column(name = "IND_HIERARQUICO")
    public String getIndHierarquico()
    {
        return this.indHierarquico;
    }

    /**
     * @return indInclusao
     */
    @Column(name = "IND_INCLUSAO", nullable = false, insertable = true, updatable = true, length = 1)
    public String getIndInclusao()
    {
        return this.indInclusao;
    }

    /**
     * @return indPesquisa
     */
    @Column(name = "IND_PESQUISA")
    public String getIndPesquisa()
    {
        return this.indPesquisa;
    }

    /**
     * @return modoAbertura
     */
    @Column(name = "MODO_ABERTURA")
    public String getModoAbertura()
    {
        return this.modoAbertura;
    }

    /**
     * @return nomeEntidadeDominio
     */
    @Column(name = "NOME_ENTIDADE_DOMINIO")
    public String getNomeEntidadeDominio()
    {
        return this.nomeEntidadeDominio;
    }

    /**
     * @return nomeJsp
     */
    @Column(name = "NOME_JSP")
    public String getNomeJsp()
    {
        return this.nomeJsp;
    }

    /**
     * @return nomeMapa
     */
    @Column(name = "NOME_MAPA", nullable = true, insertable = true, updatable = true, length = 400)
    public String getNomeMapa()
    {
        return this.nomeMapa;
    }

    /**
     * @return numVerFim
     */
    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim()
    {
        return this.numVerFim;
    }

    /**
     * @return numVerIni
     */
    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni()
    {
        return this.numVerIni;
    }

    /**
     * @return always null; this view is not versioned
     */
    @Transient
    public Integer getObjVersion()
    {
        // Marked @Transient, so no column is read or written for it; it returns null whatever was
        // passed to setObjVersion.
        return null;
    }

    /**
     * @return pageBeanClass
     */
    @Column(name = "PAGE_BEAN_CLASS", nullable = true, insertable = true, updatable = true, length = 150)
    public String getPageBeanClass()
    {
        // PAGE_BEAN_CLASS is nullable with length 150.
        return this.pageBeanClass;
    }

    /**
     * @return persistenciaAdapter
     */
    @Column(name = "PERSISTENCIA_ADAPTER", nullable = true, insertable = true, updatable = true, length = 400)
    public String getPersistenciaAdapter()
    {
        return this.persistenciaAdapter;
    }

    /**
     * @return pk
     */
    @Column(name = "PK")
    public String getPk()
    {
        return this.pk;
    }

    /**
     * @return rotulo
     */
    @Column(name = "ROTULO", nullable = false, insertable = true, updatable = true, length = 100)
    public String getRotulo()
    {
        // ROTULO is non-null with length 100; both constructors fill it from their nome argument.
        return this.rotulo;
    }

    /**
     * @return tipo
     */
    @Column(name = "TIPO", nullable = false, insertable = true, updatable = true, length = 13)
    public String getTipo()
    {
        // TIPO is non-null and at most 13 characters; both constructors set it directly from their
        // tipo argument.
        return this.tipo;
    }

    /**
     * @return toClass
     */
    @Column(name = "TO_CLASS", nullable = true, insertable = true, updatable = true, length = 400)
    public String getToClass()
    {
        return this.toClass;
    }

    /**
     * @return verCompFim
     */
    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim()
    {
        return this.verCompFim;
    }

    /**
     * @return verCompIni
     */
    @Column(name = "VER_COMP_INI")
    public String getVerCompIni()
    {
        return this.verCompIni;
    }

    /**
     * @return versaoIdFinal
     */
    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal()
    {
        return this.versaoIdFinal;
    }

    /**
     * @return versaoIdInicial
     */
    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial()
    {
        return this.versaoIdInicial;
    }

    /**
     * @param codigo
     */
    public void setCodigo(String codigo)
    {
        this.codigo = codigo;
    }

    /**
     * @param pPrjCodigo
     */
    public void setCodigoComponente(String pPrjCodigo)
    {
        // The parameter name differs from the property; the value is stored in codigoComponente,
        // which the getter maps to CODIGO_COMPONENTE.
        this.codigoComponente = pPrjCodigo;
    }

    /**
     * @param condicaoPadraoClass
     */
    public void setCondicaoPadraoClass(String condicaoPadraoClass)
    {
        this.condicaoPadraoClass = condicaoPadraoClass;
    }

    /**
     * @param consultaAdapter
     */
    public void setConsultaAdapter(String consultaAdapter)
    {
        this.consultaAdapter = consultaAdapter;
    }

    /**
     * @param pPrjDescricao
     */
    public void setDescricaoComponente(String pPrjDescricao)
    {
        this.descricaoComponente = pPrjDescricao;
    }

    /**
     * @param pDetalheGridClass
     */
    public void setDetalheGridClass(String pDetalheGridClass)
    {
        this.detalheGridClass = pDetalheGridClass;
    }

    /**
     * @param detalheNomeJsp
     */
    public void setDetalheNomeJsp(String detalheNomeJsp)
    {
        this.detalheNomeJsp = detalheNomeJsp;
    }

    /**
     * @param pDragAndDrop
     */
    public void setDragAndDrop(String pDragAndDrop)
    {
        this.dragAndDrop = pDragAndDrop;
    }

    /**
     * @param pEntDomId
     */
    public void setEntDomId(Long pEntDomId)
    {
        this.entDomId = pEntDomId;
    }

    /**
     * @param pExportacaoAdapter
     */
    public void setExportacaoAdapter(String pExportacaoAdapter)
    {
        this.exportacaoAdapter = pExportacaoAdapter;
    }

    /**
     * @param fabricaClass
     */
    public void setFabricaClass(String fabricaClass)
    {
        this.fabricaClass = fabricaClass;
    }

    /**
     * @param pGrupoDefaultCodigo
     */
    public void setGrupoDefaultCodigo(String pGrupoDefaultCodigo)
    {
        this.grupoDefaultCodigo = pGrupoDefaultCodigo;
    }

    /**
     * @param helpUrl
     */
    public void setHelpUrl(String helpUrl)
    {
        this.helpUrl = helpUrl;
    }

    /**
     * @param pHierarquiaGridClass
     */
    public void setHierarquiaGridClass(String pHierarquiaGridClass)
    {
        this.hierarquiaGridClass = pHierarquiaGridClass;
    }

    /**
     * @param titulo
     */
    public void setHint(String titulo)
    {
        // Stores into hint even though the parameter is named titulo, matching the constructors
        // that take titulo for hint.
        this.hint = titulo;
    }

    /**
     * @param id
     */
    public void setId(long id)
    {
        // Takes a primitive long, so a null Long argument throws NullPointerException while
        // unboxing. Overload choice matters here: a primitive call such as setId(5L) picks this
        // method, but a call with a Long variable picks setId(Object), because Java first tries
        // overloads that need no unboxing and a Long widens to Object.
        this.id = id;
    }

    /**
     * @param pIdComp
     */
    public void setIdComp(Long pIdComp)
    {
        this.idComp = pIdComp;
    }

    /**
     * @param pIdentificadorRegistro
     */
    public void setIdentificadorRegistro(String pIdentificadorRegistro)
    {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    /**
     * @param pImgFolha
     */
    public void setImgFolha(String pImgFolha)
    {
        this.imgFolha = pImgFolha;
    }

    /**
     * @param pImgIconeExpandido
     */
    public void setImgIconeExpandido(String pImgIconeExpandido)
    {
        this.imgIconeExpandido = pImgIconeExpandido;
    }

    /**
     * @param pImgIconeFechado
     */
    public void setImgIconeFechado(String pImgIconeFechado)
    {
        this.imgIconeFechado = pImgIconeFechado;
    }

    /**
     * @param pImportacaoAdapter
     */
    public void setImportacaoAdapter(String pImportacaoAdapter)
    {
        this.importacaoAdapter = pImportacaoAdapter;
    }

    /**
     * @param indAlteracao
     */
    public void setIndAlteracao(String indAlteracao)
    {
        this.indAlteracao = indAlteracao;
    }

    /**
     * @param indExclusao
     */
    public void setIndExclusao(String indExclusao)
    {
        this.indExclusao = indExclusao;
    }

    /**
     * @param pIndExecucaoPesquisa
     */
    public void setIndExecucaoPesquisa(String pIndExecucaoPesquisa)
    {
        this.indExecucaoPesquisa = pIndExecucaoPesquisa;
    }

    /**
     * @param pIndGrupoPrincipal
     */
    public void setIndGrupoPrincipal(String pIndGrupoPrincipal)
    {
        this.indGrupoPrincipal = pIndGrupoPrincipal;
    }

    /**
     * @param pIndHierarquico
     */
    public void setIndHierarquico(String pIndHierarquico)
    {
        this.indHierarquico = pIndHierarquico;
    }

    /**
     * @param indInclusao
     */
    public void setIndInclusao(String indInclusao)
    {
        this.indInclusao = indInclusao;
    }

    /**
     * @param pIndPesquisa
     */
    public void setIndPesquisa(String pIndPesquisa)
    {
        this.indPesquisa = pIndPesquisa;
    }

    /**
     * @param pModoAbertura
     */
    public void setModoAbertura(String pModoAbertura)
    {
        this.modoAbertura = pModoAbertura;
    }

    /**
     * @param pNomeEntidadeDominio
     */
    public void setNomeEntidadeDominio(String pNomeEntidadeDominio)
    {
        this.nomeEntidadeDominio = pNomeEntidadeDominio;
    }

    /**
     * @param nomeJsp
     */
    public void setNomeJsp(String nomeJsp)
    {
        this.nomeJsp = nomeJsp;
    }

    /**
     * @param nomeMapa
     */
    public void setNomeMapa(String nomeMapa)
    {
        this.nomeMapa = nomeMapa;
    }

    /**
     * @param pNumVerFim
     */
    public void setNumVerFim(Long pNumVerFim)
    {
        this.numVerFim = pNumVerFim;
    }

    /**
     * @param pNumVerIni
     */
    public void setNumVerIni(Long pNumVerIni)
    {
        this.numVerIni = pNumVerIni;
    }

    /**
     * @param objVersion ignored
     */
    public void setObjVersion(Integer objVersion)
    {

    }

    /**
     * @param pageBeanClass
     */
    public void setPageBeanClass(String pageBeanClass)
    {
        this.pageBeanClass = pageBeanClass;
    }

    /**
     * @param persistenciaAdapter
     */
    public void setPersistenciaAdapter(String persistenciaAdapter)
    {
        this.persistenciaAdapter = persistenciaAdapter;
    }

    /**
     * @param pPk
     */
    public void setPk(String pPk)
    {
        this.pk = pPk;
    }

    /**
     * @param nome
     */
    public void setRotulo(String nome)
    {
        // The nome parameter ends up in rotulo, the same naming the constructors use.
        this.rotulo = nome;
    }

    /**
     * @param tipo
     */
    public void setTipo(String tipo)
    {
        this.tipo = tipo;
    }

    /**
     * @param toClass
     */
    public void setToClass(String toClass)
    {
        this.toClass = toClass;
    }

    /**
     * @param pVerCompFim
     */
    public void setVerCompFim(String pVerCompFim)
    {
        this.verCompFim = pVerCompFim;
    }

    /**
     * @param pVerCompIni
     */
    public void setVerCompIni(String pVerCompIni)
    {
        this.verCompIni = pVerCompIni;
    }

    /**
     * @param pVersaoIdFinal
     */
    public void setVersaoIdFinal(Long pVersaoIdFinal)
    {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    /**
     * @param pVersaoIdInicial
     */
    public void setVersaoIdInicial(Long pVersaoIdInicial)
    {
        this.versaoIdInicial = pVersaoIdInicial;
    }

    /**
     * @param pObj
     */
    public void setId(Object pObj)
    {
        // Casts the argument, so null clears the id, a Long is stored as is, and any other type,
        // for example an Integer 5, throws ClassCastException.
        this.id = (Long) pObj;
    }
}
