/*
 * Maps one row of the VIEW_EXPORT_SD_TELA_GRUPO view to a JPA entity with only scalar properties,
 * read and written by the provider through the annotated getters and their setters. Its version
 * hooks are stubbed because the view has no version column.
 */
package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_EXPORT_SD_TELA_GRUPO")
public class ExpSdTelaGrupoTO implements IHibernateTO, ITransferObject {

	private Long id;
	private String codigo;
	private String rotulo;
	private Integer ordem;
	private String nomeJsp;
	private String nomeClasse;
	private String hint;
	private Long versaoIdInicial;
	private Long versaoIdFinal;
	private Long numVerFim;
	private Long numVerIni;
	private String telaCodigo;

	@Column(name = "CODIGO", nullable = false, length = 50)
	public String getCodigo() {
		return codigo;
	}

	@Column(name = "HINT", length = 2000)
	public String getHint() {
		return hint;
	}

	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 15, scale = 0)
	public Long getId() {
		return id;
	}

	@Column(name = "NOME_CLASSE")
	public String getNomeClasse() {
		return nomeClasse;
	}

	@Column(name = "NOME_JSP")
	public String getNomeJsp() {
		return nomeJsp;
	}

	@Column(name = "NUM_VER_FIM")
	public Long getNumVerFim() {
		return numVerFim;
	}

	@Column(name = "NUM_VER_INI")
	public Long getNumVerIni() {
		return numVerIni;
	}

	@Override
	@Transient
	public Integer getObjVersion() {
		return null;
	}

	/**
	 * precision 2 with scale 0 caps the order at two digits, 99 at most, and the column is
	 * declared non-null.
	 */
	@Column(name = "ORDEM", nullable = false, precision = 2, scale = 0)
	public Integer getOrdem() {
		return ordem;
	}

	@Column(name = "ROTULO", nullable = false, length = 100)
	public String getRotulo() {
		return rotulo;
	}

	@Column(name = "TELA_CODIGO")
	public String getTelaCodigo() {
		return telaCodigo;
	}

	@Column(name = "VERSAO_ID_FINAL")
	public Long getVersaoIdFinal() {
		return versaoIdFinal;
	}

	@Column(name = "VERSAO_ID_INICIAL")
	public Long getVersaoIdInicial() {
		return versaoIdInicial;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Casts the argument to Long, so null stores null and any other type throws
	 * ClassCastException. A Long-typed argument binds to setId(Long) instead.
	 */
	public void setId(Object pId) {
		this.id = (Long) pId;
	}

	public void setNomeClasse(String nomeClasse) {
		this.nomeClasse = nomeClasse;
	}

	public void setNomeJsp(String nomeJsp) {
		this.nomeJsp = nomeJsp;
	}

	public void setNumVerFim(Long pNumVerFim) {
		this.numVerFim = pNumVerFim;
	}

	public void setNumVerIni(Long pNumVerIni) {
		this.numVerIni = pNumVerIni;
	}

	@Override
	public void setObjVersion(Integer objVersion) {
		// this view has no version column, so the value is ignored
	}

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}

	public void setRotulo(String rotulo) {
		this.rotulo = rotulo;
	}

	public void setTelaCodigo(String pTelaCodigo) {
		this.telaCodigo = pTelaCodigo;
	}

	public void setVersaoIdFinal(Long pVersaoIdFinal) {
		this.versaoIdFinal = pVersaoIdFinal;
	}

	public void setVersaoIdInicial(Long pVersaoIdInicial) {
		this.versaoIdInicial = pVersaoIdInicial;
	}
}
