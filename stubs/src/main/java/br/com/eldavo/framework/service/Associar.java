// Stand-in for the absent framework type br.com.eldavo.framework.service.Associar: only the members this project calls.
package br.com.eldavo.framework.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca o método de serviço que faz a operação "Associar" sobre a entidade nomeada, para a trilha de
 * auditoria.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Associar {

  String entidade();
}
