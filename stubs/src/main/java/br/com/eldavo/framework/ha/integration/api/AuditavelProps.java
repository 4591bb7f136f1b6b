// Stand-in for the absent framework type br.com.eldavo.framework.ha.integration.api.AuditavelProps:
// the six audit properties this project reads and writes. Serializable, because Sd*TOs carry it
// through the EJB remote interfaces.
package br.com.eldavo.framework.ha.integration.api;

import br.com.eldavo.framework.commons.data.FormatedTimestamp;

import java.io.Serializable;

/**
 * Propriedades de auditoria de uma solicitação: quem, de qual organização, em qual funcionalidade,
 * quando, em qual componente e por qual regra.
 */
public class AuditavelProps implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Código do componente */
	private String componente;
	/** Data e hora da solicitação */
	private FormatedTimestamp dhSolicitacao;
	/** Funcionalidade que originou a alteração */
	private String funcionalidade;
	/** Organização do responsável */
	private String orgId;
	/** Responsável pela alteração */
	private String responsavel;
	/** Regra aplicada */
	private String regra;

	public AuditavelProps() {
	}

	public String getComponente() {
		return componente;
	}

	public void setComponente(String pComponente) {
		this.componente = pComponente;
	}

	public FormatedTimestamp getDhSolicitacao() {
		return dhSolicitacao;
	}

	public void setDhSolicitacao(FormatedTimestamp pDhSolicitacao) {
		this.dhSolicitacao = pDhSolicitacao;
	}

	public String getFuncionalidade() {
		return funcionalidade;
	}

	public void setFuncionalidade(String pFuncionalidade) {
		this.funcionalidade = pFuncionalidade;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String pOrgId) {
		this.orgId = pOrgId;
	}

	public String getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(String pResponsavel) {
		this.responsavel = pResponsavel;
	}

	public String getRegra() {
		return regra;
	}

	public void setRegra(String pRegra) {
		this.regra = pRegra;
	}

}
