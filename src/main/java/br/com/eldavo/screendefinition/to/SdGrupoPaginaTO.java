/*
 * Maps a row of SD_TELA_GRUPO describing one group of a screen: the screen id it belongs to, its
 * code, label, class and JSP names, display order and hint, plus the ids of the first and last
 * versions in which it applies. Property access is used, so the annotated getters define the
 * columns, and the audit properties and version object are transient. The version object is cached
 * from the two id columns on first read, and setVersionamento writes the ids back from a given
 * object.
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

/**
 * Classe utilizada para armazenar o grupo da página
 */

@Entity
@Table(name = "SD_TELA_GRUPO")
public class SdGrupoPaginaTO implements ITransferObject, IHibernateTO, IAuditavel, IElementoVersionado {

	/** Id do grupo de página */
	private Long id;
	/** Id da tela a qual o grupo está associado */
	private Long idTela;
	/** Código do grupo */
	private String codigo;
	/** Nome amigável para ser identificado o grupo */
	private String rotulo;
	/** Nome da classe do grupo */
	private String nomeClasse;
	/** Nome do arquivo JSP a ser exibido no grupo */
	private String nomeJsp;
	/** Ordem de exibição do grupo */
	private Integer ordem;
	/** Informação resumida para ser exibida para orientar a navegação no lançamento dos dados*/
	private String hint;
	/** Id da versão inicial do grupo */
	private Long versaoIdInicial;
	/** Id da versão final do grupo */
	private Long versaoIdFinal;
	/** Propriedades de auditoria */
	private AuditavelProps auditavelProps;

	/**
	 * Cache filled by getVersionamento and replaced by setVersionamento; it is not a column.
	 */
	private VersionamentoElemento versionamento;

	@Transient
	public AuditavelProps getAuditavelProps() {
		return auditavelProps;
	}

	@Column(name = "CODIGO")
	public String getCodigo() {
		return codigo;
	}

	@Column(name = "HINT")
	public String getHint() {
		return hint;
	}

	/**
	 * With allocationSize 1, each insert draws a single value from TELAGRU_SEQ_ID.
	 */
	@Id
	@SequenceGenerator(name = "TELAGRU_SEQ_ID", sequenceName = "TELAGRU_SEQ_ID", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TELAGRU_SEQ_ID")
	@Column(name = "ID")
	public Long getId() {
		return id;
	}

	@Column(name = "ID_TELA")
	public Long getIdTela() {
		return idTela;
	}

	@Column(name = "NOME_CLASSE")
	public String getNomeClasse() {
		return nomeClasse;
	}

	@Column(name = "NOME_JSP")
	public String getNomeJsp() {
		return nomeJsp;
	}

	/**
	 * No row version is tracked here: the getter always returns null and setObjVersion ignores its
	 * argument.
	 */
	@Transient
	public Integer getObjVersion() {
		return null;
	}

	@Column(name = "ORDEM")
	public Integer getOrdem() {
		return ordem;
	}

	@Column(name = "ROTULO")
	public String getRotulo() {
		return rotulo;
	}

	@Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
    	return versaoIdFinal;
    }

	@Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
    	return versaoIdInicial;
    }

    /** {@inheritDoc} */
	@Transient
	@Override
	public VersionamentoElemento getVersionamento() {
        // Returns null while versaoIdInicial is null. Otherwise it builds the object once and
        // keeps returning that same instance.
        if ( versionamento == null &&
                getVersaoIdInicial() != null) {
            versionamento = new VersionamentoElemento(
                    getVersaoIdInicial(),
                    getVersaoIdFinal());
        }
        return versionamento;
	}

	public void setAuditavelProps(AuditavelProps pAuditavelProps) {
		this.auditavelProps = pAuditavelProps;
	}

	public void setCodigo(String newVal) {
		codigo = newVal;
	}

	public void setHint(String newVal) {
		hint = newVal;
	}

	public void setId(Long newVal) {
		id = newVal;
	}

	public void setId(Object newVal) {
		id = (Long) newVal;
	}

	public void setIdTela(Long newVal) {
		idTela = newVal;
	}

	public void setNomeClasse(String newVal) {
		nomeClasse = newVal;
	}

	public void setNomeJsp(String newVal) {
		nomeJsp = newVal;
	}

	@Transient
	public void setObjVersion(Integer newVal) {
	}

	public void setOrdem(Integer newVal) {
		ordem = newVal;
	}

    public void setRotulo(String newVal) {
		this.rotulo = newVal;
	}

	/**
	 * Only the column value changes here. A VersionamentoElemento already cached by
	 * getVersionamento stays as it was, and only setVersionamento replaces it.
	 */
	public void setVersaoIdFinal(Long newVal) {
		versaoIdFinal = newVal;
	}

	public void setVersaoIdInicial(Long newVal) {
		versaoIdInicial = newVal;
	}

    /**
     * Null clears both version ids. Otherwise the initial version's id is read without a null
     * check, and a null final version leaves versaoIdFinal null. The given object then becomes the
     * cache; after a null, nothing remains to rebuild from, so getVersionamento returns null.
     */
    public void setVersionamento(VersionamentoElemento pVersionamento) {
        if ( pVersionamento == null ) {
        	versaoIdInicial = null;
        	versaoIdFinal = null;
        } else {
        	versaoIdInicial = pVersionamento.getVersaoInicial().getId();
        	versaoIdFinal = (pVersionamento.getVersaoFinal() == null ? null
                    : pVersionamento.getVersaoFinal().getId());
        }
        versionamento = pVersionamento;
    }
}
