package br.com.eldavo.screendefinition.runtime.infra.dao;

/**
 * Tipos de validações a serem executadas.
 * 
 */
public enum TipoValidacao {
	/** Tipo de validação para alteração. */
	ALTERACAO,

	/** Tipo de validação para inclusão. */
	INCLUSAO,
	/** Tipo de validação para exclusão. */
	EXCLUSAO;
}
