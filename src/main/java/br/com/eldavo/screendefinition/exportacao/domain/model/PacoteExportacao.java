/*
 * Persists an export package and owns its set of items, each wrapping one Versao. addItem and
 * atualizaLista build items and link them back to this package, and the cascade on the set means
 * saving, updating or deleting the package carries those items with it. The item set is not
 * initialised here, so it must come from Hibernate or setItensExportacao before any item is added.
 */
package br.com.eldavo.screendefinition.exportacao.domain.model;

import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.Cascade;

/**
 * Modelo de Dados que representa um pacote de exportação de Componentes.
 * 
 */
@Entity
@Table(name = "SD_PACOTE_EXP")
public class PacoteExportacao implements IAuditavel, Serializable {

	/** SERIAL UUID. */
	private static final long serialVersionUID = -120591037077056740L;

	@Id
	@Column(name = "ID")
	@SequenceGenerator(name = "SD_PACOTE_EXP_ID_SEQ", sequenceName = "SD_PACOTE_EXP_ID_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SD_PACOTE_EXP_ID_SEQ")
	private Long id;

	/**
	 * mappedBy makes ItemPacoteExportacao.pacoteExportacao own the ID_PACOTE column; DELETE_ORPHAN
	 * makes Hibernate delete items dropped from this set when the session flushes.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "pacoteExportacao")
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	private Set<ItemPacoteExportacao> itensExportacao;

	@Version
	@Column(name = "OBJ_VERSION")
	private Integer objVersion;

	@Column(name = "NOME")
	private String nome;

	@Transient
	private AuditavelProps auditavelProps;

	/**
	 * Adiciona um item ao pacote de exportação.
	 * 
	 * @param pItemPacoteExportacao - item a ser adicionado.
	 */
	public void addItem(ItemPacoteExportacao pItemPacoteExportacao) {
		// The back reference is set first because the item is the owning side of the mapping;
		// adding to the set alone would not write ID_PACOTE.
		pItemPacoteExportacao.setPacoteExportacao(this);
		this.getItensExportacao().add(pItemPacoteExportacao);
	}

	/**
	 * Adiciona a versão informada ao pacote de exportação atual.
	 * 
	 * @param pVersao - Versão a ser adicionada.
	 */
	public void addItem(Versao pVersao) {
		ItemPacoteExportacao item = new ItemPacoteExportacao();
		item.setVersao(pVersao);
		this.addItem(item);
	}

	/**
	 * Atualiza a lista de itens.
	 */
	public void atualizaLista(List<Versao> pLista) {
		// Clearing first replaces rather than merges: a package holding three items, given a list
		// of two versions, ends with exactly two new items, and the three removed ones are deleted
		// as orphans on flush. Duplicate versions in the list each get their own item, since items
		// compare by identity.
		this.getItensExportacao().clear();

		for (Versao versao : pLista) {
			ItemPacoteExportacao item = new ItemPacoteExportacao();
			item.setVersao(versao);
			this.addItem(item);
		}
	}

	@Override
	public boolean equals(Object pObj) {
		return super.equals(pObj);
	}

	/**
	 * Recupera as propriedades de auditoria do Pacote de Exportação.
	 * 
	 */
	public AuditavelProps getAuditavelProps() {

		return auditavelProps;
	}

	public Long getId() {
		return id;
	}

	public Set<ItemPacoteExportacao> getItensExportacao() {
		return itensExportacao;
	}

	public String getNome() {
		return nome;
	}

	public Integer getObjVersion() {
		return objVersion;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		auditavelProps = pAuditavelProps;
	}

	@Override
	public void setId(Object pObj) {
		id = (Long) pObj;
	}

	public void setItensExportacao(Set<ItemPacoteExportacao> pItensExportacao) {
		itensExportacao = pItensExportacao;
	}

	public void setNome(String pNome) {
		nome = pNome;
	}

	public void setObjVersion(Integer pObjVersion) {
		objVersion = pObjVersion;
	}
}
