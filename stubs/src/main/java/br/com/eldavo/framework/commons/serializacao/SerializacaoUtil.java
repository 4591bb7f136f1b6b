// Stand-in for the absent framework type br.com.eldavo.framework.commons.serializacao.SerializacaoUtil: only the members this project calls.
package br.com.eldavo.framework.commons.serializacao;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentCollectionConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentMapConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentSortedMapConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentSortedSetConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernateProxyConverter;
import com.thoughtworks.xstream.hibernate.mapper.HibernateMapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.lang.reflect.Method;

import javax.persistence.Transient;

/**
 * Objeto para XML e de volta, pelo XStream: o XML leva a classe concreta, as referências
 * repetidas e cíclicas, e os campos na ordem em que são declarados, de modo que o mesmo estado dá
 * o mesmo XML. Os campos @Transient do JPA (DAOs, caches, dados de auditoria) ficam de fora, e as
 * coleções e proxies do Hibernate são gravados como coleções e objetos comuns. Os objetos lidos
 * são criados pelo construtor sem argumentos, com os seus inicializadores de campo.
 */
public final class SerializacaoUtil {

  private static final SerializacaoUtil instance = new SerializacaoUtil();

  private final XStream xstream;

  private SerializacaoUtil() {
    xstream = new XStream(new PureJavaReflectionProvider()) {
      @Override
      protected MapperWrapper wrapMapper(MapperWrapper pProximo) {
        return new HibernateMapper(pProximo) {
          @Override
          @SuppressWarnings("rawtypes")
          public boolean shouldSerializeMember(Class pDefinidoEm, String pCampo) {
            return !isTransiente(pDefinidoEm, pCampo)
                && super.shouldSerializeMember(pDefinidoEm, pCampo);
          }
        };
      }
    };
    xstream.registerConverter(new HibernateProxyConverter());
    xstream.registerConverter(new HibernatePersistentCollectionConverter(xstream.getMapper()));
    xstream.registerConverter(new HibernatePersistentMapConverter(xstream.getMapper()));
    xstream.registerConverter(new HibernatePersistentSortedMapConverter(xstream.getMapper()));
    xstream.registerConverter(new HibernatePersistentSortedSetConverter(xstream.getMapper()));
    xstream.allowTypesByWildcard(new String[] {"br.com.eldavo.**", "java.**"});
  }

  public static SerializacaoUtil getInstance() {
    return instance;
  }

  public String objetoParaXML(Object pObjeto) {
    return xstream.toXML(pObjeto);
  }

  @SuppressWarnings("unchecked")
  public <E> E xmlParaObjeto(String pXML) {
    return (E) xstream.fromXML(pXML);
  }

  /**
   * Verdadeiro quando o campo, ou o seu getter, é @Transient.
   */
  private static boolean isTransiente(Class<?> pClasse, String pCampo) {
    try {
      if (pClasse.getDeclaredField(pCampo).isAnnotationPresent(Transient.class)) {
        return true;
      }
    } catch (NoSuchFieldException e) {
      return false;
    }
    String sufixo = Character.toUpperCase(pCampo.charAt(0)) + pCampo.substring(1);
    for (Method metodo : pClasse.getDeclaredMethods()) {
      if ((metodo.getName().equals("get" + sufixo) || metodo.getName().equals("is" + sufixo))
          && metodo.getParameterTypes().length == 0
          && metodo.isAnnotationPresent(Transient.class)) {
        return true;
      }
    }
    return false;
  }
}
