/*
 * Maps a row of SD_LOV holding the settings of one list of values on a screen: its code, hint,
 * class and type, the filter condition for its data, the window's width, height and title, and the
 * ids of the screen and component it refers to. It stores the ids of the first and last versions
 * in which it applies and derives a cached VersionamentoElemento from them on first read. Columns
 * are mapped through the annotated getters, and the audit properties and version object are
 * transient, so they are not stored.
 */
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

@Entity
@Table(name = "SD_LOV")
public class SdLovTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado {
    /** Propriedades de auditoria */
    private AuditavelProps auditavelProps;
    /** Versionamento do elemento */
    private VersionamentoElemento versionamento;
    /** Código da Lov */
    private String codigo;
    /** Hint associado a lov */
    private String hint;
    /** Classe da Lov */
    private String lovClass;
    /** Id da tela */
    private Long idTela;
    /** Id da Lov */
    private Long id;
    /** Id do componente */
    private Long idComp;
    /** Filtro a ser aplicado para exibição nos dados da Lov */
    private String filtroCondLov;
    /** Tipo da Lov */
    private String tipo;
    /** Id da versão inicial da Lov */
    private Long versaoIdInicial;
    /** Id da versão final da Lov */
    private Long versaoIdFinal;
    /** Largura da janela da Lov */
    private Integer larguraLov;
    /** Altura da janela da Lov */
    private Integer alturaLov;
    /** Título da janela da Lov */
    private String titulo;

    @Column(name = "ALTURA_LOV")
    public Integer getAlturaLov()
    {
        return alturaLov;
    }

    @Transient
    public AuditavelProps getAuditavelProps() {
        return auditavelProps;
    }

    @Column(name = "CODIGO")
    public String getCodigo() {
        return codigo;
    }

    @Column(name = "FILTRO_COND_LOV")
    public String getFiltroCondLov()
    {
        return filtroCondLov;
    }

    @Column(name = "HINT")
    public String getHint() {
        return hint;
    }

    @Id
    @Column(name = "ID")
    @SequenceGenerator(name = "LOV_SEQ_ID", sequenceName = "LOV_SEQ_ID", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LOV_SEQ_ID")
    public Long getId() {
        return this.id;
    }
    @Column(name = "ID_COMP")
    public Long getIdComp()
    {
        return idComp;
    }

    @Column(name = "ID_TELA")
    public Long getIdTela() {
        return idTela;
    }

    @Column(name = "LARGURA_LOV")
    public Integer getLarguraLov()
    {
        return larguraLov;
    }

    @Column(name = "LOV_CLASS")
    public String getLovClass() {
        return lovClass;
    }

    /**
     * No row version is tracked: the getter returns null and setObjVersion below drops its
     * argument.
     */
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    @Column(name = "TIPO")
    public String getTipo() {
        return tipo;
    }

    @Column(name = "TITULO")
    public String getTitulo()
    {
        return titulo;
    }

    /** Id da versão final da Lov */
    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }
    /** Id da versão inicial da Lov */
    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }

    /** {@inheritDoc} */
    @Transient
    @Override
    public VersionamentoElemento getVersionamento() {
        // Returns null until versaoIdInicial is set. It then builds the object once from both ids,
        // passing a null final id through, and returns the same instance on later calls.
        if ( versionamento == null &&
                getVersaoIdInicial() != null) {
            versionamento = new VersionamentoElemento(
                    getVersaoIdInicial(),
                    getVersaoIdFinal());
        }
        return versionamento;
    }

    public void setAlturaLov(Integer pAlturaLov)
    {
        alturaLov = pAlturaLov;
    }

    public void setAuditavelProps(AuditavelProps pAuditavelProps) {
        this.auditavelProps = pAuditavelProps;
    }

    public void setCodigo(String newVal) {
        codigo = newVal;
    }

    public void setFiltroCondLov(String pFiltroCondLov)
    {
        filtroCondLov = pFiltroCondLov;
    }

    public void setHint(String newVal) {
        hint = newVal;
    }

    public void setId(Long pId) {
        this.id = pId;
    }

    /**
     * A value that is not a Long fails with ClassCastException, while null clears the id.
     */
    public void setId(Object newVal) {
        id = (Long) newVal;
    }

    public void setIdComp(Long pIdComp)
    {
        idComp = pIdComp;
    }

    public void setIdTela(Long newVal) {
        idTela = newVal;
    }

    public void setLarguraLov(Integer pLarguraLov)
    {
        larguraLov = pLarguraLov;
    }

    public void setLovClass(String newVal) {
        lovClass = newVal;
    }

    @Transient
    public void setObjVersion(Integer newVal) {

    }

    public void setTipo(String newVal) {
        tipo = newVal;
    }

    public void setTitulo(String pTitulo)
    {
        titulo = pTitulo;
    }

    /** Id da versão final da Lov */
    public void setVersaoIdFinal(Long newVal) {
        // Only the column changes. A VersionamentoElemento already cached stays the same until
        // setVersionamento replaces it.
        versaoIdFinal = newVal;
    }

    /** Id da versão inicial da Lov */
    public void setVersaoIdInicial(Long newVal) {
        versaoIdInicial = newVal;
    }

    /** {@inheritDoc} */
    @Override
    public void setVersionamento(VersionamentoElemento pVersionamento) {
        // Null clears both ids. Otherwise the initial version's id is read with no null check, so
        // the argument must have one, and a missing final version gives a null versaoIdFinal.
        if ( pVersionamento == null ) {
            this.versaoIdInicial = null;
            this.versaoIdFinal = null;
        } else {
            this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
            this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null ? null
                    : pVersionamento.getVersaoFinal().getId());
        }
        // Stored as the cache even when null. After a null, getVersionamento has no initial id to
        // rebuild from and returns null.
        versionamento = pVersionamento;
    }
}
