/*
 * Maps each row of the VIEW_SD_TELA_CAMPO view onto a JPA entity that also serves as a transfer
 * object, one instance per row, keyed by the numeric ID column. The mapping annotations sit on the
 * getters, so the persistence provider uses property access: it reads every column through a
 * getter and fills it back through the setter of the same name. A getter added later is therefore
 * mapped as a column unless it is marked @Transient. The two constructors fill only part of the
 * properties; the rest, and everything on an instance the provider loads, arrive through the
 * setters. Object versioning is switched off, because getObjVersion is transient and always
 * returns null.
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
@Table(name = "VIEW_SD_TELA_CAMPO")
public class ViewSdTelaCampoHBTO implements IHibernateTO, ITransferObject {

    private Long id;
    private Long idTela;
    private String codigo;
    private String rotulo;
    private String rotGrid;
    private String tipo;
    private String indPesquisa;
    private Integer ctrlEditavel;
    private Integer ctrlVisivel;
    private Integer ordem;
    private Integer tamanho;
    private String indRequerido;
    private Integer maxLinhas;
    private String indGrid;
    private Long idGruTela;
    private String listenerClass;
    private String indLovMultiSelect;
    private String valorDefault;
    private String lovCodigo;
    private String lovCondFiltro;
    private Long lovIdCampoRetorno;
    private String lovGatilho;
    private Long lovIdCampoGatilho;
    private Long idLov;
    private String lovRetorno;
    private String hint;
    private Integer qtdDecimais;
    /**
     * These screen, LOV and component columns are not touched by either constructor; they are
     * filled only by the provider or by explicit setter calls.
     */
    private String telaCodigo;
    private String telaNome;
    private String pk;
    private String identificadorRegistro;
    private String mascara;
    private Integer ordDfltGrid;
    private Integer largGrid;
    private Long idTelaLov;
    private String codigoTelaLov;
    private Long idComp;
    private String codigoComponente;
    private String verCompIni;
    private String verCompFim;
    /**
     * The VER_COMP_, VERSAO_ID_ and NUM_VER_ columns are held as three independent start and end
     * pairs; nothing in this class checks that an end comes after its start or that the pairs
     * agree.
     */
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private Long numVerIni;
    private Long numVerFim;
    private Integer ordemChaveFunc;
    private String jspColuna;
    private String jspColunaHeader;

    /**
     * Generic key setter declared in a supertype. The cast throws ClassCastException for any
     * non-null argument that is not a Long: an Integer 5, for example, fails where 5L works. A
     * null argument passes the cast and clears the key.
     */
    @Override
    public void setId(Object pObj){
        this.id = (Long) pObj;
    }

    @Transient
    public Integer getObjVersion() {
        return null;
    }

    public void setObjVersion(Integer objVersion) {
    }

    /**
     * JPA instantiates the entity through this no-argument constructor and then fills it through
     * the setters.
     */
    public ViewSdTelaCampoHBTO() {
    }

    /**
     * Fills thirteen core properties; every LOV, grid-layout, component, screen and version
     * property stays null until a setter is called.
     */
    public ViewSdTelaCampoHBTO(Long id, Long idTela, String codigo, String rotulo, String tipo, String indPesquisa, Integer ctrlEditavel, Integer ctrlVisivel, Integer ordem, Integer tamanho, String indRequerido, String indRetornoLov, Integer maxLinhas, String indGrid) {
        this.id = id;
        this.idTela = idTela;
        this.codigo = codigo;
        this.rotulo = rotulo;
        this.tipo = tipo;
        this.indPesquisa = indPesquisa;
        this.ctrlEditavel = ctrlEditavel;
        this.ctrlVisivel = ctrlVisivel;
        this.ordem = ordem;
        this.tamanho = tamanho;
        this.indRequerido = indRequerido;
        this.maxLinhas = maxLinhas;
        this.indGrid = indGrid;
    }


    /**
     * Sets the same thirteen properties plus seven more. Several parameter names differ from the
     * fields they fill: idGrupoTela goes to idGruTela, defaultInput to valorDefault,
     * codigo_tela_chave to lovCodigo and descricao to hint. Callers must therefore match arguments
     * by position, not by field name.
     */
    public ViewSdTelaCampoHBTO(Long id, Long idTela, String codigo, String rotulo, String tipo, String indPesquisa, Integer ctrlEditavel, Integer ctrlVisivel, Integer ordem, Integer tamanho, String indRequerido, String indRetornoLov, Integer maxLinhas, String indGrid, Long idGrupoTela, String listenerClass, String indLovMultiselect, String defaultInput, String codigo_tela_chave, String descricao, Integer qtdDecimais) {
        this.id = id;
        this.idTela = idTela;
        this.codigo = codigo;
        this.rotulo = rotulo;
        this.tipo = tipo;
        this.indPesquisa = indPesquisa;
        this.ctrlEditavel = ctrlEditavel;
        this.ctrlVisivel = ctrlVisivel;
        this.ordem = ordem;
        this.tamanho = tamanho;
        this.indRequerido = indRequerido;
        this.maxLinhas = maxLinhas;
        this.indGrid = indGrid;
        this.idGruTela = idGrupoTela;
        this.listenerClass = listenerClass;
        this.indLovMultiSelect = indLovMultiselect;
        this.valorDefault = defaultInput;
        this.lovCodigo = codigo_tela_chave;
        this.hint = descricao;
        this.qtdDecimais = qtdDecimais;


    }



    /**
     * The blank line does not detach the annotation from the getter. CODIGO is declared non-null
     * with at most 50 characters.
     */
    @Column(name = "CODIGO", nullable = false, length = 50)

    public String getCodigo() {
        return this.codigo;
    }

    @Column(name = "CODIGO_COMPONENTE")
    public String getCodigoComponente() {
        return this.codigoComponente;
    }

    @Column(name = "CODIGO_TELA_LOV")
    public String getCodigoTelaLov() {
        return this.codigoTelaLov;
    }

    /**
     * Precision 1 with scale 0 holds a single digit (-9 to 9), and the column is declared
     * non-null, as is CTRL_VISIVEL.
     */
    @Column(name = "CTRL_EDITAVEL", nullable = false, precision = 1, scale = 0)
    public Integer getCtrlEditavel() {
        return this.ctrlEditavel;
    }

    @Column(name = "CTRL_VISIVEL", nullable = false, precision = 1, scale = 0)
    public Integer getCtrlVisivel() {
        return this.ctrlVisivel;
    }

    @Column(name = "HINT")
    public String getHint() {
        return this.hint;
    }

    @Id
    @Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return this.id;
    }

    @Column(name = "ID_COMP")
    public Long getIdComp() {
        return this.idComp;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO")
    public String getIdentificadorRegistro() {
        return this.identificadorRegistro;
    }

    @Column(name = "ID_GRU_TELA")
    public Long getIdGruTela() {
        return this.idGruTela;
    }

    @Column(name = "ID_LOV")
    public Long getIdLov() {
        return this.idLov;
    }

    @Column(name = "ID_TELA")
    public Long getIdTela() {
        return this.idTela;
    }

    @Column(name = "ID_TELA_LOV")
    public Long getIdTelaLov() {
        return this.idTelaLov;
    }

    /**
     * The IND_ columns are one-character strings. IND_GRID, IND_PESQUISA and IND_REQUERIDO are
     * declared non-null, while IND_LOV_MULTI_SELECT may be null.
     */
    @Column(name = "IND_GRID", nullable = false, length = 1)
    public String getIndGrid() {
        return this.indGrid;
    }

    @Column(name = "IND_LOV_MULTI_SELECT", length = 1)
    public String getIndLovMultiSelect() {
        return this.indLovMultiSelect;
    }

    @Column(name = "IND_PESQUISA", nullable = false, length = 1)
    public String getIndPesquisa() {
        return this.indPesquisa;
    }

    @Column(name = "IND_REQUERIDO", nullable = false, length = 1)
    public String getIndRequerido() {
        return this.indRequerido;
    }

    @Column(name = "JSP_COLUNA")
    public String getJspColuna() {
        return this.jspColuna;
    }

    @Column(name = "JSP_COLUNA_HEADER")
    public String getJspColunaHeader() {
        return this.jspColunaHeader;
    }

    @Column(name = "LARG_GRID")
    public Integer getLargGrid() {
        return this.largGrid;
    }

    @Column(name = "LISTENER_CLASS", length = 100)
    public String getListenerClass() {
        return this.listenerClass;
    }

    @Column(name = "LOV_CODIGO", length = 50)
    public String getLovCodigo() {
        return this.lovCodigo;
    }

    @Column(name = "LOV_COND_FILTRO")
    public String getLovCondFiltro() {
        return this.lovCondFiltro;
    }

    @Column(name = "LOV_GATILHO")
    public String getLovGatilho() {
        return this.lovGatilho;
    }

    @Column(name = "LOV_ID_CAMPO_GATILHO")
    public Long getLovIdCampoGatilho() {
        return this.lovIdCampoGatilho;
    }

    @Column(name = "LOV_ID_CAMPO_RETORNO")
    public Long getLovIdCampoRetorno() {
        return this.lovIdCampoRetorno;
    }

    @Column(name = "LOV_RETORNO")
    public String getLovRetorno() {
        return this.lovRetorno;
    }

    @Column(name = "MASCARA")
    public String getMascara() {
        return this.mascara;
    }

    /**
     * Precision 2 fits magnitudes up to 99. QTD_DECIMAIS has the same precision but, unlike this
     * column, may be null.
     */
    @Column(name = "MAX_LINHAS", nullable = false, precision = 2, scale = 0)
    public Integer getMaxLinhas() {
        return this.maxLinhas;
    }

    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim() {
        return this.numVerFim;
    }

    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni() {
        return this.numVerIni;
    }

    @Column(name = "ORD_DFLT_GRID")
    public Integer getOrdDfltGrid() {
        return this.ordDfltGrid;
    }

    /**
     * ORDEM holds up to 999 (precision 3) and TAMANHO up to 9999 (precision 4); both are declared
     * non-null.
     */
    @Column(name = "ORDEM", nullable = false, precision = 3, scale = 0)
    public Integer getOrdem() {
        return this.ordem;
    }

    @Column(name = "ORDEM_CHAVE_FUNC")
    public Integer getOrdemChaveFunc() {
        return this.ordemChaveFunc;
    }

    @Column(name = "PK")
    public String getPk() {
        return this.pk;
    }

    @Column(name = "QTD_DECIMAIS", precision = 2, scale = 0)
    public Integer getQtdDecimais() {
        return this.qtdDecimais;
    }

    @Column(name = "ROT_GRID")
    public String getRotGrid() {
        return this.rotGrid;
    }

    /**
     * As with CODIGO, the blank line does not detach the annotation. ROTULO is non-null and capped
     * at 100 characters, twice the limit on CODIGO.
     */
    @Column(name = "ROTULO", nullable = false, length = 100)

    public String getRotulo() {
        return this.rotulo;
    }

    @Column(name = "TAMANHO", nullable = false, precision = 4, scale = 0)
    public Integer getTamanho() {
        return this.tamanho;
    }

    @Column(name = "TELA_CODIGO")
    public String getTelaCodigo() {
        return this.telaCodigo;
    }

    @Column(name = "TELA_NOME")
    public String getTelaNome() {
        return this.telaNome;
    }

    @Column(name = "TIPO", nullable = false, length = 20)
    public String getTipo() {
        return this.tipo;
    }

    @Column(name = "VALOR_DEFAULT", length = 50)
    public String getValorDefault() {
        return this.valorDefault;
    }

    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim() {
        return this.verCompFim;
    }

    @Column(name = "VER_COMP_INI")
    public String getVerCompIni() {
        return this.verCompIni;
    }

    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
        return this.versaoIdFinal;
    }

    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
        return this.versaoIdInicial;
    }

    /**
     * The parameter is named nome but fills codigo, the property mapped to CODIGO.
     */
    public void setCodigo(String nome) {
        this.codigo = nome;
    }

    public void setCodigoComponente(String pCodigoComponente) {
        this.codigoComponente = pCodigoComponente;
    }

    public void setCodigoTelaLov(String pCodigoTelaLov) {
        this.codigoTelaLov = pCodigoTelaLov;
    }

    public void setCtrlEditavel(Integer ctrlEditavel) {
        this.ctrlEditavel = ctrlEditavel;
    }

    public void setCtrlVisivel(Integer ctrlVisivel) {
        this.ctrlVisivel = ctrlVisivel;
    }

    /**
     * descricao is stored in hint, the same mapping the longer constructor applies to its
     * descricao argument.
     */
    public void setHint(String descricao) {
        this.hint = descricao;
    }

    /**
     * This overload has the type returned by getId, so it is the setter that matches the mapped id
     * property; the setId(Object) overload is a separate method.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIdComp(Long pIdComp) {
        this.idComp = pIdComp;
    }

    public void setIdentificadorRegistro(String pIdentificadorRegistro) {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    public void setIdGruTela(Long pIdGru) {
        this.idGruTela = pIdGru;
    }

    public void setIdLov(Long pIdLov) {
        this.idLov = pIdLov;
    }

    public void setIdTela(Long pIdTela) {
        this.idTela = pIdTela;
    }

    public void setIdTelaLov(Long pIdTelaLov) {
        this.idTelaLov = pIdTelaLov;
    }

    public void setIndGrid(String indGrid) {
        this.indGrid = indGrid;
    }

    public void setIndLovMultiSelect(String indLovMultiSelect) {
        this.indLovMultiSelect = indLovMultiSelect;
    }

    public void setIndPesquisa(String indPesquisa) {
        this.indPesquisa = indPesquisa;
    }

    public void setIndRequerido(String indRequerido) {
        this.indRequerido = indRequerido;
    }

    public void setJspColuna(String pJspColuna) {
        this.jspColuna = pJspColuna;
    }

    public void setJspColunaHeader(String pJspColunaHeader) {
        this.jspColunaHeader = pJspColunaHeader;
    }

    public void setLargGrid(Integer pLargGrid) {
        this.largGrid = pLargGrid;
    }

    public void setListenerClass(String listenerClass) {
        this.listenerClass = listenerClass;
    }

    public void setLovCodigo(String lovCodigo) {
        this.lovCodigo = lovCodigo;
    }

    public void setLovCondFiltro(String pLovCondFiltro) {
        this.lovCondFiltro = pLovCondFiltro;
    }

    public void setLovGatilho(String pLovGatilho) {
        this.lovGatilho = pLovGatilho;
    }

    public void setLovIdCampoGatilho(Long pLovIdCampoGatilho) {
        this.lovIdCampoGatilho = pLovIdCampoGatilho;
    }

    public void setLovIdCampoRetorno(Long pLovIdCampoRetorno) {
        this.lovIdCampoRetorno = pLovIdCampoRetorno;
    }

    public void setLovRetorno(String pLovRetorno) {
        this.lovRetorno = pLovRetorno;
    }

    public void setMascara(String pMascara) {
        this.mascara = pMascara;
    }

    public void setMaxLinhas(Integer maxLinhas) {
        this.maxLinhas = maxLinhas;
    }

    public void setNumVerFim(Long pNumVerFim) {
        this.numVerFim = pNumVerFim;
    }

    public void setNumVerIni(Long pNumVerIni) {
        this.numVerIni = pNumVerIni;
    }

    public void setOrdDfltGrid(Integer pOrdDfltGrid) {
        this.ordDfltGrid = pOrdDfltGrid;
    }

    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    public void setOrdemChaveFunc(Integer pOrdemChaveFunc) {
        this.ordemChaveFunc = pOrdemChaveFunc;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public void setQtdDecimais(Integer qtdDecimais) {
        this.qtdDecimais = qtdDecimais;
    }

    public void setRotGrid(String rotGrid) {
        this.rotGrid = rotGrid;
    }

    public void setRotulo(String rotulo) {
        this.rotulo = rotulo;
    }

    public void setTamanho(Integer tamanho) {
        this.tamanho = tamanho;
    }

    public void setTelaCodigo(String pTelaCodigo) {
        this.telaCodigo = pTelaCodigo;
    }

    public void setTelaNome(String pTelaNome) {
        this.telaNome = pTelaNome;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setValorDefault(String valorDefault) {
        this.valorDefault = valorDefault;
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
