/*
 * Maps the V_STATUSVERSAO table as a JPA entity whose annotations sit on the getters, so Hibernate
 * reads and writes its state through these accessors. Each row carries a label, a sort order, a
 * freeze indicator in two forms and record-identification strings. The class also implements the
 * framework's transfer-object interfaces.
 */
package br.com.eldavo.screendefinition.versao.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "V_STATUSVERSAO")
public class ViewStatusVersao implements IHibernateTO, ITransferObject {

    private Long id;

    private String indCongelamento;

    private String rotulo;

    private Integer ordem;

    private Integer objVersion;

    private String strIndCongelamento;

    private String pk;

    private String identificadorRegistro;

    @Id
    @Column(name = "ID", nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return this.id;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO", length = 110)
    public String getIdentificadorRegistro() {
        return this.identificadorRegistro;
    }

    /**
     * One-character indicator, while STR_IND_CONGELAMENTO holds up to three characters; the two
     * are mapped separately and nothing here keeps them in step.
     */
    @Column(name = "IND_CONGELAMENTO", nullable = false, length = 1)
    public String getIndCongelamento() {
        return this.indCongelamento;
    }

    @Column(name = "OBJ_VERSION", nullable = false, precision = 10, scale = 0)
    public Integer getObjVersion() {
        return this.objVersion;
    }

    @Column(name = "ORDEM", nullable = false, precision = 4, scale = 0)
    public Integer getOrdem() {
        return this.ordem;
    }

    @Column(name = "PK", length = 43)
    public String getPk() {
        return this.pk;
    }

    @Column(name = "ROTULO", nullable = false, length = 50)
    public String getRotulo() {
        return this.rotulo;
    }

    @Column(name = "STR_IND_CONGELAMENTO", length = 3)
    public String getStrIndCongelamento() {
        return this.strIndCongelamento;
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

    public void setIndCongelamento(String indCongelamento) {
        this.indCongelamento = indCongelamento;
    }

    public void setObjVersion(Integer objVersion) {
        this.objVersion = objVersion;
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

    public void setStrIndCongelamento(String strIndCongelamento) {
        this.strIndCongelamento = strIndCongelamento;
    }

}
