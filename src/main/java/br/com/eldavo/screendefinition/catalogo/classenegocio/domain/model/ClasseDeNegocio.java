/*
 * Persists a business class as a JPA entity in SD_CLASSE_NEGOCIO: it is tied to one component, may
 * be linked to a domain entity, and owns its attributes. Linking and unlinking the domain entity
 * go through the versioning facade, built over this instance's own DAO, with the context version
 * the caller passes in. Unlinking first clears each attribute's own entity link, all inside one
 * transaction. The version range is held twice, as the two id columns and as a cached
 * VersionamentoElemento, and setVersionamento keeps the two in step. Identity for equals and
 * hashCode is the component plus the name.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeClasses;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.ClasseDeNegocioDAO;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.shared.IEntidade;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.VersionadorElementoFacade;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.application.exception.VersionamentoSemAlteracaoException;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.service.exception.VersaoCongeladaException;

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

@Entity
@Table(name = "SD_CLASSE_NEGOCIO")
public class ClasseDeNegocio implements IEntidade, IAuditavel, IElementoVersionado {

	private static final Logger logger = Logger.getLogger(ClasseDeNegocio.class, "# - CTRL_USU - #");

	private static final long serialVersionUID = 8635874213175540111L;

	@Id
	@Column(name = "ID")
	@SequenceGenerator(name="SD_CLASSE_NEGOCIO_ID_SEQ", sequenceName="SD_CLASSE_NEGOCIO_ID_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.AUTO, generator="SD_CLASSE_NEGOCIO_ID_SEQ")
	private Long id;
	
	/**
	 * Nullable: a class may be stored with no entity, and null is what desassociarEntidade writes
	 * here.
	 */
	@OneToOne
	@JoinColumn(name = "ENTDOM_ID", nullable = true, insertable = true, updatable = true)
	private EntidadeDeDominio entidadeDeDominio;
	
	/**
	 * NOME carries a database unique constraint, so storing a row whose name already exists fails
	 * at the database.
	 */
	@Column(name = "NOME", unique = true, nullable = false)
	private String nome;
	
	@Column(name = "DESCRICAO", nullable = false)
	private String descricao;
	
	/**
	 * The class owns its attributes. Every JPA operation cascades to them and they load eagerly
	 * with it. The non-null join column on the attribute side means an attribute cannot be stored
	 * without its class. Only the open rows of the attributes are loaded: the set holds one
	 * attribute per codigo, and a versioned attribute keeps its closed rows under the same class.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, targetEntity = AtributoClasse.class)
	@JoinColumn(name = "CLSNEG_ID", insertable = true, updatable = true, nullable = false)
	@Where(clause = "VERSAO_ID_FINAL is null")
	private final Set<AtributoClasse> atributosClasse = new HashSet<AtributoClasse>(0);
	
	/**
	 * Only REFRESH cascades, so the component must already be persisted, and the non-null join
	 * column means a class cannot be stored without one.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER, targetEntity = SdComponenteTO.class)
	@JoinColumn(name = "COMP_ID", insertable = true, updatable = true, nullable = false)
	private SdComponenteTO componenteClasse;
	
	/**
	 * Read from Registry when the instance is created, so it holds whatever Registry referenced at
	 * that moment; it is not persisted.
	 */
	@Transient
	private final IRepositorioDeClasses repositorio = Registry.repositorioDeClasses;
	
	@Transient
	private AuditavelProps auditavelProps;

	@Column(name = "VERSAO_ID_INICIAL")
	private Long versaoIdInicial;
	
	@Column(name = "VERSAO_ID_FINAL")
	private Long versaoIdFinal;

	@Transient
	private VersionamentoElemento versionamento;
	
	/**
	 * Each instance gets its own DAO, and associarEntidade and desassociarEntidade hand it to the
	 * versioning facade.
	 */
	@Transient
	final IRepositorioDeElementoVersionado<ClasseDeNegocio> persistidorClasse = new ClasseDeNegocioDAO();
	
	@SuppressWarnings("unused")
	ClasseDeNegocio() {
		super();
	}

	/**
	 * Rejects a null component and a null or blank name or description with NullPointerException
	 * before any field is set, so no half-built instance is returned.
	 */
	public ClasseDeNegocio(final SdComponenteTO pComponente, final String pNome, final String pDescricao) {
				
	    if (pComponente == null) {
		  throw new NullPointerException("Componente está null.");
	    }
		if (Validator.isBlankOrNull(pNome)) {
		  throw new NullPointerException("Nome está null.");
		}
		if (Validator.isBlankOrNull(pDescricao)) {
          throw new NullPointerException("Dscrição está null.");
		}
		this.componenteClasse = pComponente;
		this.nome = pNome;
		this.descricao = pDescricao;
	}
	
	/**
	 * Sets the entity in memory first and then passes this class and pVersaoContexto to the
	 * versioning facade. If the facade throws, the error is logged and rethrown, and the new
	 * entity stays set on this instance. No transaction is opened here.
	 */
	public final ClasseDeNegocio associarEntidade(EntidadeDeDominio pEntidadeDominio, Versao pVersaoContexto)
			throws ValidacaoElementoVersionadoException, VersionamentoSemAlteracaoException,
			VersaoCongeladaException, Exception {
		this.entidadeDeDominio = pEntidadeDominio;
		try {
			new VersionadorElementoFacade<ClasseDeNegocio>(persistidorClasse).alterarElementoVersionado(this, pVersaoContexto);
			return this;
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder("Erro na associação entre classe de negócio e entidade de dominio.");
			logger.error(errMsg, e);
			throw e;
		}
	}
	
	/**
	 * Clears the entity link of each current attribute that has one and skips those without; it
	 * returns true in every case.
	 */
	private boolean desassociarAtributos() throws ValidacaoElementoVersionadoException {
		boolean retorno = true;
		for (AtributoClasse atributoClasse : getAtributosClasse()) {
			if (atributoClasse.getAtributoEntidade() != null) {
				atributoClasse.desassociarAtributoEntidade();
			}
		}
		return retorno;
	}

	/**
	 * Returns this unchanged, without opening a transaction, when no entity is linked. Otherwise
	 * it detaches the attributes before clearing its own entity, all in one transaction.
	 */
	public ClasseDeNegocio desassociarEntidade(Versao pVersaoContexto) throws ValidacaoElementoVersionadoException,
			VersionamentoSemAlteracaoException, VersaoCongeladaException {
		if (this.getEntidadeDeDominio() != null) {
			// The flag turns true only after the facade returns. Any exception from the attributes
			// or the facade therefore reaches finally with false, and the transaction is rolled
			// back before the exception propagates.
			boolean commitTransaction = false;
			try {
				TransacaoUtil.begin();
				if(this.desassociarAtributos()) {
					this.entidadeDeDominio = null;
					new VersionadorElementoFacade<ClasseDeNegocio>(persistidorClasse).alterarElementoVersionado(this, pVersaoContexto);
					commitTransaction = true;
				} 
			} finally {
				if(commitTransaction) {
					TransacaoUtil.commit();
				} else {
					TransacaoUtil.rollback();
				}
			}
		}
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null) {
			return false;
		}
		// Compares exact classes, so a subclass instance never equals a ClasseDeNegocio.
		if (this.getClass() != obj.getClass())
			return false;
		// Only component and name count; id, description, entity and version ids are ignored, so
		// two rows of one class at different versions compare equal.
		final ClasseDeNegocio other = (ClasseDeNegocio) obj;
		if (this.componenteClasse == null) {
			if (other.componenteClasse != null) {
				return false;
			}
		} else if (!this.componenteClasse.equals(other.componenteClasse)) {
			return false;
		}
		if (this.nome == null) {
			if (other.nome != null) {
				return false;
			}
		} else if (!this.nome.equals(other.nome)) {
			return false;
		}
		return true;
	}

	public Set<AtributoClasse> getAtributosClasse() {
		return this.atributosClasse;
	}

	@Override
	public AuditavelProps getAuditavelProps() {
		return this.auditavelProps;
	}

	public SdComponenteTO getComponenteClasse() {
		return this.componenteClasse;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public EntidadeDeDominio getEntidadeDeDominio() {
		return this.entidadeDeDominio;
	}

	@Override
	public Long getId() {
		return this.id;
	}

	public String getNome() {
		return this.nome;
	}

	/**
	 * No object version is kept: this returns null, and setObjVersion ignores its argument.
	 */
	@Override
	public Integer getObjVersion() {
		return null;
	}

	@Column(name = "VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return versaoIdFinal;
	}

	@Column(name = "VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return versaoIdInicial;
	}

	/**
	 * Built lazily from the id columns the first time versaoIdInicial is non-null, then cached;
	 * while versaoIdInicial is null it returns null. Later changes to the range must go through
	 * setVersionamento, which replaces the cache.
	 */
	@Override
	public VersionamentoElemento getVersionamento() {
		if (versionamento == null && getVersaoIdInicial() != null) {
			versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
		}
		return versionamento;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals. Example with both null: 31*1+0 = 31, then 31*31+0 =
		// 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.componenteClasse == null) ? 0 : this.componenteClasse.hashCode());
		result = prime * result + ((this.nome == null) ? 0 : this.nome.hashCode());
		return result;
	}

	@Override
	public void setAuditavelProps(final AuditavelProps pAuditavelProps) {
		this.auditavelProps = pAuditavelProps;
	}

	public void setDescricao(final String pDescricao) {
		this.descricao = pDescricao;
	}

	@Override
	public void setId(final Long pId) {
		this.id = pId;
	}

	/**
	 * A non-Long argument fails with ClassCastException.
	 */
	@Override
	public void setId(final Object pId) {
		this.id = (Long) pId;
	}

	public void setNome(final String pNome) {
		this.nome = pNome;
	}

	@Override
	public void setObjVersion(Integer pObjVersion) {
		
	}

	/**
	 * Null clears both id columns. Otherwise the initial version must be present, and an open
	 * range with no final version stores null in VERSAO_ID_FINAL.
	 */
	public void setVersionamento(VersionamentoElemento pVersionamento) {
		if (pVersionamento == null) {
			versaoIdInicial = versaoIdFinal = null;
		} else {
			versaoIdInicial = pVersionamento.getVersaoInicial().getId();
			versaoIdFinal = pVersionamento.getVersaoFinal() == null ? null : pVersionamento.getVersaoFinal().getId();
		}
		this.versionamento = pVersionamento;
	}	
}
