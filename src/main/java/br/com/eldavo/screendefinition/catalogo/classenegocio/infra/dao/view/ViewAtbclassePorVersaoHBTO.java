package br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_ATBCLASSE_POR_VERSAO")
public class ViewAtbclassePorVersaoHBTO implements IHibernateTO {

    /**
     * id.
     */
    private Long id;

    /**
     * atributo id da versao da classe negocio relacionado.
     */
    private Long clsnegId;

    /**
     * id da entidade atributo.
     */
    private Long atbentId;

    /**
     * codigo do atributo.
     */
    private String codigo;

    /**
     * descricao do atributo.
     */
    private String descricao;

    /**
     * tipo do atributo.
     */
    private String tipo;

    /**
     * indicador de atributo lista.
     */
    private String indLista;

    /**
     * Id de versão inicial do atributo classe para a entidade dominio.
     */
    private Long versaoIdInicial;

    /**
     * Id de versão final do atributo classe para a entidade dominio.
     */
    private Long versaoIdFinal;

    /**
     * recupera numero da versao da classe de negocio.
     */
    private Long numVerIni;

    /**
     * recupera numero da versao fim da classe de negocio.
     */
    private Long numVerFim;

    /**
     * recupera numero da versao inicial da entidade.
     */
    private Long numVerIniEntidade;

    /**
     * recupera numero da versao fim da entidade.
     */
    private Long numVerFimEntidade;

    /**
     * Identificador da Entidade dominio
     */
    private Long idEntidade;

    /**
     * atributo identificador da entidade.
     */
    private Long idEntidadeDominio;

    /**
     * @return Identificador da entidade.
     */
    @Column(name = "ATBENT_ID", precision = 15, scale = 0)
    public Long getAtbentId() {
        return this.atbentId;
    }

    /**
     * @return O atributo id da versao da classe negocio relacionado.
     */
    @Column(name = "CLSNEG_ID", nullable = false, precision = 15, scale = 0)
    public Long getClsnegId() {
        // nullable=false is column metadata for schema and provider checks. The boxed Long field
        // itself can still hold null, for example on a fresh instance.
        return this.clsnegId;
    }

    /**
     * @return Codigo do atributo.
     */
    @Column(name = "CODIGO", nullable = false, length = 100)
    public String getCodigo() {
        return this.codigo;
    }

    /**
     * @return Descricao do atributo.
     */
    @Column(name = "DESCRICAO", nullable = false, length = 2000)
    public String getDescricao() {
        return this.descricao;
    }

    /**
     * @return Id.
     */

    @Id
    @Column(name = "ID", nullable = false, precision = 15, scale = 0)
    public Long getId() {
        // Must be unique across the view's rows. Rows sharing an ID resolve to the same entity
        // instance within a session, so later rows would repeat the first one.
        return this.id;
    }

    /**
     * @return Identificador da entidade dominio.
     */
    @Column(name = "ID_ENTIDADE", precision = 15, scale = 0)
    public Long getIdEntidade() {
        return this.idEntidade;
    }

    /**
     * Identifier of the domain entity. It is mapped with the column name only, unlike the
     * neighbouring ID columns, which declare precision 15.
     */
    @Column(name = "ID_ENTIDADE_DOMINIO")
    public Long getIdEntidadeDominio() {
        return this.idEntidadeDominio;
    }

    /**
     * @return Indicador de Atributo lista.
     */
    @Column(name = "IND_LISTA", nullable = false, length = 1)
    public String getIndLista() {
        // Single-character indicator, per length 1, and required in the view.
        return this.indLista;
    }

    /**
     * Recupera a versao final absoluta da classe de negocio
     * @return Returna o numero da versao fim versao classe negocio
     */
    @Column(name = "NUM_VER_FIM", precision = 22, scale = 0)
    public Long getNumVerFim() {
        return this.numVerFim;
    }

    /**
     * @return Retorna o numero da versao fim da entidade dominio.
     */
    @Column(name = "NUM_VER_FIM_ENTIDADE", precision = 22, scale = 0)
    public Long getNumVerFimEntidade() {
        return this.numVerFimEntidade;
    }

    /**
     * recupera o numero da versao inicial absoluta da classe de negocio.
     * @return Retorna numero da versao inicial da classe negocio.
     */
    @Column(name = "NUM_VER_INI", nullable = false, precision = 6, scale = 0)
    public Long getNumVerIni() {
        // Initial version numbers are declared with precision 6 and final ones with 22. Both map
        // to Long, so precision only reaches generated schema.
        return this.numVerIni;
    }

