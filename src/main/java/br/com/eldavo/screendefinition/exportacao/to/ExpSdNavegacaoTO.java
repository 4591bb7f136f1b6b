/*
 * Maps each row of the VIEW_EXPORT_SD_TELA_NAVEGACAO view onto a JPA entity with one property per
 * view column, such as CODIGO, ROTULO, ORDEM, TIPO, HINT, COND_NAVEG, EXPRESSAO_FILTRO,
 * TELA_CODIGO, CODIGO_TELA_DESTINO and the version columns. The @Id and @Column annotations sit on
 * the getters, so the persistence provider reads and writes state through the getter and setter
 * pairs. The IHibernateTO contract is met by an ID setter that casts from Object and by an object
 * version that is never stored.
 */
package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_EXPORT_SD_TELA_NAVEGACAO")
public class ExpSdNavegacaoTO implements IHibernateTO, ITransferObject {

    private Long                       id;

    private String                     indSublista;

    private String                     rotulo;

    private Integer                    ordem;

    private String                     listenerClass;

    private String                     tipo;

    private String                     hint;

    private String                     condNaveg;

    private String                     expressaoFiltro;

    /**
     * Starts as an empty HashSet, so a new instance never holds null here until something replaces
     * it.
     */
    private Set<ExpSdTelanavInfTO> sdTelanavInfHBTOs = new HashSet<>(0);

    private Long                       versaoIdInicial;

    private Long                       versaoIdFinal;

    private Long                       numVerFim;

    private Long                       numVerIni;

    private String                     telaCodigo;

    private String                     codigoJoin;

    private String                     codigoTelaDestino;

    private Long                       idCompTelaDestino;

    private String                     codigo;

    /**
     * Obtem codigo.
     * 
     * @return codigo.
     */
    @Column(name = "CODIGO")
    public String getCodigo() {
        return codigo;
    }

    /**
     * CODIGO_JOIN is read as a plain string column; no relationship annotation in this class uses
     * it.
     */
    @Column(name = "CODIGO_JOIN")
    public String getCodigoJoin() {
        return codigoJoin;
    }

    @Column(name = "CODIGO_TELA_DESTINO")
    public String getCodigoTelaDestino() {
        return codigoTelaDestino;
    }

    /** @return condNaveg. */
    @Column(name = "COND_NAVEG")
    public String getCondNaveg() {
        return condNaveg;
    }

    /** @return expressaoFiltro */
    @Column(name = "EXPRESSAO_FILTRO", length = 2000)
    public String getExpressaoFiltro() {
        return expressaoFiltro;
    }

    /** @return hint. */
    @Column(name = "HINT", length = 2000)
    public String getHint() {
        return hint;
    }

    /** @return id */
    @Id
    @Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
    public Long getId() {
        // ID is declared with precision 15 and scale 0, so a generated column holds whole numbers
        // of up to 15 digits, well inside the range of Long.
        return this.id;
    }

    /**
     * Obtem idCompTelaDestino.
     * 
     * @return idCompTelaDestino.
     */
    @Column(name = "ID_COMP_TELA_DESTINO")
    public Long getIdCompTelaDestino() {
        return idCompTelaDestino;
    }

    /** @return indSublista. */
    @Column(name = "IND_SUBLISTA", nullable = false, length = 1)
    public String getIndSublista() {
        // IND_SUBLISTA is declared not null with length 1, so a generated column holds a single
        // character.
        return indSublista;
    }

    /** @return listenerClass. */
    @Column(name = "LISTENER_CLASS", length = 100)
    public String getListenerClass() {
        return listenerClass;
    }

    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim() {
        return numVerFim;
    }

    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni() {
        return numVerIni;
    }

    @Override
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    /** @return ordem */
    @Column(name = "ORDEM", nullable = false, precision = 3, scale = 0)
    public Integer getOrdem() {
        // ORDEM is declared with precision 3 and scale 0, so a generated column holds whole
        // numbers from -999 to 999; the Integer field itself has no such bound.
        return ordem;
    }

    /** @return rotulo. */
    @Column(name = "ROTULO", nullable = false, length = 100)
    public String getRotulo() {
        // ROTULO is declared not null with length 100; the getter does not check either rule and
        // returns null on a fresh instance.
        return rotulo;
    }

    /** @return telaCodigo. */
    @Column(name = "TELA_CODIGO")
    public String getTelaCodigo() {
        return telaCodigo;
    }

    /**
     * @return tipo.
     */
    @Column(name = "TIPO", length = 50)
    public String getTipo() {
        return tipo;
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
     * Define codigo.
     * 
     * @param pCodigo novo codigo.
     */
    public void setCodigo(final String pCodigo) {
        // Each setter stores its argument as given, with no null, length or format check, so the
        // limits declared on the getters are not applied when a value is set.
        codigo = pCodigo;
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
     * Define codigoTelaDestino.
     * 
     * @param pCodigoTelaDestino novo codigoTelaDestino.
     */
    public void setCodigoTelaDestino(final String pCodigoTelaDestino) {
        codigoTelaDestino = pCodigoTelaDestino;
    }

    /**
     * @param condNaveg Define condNaveg.
     */
    public void setCondNaveg(String condNaveg) {
        this.condNaveg = condNaveg;
    }

    /**
     * @param expressaoFiltro Define expressaoFiltro
     */
    public void setExpressaoFiltro(String expressaoFiltro) {
        this.expressaoFiltro = expressaoFiltro;
    }

    /** @param hint Define hint. */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: ID.
     */
    public void setId(Long id) {
        // A call with a Long argument binds to this overload at compile time, while an argument
        // typed as Object goes to setId(Object); both write the same id field.
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setId(Object pId) {
        // A null argument sets id to null, while any non-Long argument fails with
        // ClassCastException; for example an Integer 5 is rejected rather than widened.
        id = (Long) pId;

    }

    /**
     * Define idCompTelaDestino.
     * 
     * @param pIdCompTelaDestino novo idCompTelaDestino.
     */
    public void setIdCompTelaDestino(final Long pIdCompTelaDestino) {
        idCompTelaDestino = pIdCompTelaDestino;
    }

    /** @param indSublista Define indSublista. */
    public void setIndSublista(String indSublista) {
        this.indSublista = indSublista;
    }

    /** @param listenerClass Define listenerClass. */
    public void setListenerClass(String listenerClass) {
        this.listenerClass = listenerClass;
    }

    /**
     * Define numVerFim.
     * 
     * @param pNumVerFim novo numVerFim.
     */
    public void setNumVerFim(final Long pNumVerFim) {
        // NUM_VER_FIM and the other version columns are copied through as read from the view, with
        // no check that the final value is not below the initial one.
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
    public void setObjVersion(final Integer pObjVersion) {

    }

    /** @param ordem Define ordem. */
    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    /** @param rotulo Define rotulo. */
    public void setRotulo(String rotulo) {
        this.rotulo = rotulo;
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
     * @param tipo Define tipo.
     */
    public void setTipo(final String tipo) {
        this.tipo = tipo;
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
