/*
 * Lists the bean properties of a new SdPaginaTO through commons-beanutils. For each property whose
 * type is an enum, it calls that type's static valueOf reflectively to build the constant named
 * LIST_DETAIL, then prints it. Checked reflection exceptions are only printed.
 */
package br.com.eldavo.screendefinition.teste;

import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

public class TesteBeansUtil {

    public static void main(String[] args) {

        SdPaginaTO paginaTO = new SdPaginaTO();
        try {
            Set<?> nomePropriedades = PropertyUtils.describe(paginaTO).keySet();
            for ( Iterator<?> i = nomePropriedades.iterator(); i.hasNext(); ) {
                String propertyName = ( String ) i.next();
                Class<?> classProperty = PropertyUtils.getPropertyType(paginaTO, propertyName);
                // getEnumConstants returns null for any type that is not an enum, so only
                // enum-typed properties pass this check.
                if (propertyName != null && classProperty.getEnumConstants() != null) {
                    System.out.println(propertyName);
                     Method method = classProperty.getMethod("valueOf",
                     String.class);
                     // valueOf is static, so invoke takes null as its target. If the enum has no
                     // LIST_DETAIL constant, the resulting IllegalArgumentException arrives
                     // wrapped in InvocationTargetException and is printed below.
                     Object obj = method.invoke(null, "LIST_DETAIL");
                     System.out.println("Valor enum criado: " + obj.toString());
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

}
