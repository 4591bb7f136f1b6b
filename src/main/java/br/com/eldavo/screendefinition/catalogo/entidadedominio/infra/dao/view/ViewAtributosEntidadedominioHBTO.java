/*
 * Maps each row of the V_ATRIBUTOS_ENTIDADEDOMINIO view to a JPA entity that also implements
 * ITransferObject, so a loaded row can be handed on without copying into another class. A row
 * carries its own code, name and description, the id and code of the related entity, the component
 * code, and start and end markers in three forms: version strings, version ids and version
 * numbers, all of them nullable in this mapping. Columns are mapped on the getters, keyed on ID,
 * and the object-version accessors are a transient no-op pair.
 */
package br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="V_ATRIBUTOS_ENTIDADEDOMINIO")
public class ViewAtributosEntidadedominioHBTO implements IHibernateTO, ITransferObject{

	/**
	 * Single key slot, written by both setId overloads and read by the mapped getId.
	 */
	private Long id;
	
	private String codigo;

	private String descricao;

	private String nome;
	
	private Long idEntidadeDominio;
	
	private String pk;
	
	private String identificadorRegistro;
	
	private String codigoEntidadeDominio;

	private String codigoComponente;
	
	private String verCompIni;
	
	private String verCompFim;
	
	private Long versaoIdInicial;
	
	private Long versaoIdFinal;
	
	private Long numVerIni;
	
	private Long numVerFim;
	
	

	@Column(name="CODIGO", nullable=false, length=50)
	public String getCodigo() {
		return codigo;
	}

	@Column(name="CODIGO_COMPONENTE")
	public String getCodigoComponente() {
		return codigoComponente;
	}

	@Column(name="CODIGO_ENTIDADE_DOMINIO")
	public String getCodigoEntidadeDominio() {
		return codigoEntidadeDominio;
	}

	@Column(name="DESCRICAO", nullable=false)
	public String getDescricao() {
		return descricao;
	}

	@Id
	@Column(name="ID", nullable=false, precision=15, scale=0)
	public Long getId() {
		return id;
	}

	@Column(name="ID_ENTIDADE_DOMINIO", nullable=false, precision=15, scale=0)
	public Long getIdEntidadeDominio() {
		return idEntidadeDominio;
	}

	/**
	 * IDENTIFICADOR_REGISTRO and PK carry lengths but no nullable flag, so the mapping accepts
	 * null for both.
	 */
	@Column(name="IDENTIFICADOR_REGISTRO", length=76)
	public String getIdentificadorRegistro() {
		return identificadorRegistro;
	}

	@Column(name="NOME", nullable=false, length=100)
	public String getNome() {
		return nome;
	}

	@Column(name="NUM_VER_FIM")
	public Long getNumVerFim() {
		return numVerFim;
	}

	@Column(name="NUM_VER_INI")
	public Long getNumVerIni() {
		return numVerIni;
	}

	/**
	 * No version column is mapped, so getObjVersion always returns null and the provider runs no
	 * optimistic version check on this entity.
	 */
	@Transient
	public Integer getObjVersion() {
		return null;
	}

	@Column(name="PK", length=43)
	public String getPk() {
		return pk;
	}

	@Column(name="VER_COMP_FIM")
	public String getVerCompFim() {
		return verCompFim;
	}

	@Column(name="VER_COMP_INI")
	public String getVerCompIni() {
		return verCompIni;
	}

	@Column(name="VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return versaoIdFinal;
	}

	@Column(name="VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return versaoIdInicial;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setCodigoComponente(String pCodigoComponente) {
		this.codigoComponente = pCodigoComponente;
	}

	public void setCodigoEntidadeDominio(String pCodigoEntidadeDominio) {
		this.codigoEntidadeDominio = pCodigoEntidadeDominio;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * A call whose argument has static type Long binds to this overload at compile time rather
	 * than to setId(Object).
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Casts its argument, so null clears the id and a non-Long value throws ClassCastException.
	 */
	public void setId(Object pObj) {
		this.id = (Long)pObj;
	}

	public void setIdEntidadeDominio(Long idEntidadeDominio) {
		this.idEntidadeDominio = idEntidadeDominio;
	}

	public void setIdentificadorRegistro(String identificadorRegistro) {
		this.identificadorRegistro = identificadorRegistro;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setNumVerFim(Long pNumVerFim) {
		this.numVerFim = pNumVerFim;
	}

	public void setNumVerIni(Long pNumVerIni) {
		this.numVerIni = pNumVerIni;
	}

	/**
	 * Discards the value, which keeps it consistent with getObjVersion always returning null.
	 */
	public void setObjVersion(Integer pObjVersion) {
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public void setVerCompFim(String pVerCompFim) {
		this.verCompFim = pVerCompFim;
	}

	public void setVerCompIni(String pVerCompIni) {
		this.verCompIni = pVerCompIni;
	}

	public void setVersaoIdFinal(Long pVersaoIdFinal) {
		this.versaoIdFinal = pVersaoIdFinal;
	}

	public void setVersaoIdInicial(Long pVersaoIdInicial) {
		this.versaoIdInicial = pVersaoIdInicial;
	}

}
