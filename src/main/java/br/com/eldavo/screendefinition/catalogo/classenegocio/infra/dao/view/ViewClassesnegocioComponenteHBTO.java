package br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * TO utilizado para realizar o lookup dos componentes de uma classe de negocio.
 */
@Entity
@Table(name = "V_CLASSESNEGOCIO_COMPONENTE")
public class ViewClassesnegocioComponenteHBTO implements IHibernateTO, ITransferObject {
    
    /**
     * Id.
     */
    private Long id;
    
    /**
     * Descrição do atributo.
     */
    private String descricao;
    
    /**
     * Nome do atributo.
     */
    private String nome;
    
    /**
     * idComponente
     */
    private Long idComponente;
    
    /**
     * Campo tipo Primary Key.
     */
    private String pk;
    
    /**
     * Campo Identificador do registro para ser exibido em mensagens complementares
     */
    private String identificadorRegistro;
    
    /**
     * Campo codigo do componente.
     */
    private String codigoComponente;
    
    /**
     * Campo resumoDescricao
     */
    private String resumoDescricao;
    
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
    
    /**
     * Id da entidade dominio para o componente
     */
    private Long idEntidadeDominio;

    /**
     * @return the codigoComponente
     */
    @Column(name = "CODIGO_COMPONENTE")
    public String getCodigoComponente() {
        // Mapping is by property access, since @Id is on getId. Each getter and setter pair here
        // is how a column is read and written, so renaming one changes the mapped property.
        return codigoComponente;
    }

    /**
     * @return the descricao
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
        // Serves both ITransferObject and JPA identity. Must be unique per view row, since rows
        // with the same ID become one entity instance within a session.
        return this.id;
    }
    
    /**
     * @return the idComponente
     */
    @Column(name = "ID_COMPONENTE", nullable = false, precision = 15, scale = 0)
    public Long getIdComponente() {
        // Required component id. nullable=false is column metadata, while the boxed field can
        // still be null before a load.
        return idComponente;
    }
    
    /**
     * @return Identificador da Entidade dominado pelo
     * atributo classe de negocio
     */
    @Column(name = "ID_ENTIDADE_DOMINIO")
    public Long getIdEntidadeDominio() {
        // Only the column name is declared, so the value may be null and maps straight to Long.
        return this.idEntidadeDominio;
    }
    
    /**
     * @return the identificadorRegistro
     */
    @Column(name = "IDENTIFICADOR_REGISTRO", length=66)
    public String getIdentificadorRegistro() {
        // Length 66 only describes the column for generated schema; this class neither checks nor
        // truncates the value.
        return identificadorRegistro;
    }

    /**
     * @return the nome
     */
    @Column(name = "NOME", nullable = false)
    public String getNome() {
        return nome;
    }

    /**
     * Recupera o numero da versão da classeNegocioComponente.
     * @return o numero da versao da classeNegocioComponente.
     */
    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim() {
        return numVerFim;
    }

    /**
     * Recupera o numero da versão absoluta da classeNegocioComponente.
     * @return o numero da versao inicial da classeNegocioComponente.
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
        // Always null, and setObjVersion discards its argument, so no object version travels with
        // this TO. @Transient keeps the provider from mapping a version column.
        return null;
    }

    /**
     * @return the pk
     */
    @Column(name = "PK", length = 43)
    public String getPk() {
        // Length 43 is schema metadata only and is not checked here.
        return pk;
    }

    /**
     * @return the resumoDescricao
     */
    @Column(name = "RESUMO_DESCRICAO")
    public String getResumoDescricao() {
        return resumoDescricao;
    }

    /**
     * @return the verCompFim
     */
    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim() {
        // Same pairing for the final version, with VERSAO_ID_FINAL and NUM_VER_FIM.
        return verCompFim;
    }

    /**
     * @return the verCompIni
     */
    @Column(name = "VER_COMP_INI")
    public String getVerCompIni() {
        // String form of the initial version, held alongside VERSAO_ID_INICIAL and NUM_VER_INI.
        // Nothing here keeps the three consistent.
        return verCompIni;
    }

    /**
     * @return the versaoIdFinal
     */
    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    /**
     * @return the versaoIdInicial
     */
    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }
    
    /**
     * Setter.
     * @param pCodigoComponente the codigoComponente to set
     */
    public void setCodigoComponente(String pCodigoComponente) {
        this.codigoComponente = pCodigoComponente;
    }
    
    /**
     * Setter.
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
    
    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.service.ITransferObject#setId(java.lang.Long)
     */
    @Override
    public void setId(Long pId) {
        // Chosen over setId(Object) when the argument is statically a Long. Both overloads write
        // the same field.
        this.id = pId;
    }
    
    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.dao.IHibernateTO#setId(java.lang.Object)
     */
    @Override
    public void setId(Object pObj) {
        // Used when the static type is not Long. Null clears the id, and a non-Long argument
        // throws ClassCastException.
        this.id = (Long) pObj;
    }
    
    /**
     * Setter.
     * @param pIdComponente the idComponente to set
     */
    public void setIdComponente(Long pIdComponente) {
        this.idComponente = pIdComponente;
    }

    /**
     * Setter.
     * @param pIdEntidadeDominio O identificador da Entidade dominado pelo
     * atributo classe de negocio
     */
    public void setIdEntidadeDominio(Long pIdEntidadeDominio) {
        // Stored as given, null included, with no check against ID_COMPONENTE.
        this.idEntidadeDominio = pIdEntidadeDominio;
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
     * @param pNome the nome to set
     */
    public void setNome(String pNome) {
        this.nome = pNome;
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
     * @param pResumoDescricao the resumoDescricao to set
     */
    public void setResumoDescricao(String pResumoDescricao) {
        this.resumoDescricao = pResumoDescricao;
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
     * Setter.
     * @param pVersaoIdFinal the versaoIdFinal to set
     */
    public void setVersaoIdFinal(Long pVersaoIdFinal) {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    /**
     * Setter.
     * @param pVersaoIdInicial the versaoIdInicial to set
     */
    public void setVersaoIdInicial(Long pVersaoIdInicial) {
        this.versaoIdInicial = pVersaoIdInicial;
    }

}
