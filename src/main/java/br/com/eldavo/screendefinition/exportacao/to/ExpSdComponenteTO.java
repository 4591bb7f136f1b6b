package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "SD_COMPONENTE")
public class ExpSdComponenteTO implements ITransferObject, IHibernateTO {


    private Long   id;

    /**
     * CODIGO is unique, NOT NULL and at most 50 characters.
     */
    private String codigo;

    private String descricao;

    private String packageName;

    /**
     * TIPO has precision 1 and scale 0, so only single-digit whole numbers fit.
     */
    private Integer tipo;

    /**
     * Construtor padrao.
     */
    public ExpSdComponenteTO() {

    }

    /**
     * Construtor.
     */
    public ExpSdComponenteTO(Long id, String codigo, String descricao, Integer tipo) {
        // This constructor leaves packageName null. PACKAGE_NAME is the only nullable column here,
        // so the entity can still be stored as long as codigo, descricao and tipo are set.
        this.id = id;
        this.codigo = codigo;
        this.descricao = descricao;
        this.tipo = tipo;

    }

    /**
     * Construtor.
     */
    public ExpSdComponenteTO(Long id, String codigo, String descricao, String packageName, Integer tipo) {
        this.id = id;
        this.codigo = codigo;
        this.descricao = descricao;
        this.packageName = packageName;
        this.tipo = tipo;
    }



    /**
     * @return valor do atributo para persistencia no banco de dados: CODIGO. O
     *     nome da coluna no banco de dados eh CODIGO.
     */
    @Column(name = "CODIGO", unique = true, nullable = false, length = 50)
    public String getCodigo() {
        return this.codigo;
    }


    /**
     * @return valor do atributo para persistencia no banco de dados: DESCRICAO.
     *     O nome da coluna no banco de dados eh DESCRICAO.
     */
    @Column(name = "DESCRICAO", nullable = false, length = 4000)
    public String getDescricao() {

        return this.descricao;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: ID. O nome
     *     da coluna no banco de dados eh ID.
     */
    @Id
    @Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return this.id;
    }

    /**
     * No version column is mapped, so optimistic locking never applies to this entity.
     * setObjVersion discards whatever it is given.
     */
    @Override
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados:
     *     PACKAGE_NAME. O nome da coluna no banco de dados eh PACKAGE_NAME.
     */
    @Column(name = "PACKAGE_NAME", length = 500)
    public String getPackageName() {
        return this.packageName;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: TIPO. O
     *     nome da coluna no banco de dados eh TIPO.
     */
    @Column(name = "TIPO", nullable = false, precision = 1, scale = 0)
    public Integer getTipo() {
        return this.tipo;
    }


    /**
     * Define valor do atributo para persistencia no banco de dados: CODIGO.
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }


    /**
     * Define valor do atributo: DESCRICAO.
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: ID.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Casts without a check. A non-Long argument throws ClassCastException, while null is accepted
     * and clears the id.
     */
    @Override
    public void setId(Object pObj) {
        id = (Long) pObj;
    }

    @Override
    public void setObjVersion(Integer pObjVersion) {
    }

    /**
     * Define valor do atributo para persistencia no banco de dados:
     * PACKAGE_NAME.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: TIPO.
     */
    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }



}
