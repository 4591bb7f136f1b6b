package br.com.eldavo.screendefinition.runtime.domain.model;

/**
 * Kinds of Definicao, stored by constant name in the TIPO column.
 */
public enum TipoDefinicao
{
	TELA,
	SERVICO_GERAL,
	ENTIDADE_DOMINIO;

}
