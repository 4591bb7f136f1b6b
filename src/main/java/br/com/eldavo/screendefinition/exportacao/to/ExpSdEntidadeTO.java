package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entidade de domínio da tela exportada, só para leitura: a tela a alcança por ENTDOM_ID.
 */
@Entity
@Table(name = "SD_ENTIDADE_DOMINIO")
public class ExpSdEntidadeTO implements ITransferObject, IHibernateTO {

    private Long id;

    private String codigo;

    /**
     * @return valor do atributo para persistencia no banco de dados: ID.
     */
    @Id
    @Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return this.id;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: CODIGO.
     */
    @Column(name = "CODIGO", nullable = false, length = 100)
    public String getCodigo() {
        return this.codigo;
    }

    /**
     * No version column is mapped, so optimistic locking never applies to this entity.
     */
    @Override
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    public void setId(Long pId) {
        this.id = pId;
    }

    @Override
    public void setId(Object pId) {
        this.id = (Long) pId;
    }

    public void setCodigo(String pCodigo) {
        this.codigo = pCodigo;
    }

    @Override
    public void setObjVersion(Integer pObjVersion) {
    }
}
