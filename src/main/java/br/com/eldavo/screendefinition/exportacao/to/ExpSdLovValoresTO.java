package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Mapped with property access. It implements IHibernateTO but, unlike the other classes here, not
 * ITransferObject. Rows are loaded as the values of the ExpSdLovTO whose CODIGO_JOIN equals
 * LOV_CODIGO_JOIN.
 */
@Entity
@Table(name = "VIEW_EXPORT_SD_LOV_VALORES")
public class ExpSdLovValoresTO implements IHibernateTO {

    private Long   id;

    /**
     * VALOR and ROTULO are both NOT NULL and at most 100 characters.
     */
    private String valor;

    private String rotulo;

    private Long   versaoIdInicial;

    private Long   versaoIdFinal;

    private Long   numVerFim;

    private Long   numVerIni;

    /**
     * LOV_CODIGO_JOIN is also the join column of ExpSdLovTO's value collection. This property and
     * membership in that set must agree, because the parent's mapping writes the column too.
     */
    private String lovCodigoJoin;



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
     * Obtem lovCodigoJoin.
     * 
     * @return lovCodigoJoin.
     */
    @Column(name = "LOV_CODIGO_JOIN")
    public String getLovCodigoJoin() {
        return lovCodigoJoin;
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
     * @return rotulo.
     */
    @Column(name = "ROTULO", nullable = false, length = 100)
    public String getRotulo() {
        return rotulo;
    }

    /**
     * @return valor do atributo para persistencia no banco de dados: VALOR. O
     *     nome da coluna no banco de dados eh VALOR.
     */
    @Column(name = "VALOR", nullable = false, length = 100)
    public String getValor() {
        return this.valor;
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
     * Define lovCodigoJoin.
     * 
     * @param pLovCodigoJoin novo lovCodigoJoin.
     */
    public void setLovCodigoJoin(final String pLovCodigoJoin) {
        lovCodigoJoin = pLovCodigoJoin;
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
    public void setObjVersion(final Integer pObjVersion) {

    }

    /**
     * Define rotulo.
     * 
     * @param rotulo novo rotulo.
     */
    public void setRotulo(final String rotulo) {
        this.rotulo = rotulo;
    }

    /**
     * Define valor do atributo para persistencia no banco de dados: VALOR.
     */
    public void setValor(String valor) {
        this.valor = valor;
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
