package br.com.eldavo.screendefinition.versao.domain.model;

import br.com.eldavo.screendefinition.shared.IEntidade;

/**
 * Define os métodos comuns a um objeto versionado no sistema.
 * 
 */
public interface IElementoVersionado extends IEntidade {

	/**
	 * Recupera o versionamento do elemento.
	 * 
	 * @return Versionamento do elemento
	 */
	public VersionamentoElemento getVersionamento();

	/**
	 * Define o versionamento do elemento.
	 * 
	 * @param pVersionamento idem.
	 */
	public void setVersionamento(VersionamentoElemento pVersionamento);

}
