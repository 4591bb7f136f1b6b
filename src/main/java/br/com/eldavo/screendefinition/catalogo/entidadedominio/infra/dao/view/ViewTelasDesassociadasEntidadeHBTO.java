/*
 * Maps each row of the V_TELAS_DESASSOCIADAS_ENTIDADE view to a JPA entity that is also an
 * ITransferObject, holding a telaId with its code and label, an optional component id, and start
 * and end markers as version strings, version ids and version numbers. PK is the mapped string
 * key, and annotations on the getters give property access. As in the associated-screens mapping,
 * getId reports telaId while setId writes pk, so the two accessors do not read back each other's
 * value. The object-version pair is transient and empty.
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
@Table(name="V_TELAS_DESASSOCIADAS_ENTIDADE")
public class ViewTelasDesassociadasEntidadeHBTO implements IHibernateTO, ITransferObject{

	private Long telaId;

	private String codigoTela;

	private String rotuloTela;
	
	private Long compId;
	
	private String pk;
	
	private String identificadorRegistro;
	
	private Long numVerIni;
	
	private Long versaoIdInicial;
	
	private Long numVerFim;
	
	private Long versaoIdFinal;
	
	private String verCompIni;
	
	private String verCompFim;
	

	@Column(name="CODIGO_TELA", nullable=false, length=100)
	public String getCodigoTela() {
		return codigoTela;
	}
	
	/**
	 * COMP_ID may be null here, so a row need not belong to a component.
	 */
	@Column(name="COMP_ID", precision=15, scale=0)
	public Long getCompId() {
		return compId;
	}
	
	@Transient
	public Object getId() {
		return this.telaId;
	}
	
	@Column(name="IDENTIFICADOR_REGISTRO", length=75)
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
	 * No version column is mapped; this always returns null.
	 */
	@Transient
	public Integer getObjVersion() {
		return null;
	}
	
	@Id
	@Column(name="PK", length=43)
	public String getPk() {
		return pk;
	}
	
	@Column(name="ROTULO_TELA", nullable=false, length=100)
	public String getRotuloTela() {
		return rotuloTela;
	}
	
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
	
	public void setCodigoTela(String codigoTela) {
		this.codigoTela = codigoTela;
	}
	
	public void setCompId(Long compId) {
		this.compId = compId;
	}
	
	/**
	 * Casts to String and writes pk; any other type throws ClassCastException, and telaId is left
	 * unchanged.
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
	 * Drops its argument, so getObjVersion stays null.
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
