/*
 * Maps a row of SD_DADOS that stores a screen's data as XML, together with the ids of the first
 * and last versions in which that row applies. The version pair is kept two ways: as the two id
 * columns, and as a VersionamentoElemento built lazily from them and cached. The id setters drop
 * the cache and setVersionamento rewrites the ids, so both views stay in step.
 */
package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.dao.IHibernateTO;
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
@Table(name = "SD_DADOS")
public class SdDadosTO implements ITransferObject, IHibernateTO, IElementoVersionado {

	private static final long serialVersionUID = 3987869496037879002L;


	/** Código da tela */
	private String telaCodigo;
	/** XML dos dados */
	private String xmlDados;
	/** Id da versão inicial do elemento */
	private Long versaoIdInicial;
	/** Id da versão final do elemento */
	private Long versaoIdFinal;
	private Long id;
	private VersionamentoElemento versionamento;

	
	@Id
	@SequenceGenerator(name = "SD_DADOS_ID_SEQ", sequenceName = "SD_DADOS_ID_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SD_DADOS_ID_SEQ")
	@Column(name = "ID")
	public Long getId() {
		return id;
	}

	@Transient
	public Integer getObjVersion() {
		return null;
	}

	@Column(name = "TELA_CODIGO")
	public String getTelaCodigo() {
		return telaCodigo;
	}

	@Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal()
    {
    	return versaoIdFinal;
    }

	@Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial()
    {
    	return versaoIdInicial;
    }

    /** {@inheritDoc} */
	@Transient
	@Override
	public VersionamentoElemento getVersionamento() {
        // Built only when there is an initial version id, and a null final id is passed through.
        // With no initial id this returns null. The result is reused until a version setter clears
        // it.
        if ( versionamento == null &&
                getVersaoIdInicial() != null) {
            versionamento = new VersionamentoElemento(
                    getVersaoIdInicial(),
                    getVersaoIdFinal());
        }
        return versionamento;
	}

	@Column(name = "XML_DADOS")
	public String getXmlDados() {
		return xmlDados;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public void setId(Object pId) {
		id = (Long) pId;
	}

	@Transient
	public void setObjVersion(Integer newVal) {
	}

	public void setTelaCodigo(String newVal) {
		telaCodigo = newVal;
	}

	public void setVersaoIdFinal(Long pVersaoIdFinal)
    {
    	versaoIdFinal = pVersaoIdFinal;
    	// Clearing the cache makes the next getVersionamento rebuild from the new ids instead of
    	// returning the old pair.
    	versionamento = null;
    }

	public void setVersaoIdInicial(Long pVersaoIdInicial)
    {
    	versaoIdInicial = pVersaoIdInicial;
    	versionamento = null;
    }

    /** {@inheritDoc} */
    @Override
	public void setVersionamento(VersionamentoElemento pVersionamento) {
        // A null argument clears both id columns. Otherwise the argument must carry an initial
        // version, whose id is read without a check, and a missing final version stores a null
        // final id.
        if ( pVersionamento == null ) {
        	this.versaoIdInicial = null;
        	this.versaoIdFinal = null;
        } else {
        	this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
        	this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null ? null
                    : pVersionamento.getVersaoFinal().getId());
        }
        versionamento = pVersionamento;
	}

	public void setXmlDados(String newVal) {
		xmlDados = newVal;
	}
}
