/*
 * Three import outcome constants: success, error and warning.
 */
package br.com.eldavo.screendefinition.to;

public enum SdStatusImportacao
{
   SUCESSO,
   ERRO,
   WARNING;
}
