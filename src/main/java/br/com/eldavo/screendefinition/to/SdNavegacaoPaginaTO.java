/*
 * JPA entity for one row of SD_NAVEGACAO, holding the settings of a link from a screen (idTela) to
 * a sub-screen (idSubtela), with each property mapped through the annotations on its getter. Its
 * version range is stored as two plain column ids and also offered as a VersionamentoElemento,
 * which is built lazily from those ids and cached in the versionamento field. Auditing data and
 * the object version are never persisted: the first lives only in memory, and the second is not
 * kept at all.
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

/**
 * Classe de controle respons√°vel pelo armazenamento de dados sobre
 * navega√ß√£o entre telas em caso de fun√ß√£o do tipo principal
 *
 */
@Entity
@Table(name = "SD_NAVEGACAO")
public class SdNavegacaoPaginaTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado {

    private String condNaveg;
    private Long id;
    private Long idTela;
    private String indSublista;
    private String listenerClass;
    private Integer ordem;
    private String rotulo;
    private Long idSubtela;
    private String tipo;
    private String expressaoFiltro;
    private String hint;

    /**
     * These two columns are the persisted form of versionamento and are what the lazy getter
     * reads.
     */
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private AuditavelProps auditavelProps;
    private String codigo;
    /**
     * Cached value object; it is not mapped to a column and is rebuilt only while it is null.
     */
    private VersionamentoElemento versionamento;


    /**
     * Mapping annotations sit on getters, so JPA treats every getter as a property; this one must
     * be marked transient to keep it out of the table.
     */
    @Transient
    public AuditavelProps getAuditavelProps() {
        return auditavelProps;
    }

    /**
     * @return campo <i>codigo</i> da propriedade.
     */
    @Column(name = "CODIGO")
    public String getCodigo() {
        return codigo;
    }

    @Column(name = "COND_NAVEG")
    public String getCondNaveg() {
        return this.condNaveg;
    }

    /**
     * @return campo <i>expressaoFiltro</i> da propriedade.
     */
    @Column(name = "EXPRESSAO_FILTRO")
    public String getExpressaoFiltro() {
        return expressaoFiltro;
    }

    @Column(name = "HINT")
    public String getHint() {
        return hint;
    }

    /**
     * With allocationSize 1, each inserted row takes a fresh value from the TELANAV_SEQ_ID
     * sequence.
     */
    @Id
    @SequenceGenerator(name = "TELANAV_SEQ_ID", sequenceName = "TELANAV_SEQ_ID", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TELANAV_SEQ_ID")
    @Column(name = "ID")
    public Long getId() {
        return this.id;
    }

    @Column(name = "ID_SUBTELA")
    public Long getIdSubtela() {
        return this.idSubtela;
    }

    @Column(name = "ID_TELA")
    public Long getIdTela() {
        return this.idTela;
    }

    @Column(name = "IND_SUBLISTA")
    public String getIndSublista() {
        return this.indSublista;
    }

    @Column(name = "LISTENER_CLASS")
    public String getListenerClass() {
        return this.listenerClass;
    }

    /**
     * Always null, and the matching setter discards its value, so no version number is ever kept.
     */
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    @Column(name = "ORDEM")
    public Integer getOrdem() {
        return this.ordem;
    }

    @Column(name = "ROTULO")
    public String getRotulo() {
        return this.rotulo;
    }

    @Column(name = "TIPO")
    public String getTipo() {
        return tipo;
    }

    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }

    @Transient
    public VersionamentoElemento getVersionamento() {
        // It builds only when a start id exists; with start null it returns null even if an end id
        // is set. Once built, the object is reused, and the id setters below do not clear it.
        if (versionamento == null && getVersaoIdInicial() != null) {
            versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
        }

        return versionamento;
    }

    public void setAuditavelProps(AuditavelProps pArg0) {
        this.auditavelProps = pArg0;
    }

    /**
     * @param pCodigo Atribui valor ao campo <i>codigo</i> da propriedade.
     */
    public void setCodigo(String pCodigo) {
        this.codigo = pCodigo;
    }

    public void setCondNaveg(String newVal) {
        this.condNaveg = newVal;
    }

    /**
     * @param pExpressaoFiltro Atribui valor ao campo <i>expressaoFiltro</i> da propriedade.
     */
    public void setExpressaoFiltro(String pExpressaoFiltro) {
        this.expressaoFiltro = pExpressaoFiltro;
    }

    /**
     * @param pHint Atribui valor ao campo <i>hint</i> da propriedade.
     */
    public void setHint(String pHint) {
        this.hint = pHint;
    }

    public void setId(Long newVal) {
        this.id = newVal;
    }

    /**
     * Any argument that is not a Long fails the cast with ClassCastException; null leaves the id
     * null.
     */
    public void setId(Object newVal) {
        this.id = ((Long) newVal);
    }

    public void setIdSubtela(Long newVal) {
        this.idSubtela = newVal;
    }

    public void setIdTela(Long newVal) {
        this.idTela = newVal;
    }

    public void setIndSublista(String newVal) {
        this.indSublista = newVal;
    }

    public void setListenerClass(String newVal) {
        this.listenerClass = newVal;
    }

    /**
     * Deliberately empty, so values passed in are lost.
     */
    @Transient
    public void setObjVersion(Integer newVal) {
    }

    public void setOrdem(Integer newVal) {
        this.ordem = newVal;
    }

    public void setRotulo(String newVal) {
        this.rotulo = newVal;
    }

    public void setTipo(String newVal) {
        this.tipo = newVal;
    }

    /**
     * Changing only the id leaves any already cached versionamento as it was.
     */
    public void setVersaoIdFinal(Long pVersaoIdFinal) {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    public void setVersaoIdInicial(Long pVersaoIdInicial) {
        this.versaoIdInicial = pVersaoIdInicial;
    }

    /**
     * This keeps the ids and the cached object in step. For example, a start version with id 3 and
     * no end version stores 3 and null, giving an open-ended range. A null argument clears both
     * ids. A non-null argument must have a start version, or the getId call throws.
     */
    public void setVersionamento(VersionamentoElemento pVersionamento) {
        if (pVersionamento == null) {
            this.versaoIdInicial = null;
            this.versaoIdFinal = null;
        } else {
            this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
            this.versaoIdFinal = pVersionamento.getVersaoFinal() == null ? null
                    : pVersionamento.getVersaoFinal().getId();
        }

        this.versionamento = pVersionamento;
    }
}
