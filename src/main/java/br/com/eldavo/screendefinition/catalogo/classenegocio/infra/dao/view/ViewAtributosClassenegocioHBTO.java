package br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * TO utilizado para realizar o lookup dos atributos de uma classe de negocio.
 */
@Entity
@Table(name = "V_ATRIBUTOS_CLASSENEGOCIO")
public class ViewAtributosClassenegocioHBTO implements IHibernateTO, ITransferObject {

    /**
     * Id.
     */
    private Long id;
    
    /**
     * Código do atributo.
     */
    private String codigo;
    /**
     * Descrição do atributo.
     */
    private String descricao;
    
    /**
     * classeNegocioId.
     */
    private Long classeNegocioId;

    /**
     * Campo tipo Primary Key.
     */
    private String pk;

    /**
     * Campo Tipo.
     */
    private String tipo;

    /**
     * Campo IndLista.
     */
    private String indLista;
    
    /**
     * Campo Str Indicador Lista.
     */
    private String strIndLista;
    
    /**
     * Campo IdentificadorRegistro.
     */
    private String identificadorRegistro;
    
    /**
     * Campo NomeClasseNegocio.
     */
    private String nomeClasseNegocio;
    
    /**
     * Campo verCompIni.
     */
    private String verCompIni;
    
    /**
     * Campo verCompFim.
     */
    private String verCompFim;
    
    /**
     * Campo VersaoIdInicial.
     */
    private Long versaoIdInicial;
    
    /**
     * Campo VercaoIdFinal.
     */
    private Long versaoIdFinal;

    /**
     * Campo NumVerIni.
     */
    private Long numVerIni;

    /**
     * Campo NumVerFim.
     */
    private Long numVerFim;
    
    @Column(name = "CLASSE_NEGOCIO_ID", nullable = false, precision = 15, scale = 0)
    public Long getClasseNegocioId() {
        return classeNegocioId;
    }
    
    @Column(name = "CODIGO", nullable = false, length = 100)
    public String getCodigo() {
        return codigo;
    }
    
    /**
     * Unlike the CODIGO mapping, no length is declared, so generated schema falls back to the
     * provider's default.
     */
    @Column(name = "DESCRICAO", nullable = false)
    public String getDescricao() {
        return descricao;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.service.ITransferObject#getId()
     */
    @Id
    @Override
    @Column(name = "ID", nullable = false, precision = 15, scale = 0)
    public Long getId() {
        // Satisfies both ITransferObject and the JPA identifier. Must be unique per view row,
        // since rows sharing an ID collapse to one entity instance within a session.
        return this.id;
    }

    /**
     * Getter.
     * @return the indLista
     */
    @Column(name = "IND_LISTA")
    public String getIndLista() {
        return indLista;
    }

    /**
     * Getter.
     * @return the strIndLista
     */
    @Column(name = "STR_IND_LISTA")
    public String getStrIndLista() {
        // Mapped as its own column, apart from IND_LISTA. Neither setter updates the other field.
        return strIndLista;
    }
    /**
     * Getter.
     * @return the identificadorRegistro
     */
    @Column(name = "IDENTIFICADOR_REGISTRO", length=74)
    public String getIdentificadorRegistro() {
        // As with PK, length 74 is schema metadata and is not enforced by this class.
        return identificadorRegistro;
    }
    /**
     * Getter.
     * @return the nomeClasseNegocio
     */
    @Column(name = "NOME_CLASSE_NEGOCIO")
    public String getNomeClasseNegocio() {
        return nomeClasseNegocio;
    }
    /**
     * Recupera o numero da versao da classe de negocio.
     * @return Retorna o numero da versao da classe negocio
     */
    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim() {
        // Only the column name is declared, so the value may be null and maps straight to Long.
        return numVerFim;
    }
    /**
     * Recupera o numero da versao absoluta da classe de negocio.
     * @return Retorna a versao absoluta da classe negocio.
     */
    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni() {
        return numVerIni;
    }
    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.dao.IHibernateTO#getObjVersion()
     */
    @Transient
    @Override
    public Integer getObjVersion() {
        // Always null, and the matching setter ignores its input, so no object version travels
        // with this TO. @Transient stops the provider from mapping a version column.
        return null;
    }

    /**
     * Getter.
     * @return the pk
     */
    @Column(name = "PK", length=43)
    public String getPk() {
        // The declared length of 43 only sizes generated schema; this class neither checks nor
        // truncates longer values.
        return pk;
    }
    
    /**
     * Getter.
     * @return Returna o tipo.
     */
    @Column(name = "TIPO")
    public String getTipo() {
        return tipo;
    }

    /**
     * Retorna a versao fim completa.
     * @return Retorna a versao final completa.
     */
    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim() {
        return verCompFim;
    }
    /**
     * Retorna a versao inicial completa.
     * @return Retorna a versao inicial completa.
     */
    @Column(name = "VER_COMP_INI")
    public String getVerCompIni() {
        // Text form of the initial version, kept beside the numeric VERSAO_ID_INICIAL and
        // NUM_VER_INI. Nothing here keeps the three consistent.
        return verCompIni;
    }
    
    /**
     * Recupera a versao final.
     * @return Returna versao id final.
     */
    @Column(name = "VERSAO_ID_FINAL")
    public  Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    /**
     * Recupera o versao id inicial.
     * @return Retorna a versao id inicial.
     */
    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }
    /**
     * @param pClasseNegocioId O classeNegocioId.
     */
    public void setClasseNegocioId(Long pClasseNegocioId) {
        this.classeNegocioId = pClasseNegocioId;
    }

