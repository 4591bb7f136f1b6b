/*
 * Maps each row of the VIEW_SD_TELA_GRUPO view onto a JPA entity that doubles as a transfer
 * object, keyed by the numeric ID column. As in ViewSdTelaCampoHBTO, the mapping annotations sit
 * on the getters, so the provider reads and writes every property through its getter and setter
 * pair. Both constructors fill only subsets of the properties. Versioning is turned off, because
 * getObjVersion is transient and returns null.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint on CODIGO, ID_TELA and ROTULO is schema metadata used when the provider
 * generates DDL. It does not stop two instances with the same triple from existing in memory.
 */
@Entity
@Table(name = "VIEW_SD_TELA_GRUPO", uniqueConstraints = @UniqueConstraint(
    columnNames = {"CODIGO", "ID_TELA", "ROTULO"}))
public class ViewSdTelaGrupoHBTO implements IHibernateTO, ITransferObject {

    private Long id;
    private Long idTela;
    private String codigo;
    private String rotulo;
    private Integer ordem;
    private String nomeJsp;
    private String nomeClasse;
    private String pk;
    private String identificadorRegistro;
    private String verCompIni;
    private String verCompFim;
    private Integer objVersion;
    private String hint;
    private String codigoTela;
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private Long numVerIni;
    private Long numVerFim;

    // Any non-null key that is not a Long makes this cast throw ClassCastException; a null key
    // passes the cast and clears the id.
    @Override
    public void setId(Object pObj){
        this.id = (Long) pObj;
    }

    // Returns null whatever setObjVersion received, because that setter stores nothing. With no
    // @Version property mapped, no optimistic-lock check runs.
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    public void setObjVersion(Integer objVersion) {
    }

    public ViewSdTelaGrupoHBTO() {
    }

    // Fills seven properties; hint, codigoTela, pk, identificadorRegistro and all the version
    // columns stay null.
    public ViewSdTelaGrupoHBTO(Long id, Long idTela, String codigo, String rotulo, Integer ordem, String nomeJsp,
                               String nomeClasse) {
        this.id = id;
        this.idTela = idTela;
        this.codigo = codigo;
        this.rotulo = rotulo;
        this.ordem = ordem;
        this.nomeJsp = nomeJsp;
        this.nomeClasse = nomeClasse;
    }

    // Also leaves idTela, nomeJsp and nomeClasse null, so a group built this way has no screen
    // link until setIdTela is called.
    public ViewSdTelaGrupoHBTO(Long id, String codigo, String rotulo, Integer ordem) {
        this.id = id;
        this.codigo = codigo;
        this.rotulo = rotulo;
        this.ordem = ordem;
    }

    @Column(name = "CODIGO")
    public String getCodigo() {
        return this.codigo;
    }

    @Column(name = "CODIGO_TELA")
    public String getCodigoTela() {
        return this.codigoTela;
    }

    @Column(name = "HINT")
    public String getHint() {
        return this.hint;
    }

    // @Id on this getter selects property access. Apart from ID, the columns here declare no
    // nullable, length or precision attributes, so they take the provider's defaults.
    @Id
    @Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return this.id;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO")
    public String getIdentificadorRegistro() {
        return this.identificadorRegistro;
    }

    @Column(name = "ID_TELA")
    public Long getIdTela() {
        return this.idTela;
    }

    @Column(name = "NOME_CLASSE")
    public String getNomeClasse() {
        return this.nomeClasse;
    }

    @Column(name = "NOME_JSP")
    public String getNomeJsp() {
        return this.nomeJsp;
    }

    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim() {
        return this.numVerFim;
    }

    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni() {
        return this.numVerIni;
    }

    @Column(name = "ORDEM")
    public Integer getOrdem() {
        return this.ordem;
    }

    @Column(name = "PK")
    public String getPk() {
        return this.pk;
    }

    @Column(name = "ROTULO")
    public String getRotulo() {
        return this.rotulo;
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

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setCodigoTela(String pCodigoTela) {
        this.codigoTela = pCodigoTela;
    }

    public void setHint(String pHint) {
        this.hint = pHint;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentificadorRegistro(String pIdentificadorRegistro) {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    public void setIdTela(Long idTela) {
        this.idTela = idTela;
    }

    public void setNomeClasse(String nomeClasse) {
        this.nomeClasse = nomeClasse;
    }

    public void setNomeJsp(String nomeJsp) {
        this.nomeJsp = nomeJsp;
    }

    public void setNumVerFim(Long pNumVerFim) {
        this.numVerFim = pNumVerFim;
    }

    public void setNumVerIni(Long pNumVerIni) {
        this.numVerIni = pNumVerIni;
    }

    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public void setRotulo(String rotulo) {
        this.rotulo = rotulo;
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
