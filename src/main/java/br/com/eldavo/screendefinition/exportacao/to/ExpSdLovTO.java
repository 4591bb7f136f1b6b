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
import javax.persistence.Transient;

/**
 * Mapped with property access, since the annotations sit on the getters. Loading one row also
 * eagerly loads its componente and all of its values, so a single read can pull several rows.
 */
@Entity
@Table(name = "VIEW_EXPORT_SD_LOV")
public class ExpSdLovTO implements IHibernateTO, ITransferObject {

    private Long                       id;

    private String                     codigo;

    private String                     hint;

    /**
     * TIPO here is text of up to 50 characters, unlike the numeric TIPO of ExpSdComponenteTO.
     */
    private String                     tipo;

    private Long                    idComp;

    /**
     * ID_COMP is mapped twice. The idComp property writes it, and this association is read-only
     * (insertable and updatable are false). Assigning a different componente never changes the
     * stored ID_COMP; setIdComp does.
     */
    private ExpSdComponenteTO          componente;

    private String                     lovClass;

    /**
     * ALTURA_LOV and LARGURA_LOV have precision 4 and scale 0, so whole numbers of at most four
     * digits, up to 9999.
     */
    private Integer                    alturaLov;

    private Integer                    larguraLov;

    private String                     filtroCondLov;

    private String                     titulo;

    /**
     * Children are matched by their LOV_CODIGO_JOIN against this entity's CODIGO_JOIN, not against
     * ID, so codigoJoin must be set for any values to load. Cascade ALL means persisting, merging
     * or removing this LOV does the same to every value in the set. The set starts empty, so the
     * getter returns null only after setSdLovValoresHBTOs(null).
     */
    private Set<ExpSdLovValoresTO> sdLovValoresHBTOs = new HashSet<ExpSdLovValoresTO>(0);


   private Long                    versaoIdInicial;

    private Long                    versaoIdFinal;

    private Long                    numVerFim;

    private Long                    numVerIni;

    /**
     * This is the key of the value collection. Every value row whose LOV_CODIGO_JOIN equals it
     * belongs to this LOV, so two LOVs with the same codigoJoin would load the same values.
     */
    private String                  codigoJoin;

    private String                  telaCodigo;

    private Long                    idCompTela;