    /**
     * @return Retorna o numero versao inicial da entidade dominio
     */
    @Column(name = "NUM_VER_INI_ENTIDADE", precision = 6, scale = 0)
    public Long getNumVerIniEntidade() {
        return this.numVerIniEntidade;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.dao.IHibernateTO#getObjVersion()
     */
    @Transient
    @Override
    public Integer getObjVersion() {
        // Always null, and setObjVersion drops its argument, so this TO carries no object version.
        // @Transient keeps the provider from looking for a matching column.
        return null;
    }

    /**
     * @return Tipo do atributo.
     */
    @Column(name = "TIPO", nullable = false)
    public String getTipo() {
        return this.tipo;
    }

    /**
     * @return Retorna o versao id final.
     */
    @Column(name = "VERSAO_ID_FINAL", precision = 15, scale = 0)
    public Long getVersaoIdFinal() {
        return this.versaoIdFinal;
    }

    /**
     * Start of the version id range, paired with VERSAO_ID_FINAL. Neither column is marked
     * non-nullable, so both may come back null.
     */
    @Column(name = "VERSAO_ID_INICIAL", precision = 15, scale = 0)
    public Long getVersaoIdInicial() {
        return this.versaoIdInicial;
    }

    /**
     * @param pAtbentId O Identificador da entidade.
     */
    public void setAtbentId(Long pAtbentId) {
        this.atbentId = pAtbentId;
    }

    /**
     * @param pClsnegId O atributo id da versao da classe negocio relacionado.
     */
    public void setClsnegId(Long pClsnegId) {
        this.clsnegId = pClsnegId;
    }

    /**
     * @param pCodigo O codigo do atributo.
     */
    public void setCodigo(String pCodigo) {
        this.codigo = pCodigo;
    }

    /**
     * @param descricao A descricao do atributo.
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * @param pId O id.
     */
    public void setId(Long pId) {
        this.id = pId;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.dao.IHibernateTO#setId(java.lang.Object)
     */
    @Override
    public void setId(Object pObj) {
        // Null leaves the id null. Any argument that is not a Long fails here with
        // ClassCastException.
        this.id = (Long) pObj;
    }

    /**
     * @param pIdEntidade O identificador da entidade.
     */
    public void setIdEntidade(Long pIdEntidade) {
        this.idEntidade = pIdEntidade;
    }

    /**
     * Property access needs this setter for ID_ENTIDADE_DOMINIO; removing it breaks the mapping.
     */
    public void setIdEntidadeDominio(Long pIdEntidadeDominio) {
        this.idEntidadeDominio = pIdEntidadeDominio;
    }

    /**
     * @param pIndLista O indicador de atributo lista.
     */
    public void setIndLista(String pIndLista) {
        this.indLista = pIndLista;
    }

    /**
     * Atualiza numero da versao da fim classe de negocio
     * @param pNumVerFim Versao da versao fim classe de negocio.
     */
    public void setNumVerFim(Long pNumVerFim) {
        this.numVerFim = pNumVerFim;
    }

    /**
     * Setter.
     * @param pNumVerFimEntidade O numero da versao fim da entidade dominio.
     */
    public void setNumVerFimEntidade(Long pNumVerFimEntidade) {
        this.numVerFimEntidade = pNumVerFimEntidade;
    }

    /**
     * Atualiza a versao inicial absoruta da classe de negocio.
     * @param pNumVerIni Versao inicial absoluta da classe de negocio
     */
    public void setNumVerIni(Long pNumVerIni) {
        this.numVerIni = pNumVerIni;
    }

    /**
     * Atualiza versao inicial da entidade dominio
     * Setter
     * @param pNumVerIniEntidade Numero da versao incial da entidade dominio.
     */
    public void setNumVerIniEntidade(Long pNumVerIniEntidade) {
        this.numVerIniEntidade = pNumVerIniEntidade;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see br.com.eldavo.framework.dao.IHibernateTO#setObjVersion(java.lang.Integer)
     */
    @Override
    public void setObjVersion(Integer pObjVersion) {
        // nao usado
    }

    /**
     * @param pTipo O tipo do atributo.
     */
    public void setTipo(String pTipo) {
        this.tipo = pTipo;
    }

    /**
     * @param pVersaoIdFinal A versao id final.
     */
    public void setVersaoIdFinal(Long pVersaoIdFinal) {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    /**
     * The provider calls this to fill VERSAO_ID_INICIAL when it loads a row.
     */
    public void setVersaoIdInicial(Long pVersaoIdInicial) {
        this.versaoIdInicial = pVersaoIdInicial;
    }
}
