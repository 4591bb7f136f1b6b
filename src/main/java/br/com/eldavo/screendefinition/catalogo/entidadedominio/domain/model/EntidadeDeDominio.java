/*
 * Persists a component's domain entity in SD_ENTIDADE_DOMINIO together with its open attributes,
 * its pages and the ids of its version range. The public constructor checks its arguments and
 * derives codigo from the name, while Hibernate uses the package-private one. The version range is
 * held twice, as the transient VersionamentoElemento and as two persisted ids; setVersionamento
 * keeps them in step, and getVersionamento rebuilds the object from the ids on first use. Equality
 * and hash use component and name only, and AtributoEntidade folds this hash into its own.
 */
package br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model;

import br.com.eldavo.framework.commons.data.DataUtil;
import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.shared.IEntidade;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Where;

/**
 * Entidade de domínio de um componente.
 */
@Entity
@Table(name = "SD_ENTIDADE_DOMINIO")
public class EntidadeDeDominio implements IEntidade, IAuditavel, IElementoVersionado {

    // -------------------------------------------------------------------------
    // CONSTANTES
    // -------------------------------------------------------------------------
    
    private static final long serialVersionUID = -8944229606351545552L;
   
    // -------------------------------------------------------------------------
    // CONSTRUTORES
    // -------------------------------------------------------------------------

    /**
     * Construtor usado pelo Hibernate.
     */
    EntidadeDeDominio() {
    } // CONSTRUTOR

    /**
     * Valida parâmetros necessários para instaciação da classe.
     * 
     * @param pComponente
     *            Componente da entidade.
     * @param pNome
     *            Nome da entidade.
     * @param pDescricao
     *            Descrição da entidade.
     */
    public EntidadeDeDominio(final SdComponenteTO pComponente, final String pNome, final String pDescricao) {
        // Validator.isBlankOrNull rejects blank names and descriptions as well as null ones, all
        // with NullPointerException.
        if(pComponente == null) {
            throw new NullPointerException("Componente está null.");
        }
        if (Validator.isBlankOrNull(pNome)) {
            throw new NullPointerException("Nome está null.");
        }
        if (Validator.isBlankOrNull(pDescricao)) {
            throw new NullPointerException("Descrição está null.");
        }

        this.componenteEntidade = pComponente;
        this.nome = pNome;
        this.descricao = pDescricao;
        // codigo is derived, never passed in; its column is unique, so two entities whose names
        // yield the same codigo cannot both be stored, and Diagrama finds stored entities by this
        // value.
        this.codigo = DataUtil.toJavaFormat(pNome, " ");

    } // CONSTRUTOR

    // -------------------------------------------------------------------------
    // ATRIBUTOS
    // -------------------------------------------------------------------------

    /*
     * SOMENTE PARA ITENS ENTIDADES ABAIXO
     * ***********************************
     */

