package br.com.eldavo.screendefinition.util;

/**
 * Classe de constantes exclusiva ao SCREEN DEFINITION
 * 
 * 
 */
public class Constants {

	/**
	 * Private constructor because the class only holds static constants and is never instantiated.
	 */
	private Constants() {

	}

	/**
	 * Identificador para ser utilizado no {@link Logger} do Screen Definition
	 */
	public static final String IDENTIFICADOR_LOGGER = "SCREEN DEFINITION";

}
