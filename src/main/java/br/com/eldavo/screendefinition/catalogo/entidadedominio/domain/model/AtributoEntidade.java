package br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model;

import br.com.eldavo.framework.commons.data.DataUtil;
import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.shared.IEntidade;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Atributo de uma entidade de domínio.
 */
@Entity
@Table(name = "SD_ATRIBUTO_ENTIDADE")
public class AtributoEntidade implements IEntidade, IAuditavel, IElementoVersionado {

    // -------------------------------------------------------------------------
    // CONSTANTES
    // -------------------------------------------------------------------------
    
    private static final long serialVersionUID = 6443626025963603081L;

    // -------------------------------------------------------------------------
    // CONSTRUTORES
    // -------------------------------------------------------------------------

    /**
     * Construtor usado pelo Hibernate.
     */
    AtributoEntidade() {
    } // CONSTRUTOR

    /**
     * Valida parâmetros necessários para instaciação da classe.
     * 
     * @param pEntidadeDeDominio
     *            Entidade à qual o atributo pertence.
     * @param pNome
     *            Nome do atributo.
     * @param pDescricao
     *            Descrição do atributo.
     */
    public AtributoEntidade(EntidadeDeDominio pEntidadeDeDominio, String pNome, String pDescricao) {
        // Blank or null arguments raise NullPointerException, not IllegalArgumentException, so
        // callers that catch by type must expect NPE.
        if (pEntidadeDeDominio == null) {
            throw new NullPointerException("Entidade de Domínio não pode ser NULL.");
        }
        if(Validator.isBlankOrNull(pNome)) {
            throw new NullPointerException("Nome não pode ser NULL.");
        }
        if(Validator.isBlankOrNull(pDescricao)) {
            throw new NullPointerException("Descrição não pode ser NULL.");
        }
        
        this.entidadeDeDominio = pEntidadeDeDominio;
        this.nome = pNome;
        this.descricao = pDescricao;
        // The codigo is derived from the name, not passed in. Its column allows 50
        // characters, while the name column allows 100.
        this.codigo = DataUtil.toJavaFormat(pNome, " ");
        // The new attribute registers itself in its entity's live set, so constructing one is
        // enough to attach it. It goes in once codigo is set, since the hash depends on it.
        this.entidadeDeDominio.getAtributosEntidade().add(this);
    } // CONSTRUTOR
 
    // -------------------------------------------------------------------------
    // ATRIBUTOS
    // -------------------------------------------------------------------------

    /*
     * SOMENTE PARA ITENS ENTIDADES ABAIXO
     * ***********************************
     */
    /** id */
    @Id
	@Column(name = "ID")
    @SequenceGenerator(name = "SD_ATRIBUTO_ENTIDADE_ID_SEQ", sequenceName = "SD_ATRIBUTO_ENTIDADE_ID_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SD_ATRIBUTO_ENTIDADE_ID_SEQ")
	private Long id;

    /** entidade de dominio */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "ENTDOM_ID", nullable = false, insertable = false, updatable = false)
    private EntidadeDeDominio entidadeDeDominio;

	/** codigo */
	@Column(name = "CODIGO", nullable = false, length = 50)
	private String codigo;

	/** nome */
	@Column(name = "NOME", nullable = false, length = 100)
	private String nome;

    /** descricao */
	@Column(name = "DESCRICAO", nullable = false)
	private String descricao;

	/** atributo classe */
    @OneToOne(mappedBy = "atributoEntidade")
    private AtributoClasse atributoClasse;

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
    
    /**
     * @return the atributoClasse
     */
    public AtributoClasse getAtributoClasse() {
        return this.atributoClasse;
    }
    
    /**
     * @return the auditavelProps
     */
    public AuditavelProps getAuditavelProps() {
        return this.auditavelProps;
    }
    
    /**
     * @return the codigo
     */
    public String getCodigo() {
        return this.codigo;
    }
    
    /**
     * @return the descricao
     */
    public String getDescricao() {
        return this.descricao;
    }
    
    /**
     * @return the entidadeDeDominio
     */
    public EntidadeDeDominio getEntidadeDeDominio() {
        return this.entidadeDeDominio;
    }
    
    /**
     * @return the id
     */
    public Long getId() {
        return this.id;
    }
    
    /**
     * @return the nome
     */
    public String getNome() {
        return this.nome;
    }
    
    /**
     * @return sempre null
     */
    public Integer getObjVersion() {
        // No version is ever kept; setObjVersion discards its argument.
        return null;
    }
    
    /**
     * @return the versaoIdFinal
     */
    public Long getVersaoIdFinal() {
        return this.versaoIdFinal;
    }

    /**
     * @return the versaoIdInicial
     */
    public Long getVersaoIdInicial() {
        return this.versaoIdInicial;
    }
    
    /**
     * @return the versionamento
     */
    public VersionamentoElemento getVersionamento() {
        // The versionamento field is transient and is rebuilt lazily from the persisted ids. With
        // no initial version id the result is null.
        if ((versionamento == null) && (getVersaoIdInicial() != null)) {
            // constrói o objeto de versionamento
            versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
        }
        return versionamento;
    }
    
    /**
     * @param pAuditavelProps
     *            the audit to set
     */
    public void setAuditavelProps(AuditavelProps pAuditavelProps) {
        this.auditavelProps = pAuditavelProps;
    }
    
    /**
     * @param pDescricao
     *            the descricao to set
     */
    public void setDescricao(String pDescricao) {
        this.descricao = pDescricao;
    }
    
    /**
     * @param pId
     *            the id to set
     */
    public void setId(Object pId) {
        // Any argument that is not a Long throws ClassCastException.
        this.id = (Long) pId;
    }
    
    /**
     * @param pNome
     *            the nome to set
     */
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
     * @param pVersionamento
     *            the versionamento to set
     */
    public void setVersionamento(VersionamentoElemento pVersionamento) {
        // Keeps the persisted ids in step with the transient object; null clears both. A non-null
        // argument must have a non-null initial version. A missing final version is stored as a
        // null id.
        if (pVersionamento == null) {
            this.versaoIdInicial = null;
            this.versaoIdFinal = null;
        } else {
            this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
            this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null) ? null : pVersionamento.getVersaoFinal().getId();
        }
        this.versionamento = pVersionamento;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash uses codigo and the owning entity, matching equals. It changes if codigo
        // changes, or if the entity's name or component changes, while the attribute sits in a
        // hash set.
        result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
        result = prime * result + ((entidadeDeDominio == null) ? 0 : entidadeDeDominio.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The id is ignored. A transient attribute and a persisted one with the same codigo and
        // owner are equal, which is what the diagram merge relies on.
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        AtributoEntidade other = (AtributoEntidade) obj;
        if (codigo == null) {
            if (other.codigo != null) return false;
        } else if (!codigo.equals(other.codigo)) return false;
        if (entidadeDeDominio == null) {
            if (other.entidadeDeDominio != null) return false;
        } else if (!entidadeDeDominio.equals(other.entidadeDeDominio)) return false;
        return true;
    }
} // AtributoEntidade
