// Stand-in for the absent framework type br.com.eldavo.framework.commons.bean.BeanUtil: only the members this project calls.
package br.com.eldavo.framework.commons.bean;

import java.beans.PropertyDescriptor;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.beanutils.PropertyUtils;

public final class BeanUtil {

  private BeanUtil() {
  }

  /**
   * Copia para pDestino as propriedades de mesmo nome de pOrigem. Só lê as propriedades que o
   * destino pode gravar, e passa por cima das de tipo diferente (uma String tipo sobre um enum,
   * por exemplo), que o chamador converte depois.
   */
  public static void copyProperties(Object pDestino, Object pOrigem) throws Exception {
    for (PropertyDescriptor destino : PropertyUtils.getPropertyDescriptors(pDestino)) {
      if (destino.getWriteMethod() == null) {
        continue;
      }
      PropertyDescriptor origem = PropertyUtils.getPropertyDescriptor(pOrigem, destino.getName());
      if (origem == null || origem.getReadMethod() == null
          || !tipoObjeto(destino.getPropertyType()).isAssignableFrom(
              tipoObjeto(origem.getPropertyType()))) {
        continue;
      }
      Object valor = origem.getReadMethod().invoke(pOrigem);
      if (valor != null || !destino.getPropertyType().isPrimitive()) {
        destino.getWriteMethod().invoke(pDestino, valor);
      }
    }
  }

  private static Class<?> tipoObjeto(Class<?> pTipo) {
    return pTipo.isPrimitive() ? MethodUtils.getPrimitiveWrapper(pTipo) : pTipo;
  }
}
