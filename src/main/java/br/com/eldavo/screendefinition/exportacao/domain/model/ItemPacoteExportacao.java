/*
 * Persists one entry of an export package, linking a Versao row to its owning PacoteExportacao
 * through the ID_VERSAO and ID_PACOTE columns. Audit properties are held only in memory and fall
 * back to the owning package's, so the package's audit data covers items that carry none of their
 * own. Items are normally created and attached through PacoteExportacao.addItem, which sets the
 * back reference this class depends on.
 */
package br.com.eldavo.screendefinition.exportacao.domain.model;

import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.io.Serializable;

import javax.persistence.CascadeType;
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
 * Modelo de Dados que representa um item do pacote de exportação de Componentes.
 * 
 */
@Entity
@Table(name = "SD_PACOTE_EXP_ITEM")
public class ItemPacoteExportacao implements IAuditavel, Serializable {

	/**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID")
	@SequenceGenerator(name = "SD_PACOTE_EXP_ITEM_ID_SEQ", sequenceName = "SD_PACOTE_EXP_ITEM_ID_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SD_PACOTE_EXP_ITEM_ID_SEQ")
	private Long id;

	/**
	 * This side owns the foreign key, so ID_PACOTE is written only from this field; adding the
	 * item to the package's set does not set it.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_PACOTE")
	private PacoteExportacao pacoteExportacao;

	/**
	 * Componente (Chave estrangeira para Versao)
	 */
	@OneToOne(cascade = CascadeType.MERGE, fetch = FetchType.EAGER, targetEntity = Versao.class)
	@JoinColumn(name = "ID_VERSAO", insertable = true, updatable = true, nullable = false)
	private Versao versao;

	@Transient
	private AuditavelProps auditavelProps;

	/**
	 * Equality and hashing delegate to Object, so two items are equal only when they are the same
	 * instance, even with equal ids; a Set of items keeps separate entries for items pointing at
	 * the same Versao.
	 */
	@Override
	public boolean equals(Object pObj) {
		return super.equals(pObj);
	}

	/**
	 * Recupera as propriedades de auditoria do item. Caso não estejam setadas, é retornado o do pacote de exportação.
	 * 
	 */
	public AuditavelProps getAuditavelProps() {

		// With no local value, pacoteExportacao must already be set, or the fallback call throws
		// NullPointerException.
		return (auditavelProps == null) ? this.getPacoteExportacao().getAuditavelProps() : auditavelProps;
	}

	public Long getId() {
		return id;
	}

	public PacoteExportacao getPacoteExportacao() {
		return pacoteExportacao;
	}

	public Versao getVersao() {
		return versao;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		auditavelProps = pAuditavelProps;
	}

	public void setId(Long pId) {
		id = pId;
	}

	@Override
	public void setId(Object pObj) {
		id = (Long) pObj;
	}

	public void setPacoteExportacao(PacoteExportacao pPacoteExportacao) {
		pacoteExportacao = pPacoteExportacao;
	}

	public void setVersao(Versao pVersao) {
		versao = pVersao;
	}
}
