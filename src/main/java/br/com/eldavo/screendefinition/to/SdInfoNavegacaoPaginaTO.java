/*
 * Maps a row of SD_TELANAV_INF that links an origin field to a destination field within one screen
 * navigation entry, with a display order and the ids of the first and last versions in which it
 * applies. Besides the default constructor, an instance can be made from an id alone or from id,
 * order and both version ids. The version ids are plain columns, from which getVersionamento
 * builds and caches a VersionamentoElemento on first read, and setVersionamento sets the ids from
 * such an object.
 */
package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "SD_TELANAV_INF")
public class SdInfoNavegacaoPaginaTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado {
	/** Id da navegação de tela */
	private Long idTelanav;
	/** Id do campo de origem */
	private Long idCampoOrigem;
	/** Id do campo de destino */
	private Long idCampoDestino;
	private Long id;

	/**
	 * Display order. Its column is declared with precision 3 and scale 0, a whole number of up to
	 * three digits.
	 */
	private Integer ordem;
	/** Id da versão inicial do elemento */
	private Long versaoIdInicial;
	/** Id da versão final do elemento */
	private Long versaoIdFinal;
	private AuditavelProps auditavelProps;
	private VersionamentoElemento versionamento;

	/**
	 * Construtor padrão do modelo
	 */
	public SdInfoNavegacaoPaginaTO() {
		super();
	}

	/**
	 * Construtor a partir do id
	 */
	public SdInfoNavegacaoPaginaTO(Long id) {
		// Leaves every other value null, including both version ids, so getVersionamento returns
		// null for such an instance.
		this.id = id;
	}

	/**
	 * Construtor a partir do id, da ordem e das versões inicial e final
	 */
	public SdInfoNavegacaoPaginaTO(Long id, Integer ordem, Long verCompIni, Long verCompFim) {
		// The version ids are stored as given. The version object is still built lazily, only when
		// getVersionamento is first called with a non-null verCompIni.
		this.id = id;
		this.ordem = ordem;
		this.versaoIdInicial = verCompIni;
		this.versaoIdFinal = verCompFim;
	}

	@Transient
	public AuditavelProps getAuditavelProps() {
		return auditavelProps;
	}

	/**
	 * Each insert draws one value from TELANAV_SEQ_ID, since allocationSize is 1.
	 */
	@Id
	@Column(name = "ID")
	@SequenceGenerator(name = "TELANAV_SEQ_ID", sequenceName = "TELANAV_SEQ_ID", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TELANAV_SEQ_ID")
	public Long getId() {
		return this.id;
	}

	@Column(name = "ID_CAMPO_DESTINO")
	public Long getIdCampoDestino() {
		return idCampoDestino;
	}

	@Column(name = "ID_CAMPO_ORIGEM")
	public Long getIdCampoOrigem() {
		return idCampoOrigem;
	}

	@Column(name = "ID_TELANAV")
	public Long getIdTelanav() {
		return idTelanav;
	}

	@Transient
	public Integer getObjVersion() {
		return null;
	}

	@Column(name = "ORDEM", precision = 3, scale = 0) 
	public Integer getOrdem() {
        return ordem;
    }

	/** Id da versão final do elemento */
	@Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
    	return versaoIdFinal;
    }
	/** Id da versão inicial do elemento */
	@Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
    	return versaoIdInicial;
    }

	/** {@inheritDoc} */
    @Transient
    @Override
	public VersionamentoElemento getVersionamento() {
        // With versaoIdInicial 10 and versaoIdFinal null, the first call builds an object from 10
        // and null, and later calls return that same instance.
        if ( versionamento == null &&
                getVersaoIdInicial() != null) {
            versionamento = new VersionamentoElemento(
                    getVersaoIdInicial(),
                    getVersaoIdFinal());
        }
        return versionamento;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		this.auditavelProps = pAuditavelProps;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setId(Object pId) {
		this.id = (Long) pId;
	}

	public void setIdCampoDestino(Long pIdCampoDestino) {
		this.idCampoDestino = pIdCampoDestino;
	}

	public void setIdCampoOrigem(Long pIdCampoOrigem) {
		this.idCampoOrigem = pIdCampoOrigem;
	}

	public void setIdTelanav(Long pIdTelanav) {
		this.idTelanav = pIdTelanav;
	}

	@Override
	public void setObjVersion(Integer pObjVersion) {
	}

	public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

	/**
	 * Changes only the column. Any VersionamentoElemento already cached stays unchanged.
	 */
	public void setVersaoIdFinal(Long verCompFim) {
		this.versaoIdFinal = verCompFim;
	}

	public void setVersaoIdInicial(Long verCompIni) {
		this.versaoIdInicial = verCompIni;
	}

    /**
     * A null argument clears both ids. Otherwise the initial version must be present, since its id
     * is read unchecked, and an absent final version yields a null final id.
     */
    public void setVersionamento(VersionamentoElemento pVersionamento) {
        if ( pVersionamento == null ) {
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
