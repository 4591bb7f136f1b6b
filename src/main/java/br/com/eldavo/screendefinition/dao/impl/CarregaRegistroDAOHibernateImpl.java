/*
 * Loads one record by example for a transfer-object class that is known only by name at run time.
 * carregarRegistro stores that class name in an instance field and then runs the inherited
 * findByExample. criarHBTO and getClassePersistida both read the stored name, so they resolve to
 * whatever class the latest carregarRegistro call named, and an instance serves one name at a
 * time.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.dao.ICarregaRegistroDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class CarregaRegistroDAOHibernateImpl extends AbstractHibernateDAO<ITransferObject, ITransferObject>
        implements ICarregaRegistroDAO {

    /** Logger. */
    private static final Logger logger = Logger.getLogger(CarregaRegistroDAOHibernateImpl.class,
            "SCREEN DEFINITION");

    /** Nome do TO anotado pela anotation do grid. */
    private String nomeTOAnotado = "";

    /** {@inheritDoc} */
    @Override
    public ITransferObject carregarRegistro(ITransferObject pRegistro, String pNomeTO) {

        // The name is set before the search, so that criarHBTO and getClassePersistida, which take
        // their class from this field, see this call's name.
        this.nomeTOAnotado = pNomeTO;
        List<ITransferObject> resultado = findByExample(pRegistro);
        ITransferObject retorno = null;
        // A null or empty result yields null; with several matches only the first in list order is
        // returned, so a list of three records returns its first.
        if (resultado != null
                && !resultado.isEmpty()) {
            retorno = resultado.get(0);
        }
        return retorno;
    }

    /** {@inheritDoc} */
    @Override
    public IHibernateTO criarHBTO(ITransferObject pTr) {
        IHibernateTO newTransferObject = null;
        try {
            // The cast requires the named class to implement IHibernateTO. A failure here is
            // reported as an instantiation error, separate from the copy step below.
            newTransferObject = (IHibernateTO) ReflectionHelper.getClassInstance(nomeTOAnotado);
        } catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro ao tentar instânciar o TO da view por reflexão: " + nomeTOAnotado);
            logger.error(errMsg, e);
            throw new SistemaException(errMsg.toString(), e);
        }
        try {
            // Copies each readable property of pTr onto a same-named writable property of the new
            // instance, so the instance carries the example record's values.
            PropertyUtils.copyProperties(newTransferObject, pTr);
            return newTransferObject;
        } catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro ao tentar copiar as porpriedades para o TO da View: " + nomeTOAnotado);
            logger.error(errMsg, e);
            throw new SistemaException(errMsg.toString(), e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> getClassePersistida() {
        try {
            // The class is resolved on every call and never cached, so it always follows the name
            // stored by the latest carregarRegistro.
            return Class.forName(nomeTOAnotado);
        } catch (ClassNotFoundException e) {
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("Erro ao tentar localizar o class para o "
                    + "nome do TO passado para parâmetros ao recarregar registro do Grid: " + nomeTOAnotado);
            logger.error(errMsg, e);
            throw new SistemaException(errMsg.toString(), e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getNomeTabela() {
        return "";
    }

    /** {@inheritDoc} */
    @Override
    protected List<ITransferObject> popularListaRetornoTO(List<IHibernateTO> pHbTO) {
        List<ITransferObject> retorno = new ArrayList<ITransferObject>();
        // Each element is cast, not converted, so every loaded object must also implement
        // ITransferObject, or a ClassCastException ends the loop.
        for (IHibernateTO lista : pHbTO) {
            retorno.add((ITransferObject) lista);
        }
        return retorno;
    }

}
