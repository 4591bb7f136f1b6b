package br.com.eldavo.screendefinition.to;

import br.com.eldavo.framework.service.ITransferObject;

/**
 * Not a JPA entity. It is a plain pair of a domain entity id and a screen id, and it carries no
 * object version.
 */
public class SdEntidadeTelaTO implements ITransferObject {

	/** Id da Entidade de Domínio */
	private Long entDomId;
	/** Id da Tela */
	private Long telaId;
	
	/** Id da Entidade de Domínio */
	public Long getEntDomId() {
		return entDomId;
	}

	@Override
	public Integer getObjVersion() {
		return null;
	}

	/** Id da Tela */
	public Long getTelaId() {
		return telaId;
	}

	public void setEntDomId(Long pEntDomId) {
		this.entDomId = pEntDomId;
	}

	public void setTelaId(Long pTelaId) {
		this.telaId = pTelaId;
	}
}
