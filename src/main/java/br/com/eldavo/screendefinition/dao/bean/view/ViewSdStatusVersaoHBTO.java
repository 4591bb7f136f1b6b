/*
 * Maps VIEW_SD_STATUS_VERSAO rows onto a transfer object holding rotulo, id, an IND_CONGELADO
 * indicator, ordem and identificadorRegistro. The identity is the string PK column, not ID, so two
 * rows sharing an id but differing in pk are separate entities. No constructor is declared, so the
 * provider uses the implicit no-argument one.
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
@Table(name = "VIEW_SD_STATUS_VERSAO")
public class ViewSdStatusVersaoHBTO implements ITransferObject, IHibernateTO {

    private String rotulo;
    private Long id;
    private String indCongelado;
    private Integer ordem;
    private String identificadorRegistro;
    private String pk;

    @Column(name = "ID")
    public Long getId() {
        return id;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO")
    public String getIdentificadorRegistro() {
        return identificadorRegistro;
    }

    @Column(name = "IND_CONGELADO")
    public String getIndCongelado() {
        return indCongelado;
    }

    @Transient
    public Integer getObjVersion() {
        return null;
    }

    @Column(name = "ORDEM")
    public Integer getOrdem() {
        return ordem;
    }

    @Id
    @Column(name = "PK")
    public String getPk() {
        return pk;
    }

    @Column(name = "ROTULO")
    public String getRotulo() {
        return rotulo;
    }

    public void setId(Long newVal) {
        this.id = newVal;
    }

    /**
     * Casts to Long: null is stored as null, and any other type throws ClassCastException.
     */
    public void setId(Object newVal) {
        this.id = (Long) newVal;
    }

    public void setIdentificadorRegistro(String pIdentificadorRegistro) {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    public void setIndCongelado(String newVal) {
        this.indCongelado = newVal;
    }

    /**
     * The body discards its argument, so getObjVersion always returns null.
     */
    @Transient
    public void setObjVersion(Integer newVal) {
    }

    public void setOrdem(Integer newVal) {
        this.ordem = newVal;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public void setRotulo(String newVal) {
        this.rotulo = newVal;
    }

}