    @ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER, targetEntity = SdComponenteTO.class)
    @JoinColumn(name = "COMP_ID", insertable = true, updatable = true, nullable = false)
    private SdComponenteTO componenteEntidade;

    /** codigo */
    @Column(name = "CODIGO", unique = true, nullable = false, length = 100)
    private String codigo;

    /** descricao */
    @Column(name = "DESCRICAO", nullable = false)
    private String descricao;

    /** atributos: só as linhas abertas (um atributo versionado guarda as fechadas na mesma entidade) */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, targetEntity = AtributoEntidade.class)
    @JoinColumn(name = "ENTDOM_ID", insertable = true, updatable = true, nullable = false)
    @Where(clause = "VERSAO_ID_FINAL is null")
    private final Set<AtributoEntidade> atributos = new HashSet<AtributoEntidade>();

    /** nome */
    @Column(name = "NOME", nullable = false, length = 100)
    private String nome;

    /** id */
    @Id
    @Column(name = "ID")
    @SequenceGenerator(name = "SD_ENTIDADE_DOMINIO_ID_SEQ", sequenceName = "SD_ENTIDADE_DOMINIO_ID_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SD_ENTIDADE_DOMINIO_ID_SEQ")
    private Long id;

    /** classe de negocio */
    @OneToOne(mappedBy = "entidadeDeDominio")
    private final ClasseDeNegocio classeDeNegocio = null;

    /**
     * The join column here is neither inserted nor updated, so a page's ENTDOM_ID is not written
     * through this set, while CascadeType.ALL still carries operations on to the pages.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, targetEntity = SdPaginaTO.class)
    @JoinColumn(name = "ENTDOM_ID", insertable = false, updatable = false, nullable = true)
    private final Set<SdPaginaTO> paginas = new HashSet<SdPaginaTO>();

    /** versionamento */
    @Transient
    private VersionamentoElemento versionamento;

    /** audit */
    @Transient
    private AuditavelProps auditavelProps;

    /** versao id inicial */
    @Column(name = "VERSAO_ID_INICIAL")
    private Long versaoIdInicial;

    /** versao id final */
    @Column(name = "VERSAO_ID_FINAL")
    private Long versaoIdFinal;

    /*
     * FIM
     * ***
     */

    // -------------------------------------------------------------------------
    // MÉTODOS PÚBLICOS
    // -------------------------------------------------------------------------

    // ~~~~~~~~~~~~~~~~~~~~
    // MÉTODOS GETs/SETs
    // ~~~~~~~~~~~~~~~~~~~~

    public Set<AtributoEntidade> getAtributosEntidade() {
        // Returns the live set, not a copy: Diagrama's merge and the AtributoEntidade constructor
        // add to it directly, and CascadeType.ALL persists what they add along with the entity.
        return atributos;
    }

    public AuditavelProps getAuditavelProps() {
        return auditavelProps;
    }

    public ClasseDeNegocio getClasseDeNegocio() {
        return classeDeNegocio;
    }

    public String getCodigo() {
        return codigo;
    }

    /**
     * @return the componenteEntidade
     */
    public SdComponenteTO getComponenteEntidade() {
        return componenteEntidade;
    }

    public String getDescricao() {
        return descricao;
    }

    public Long getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    /**
     * @return sempre null
     */
    public Integer getObjVersion() {
        // getObjVersion always returns null and setObjVersion ignores its argument, so this entity
        // carries no object version.
        return null;
    }

    public Set<SdPaginaTO> getPaginas() {
        // Like getAtributosEntidade, returns the live, eagerly loaded set rather than a copy.
        return paginas;
    }

    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }

    /**
     * Built from the persisted ids on first call and then cached; with versaoIdInicial null,
     * whatever was last set is returned, null by default.
     */
    public VersionamentoElemento getVersionamento() {
        if ((versionamento == null) && (getVersaoIdInicial() != null)) {
            // constrói o objeto de versionamento
            versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
        }
        return versionamento;
    }

    public void setAuditavelProps(AuditavelProps pAuditavelProps) {
        this.auditavelProps = pAuditavelProps;
    }

    public void setDescricao(String pDescricao) {
        this.descricao = pDescricao;
    }

    /**
     * Two overloads exist: this one takes a Long as is, and the Object one casts and throws
     * ClassCastException for any other type.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @param pId
     *            the id to set
     */
    public void setId(Object pId) {
        this.id = (Long) pId;
    }

    public void setNome(String pNome) {
        this.nome = pNome;
    }

    /**
     * Ignorado.
     * 
     * @param pObjVersion
     */
    public void setObjVersion(Integer pObjVersion) {
    }

    /**
     * Keeps the persisted ids in step with the transient object; for example, a range starting at
     * version id 7 with no final version stores 7 and null, and a null argument clears both.
     */
    public void setVersionamento(VersionamentoElemento pVersionamento) {
        if (pVersionamento == null) {
            this.versaoIdInicial = null;
            this.versaoIdFinal = null;
        } else {
            // A non-null range must have an initial version, or this throws NullPointerException.
            this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
            this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null) ? null : pVersionamento.getVersaoFinal().getId();
        }
        this.versionamento = pVersionamento;
    }

    /**
     * Renaming or changing the component changes this hash, and with it the hash of each
     * AtributoEntidade pointing here, since theirs includes it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((componenteEntidade == null) ? 0 : componenteEntidade.hashCode());
        result = prime * result + ((nome == null) ? 0 : nome.hashCode());
        return result;
    }

    /**
     * id and codigo are not compared: two entities with the same component and name are equal even
     * with different codigo, which is what lets a diagram attribute match a stored one in
     * Diagrama's merge once the names agree.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        EntidadeDeDominio other = (EntidadeDeDominio) obj;
        if (componenteEntidade == null) {
            if (other.componenteEntidade != null) return false;
        } else if (!componenteEntidade.equals(other.componenteEntidade)) return false;
        if (nome == null) {
            if (other.nome != null) return false;
        } else if (!nome.equals(other.nome)) return false;
        return true;
    }

} // EntidadeDeDominio
