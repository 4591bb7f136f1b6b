/*
 * Maps SD_TELA_SERVICO rows, each linking an ID_TELA value to an ID_SERVICO value and carrying a
 * version range. The range exists both as two persisted id columns and as a transient
 * VersionamentoElemento. getVersionamento builds that object on demand, and setVersionamento
 * splits it back into ids. Annotations sit on the getters, so JPA uses property access.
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
@Table(name = "SD_TELA_SERVICO")
public class SdTelaServicoTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado {
	
	private Long id;
	private Long idTela;
	private Long idServico;
	private Long versaoIdInicial;
	private Long versaoIdFinal;
	private VersionamentoElemento versionamento;
	private AuditavelProps auditavelProps;
	
	public SdTelaServicoTO() {
	}
	
	/**
	 * Sets only the id, leaving both link ids and the version range null.
	 */
	public SdTelaServicoTO(Long id) {
		super();
		this.id = id;
	}
	
	@Transient
	public AuditavelProps getAuditavelProps() {
		return this.auditavelProps;
	}
	
	/**
	 * Uses the same TELASERVICO_SEQ_ID sequence as SdServicoTO, so ids in the two tables come from
	 * one numbering.
	 */
	@Id
	@Column(name = "ID")
	@SequenceGenerator(name="TELASERVICO_SEQ_ID", sequenceName="TELASERVICO_SEQ_ID", allocationSize = 1 )
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="TELASERVICO_SEQ_ID")
	public Long getId() {
		return this.id;
	}
	
	@Column(name = "ID_SERVICO")
	public Long getIdServico() {
		return this.idServico;
	}
	
	@Column(name = "ID_TELA")
	public Long getIdTela() {
		return this.idTela;
	}
	

	@Transient
	public Integer getObjVersion() {
		return null;
	}
	
	@Column(name = "VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return this.versaoIdFinal;
	}
	
	@Column(name = "VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return this.versaoIdInicial;
	}
	
	@Transient
	public VersionamentoElemento getVersionamento() {
		// A cached range is returned as is, and a null initial id yields null. Otherwise the two
		// ids become the range and are cached. setVersaoIdInicial or setVersaoIdFinal called
		// afterwards do not refresh that cache.
		if (this.versionamento == null && getVersaoIdInicial() != null) {
			this.versionamento = new VersionamentoElemento(getVersaoIdInicial(), getVersaoIdFinal());
		}
		return this.versionamento;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		this.auditavelProps = pAuditavelProps;
	}

	public void setId(Long pId) {
		this.id = pId;
	}

	public void setId(Object pId) {
		this.id = (Long)pId;
	}

	public void setIdServico(Long pIdServico) {
		this.idServico = pIdServico;
	}

	public void setIdTela(Long pIdTela) {
		this.idTela = pIdTela;
	}
	
	
	public void setObjVersion(Integer pObjVersion) {
	}
	
	public void setVersaoIdFinal(Long pVersaoIdFinal) {
		this.versaoIdFinal = pVersaoIdFinal;
	}

	public void setVersaoIdInicial(Long pVersaoIdInicial) {
		this.versaoIdInicial = pVersaoIdInicial;
	}
	
	public void setVersionamento(VersionamentoElemento pVersionamento) {
		// Null clears both ids. Otherwise the initial version must be non-null because its id is
		// read without a check, and a missing final version stores a null final id.
		if (pVersionamento == null) {
			this.versaoIdInicial = null;
			this.versaoIdFinal = null;
		} else {
			this.versaoIdInicial = pVersionamento.getVersaoInicial().getId();
			this.versaoIdFinal = (pVersionamento.getVersaoFinal() == null) ? null : pVersionamento.getVersaoFinal().getId();
		}
		this.versionamento = pVersionamento;
	}
}
