/*
 * Maps each row of VIEW_SD_ASSOCIA_TELA_SERVICO, carrying the TELA and SERVICO columns, onto a JPA
 * entity annotated on its getters, so the provider goes through the getter/setter pairs. The
 * string PK column is the identifier, while ID is mapped as an ordinary Long column beside it. Two
 * constructors build an instance from screen and service values, the longer one also setting pk
 * and identificadorRegistro. The object-version pair holds nothing.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_SD_ASSOCIA_TELA_SERVICO")
public class ViewSdAssociaTelaServicoHBTO 
	implements IHibernateTO, ITransferObject {

    /**
     * idComp, id and the six version fields have no constructor argument and stay null unless
     * loaded or set.
     */
    private Long idTela;
    private String rotuloTela;
    private Long idServico;
    private Long idComp;
    private String codigoServico;
    private String rotuloServico;
    private String pk;
    private String identificadorRegistro;
    private Long id;
    private String verCompIni;
    private String verCompFim;
    private Long numVerIni;
    private Long numVerFim;
    private Long versaoIdInicial;
    private Long versaoIdFinal;
    private String codigoTela;

    public ViewSdAssociaTelaServicoHBTO () {
	super();
    }	

    /**
     * The nome arguments land in the codigo fields: nomeTela goes to codigoTela and nomeServico to
     * codigoServico. pk is left null, so an instance built this way has no identifier.
     */
    public ViewSdAssociaTelaServicoHBTO (Long idTela,
	    String nomeTela,
	    String rotuloTela,
	    Long idServico,
	    String nomeServico,
	    String rotuloServico) {
	super();
	this.idTela = idTela;
	this.codigoTela = nomeTela;
	this.rotuloTela = rotuloTela;
	this.idServico = idServico;
	this.codigoServico = nomeServico;
	this.rotuloServico = rotuloServico;
    }	

    /**
     * Adds pk and identificadorRegistro to the six-argument form; only this constructor gives the
     * instance an identifier.
     */
    public ViewSdAssociaTelaServicoHBTO (Long idTela,
	    String nomeTela,
	    String rotuloTela,
	    Long idServico,
	    String nomeServico,
	    String rotuloServico,
	    String pk,
	    String identificadorRegistro) {
	super();
	this.idTela = idTela;
	this.codigoTela = nomeTela;
	this.rotuloTela = rotuloTela;
	this.idServico = idServico;
	this.codigoServico = nomeServico;
	this.rotuloServico = rotuloServico;
	this.pk = pk;
	this.identificadorRegistro = identificadorRegistro;
    }

    /**
     * nullable and length describe the column; setCodigoServico checks neither, so null or longer
     * strings are accepted in memory.
     */
    @Column(name = "CODIGO_SERVICO", nullable = false, length = 50)
    public String getCodigoServico () {
	return this.codigoServico;
    }

    @Column(name = "CODIGO_TELA")
    public String getCodigoTela () {
	return this.codigoTela;
    }

    /**
     * An ordinary column, not the identifier, which is PK.
     */
    @Column(name = "ID")
    public Long getId () {
	return this.id;
    }

    @Column(name = "ID_COMP")
    public Long getIdComp () {
	return this.idComp;
    }

    @Column(name = "IDENTIFICADOR_REGISTRO", length = 123)
    public String getIdentificadorRegistro () {
	return this.identificadorRegistro;
    }

    @Column(name = "ID_SERVICO", nullable = false, precision = 15, scale = 0)
    public Long getIdServico () {
	return this.idServico;
    }

    @Column(name = "ID_TELA", nullable = false, precision = 15, scale = 0)
    public Long getIdTela () {
	return this.idTela;
    }

    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim () {
	return this.numVerFim;
    }

    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni () {
	return this.numVerIni;
    }

    /**
     * Always null and unmapped; setObjVersion discards its argument.
     */
    @Transient
    public Integer getObjVersion () {
	return null;
    }

    /**
     * As the identifier, view rows sharing a PK value resolve to one instance within a persistence
     * session, so each row needs a distinct PK.
     */
    @Id
    @Column(name = "PK", length = 86)
    public String getPk () {
	return this.pk;
    }

    @Column(name = "ROTULO_SERVICO", nullable = false, length = 100)
    public String getRotuloServico () {
	return this.rotuloServico;
    }

    @Column(name = "ROTULO_TELA", nullable = false, length = 100)
    public String getRotuloTela () {
	return this.rotuloTela;
    }

    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim () {
	return this.verCompFim;
    }

    @Column(name = "VER_COMP_INI")
    public String getVerCompIni () {
	return this.verCompIni;
    }

    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal () {
	return this.versaoIdFinal;
    }

    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial () {
	return this.versaoIdInicial;
    }

    public void setCodigoServico (String nomeServico) {
	this.codigoServico = nomeServico;
    }

    public void setCodigoTela (String pCodigoTela) {
	this.codigoTela = pCodigoTela;
    }

    /**
     * Has the same Long type as getId, which property access needs in order to pair a setter with
     * that getter.
     */
    public void setId (Long pId) {
	this.id = pId;
    }

    /**
     * Casts to Long, so any other argument type throws ClassCastException; null clears id.
     */
    public void setId (Object value) {
	this.id = (Long) value;
    }

    public void setIdComp (Long pIdComp) {
	this.idComp = pIdComp;
    }

    public void setIdentificadorRegistro (String identificadorRegistro) {
	this.identificadorRegistro = identificadorRegistro;
    }

    public void setIdServico (Long idServico) {
	this.idServico = idServico;
    }

    public void setIdTela (Long idTela) {
	this.idTela = idTela;
    }

    public void setNumVerFim (Long pNumVerFim) {
	this.numVerFim = pNumVerFim;
    }

    public void setNumVerIni (Long pNumVerIni) {
	this.numVerIni = pNumVerIni;
    }

    public void setObjVersion (Integer objVersion) {
	// implentado por compatibilidade
    }

    public void setPk (String pk) {
	this.pk = pk;
    }

    public void setRotuloServico (String rotuloServico) {
	this.rotuloServico = rotuloServico;
    }

    public void setRotuloTela (String rotuloTela) {
	this.rotuloTela = rotuloTela;
    }

    public void setVerCompFim (String pVerCompFim) {
	this.verCompFim = pVerCompFim;
    }

    public void setVerCompIni (String pVerCompIni) {
	this.verCompIni = pVerCompIni;
    }

    public void setVersaoIdFinal (Long pVersaoIdFinal) {
	this.versaoIdFinal = pVersaoIdFinal;
    }

    public void setVersaoIdInicial (Long pVersaoIdInicial) {
	this.versaoIdInicial = pVersaoIdInicial;
    }	
}
