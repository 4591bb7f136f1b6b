/*
 * Maps one row of VIEW_SD_SERVICO onto a transfer object for the Hibernate layer. @Id on getId
 * gives property access, so the getters define the columns and the setters fill the instance. Each
 * instance holds the values of columns such as CODIGO, ROTULO, ID_TELA_DESTINO, LISTENER_CLASS,
 * ALTURA_POPUP, LARGURA_POPUP and ORDEM, and stores them with no further logic. The version hooks
 * are stubbed: the getter returns null and the setter ignores its input.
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
@Table(name = "VIEW_SD_SERVICO")
public class ViewSdServicoHBTO implements IHibernateTO, ITransferObject {

    private Long id;
    private Long idTelaDestino;
    private Long idComp;
    private String codigo;
    private String rotulo;
    private String listenerClass;
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private String urlLink;
    /**
     * The popup sizes and ordem are Integer columns with precision 4 and scale 0, so the declared
     * range is whole numbers of up to four digits, at most 9999.
     */
    private Integer alturaPopup;
    private Integer larguraPopup;
    private String nomeImagem;
    private String pk;
    private String identificadorRegistro;
    private Integer ordem;
    private String hint;
    private String tipo;
    private String especificacao;
    private Integer grupo;
    private String tela;
    private String indSelecaoRegistro;
    private String condAtivo;
    private String codigoComponente;
    private Long numVerIni;
    private Long numVerFim;
    private String verCompIni;
    private String verCompFim;

    /**
     * No-argument constructor that the provider uses before filling the instance through the
     * setters.
     */
    public ViewSdServicoHBTO() {
    }

    /**
     * Fills the fields named by its arguments, with pIdTela stored as idTelaDestino. hint, tipo,
     * especificacao, grupo, tela, indSelecaoRegistro, condAtivo, codigoComponente and the numVer
     * and verComp pairs stay null. The id is a boxed Long, so a null id is stored as given.
     */
    public ViewSdServicoHBTO(Long id, Long pIdTela, Long pIdComp, String pCodigo, String rotulo, String pListenerClass,
            Long pVersaoIdInicial, Long pVersaoIdFinal, String pUrlLink, Integer pAlturaPopup, Integer pLarguraPopup,
            String pNomeImagem, String pPk, String pIdentificadorRegistro, Integer pOrdem) {

        this.id = id;
        this.idTelaDestino = pIdTela;
        this.idComp = pIdComp;
        this.codigo = pCodigo;
        this.rotulo = rotulo;
        this.listenerClass = pListenerClass;
        this.versaoIdInicial = pVersaoIdInicial;
        this.versaoIdFinal = pVersaoIdFinal;
        this.urlLink = pUrlLink;
        this.alturaPopup = pAlturaPopup;
        this.larguraPopup = pLarguraPopup;
        this.nomeImagem = pNomeImagem;
        this.pk = pPk;
        this.identificadorRegistro = pIdentificadorRegistro;
        this.ordem = pOrdem;

    }

    /**
     * Minimal form: only id, codigo (taken from the nome argument) and rotulo are set; every other
     * field stays null.
     */
    public ViewSdServicoHBTO(Long id, String nome, String rotulo) {
        this.id = id;
        this.codigo = nome;
        this.rotulo = rotulo;
    }

    @Column(name = "ALTURA_POPUP", precision = 4, scale = 0)
    public Integer getAlturaPopup() {
        return alturaPopup;
    }

    @Column(name = "CODIGO", nullable = false, length = 50)
    public String getCodigo() {
        return codigo;
    }

    @Column(name = "CODIGO_COMPONENTE")
    public String getCodigoComponente() {
        return codigoComponente;
    }

    @Column(name = "COND_ATIVO")
    public String getCondAtivo() {
        return condAtivo;
    }

    @Column(name = "ESPECIFICACAO")
    public String getEspecificacao() {
        return especificacao;
    }

    @Column(name = "GRUPO")
    public Integer getGrupo() {
        return grupo;
    }

    @Column(name = "HINT")
    public String getHint() {
        return hint;
    }

    @Id
    @Column(name = "ID", nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return id;
    }

    @Column(name = "ID_COMP", precision = 15, scale = 0)
    public Long getIdComp() {
        return this.idComp;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO", length = 67)
    public String getIdentificadorRegistro() {
        return identificadorRegistro;
    }

    @Column(name = "ID_TELA_DESTINO", precision = 15, scale = 0)
    public Long getIdTelaDestino() {
        return idTelaDestino;
    }

    @Column(name = "IND_SELECAO_REGISTRO")
    public String getIndSelecaoRegistro() {
        return indSelecaoRegistro;
    }

    @Column(name = "LARGURA_POPUP", precision = 4, scale = 0)
    public Integer getLarguraPopup() {
        return larguraPopup;
    }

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

    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni() {
        return numVerIni;
    }

    @Transient
    public Integer getObjVersion() {
        return null;
    }

    @Column(name = "ORDEM", precision = 4, scale = 0)
    public Integer getOrdem() {
        return ordem;
    }

    @Column(name = "PK", length = 43)
    public String getPk() {
        return pk;
    }

    @Column(name = "ROTULO", nullable = false, length = 100)
    public String getRotulo() {
        return rotulo;
    }

    public String getTela() {
        return tela;
    }

    @Column(name = "TIPO")
    public String getTipo() {
        return tipo;
    }

    @Column(name = "URL_LINK")
    public String getUrlLink() {
        return urlLink;
    }

    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim() {
        return verCompFim;
    }

    @Column(name = "VER_COMP_INI")
    public String getVerCompIni() {
        return verCompIni;
    }

    /**
     * Declared with precision 4, so the column is described as holding up to four digits even
     * though the Java type is Long.
     */
    @Column(name = "VERSAO_ID_FINAL", precision = 4, scale = 0)
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    @Column(name = "VERSAO_ID_INICIAL", precision = 4, scale = 0)
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }

    public void setAlturaPopup(Integer alturaPopup) {
        this.alturaPopup = alturaPopup;
    }

    public void setCodigo(String nome) {
        this.codigo = nome;
    }

    public void setCodigoComponente(String pCodigoComponente) {
        this.codigoComponente = pCodigoComponente;
    }

    public void setCondAtivo(String pCondAtivo) {
        this.condAtivo = pCondAtivo;
    }

    public void setEspecificacao(String pEspecificacao) {
        this.especificacao = pEspecificacao;
    }

    public void setGrupo(Integer pGrupo) {
        this.grupo = pGrupo;
    }

    public void setHint(String pHint) {
        this.hint = pHint;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Casts to Long: null is stored as null, and any other type, such as an Integer, throws
     * ClassCastException.
     */
    public void setId(Object pId) {
        this.id = (Long) pId;
    }

    public void setIdComp(Long idComp) {
        this.idComp = idComp;
    }

    public void setIdentificadorRegistro(String identificadorRegistro) {
        this.identificadorRegistro = identificadorRegistro;
    }

    public void setIdTelaDestino(Long pIdTela) {
        this.idTelaDestino = pIdTela;
    }

    public void setIndSelecaoRegistro(String pIndSelecaoRegistro) {
        this.indSelecaoRegistro = pIndSelecaoRegistro;
    }

    public void setLarguraPopup(Integer larguraPopup) {
        this.larguraPopup = larguraPopup;
    }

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
     * Ignores its argument, so getObjVersion keeps returning null.
     */
    public void setObjVersion(Integer pObjVersion) {
    }

    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setRotulo(String rotulo) {
        this.rotulo = rotulo;
    }

    public void setTela(String pTela) {
        this.tela = pTela;
    }

    public void setTipo(String pTipo) {
        this.tipo = pTipo;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public void setVerCompFim(String pVerCompFim) {
        this.verCompFim = pVerCompFim;
    }

    public void setVerCompIni(String pVerCompIni) {
        this.verCompIni = pVerCompIni;
    }

    /**
     * Stores into versaoIdFinal; the parameter named verCompFim is unrelated to the separate
     * verCompFim field.
     */
    public void setVersaoIdFinal(Long verCompFim) {
        this.versaoIdFinal = verCompFim;
    }

    /**
     * Stores into versaoIdInicial; the parameter named verCompIni does not touch the verCompIni
     * field.
     */
    public void setVersaoIdInicial(Long verCompIni) {
        this.versaoIdInicial = verCompIni;
    }

}
