/*
 * JPA entity for one attribute of a business class, with an optional one-to-one link to a
 * domain-entity attribute and a validity range of version ids. Linking keeps both sides of that
 * link consistent in memory, because the entity's back-reference is written by reflection rather
 * than through the entity's setters. A new link is saved through a versioning facade backed by a
 * per-instance DAO. Unlinking instead saves the owning class through the registry's class
 * repository. Identity for equals and hashCode is the owning class plus codigo, not the database
 * id.
 */
package br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeClasses;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.AtributoClasseDAO;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.shared.IEntidade;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.versao.application.VersionadorElementoFacade;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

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

import net.vidageek.mirror.dsl.Mirror;

@Entity
@Table(name = "SD_ATRIBUTO_CLASSE")
public class AtributoClasse implements IEntidade, IAuditavel,
		IElementoVersionado {

	private static final Logger logger = 
			Logger.getLogger(AtributoClasse.class, "# - CTRL_USU - #");

	private static final long serialVersionUID = 5668549709683836027L;

	/**
	 * This field is transient and built per instance, so it is never persisted. It is the storage
	 * handed to the versioning facade when a link is saved.
	 */
	@Transient
	final IRepositorioDeElementoVersionado<AtributoClasse> persistidorClasse = new AtributoClasseDAO();

	@Id
	@Column(name = "ID")
	@SequenceGenerator(name = "SD_ATRIBUTO_CLASSE_ID_SEQ", sequenceName = "SD_ATRIBUTO_CLASSE_ID_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SD_ATRIBUTO_CLASSE_ID_SEQ")
	private Long id;

	/**
	 * insertable and updatable are false, so JPA never writes CLSNEG_ID from this field.
	 * Reassigning classeDeNegocio on a loaded attribute does not change the stored column.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "CLSNEG_ID", nullable = false, insertable = false, updatable = false)
	private ClasseDeNegocio classeDeNegocio;

	/**
	 * This side holds the ATBENT_ID foreign key and it may be null. The reverse field on
	 * AtributoEntidade is filled by hand in the link and unlink methods so that both objects agree
	 * before saving.
	 */
	@OneToOne
	@JoinColumn(name = "ATBENT_ID", nullable = true, insertable = true, updatable = true)
	private AtributoEntidade atributoEntidade;

	@Column(name = "CODIGO", nullable = false, length = 100)
	private String codigo;

	@Column(name = "DESCRICAO", nullable = false)
	private String descricao;

	@Column(name = "TIPO", nullable = false, length = 20)
	private String tipo;

	@Column(name = "IND_LISTA", nullable = false, length = 1)
	private String indLista;

	/**
	 * The repository is captured from the static Registry when the object is constructed. It is
	 * transient and is used only by desassociarAtributoEntidade to save the owning class.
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

	AtributoClasse() {
		super();
	}

	public AtributoClasse(ClasseDeNegocio pClasseDeNegocio, String pCodigo,
			String pDescricao, boolean isLista, String pTipo) {
		super();

		// Checks run in order: class, codigo, descricao, tipo. Only the first failure is reported,
		// and blank strings also raise NullPointerException, not just null ones.
		if (pClasseDeNegocio == null) {
			throw new NullPointerException("Classe de Negócio não pode ser NULL.");
		} else if (Validator.isBlankOrNull(pCodigo)) {
			throw new NullPointerException("Código não pode ser NULL.");
		} else if (Validator.isBlankOrNull(pDescricao)) {
			throw new NullPointerException("Descrição não pode ser NULL.");
		} else if(Validator.isBlankOrNull(pTipo)) {
			throw new NullPointerException("Tipo não pode ser NULL.");
		}

		this.classeDeNegocio = pClasseDeNegocio;
		this.codigo = pCodigo;
		this.descricao = pDescricao;
		// The boolean is stored as a one-character flag, "S" for a list and "N" otherwise.
		this.indLista = isLista ? "S" : "N";
		this.tipo = pTipo;
		// The attribute adds itself to the parent's collection, so callers need no separate call
		// to register it. It goes in once codigo is set, since the hash depends on it.
		this.classeDeNegocio.getAtributosClasse().add(this);
	}

	public AtributoClasse associarAtributoEntidade(
			AtributoEntidade pAtributoEntidade, Versao pVersaoContexto) throws ValidacaoElementoVersionadoException {

		// Both sides are set before versioning so that the versioned state already contains the
		// link. Any previous link on either side is cleared first.
		if (this.atributoEntidade != null && !this.atributoEntidade.equals(pAtributoEntidade)) {
			// The old entity attribute loses its back-reference only when it differs from the new
			// target. Re-linking to the same target therefore leaves it alone.
			new Mirror().on(this.atributoEntidade).set().field("atributoClasse")
					.withValue(null);
		}
		// Example: A is linked to E1 and is asked to link to E2, which B holds. E1's
		// back-reference is nulled. B is replaced by the equal instance in this class's collection
		// and unlinked, which clears E2's back-reference and saves the class. Then A and E2 point
		// at each other and A is versioned. If the previous holder belongs to another class, no
		// match is found and that object itself is unlinked.
		AtributoClasse atributoClasseAnterior = (AtributoClasse) new Mirror().on(pAtributoEntidade).get()
				.field("atributoClasse");
		if (atributoClasseAnterior != null && !atributoClasseAnterior.equals(this)) {
			// A sibling is cleared in this class's own copy, which is saved with this attribute.
			for (AtributoClasse atributoDaClasse : this.classeDeNegocio.getAtributosClasse()) {
				if (atributoDaClasse.equals(atributoClasseAnterior)) {
					atributoClasseAnterior = atributoDaClasse;
				}
			}
			atributoClasseAnterior.desassociarAtributoEntidade();
		}
		this.atributoEntidade = pAtributoEntidade;
		// o lado inverso da associação é preenchido por reflexão
		new Mirror().on(pAtributoEntidade).set().field("atributoClasse")
				.withValue(this);

		// Any failure while versioning is logged at error level and rewrapped as
		// ValidacaoElementoVersionadoException. The in-memory links already set above stay as they
		// are.
		try {
			VersionadorElementoFacade<AtributoClasse> versionador = new VersionadorElementoFacade<AtributoClasse>(
					persistidorClasse);
			versionador.alterarElementoVersionado(this, pVersaoContexto);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro na associação entre atributo de classe de negócio e atributo de entidade de dominio.");
			logger.error(errMsg, e);
			throw new ValidacaoElementoVersionadoException(e);
		}

		return this;
	}

	public AtributoClasse desassociarAtributoEntidade() throws ValidacaoElementoVersionadoException {

		// With no current link this does nothing and saves nothing. Otherwise both sides are
		// cleared and the whole owning class is saved through the repository, not through the
		// versioning facade, so no new version range is recorded here.
		if(this.getAtributoEntidade() != null){
			new Mirror().on(this.atributoEntidade).set().field("atributoClasse")
					.withValue(null);
			this.atributoEntidade = null;
			repositorio.alterar(this.getClasseDeNegocio());
		}
		
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison means an instance of a subclass is never equal to an
		// AtributoClasse. The id is ignored, so unsaved and saved copies with the same class and
		// codigo compare equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AtributoClasse other = (AtributoClasse) obj;
		if (classeDeNegocio == null) {
			if (other.classeDeNegocio != null) {
				return false;
			}
		} else if (!classeDeNegocio.equals(other.classeDeNegocio)) {
			return false;
		}
		if (codigo == null) {
			if (other.codigo != null) {
				return false;
			}
		} else if (!codigo.equals(other.codigo)) {
			return false;
		}
		return true;
	}

	public AtributoEntidade getAtributoEntidade() {
		return this.atributoEntidade;
	}

	@Override
	public AuditavelProps getAuditavelProps() {
		return auditavelProps;
	}

	public ClasseDeNegocio getClasseDeNegocio() {
		return classeDeNegocio;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getIndLista() {
		return indLista;
	}

	@Override
	public Integer getObjVersion() {
		return null;
	}

	public String getTipo() {
		return tipo;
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
	 * The object is built lazily from the stored ids on first call and cached after that. While
	 * versaoIdInicial is null and nothing is cached, the result is null.
	 */
	@Override
	public VersionamentoElemento getVersionamento() {
		if (versionamento == null && getVersaoIdInicial() != null) {
			versionamento = new VersionamentoElemento(getVersaoIdInicial(),
					getVersaoIdFinal());
		}
		return versionamento;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((classeDeNegocio == null) ? 0 : classeDeNegocio.hashCode());
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		return result;
	}

	public void setAtributoEntidade(AtributoEntidade pAtributoEntidade) {
		this.atributoEntidade = pAtributoEntidade;
	}

	@Override
	public void setAuditavelProps(AuditavelProps pArg0) {
		this.auditavelProps = pArg0;
	}

	public void setCodigo(String pCodigo) {
		this.codigo = pCodigo;
	}

	public void setDescricao(String pDescricao) {
		this.descricao = pDescricao;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	@Override
	public void setId(Object pArg0) {
		this.id = (Long) pArg0;
	}

	public void setIndLista(String pIndLista) {
		this.indLista = pIndLista;
	}

	@Override
	public void setObjVersion(Integer pArg0) {
	}

	public void setTipo(String pTipo) {
		this.tipo = pTipo;
	}

	public void setVersionamento(VersionamentoElemento pVersionamento) {
		// The ids and the cached object are kept in step. A null range clears both ids. A range
		// with an initial version whose id is 3 and no final version stores 3 and null.
		if (pVersionamento == null) {
			versaoIdInicial = null;
			versaoIdFinal = null;
		} else {
			versaoIdInicial = pVersionamento.getVersaoInicial().getId();
			versaoIdFinal = (pVersionamento.getVersaoFinal() == null ? null
					: pVersionamento.getVersaoFinal().getId());
		}
		versionamento = pVersionamento;
	}
}
