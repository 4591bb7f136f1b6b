/*
 * Maps each row of the V_TELAS_ASSOCIADAS_ENTIDADE view to a JPA entity that also implements
 * ITransferObject, pairing an entity's id and code with a telaId, its code and label, the
 * component id and code, and start and end markers as version strings, version ids and version
 * numbers. The mapped key is the string column PK, and annotations on the getters give property
 * access. The untyped identifier accessors work on two different fields: getId returns telaId
 * while setId writes pk, so a value passed to setId does not come back from getId. The
 * object-version accessors hold nothing.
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
@Table(name="V_TELAS_ASSOCIADAS_ENTIDADE")
public class ViewTelasAssociadasEntidadeHBTO implements IHibernateTO, ITransferObject{

	private Long entDomId;

	private String codigoEntidade;

	private Long telaId;

	private String codigoTela;

	private String rotuloTela;
	
	private String pk;
	
	private Long compId;
	
	private String identificadorRegistro;
	
	private String codigoComponente;
	
	private Long numVerIni;
	
	private Long versaoIdInicial;
	
	private Long numVerFim;
	
	private Long versaoIdFinal;
	
	private String verCompIni;
	
	private String verCompFim;
	
	@Column(name="CODIGO_COMPONENTE")
	public String getCodigoComponente() {
		return codigoComponente;
	}
	
	@Column(name="CODIGO_ENTIDADE", nullable=false, length=100)
	public String getCodigoEntidade() {
		return codigoEntidade;
	}
	
	@Column(name="CODIGO_TELA", nullable=false, length=100)
	public String getCodigoTela() {
		return codigoTela;
	}

	/**
	 * COMP_ID and CODIGO_COMPONENTE carry no nullable flag, so a row may have neither.
	 */
	@Column(name="COMP_ID")
	public Long getCompId() {
		return compId;
	}
	
	@Column(name="ENTDOM_ID", nullable=false, precision=15, scale=0)
	public Long getEntDomId() {
		return entDomId;
	}
	
	/**
	 * Returns telaId, not the mapped key pk; after setTelaId(7L) and setId("A"), this yields 7
	 * while getPk yields "A".
	 */
	@Transient
	public Object getId() {
		return this.telaId;
	}
	
	@Column(name="IDENTIFICADOR_REGISTRO", length=112)
	public String getIdentificadorRegistro() {
		return identificadorRegistro;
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
	 * Always null and transient, so no optimistic version check applies to this entity.
	 */
	@Transient
	public Integer getObjVersion() {
		return null;
	}
	
	/**
	 * PK, a string of up to 83 characters, is the primary key; its placement on a getter makes
	 * every column use property access.
	 */
	@Id
	@Column(name="PK", length=83)
	public String getPk() {
		return pk;
	}
	
	@Column(name="ROTULO_TELA", nullable=false, length=100)
	public String getRotuloTela() {
		return rotuloTela;
	}
	
	/**
	 * TELA_ID is non-null but is not the key, so several rows may carry the same telaId while
	 * their PK values differ.
	 */
	@Column(name="TELA_ID", nullable=false, precision=15, scale=0)
	public Long getTelaId() {
		return telaId;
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
	
	public void setCodigoComponente(String pCodigoComponente) {
		this.codigoComponente = pCodigoComponente;
	}
	
	public void setCodigoEntidade(String codigoEntidade) {
		this.codigoEntidade = codigoEntidade;
	}

	public void setCodigoTela(String codigoTela) {
		this.codigoTela = codigoTela;
	}
	
	public void setCompId(Long pCompId) {
		this.compId = pCompId;
	}
	
	/**
	 * The parameter name differs from the field, but the value lands in entDomId, read back by
	 * getEntDomId.
	 */
	public void setEntDomId(Long entidadeDominioId) {
		this.entDomId = entidadeDominioId;
	}
	
	/**
	 * Casts to String and stores into pk, not telaId; a non-String value throws ClassCastException
	 * and null clears the key.
	 */
	public void setId(Object pObj) {
		this.pk = (String)pObj;		
	}
	
	public void setIdentificadorRegistro(String identificadorRegistro) {
		this.identificadorRegistro = identificadorRegistro;
	}
	
	public void setNumVerFim(Long pNumVerFim) {
		this.numVerFim = pNumVerFim;
	}
	
	public void setNumVerIni(Long pNumVerIni) {
		this.numVerIni = pNumVerIni;
	}
	/**
	 * Discards its argument, matching getObjVersion always returning null.
	 */
	public void setObjVersion(Integer pObjVersion) {
	}
	
	public void setPk(String pk) {
		this.pk = pk;
	}
	public void setRotuloTela(String rotuloTela) {
		this.rotuloTela = rotuloTela;
	}
	public void setTelaId(Long telaId) {
		this.telaId = telaId;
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
