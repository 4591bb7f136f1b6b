/*
 * Maps the V_VERSAO table as a JPA entity with getter-based annotations. It carries a version's
 * numero, codigo, release, full version text, status, component code and id, and last status date
 * as flat columns. The objVersion column is the optimistic-lock counter: Hibernate increments it
 * on each update and rejects a write whose value no longer matches the row. The class also
 * implements the framework's transfer-object interfaces.
 */
package br.com.eldavo.screendefinition.versao.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "V_VERSAO")
public class ViewVersao implements IHibernateTO, ITransferObject {

    private Long id;

    private String versaoCompleta;

    private String codigo;

    private String release;

    private Long numero;

    private String statusVersao;

    private Long idStatus;

    private Integer objVersion;

    private String codigoComponente;

    private String pk;

    private String identificadorRegistro;

    private Timestamp dtUltStatus;

    private Long compId;

    /**
     * No length or nullability is declared, so under JPA defaults this mapping allows null;
     * NUMERO, COMP_ID and DT_ULT_STATUS are mapped the same way.
     */
    @Column(name = "CODIGO")
    public String getCodigo() {
        return this.codigo;
    }

    @Column(name = "CODIGO_COMPONENTE", nullable = false, length = 50)
    public String getCodigoComponente() {
        return this.codigoComponente;
    }

    @Column(name = "COMP_ID")
    public Long getCompId() {
        return this.compId;
    }

    @Column(name = "DT_ULT_STATUS")
    public Timestamp getDtUltStatus() {
        return this.dtUltStatus;
    }

    @Id
    @Column(name = "ID", nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return this.id;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO", length = 68)
    public String getIdentificadorRegistro() {
        return this.identificadorRegistro;
    }

    @Column(name = "ID_STATUS", nullable = false, precision = 15, scale = 0)
    public Long getIdStatus() {
        return this.idStatus;
    }

    @Column(name = "NUMERO")
    public Long getNumero() {
        return this.numero;
    }

    /**
     * An update for an instance whose objVersion differs from the stored value fails with an
     * optimistic-lock error, and a successful update increments the counter. Setting it by hand
     * makes the next update compare against that value.
     */
    @Version
    @Column(name = "OBJ_VERSION", nullable = false, precision = 10, scale = 0)
    public Integer getObjVersion() {
        return this.objVersion;
    }

    @Column(name = "PK", length = 43)
    public String getPk() {
        return this.pk;
    }

    /**
     * Required two-character column, while VERSAO_COMPLETA allows up to eight characters and may
     * be null.
     */
    @Column(name = "RELEASE", nullable = false, length = 2)
    public String getRelease() {
        return this.release;
    }

    @Column(name = "STATUS_VERSAO", nullable = false, length = 50)
    public String getStatusVersao() {
        return this.statusVersao;
    }

    @Column(name = "VERSAO_COMPLETA", length = 8)
    public String getVersaoCompleta() {
        return this.versaoCompleta;
    }

    /**
     * Parameter names differ from the property names; property access depends only on the method
     * name.
     */
    public void setCodigo(String codigoVersao) {
        this.codigo = codigoVersao;
    }

    public void setCodigoComponente(String codigoComponente) {
        this.codigoComponente = codigoComponente;
    }

    public void setCompId(Long pCompId) {
        this.compId = pCompId;
    }

    public void setDtUltStatus(Timestamp pDtUltStatus) {
        this.dtUltStatus = pDtUltStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Untyped key overload; any non-null argument that is not a Long fails with
     * ClassCastException.
     */
    public void setId(Object pObj) {
        this.id = (Long) pObj;
    }

    public void setIdentificadorRegistro(String identificadorRegistro) {
        this.identificadorRegistro = identificadorRegistro;
    }

    public void setIdStatus(Long idStatusVersao) {
        this.idStatus = idStatusVersao;
    }

    public void setNumero(Long numeroVersao) {
        this.numero = numeroVersao;
    }

    public void setObjVersion(Integer objVersion) {
        this.objVersion = objVersion;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public void setStatusVersao(String statusVersao) {
        this.statusVersao = statusVersao;
    }

    public void setVersaoCompleta(String versaoCompleta) {
        this.versaoCompleta = versaoCompleta;
    }

}
