/*
 * Maps a parent row of APPREF_PAI and owns its children through a one-to-many. The join is keyed
 * on the parent's unique NOME column rather than on its ID. Saving, updating or deleting a parent
 * cascades to every child in its set, and loading a parent fetches the children eagerly.
 * ApprefFilhoHBTO maps PAI_NOME as read-only, so this side writes the join column.
 */
package br.com.eldavo.screendefinition.teste;

import br.com.eldavo.framework.dao.IHibernateTO;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "APPREF_PAI", uniqueConstraints = {@UniqueConstraint(columnNames = "NOME")})
public class ApprefPaiHBTO implements IHibernateTO {
	private Long id;

	private String sobrenome;

	private String nome;

	// A parent built without children starts with an empty set. The four-argument constructor and
	// the setter replace the set with whatever they are given.
	private Set<ApprefFilhoHBTO> apprefFilhoHBTOs = new HashSet<ApprefFilhoHBTO>(0);

	public ApprefPaiHBTO() {
	}

	public ApprefPaiHBTO(Long id, String sobrenome, String nome) {
		super();
		this.id = id;
		this.sobrenome = sobrenome;
		this.nome = nome;
	}

	public ApprefPaiHBTO(Long id, String sobrenome, String nome, Set<ApprefFilhoHBTO> apprefFilhoHBTOs) {
		super();
		this.id = id;
		this.sobrenome = sobrenome;
		this.nome = nome;
		this.apprefFilhoHBTOs = apprefFilhoHBTOs;
	}

	// The join references NOME instead of ID, so NOME must stay unique and non-null, as its own
	// column mapping and the table constraint declare.
	@OneToMany(cascade=CascadeType.ALL, fetch=FetchType.EAGER, targetEntity=ApprefFilhoHBTO.class)
	@JoinColumn(name = "PAI_NOME", referencedColumnName = "NOME", nullable = false)
	public Set<ApprefFilhoHBTO> getApprefFilhoHBTOs() {
		return apprefFilhoHBTOs;
	}

	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
	public Long getId() {
		return this.id;
	}

	@Column(name = "NOME", unique = true, nullable = false, length = 20)
	public String getNome() {
		return this.nome;
	}

	/**
	 * Metodo getObjVersion.<br>
	 * Essa implentacao nao controla versao do registro e sempre retorna null.
	 */
	@Transient
	@Override
	public Integer getObjVersion() {
		return null;
	}

	@Column(name = "SOBRENOME", nullable = false, length = 20)
	public String getSobrenome() {
		return this.sobrenome;
	}

	public void setApprefFilhoHBTOs(Set<ApprefFilhoHBTO> apprefFilhoHBTOs) {
		this.apprefFilhoHBTOs = apprefFilhoHBTOs;
	}

	public void setId(Long id) {
		this.id = id;
	}

	// This untyped overload casts its argument, so anything other than a Long or null throws
	// ClassCastException.
	public void setId(Object id) {
		this.id = (Long) id;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setObjVersion(Integer objVersion) {
	}

	public void setSobrenome(String sobrenome) {
		this.sobrenome = sobrenome;
	}

}