    /**
     * @return valor do atributo para persistencia no banco de dados:
     *     ALTURA_LOV. O nome da coluna no banco de dados eh ALTURA_LOV.
     */
    @Column(name = "ALTURA_LOV", precision = 4, scale = 0)
    public Integer getAlturaLov() {
        return this.alturaLov;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: CODIGO. O
     *     nome da coluna no banco de dados eh CODIGO.
     */
    @Column(name = "CODIGO", nullable = false, length = 50)
    public String getCodigo() {
        return this.codigo;
    }

    /**
     * @return codigoJoin.
     */
    @Column(name = "CODIGO_JOIN")
    public String getCodigoJoin() {
        return codigoJoin;
    }

    /**
     * Obtem componente.
     * 
     * @return componente.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(updatable = false, insertable = false, name = "ID_COMP")
    public ExpSdComponenteTO getComponente() {
        return componente;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados:
     *     FILTRO_COND_LOV. O nome da coluna no banco de dados eh
     *     FILTRO_COND_LOV.
     */
    @Column(name = "FILTRO_COND_LOV")
    public String getFiltroCondLov() {
        return this.filtroCondLov;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: HINT. O
     *     nome da coluna no banco de dados eh HINT.
     */
    @Column(name = "HINT")
    public String getHint() {
        return this.hint;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: ID. O nome
     *     da coluna no banco de dados eh ID.
     */
    @Id
    @Column(name = "ID")
    public Long getId() {
        return this.id;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: ID_COMP. O
     *     nome da coluna no banco de dados eh ID_COMP.
     * 
     */
    @Column(name = "ID_COMP")
    public Long getIdComp() {
        return idComp;
    }

    /**
     * Obtem idCompTela.
     * 
     * @return idCompTela.
     */
    @Column(name = "ID_COMP_TELA")
    public Long getIdCompTela() {
        return idCompTela;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados:
     *     LARGURA_LOV. O nome da coluna no banco de dados eh LARGURA_LOV.
     */
    @Column(name = "LARGURA_LOV", precision = 4, scale = 0)
    public Integer getLarguraLov() {
        return this.larguraLov;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados:
     *     LOV_CLASS. O nome da coluna no banco de dados eh LOV_CLASS.
     */
    @Column(name = "LOV_CLASS", length = 100)
    public String getLovClass() {
        return this.lovClass;

    }

    /**
     * Obtem numVerFim.
     * 
     * @return numVerFim.
     */
    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim() {
        return numVerFim;
    }

    /**
     * Obtem numVerIni.
     * 
     * @return numVerIni.
     */
    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni() {
        return numVerIni;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transient
    public Integer getObjVersion() {
        // No version column is mapped, so optimistic locking does not apply. setObjVersion ignores
        // its argument.
        return null;
    }

    /**
     * Obtem sdLovValoresHBTOs.
     * 
     * @return sdLovValoresHBTOs.
     */
    @OneToMany(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    @JoinColumn(name = "LOV_CODIGO_JOIN", referencedColumnName = "CODIGO_JOIN")
    public Set<ExpSdLovValoresTO> getSdLovValoresHBTOs() {
        return sdLovValoresHBTOs;
    }

    /**
     * Obtem telaCodigo.
     * 
     * @return telaCodigo.
     */
    @Column(name = "TELA_CODIGO")
    public String getTelaCodigo() {
        return telaCodigo;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: TIPO. O
     *     nome da coluna no banco de dados eh TIPO.
     */
    @Column(name = "TIPO", nullable = false, length = 50)
    public String getTipo() {
        return tipo;
    }


    /**
     * @return valor do atributo para persistencia no banco de dados: TITULO. O
     *     nome da coluna no banco de dados eh TITULO.
     */
    @Column(name = "TITULO")
    public String getTitulo() {
        return this.titulo;

    }

    /**
     * Obtem versaoIdFinal.
     * 
     * @return versaoIdFinal.
     */
    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    /**
     * Obtem versaoIdInicial.
     * 
     * @return versaoIdInicial.
     */
    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }


    /**
     * Define valor do atributo para persistencia no banco de dados:
     * ALTURA_LOV.
     */
    public void setAlturaLov(Integer alturaLov) {
        this.alturaLov = alturaLov;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: CODIGO.
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * Define codigoJoin.
     * 
     * @param pCodigoJoin novo codigoJoin.
     */
    public void setCodigoJoin(final String pCodigoJoin) {
        codigoJoin = pCodigoJoin;
    }

    /**
     * Define componente.
     * 
     * @param pComponente novo componente.
     */
    public void setComponente(final ExpSdComponenteTO pComponente) {
        // Only changes the in-memory reference. ID_COMP is written through setIdComp.
        componente = pComponente;
    }


    /**
     * Define valor do atributo para persistencia no banco de dados:
     * FILTRO_COND_LOV.
     */
    public void setFiltroCondLov(String filtroCondLov) {
        this.filtroCondLov = filtroCondLov;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: HINT.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: ID.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setId(final Object pId) {
        // Casts without a check. A non-Long id throws ClassCastException, and null clears the id.
        id = (Long) pId;

    }

    /**
     * Define valor do atributo para persistencia no banco de dados: ID_COMP.
     */
    public void setIdComp(Long idComp) {
        this.idComp = idComp;
    }

    /**
     * Define idCompTela.
     * 
     * @param pIdCompTela novo idCompTela.
     */
    public void setIdCompTela(final Long pIdCompTela) {
        idCompTela = pIdCompTela;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados:
     * LARGURA_LOV.
     */
    public void setLarguraLov(Integer larguraLov) {
        this.larguraLov = larguraLov;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: LOV_CLASS.
     */
    public void setLovClass(String lovClass) {
        this.lovClass = lovClass;
    }

    /**
     * Define numVerFim.
     * 
     * @param pNumVerFim novo numVerFim.
     */
    public void setNumVerFim(final Long pNumVerFim) {
        numVerFim = pNumVerFim;
    }

    /**
     * Define numVerIni.
     * 
     * @param pNumVerIni novo numVerIni.
     */
    public void setNumVerIni(final Long pNumVerIni) {
        numVerIni = pNumVerIni;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjVersion(Integer pObjVersion) {

    }

    /**
     * Define sdLovValoresHBTOs.
     * 
     * @param sdLovHBTOs novo sdLovValoresHBTOs.
     */
    public void setSdLovValoresHBTOs(Set<ExpSdLovValoresTO> sdLovHBTOs) {
        // Replaces the set reference instead of its contents. Passing null makes
        // getSdLovValoresHBTOs return null.
        this.sdLovValoresHBTOs = sdLovHBTOs;
    }

    /**
     * Define telaCodigo.
     * 
     * @param pTelaCodigo novo telaCodigo.
     */
    public void setTelaCodigo(final String pTelaCodigo) {
        telaCodigo = pTelaCodigo;
    }


    /**
     * Define valor do atributo para persistencia no banco de dados: TIPO.
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }


    /**
     * Define valor do atributo para persistencia no banco de dados: TITULO.
     */
    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    /**
     * Define versaoIdFinal.
     * 
     * @param pVersaoIdFinal novo versaoIdFinal.
     */
    public void setVersaoIdFinal(final Long pVersaoIdFinal) {
        versaoIdFinal = pVersaoIdFinal;
    }

    /**
     * Define versaoIdInicial.
     * 
     * @param pVersaoIdInicial novo versaoIdInicial.
     */
    public void setVersaoIdInicial(final Long pVersaoIdInicial) {
        versaoIdInicial = pVersaoIdInicial;
    }


}
