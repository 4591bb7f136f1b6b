package br.com.eldavo.screendefinition.versao.domain.model;

import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.screendefinition.shared.IEntidade;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * <p>
 * Entidade que representa o status de uma versão no sistema. Todo status deve possuir obrigatoriamente um rótulo e uma
 * ordem numérica. A intenção da ordem numérica é categorizar com ordem na qual o desenvolvimento da versão deve seguir,
 * um exemplo de ordenação seria estabelecido da seguinte forma:
 * <ul>
 * <li>Desenvolvimento ( posição 0 )</li>
 * <li>Em homologação ( posição 1 )</li>
 * <li>Homologada ( posição 2 )</li>
 * <li>Em produção ( posição 3 )</li>
 * </ul>
 * </p>
 * 
 */
@Entity
@Table(name = "SD_STATUS_VERSAO")
public class StatusDaVersao implements IEntidade, IAuditavel {

	/**
	 * Atributo serialVersionUID do tipo long.
	 */
	private static final long serialVersionUID = 3086751824460121801L;

	/**
	 * Atributo identificador
	 */
	@Id
	@Column(name = "ID")
	@SequenceGenerator(name = "SD_VERSAO_ID_SEQ", sequenceName = "SD_VERSAO_ID_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SD_VERSAO_ID_SEQ")
	private Long id;

	/**
	 * Atributo <code>rotulo</code> do tipo <code>String</code>.
	 */
	@Column(name = "ROTULO")
	private String rotulo;

	/**
	 * Atributo <code>ordem</code> do tipo <code>int</code>.
	 */
	@Column(name = "ORDEM")
	private int ordem;

	/**
	 * Define se uma versão com esse status deveria permitir incluir componentes ou não.
	 */
	@Column(name = "IND_CONGELAMENTO")
	private Boolean indCongelamento;

	/**
	 * Atributo <code>objVersion</code> do tipo <code>Integer</code>.
	 */
	@Version
	@Column(name = "OBJ_VERSION")
	private Integer objVersion;

	/** Propriedades auditáveis. */
	@Transient
	private AuditavelProps auditavelProps;

	/**
	 * Cria uma instancia de <code>StatusDaVersao</code> sem atributos preenchidos.
	 */
	StatusDaVersao() {
		// Package-private so that only Hibernate and classes in this package can create an empty
		// status. On such an instance, rotulo and indCongelamento stay null until the row is
		// loaded.
		super();
		// Construtor criado para hibernate
	}

	/**
	 * Cria uma instancia de <code>StatusDaVersao</code>. Todos os atributos são obrigatórios.
	 * 
	 * @param pRotulo idem.
	 * @param pOrdem idem.
	 * @param pIndCongelamento idem.
	 */
	public StatusDaVersao(final boolean pIndCongelamento, final int pOrdem, final String pRotulo) {

		super();

		// Only negative values are rejected, so 0 is allowed as the first stage. rotulo is stored
		// as given, with no null or blank check.
		if (pOrdem < 0) {
			throw new IllegalArgumentException("O campo ordem não pode ser negativo");
		}

		rotulo = pRotulo;
		ordem = pOrdem;
		indCongelamento = pIndCongelamento;

	}

	/**
     * @see br.com.eldavo.framework.ha.integration.api.IAuditavel#getAuditavelProps()
     */
    @Override
    public AuditavelProps getAuditavelProps() {

	    // auditavelProps is @Transient, so it is never written to SD_STATUS_VERSAO. It only lives
	    // as long as this object does.
	    return auditavelProps;
    }

    /**
     * Método assessor para o atributo <code>id</code>.
     * 
     * @return Long
     */
    public Long getId() {

    	// The id is drawn from the SD_VERSAO_ID_SEQ sequence, which Versao also uses for its ids.
    	return id;
    }

    /**
     * Método assessor para o atributo <code>objVersion</code>.
     * 
     * @return Integer
     */
    public Integer getObjVersion() {

    	// objVersion is the JPA @Version column, so updates to this status are checked with
    	// optimistic locking.
    	return objVersion;
    }

    /**
     * Método assessor para o atributo <code>ordem</code>.
     * 
     * @return int
     */
    public int getOrdem() {

    	return ordem;
    }

    /**
     * Método assessor para o atributo <code>rotulo</code>.
     * 
     * @return String
     */
    public String getRotulo() {

    	return rotulo;
    }

    /**
     * Define se um status está congelado ou não. Um componente versão sempre deverá possuir um STATUS que não esteja
     * congelado.
     * 
     * @return <code>true</code> se sim <code>false</code> se não
     */
    public boolean isCongelado() {

    	// Unboxes indCongelamento, so it throws NullPointerException when the loaded column is
    	// null. Versao.isCongelada and the release validation depend on this value.
    	return indCongelamento;
    }

    /**
     * @see br.com.eldavo.framework.ha.integration.api.IAuditavel#setAuditavelProps(br.com.eldavo.framework.ha.integration.api.AuditavelProps)
     */
    @Override
    public void setAuditavelProps(AuditavelProps pAuditavelProps) {

	    auditavelProps = pAuditavelProps;
    }

    /**
     * Método assessor para o atributo <code>identificador</code>
     * 
     * @param pId Long
     */
    public void setId(final Object pId) {

    	// Casts to Long, so any other type throws ClassCastException. Null is accepted.
    	id = (Long)pId;
    }

    /**
     * Método assessor para o atributo <code>objVersion</code>.
     * 
     * @param pObjVersion Integer
     */
    public void setObjVersion(final Integer pObjVersion) {

    	// Changing objVersion by hand changes the value the next optimistic-locking update
    	// compares against.
    	objVersion = pObjVersion;
    }

}
