// Stand-in for the absent framework type br.com.eldavo.framework.commons.serializacao.SerializacaoUtil: only the members this project calls.
package br.com.eldavo.framework.commons.serializacao;

import br.com.eldavo.framework.dao.util.HibernateUtil;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.ConverterLookup;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.core.ReferenceByXPathMarshallingStrategy;
import com.thoughtworks.xstream.core.TreeMarshaller;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentCollectionConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentMapConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentSortedMapConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernatePersistentSortedSetConverter;
import com.thoughtworks.xstream.hibernate.converter.HibernateProxyConverter;
import com.thoughtworks.xstream.hibernate.mapper.HibernateMapper;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.path.Path;
import com.thoughtworks.xstream.io.path.PathTracker;
import com.thoughtworks.xstream.io.path.PathTrackingWriter;
import com.thoughtworks.xstream.mapper.Mapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Transient;

import org.hibernate.EntityMode;
import org.hibernate.metadata.ClassMetadata;

/**
 * Objeto para XML e de volta, pelo XStream: o XML leva a classe concreta e os campos na ordem em
 * que são declarados. Só um ciclo vira referência: o caminho XPath relativo até o objeto que
 * contém o atual, como o atributo que aponta de volta para a sua classe. Uma entidade mapeada com
 * id conta como a sua linha (classe e id), de modo que uma cópia da mesma linha, lida noutra
 * sessão, também fecha o ciclo. Um objeto encontrado de novo fora dos que o contêm é gravado por
 * inteiro, e lido de volta como outra cópia. Assim o mesmo estado dá o mesmo XML, esteja o objeto
 * compartilhado no grafo ou não. Os campos @Transient do JPA (DAOs, caches, dados de auditoria)
 * ficam de fora, e as coleções e proxies do Hibernate são gravados como coleções e objetos comuns.
 * Os objetos lidos são criados pelo construtor sem argumentos, com os seus inicializadores de
 * campo.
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
    xstream.setMarshallingStrategy(
        new ReferenceByXPathMarshallingStrategy(ReferenceByXPathMarshallingStrategy.RELATIVE) {
      @Override
      protected TreeMarshaller createMarshallingContext(HierarchicalStreamWriter pWriter,
          ConverterLookup pConversores, Mapper pMapper) {
        return new MarshallerDeCiclos(new PathTracker(), pWriter, pConversores, pMapper);
      }
    });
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

  /**
   * Grava uma referência só quando o objeto, ou a sua linha, é um dos que contêm o atual (um
   * ciclo); os demais são gravados por inteiro, mesmo que já tenham aparecido.
   */
  private static final class MarshallerDeCiclos extends TreeMarshaller {

    private final PathTracker caminhos;

    /** Os objetos que contêm o atual, com o caminho de cada um. */
    private final Map<Object, Path> contidoEm = new IdentityHashMap<Object, Path>();

    /** As linhas (classe e id) das entidades que contêm o atual, com o caminho de cada uma. */
    private final Map<Object, Path> linhasQueContem = new HashMap<Object, Path>();

    MarshallerDeCiclos(PathTracker pCaminhos, HierarchicalStreamWriter pWriter,
        ConverterLookup pConversores, Mapper pMapper) {
      super(new PathTrackingWriter(pWriter, pCaminhos), pConversores, pMapper);
      caminhos = pCaminhos;
    }

    @Override
    protected void convert(Object pItem, Converter pConversor) {
      if (getMapper().isImmutableValueType(pItem.getClass())) {
        super.convert(pItem, pConversor);
        return;
      }
      Path caminho = caminhos.getPath();
      List<Object> linha = linha(pItem);
      Map<Object, Path> queContem = linha == null ? contidoEm : linhasQueContem;
      Object chave = linha == null ? pItem : linha;
      Path caminhoDoQueContem = queContem.get(chave);
      if (caminhoDoQueContem != null) {
        writer.addAttribute(getMapper().aliasForSystemAttribute("reference"),
            caminho.relativeTo(caminhoDoQueContem).toString());
      } else {
        queContem.put(chave, caminho);
        super.convert(pItem, pConversor);
        queContem.remove(chave);
      }
    }

    /** A classe e o id de uma entidade mapeada que já tem id; null para os demais objetos. */
    private static List<Object> linha(Object pItem) {
      if (!pItem.getClass().isAnnotationPresent(Entity.class)) {
        return null;
      }
      ClassMetadata metadados =
          HibernateUtil.getSession().getSessionFactory().getClassMetadata(pItem.getClass());
      Serializable id = metadados == null ? null : metadados.getIdentifier(pItem, EntityMode.POJO);
      return id == null ? null : Arrays.<Object>asList(pItem.getClass(), id);
    }
  }
}