    /**
     * Atualiza o codigo do atributo.
     * 
     * @param codigo Codigo do atributo.
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * Atualiza a descricao do atributo.
     * 
     * @param pDescricao Descricao do atributo.
     */
    public void setDescricao(String pDescricao) {
        this.descricao = pDescricao;
    }
    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.service.ITransferObject#setId(java.lang.Long)
     */
    @Override
    public void setId(Long pId) {
        // Picked over setId(Object) whenever the argument's static type is Long. Both overloads
        // write the same field.
        this.id = pId; 
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.dao.IHibernateTO#setId(java.lang.Object)
     */
    @Override
    public void setId(Object pObj) {
        // Reached when the static type is not Long, such as a call through IHibernateTO with an
        // Object. Null clears the id, and a non-Long argument throws ClassCastException.
        this.id = (Long) pObj;
    }

    /**
     * Setter.
     * @param pIdentificadorRegistro the identificadorRegistro to set
     */
    public void setIdentificadorRegistro(String pIdentificadorRegistro) {
        this.identificadorRegistro = pIdentificadorRegistro;
    }
    
    /**
     * Setter.
     * @param pIndLista the indLista to set
     */
    public void setIndLista(String pIndLista) {
        this.indLista = pIndLista;
    }

    /**
     * Setter.
     * @param pNomeClasseNegocio to set
     */
    public void setNomeClasseNegocio(String pNomeClasseNegocio) {
        this.nomeClasseNegocio = pNomeClasseNegocio;
    }

    
    /**
     * Setter.
     * @param pNumVerFim the numVerFim to set
     */
    public void setNumVerFim(Long pNumVerFim) {
        this.numVerFim = pNumVerFim;
    }
    
    /**
     * Setter.
     * @param pNumVerIni the numVerIni to set
     */
    public void setNumVerIni(Long pNumVerIni) {
        this.numVerIni = pNumVerIni;
    }
    
    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.dao.IHibernateTO#setObjVersion(java.lang.Integer)
     */
    @Override
    public void setObjVersion(Integer pObjVersion) {
        // Não usado
    }

    /**
     * Setter.
     * @param pPk the pk to set
     */
    public void setPk(String pPk) {
        this.pk = pPk;
    }

    /**
     * Setter.
     * @param pTipo to set
     */
    public void setTipo(String pTipo) {
        this.tipo = pTipo;
    }

    /**
     * Setter.
     * @param pVerCompFim the verCompFim to set
     */
    public void setVerCompFim(String pVerCompFim) {
        this.verCompFim = pVerCompFim;
    }

    /**
     * Setter.
     * @param pVerCompIni the verCompIni to set
     */
    public void setVerCompIni(String pVerCompIni) {
        this.verCompIni = pVerCompIni;
    }
    
    /**
     * @param pVersaoIdFinal to set
     */
    public void setVersaoIdFinal(Long pVersaoIdFinal) {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    /**
     * @param pVersaoIdInicial the versaoIdInicial to set
     */
    public void setVersaoIdInicial(Long pVersaoIdInicial) {
        this.versaoIdInicial = pVersaoIdInicial;
    }
    
    /**
     * Setter with strIndLista.
     * @param pStrIndLista the strIndLista to set
     */
    public void setStrIndLista(String pStrIndLista) {
        this.strIndLista = pStrIndLista;
    }
}
