/*
 * Maps each row of the V_ENTIDADES_SEMCLASSE view to a JPA entity whose columns are read and
 * written through its getters and setters, because the mapping annotations sit on the getters.
 * ENTDOM_ID is the key, and getId/setId expose that same field as an untyped Object, so the two
 * always agree. The object-version pair is inert: getObjVersion always yields null, setObjVersion
 * discards its argument, and both are excluded from the mapping by @Transient.
 */
package br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="V_ENTIDADES_SEMCLASSE")
public class VEntidadesSemclasseHBTO implements IHibernateTO {

	private Long entdomId;
	
    private String nomeEntidadeDominio;

    private String codigoEntidade;

    private String codigoComponente;

    private Long compId;

    private Long numVerIni;

    private Long numVerFim;

    private Long numVerIniClasse;

    private Long numVerFimClasse;

	@Column(name="CODIGO_COMPONENTE", nullable=false, length=50)
	public String getCodigoComponente() {
		return codigoComponente;
	}

	@Column(name="CODIGO_ENTIDADE", nullable=false, length=100)
	public String getCodigoEntidade() {
		return codigoEntidade;
	}

	@Column(name="COMP_ID", nullable=false, precision=15, scale=0)
	public Long getCompId() {
		return compId;
	}

	@Id
	@Column(name="ENTDOM_ID", nullable=false, precision=15, scale=0)
	public Long getEntdomId() {
		return entdomId;
	}

	@Transient
	public Object getId() {
		return this.getEntdomId();
	}

	@Column(name="NOME_ENTIDADE_DOMINIO", nullable=false, length=100)
	public String getNomeEntidadeDominio() {
		return nomeEntidadeDominio;
	}

	/**
	 * Precision 22 allows more digits than a Long holds (at most 19), so only values inside the
	 * Long range can be loaded into this field.
	 */
	@Column(name="NUM_VER_FIM", precision=22, scale=0)
	public Long getNumVerFim() {
		return numVerFim;
	}

	@Column(name="NUM_VER_FIM_CLASSE", precision=22, scale=0)
	public Long getNumVerFimClasse() {
		return numVerFimClasse;
	}

	@Column(name="NUM_VER_INI", nullable=false, precision=6, scale=0)
	public Long getNumVerIni() {
		return numVerIni;
	}

	/**
	 * Unlike NUM_VER_INI, this start number may be null.
	 */
	@Column(name="NUM_VER_INI_CLASSE", precision=6, scale=0)
	public Long getNumVerIniClasse() {
		return numVerIniClasse;
	}

	@Transient
	public Integer getObjVersion() {
		return null;
	}

	public void setCodigoComponente(String codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public void setCodigoEntidade(String codigoEntidade) {
		this.codigoEntidade = codigoEntidade;
	}

	public void setCompId(Long compId) {
		this.compId = compId;
	}

	public void setEntdomId(Long entdomId) {
		this.entdomId = entdomId;
	}

	/**
	 * Casts to Long: a null argument clears the key and any non-Long value throws
	 * ClassCastException.
	 */
	public void setId(Object pObj) {
		this.entdomId = (Long)pObj;
	}

	public void setNomeEntidadeDominio(String nomeEntidadeDominio) {
		this.nomeEntidadeDominio = nomeEntidadeDominio;
	}

	public void setNumVerFim(Long numVerFim) {
		this.numVerFim = numVerFim;
	}

	public void setNumVerFimClasse(Long numVerFimClasse) {
		this.numVerFimClasse = numVerFimClasse;
	}

	public void setNumVerIni(Long numVerIni) {
		this.numVerIni = numVerIni;
	}

	public void setNumVerIniClasse(Long numVerIniClasse) {
		this.numVerIniClasse = numVerIniClasse;
	}

	public void setObjVersion(Integer pObjVersion) {
	}
	

}
