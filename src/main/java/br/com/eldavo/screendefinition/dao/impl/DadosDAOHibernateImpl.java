/*
 * Looks up the screen data for a screen code as it stood at a given version by querying the
 * ViewSdDadosTelaHBTO view with HQL through the base class's executarHQL. Of the rows whose
 * starting version is at or below the requested one, the newest is copied into a new SdDadosTO.
 */
package br.com.eldavo.screendefinition.dao.impl;

import br.com.eldavo.framework.dao.AbstractHibernateDAO;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.dao.IDadosDAO;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdDadosTelaHBTO;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.List;

/**
 * Classe DAO de <code>SdDadosTO</code>.
 */
public class DadosDAOHibernateImpl extends AbstractHibernateDAO<SdDadosTO, SdDadosTO> implements IDadosDAO {

    /** Logger. */
    private static Logger logger = Logger.getLogger(DadosDAOHibernateImpl.class,
            "SCREEN DEFINITION");

    /** {@inheritDoc} */
    @Override
    public Class<?> getClasseChaveComposta() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> getClassePersistida() {

        return SdDadosTO.class;
    }

    /** {@inheritDoc} */
    @Override
    public SdDadosTO recuperaDadosPorTelaVersao(final String pTelaCodigo,
            final Versao pVersao) {

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("Executando query de dados para visualização de tela.");
            logger.debug(logMsg);
        }

        // Stays null when no row matches, so callers get null rather than an empty TO.
        SdDadosTO retorno = null;

        // escapa aspas simples para o literal HQL
        final String telaCodigo = pTelaCodigo == null ? null : pTelaCodigo.replace("'", "''");

        // Example: with rows whose numVerIni is 2, 4 and 7 and a version number of 5, the filter
        // keeps 4 and 2, and the descending order puts 4 first.
        final String query = new StringBuilder()
                .append("select dados from ")
                .append(ViewSdDadosTelaHBTO.class.getName()).append(" dados ")
                .append(" where dados.telaCodigo   =  '").append(telaCodigo)
                .append("' and dados.numVerIni <=  ")
                .append(pVersao.getNumero())
                .append(" order by dados.numVerIni desc ")
                .toString();

        if (logger.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("QUERY: " + query);
            logger.debug(logMsg);
        }

        List<ViewSdDadosTelaHBTO> dados = super.executarHQL(query);

        // Guards against both a null and an empty result before reading the first row.
        if (dados != null
                && !dados.isEmpty()) {
            // Only the first row, the highest starting version not above the requested one, is
            // used.
            ViewSdDadosTelaHBTO viewDados = dados.get(0);
            retorno = new SdDadosTO();

            // Only the id, screen code and XML data are copied; the other view columns are
            // dropped.
            retorno.setId(viewDados.getId());
            retorno.setTelaCodigo(viewDados.getTelaCodigo());
            retorno.setXmlDados(viewDados.getXmlDados());
        }
        return retorno;
    }

}
