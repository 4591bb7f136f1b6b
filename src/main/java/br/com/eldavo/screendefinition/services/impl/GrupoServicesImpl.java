/*
 * Service for page groups: it links a page field to a group or unlinks it, and it lists a page's
 * groups either by page id or by screen code and version. Linking and unlinking go through the
 * page service, which loads the stored field, changes its group id and audit data, and saves it
 * again. Listing calls the group DAOs directly. Every public method logs its entry and exit at
 * debug level.
 */
package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Associar;
import br.com.eldavo.framework.service.Desassociar;
import br.com.eldavo.screendefinition.dao.IGrupoPaginaDAO;
import br.com.eldavo.screendefinition.dao.IViewTelaGrupoDAO;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;
import br.com.eldavo.screendefinition.exception.ValidacaoAssociacaoCampoException;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.services.IPaginaServices;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;
import java.util.Map;

/**
 * Implementacao dos servicos da entidade Grupo
 */
public class GrupoServicesImpl extends AbstractGrupoServicesImpl {

	/**
	 * One logger shared by every instance, under the "SCREEN DEFINITION" category.
	 */
	private static Logger logger = Logger.getLogger(GrupoServicesImpl.class, "SCREEN DEFINITION");

	/**
	 * Realiza a associação de um campo pagina ao grupo.
	 * 
	 * @param pCampoPaginaTO
	 *            Objeto para associar o campo pagina
	 */
	@Associar(entidade = "br.com.eldavo.screendefinition.to.SdCampoPaginaTO")
	@Override
	public void associarCampo(SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoAssociacaoCampoException {
		// The debug check means the message and the TO's toString are only built when debug
		// logging is on.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("associarCampo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoPaginaTO = ");
			logMsg.append(pCampoPaginaTO);
			logger.debug(logMsg);
		}

		try {
			IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();
			// The group id comes from the incoming TO, but the record that gets saved is the one
			// loaded from storage. So only the group id and the audit properties of pCampoPaginaTO
			// take effect; its other fields are ignored.
			Long gruId = pCampoPaginaTO.getIdGruTela();
			// The field is looked up by id through the page service. If that lookup returns null,
			// the next line throws, and the catch below wraps the error.
			SdCampoPaginaTO campCarregado = paginaServices.recuperarCampo(pCampoPaginaTO.getId());
			campCarregado.setAuditavelProps(pCampoPaginaTO.getAuditavelProps());
			campCarregado.setIdGruTela(gruId);
			paginaServices.alterarCampo(campCarregado);

		} catch (Exception e) {
			// Any failure in the lookup or the save is logged with the TO and rethrown as
			// ValidacaoAssociacaoCampoException, with the original exception as its cause.
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante a associação de campos para o registro: " + pCampoPaginaTO.toString());
			logger.error(errMsg, e);
			throw new ValidacaoAssociacaoCampoException(e);
		}

		// The exit is logged only when the save succeeded, because the catch always throws.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("associarCampo ");

			logger.debug(logMsg);
		}
	}

	/**
	 * Realiza a customização da Tupla/Registro retornada pelo select.
	 * 
	 * @param pRegistro
	 *            Map contendo no primeiro nível as colunas retornadas.
	 * @return Map customizado conforme necessidade.
	 */
	@Override
	protected Map<String, Object> customizarMapaRegistro(Map<String, Object> pRegistro) {
		// Rows pass through unchanged; no column is added or renamed before conversion.
		return pRegistro;
	}

	/**
	 * Realiza a desassociação de um campo pagina ao grupo.
	 * 
	 * @param pCampoPaginaTO
	 *            Objeto para desassociar o campo pagina
	 */
	@Desassociar(entidade = "br.com.eldavo.screendefinition.to.SdCampoPaginaTO")
	@Override
	public void desassociarCampo(SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoAssociacaoCampoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("desassociarCampo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoPaginaTO = ");
			logMsg.append(pCampoPaginaTO);
			logger.debug(logMsg);
		}

		try {
			IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();
			// This uses the same load-then-save path as associarCampo, so the stored field keeps
			// all of its other values.
			SdCampoPaginaTO campCarregado = paginaServices.recuperarCampo(pCampoPaginaTO.getId());
			campCarregado.setAuditavelProps(pCampoPaginaTO.getAuditavelProps());
			// Setting the group id to null is what removes the field from its group.
			campCarregado.setIdGruTela(null);
			paginaServices.alterarCampo(campCarregado);

		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro durante a associação de campos para o registro: " + pCampoPaginaTO.toString());
			logger.error(errMsg, e);
			throw new ValidacaoAssociacaoCampoException(e);
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("desassociarCampo ");

			logger.debug(logMsg);
		}		
	}

	/**
	 * Retorna Grupos da Tela baseado no codigo da nesma.
	 * 
	 * @param pPaginaTO
	 *            Objeto contendo o codigo da Pagina.
	 * @return Lista de Grupos.
	 * */
	public List<SdGrupoPaginaTO> recuperaGrupos(SdPaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperaGrupos");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ");
			logMsg.append(pPaginaTO);
			logger.debug(logMsg);
		}

		List<SdGrupoPaginaTO> retorno = null;

		// The query example is a new group TO with only the page id set, so the search is driven
		// by that id.
		IGrupoPaginaDAO synTelaGrupoDao = DAOFactory.getDAO(IGrupoPaginaDAO.class);
		SdGrupoPaginaTO grupoPagina = new SdGrupoPaginaTO();

		grupoPagina.setIdTela(pPaginaTO.getId());

		// The list comes straight from the DAO; no null or empty check is made before it is logged
		// and returned.
		retorno = synTelaGrupoDao.findByExample(grupoPagina);

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperaGrupos ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}

		return retorno;
	}

	/**
	 * Gets the groups of a screen for one version by passing the screen code and version number to
	 * the view DAO. The result is returned as is.
	 */
	public List<ViewSdTelaGrupoHBTO> recuperaGruposPorVersao(String pCodigoTela, Long pNumeroVersao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");

			logMsg.append("recuperaGruposPorVersao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ");
			logMsg.append(pCodigoTela);
			logMsg.append("pNumeroVersao = ");
			logMsg.append(pNumeroVersao);
			logger.debug(logMsg);
		}

		List<ViewSdTelaGrupoHBTO> retorno = null;

		IViewTelaGrupoDAO telaGrupoDao = DAOFactory.getDAO(IViewTelaGrupoDAO.class);
		
		retorno = telaGrupoDao.buscarGruposPorVersao( pCodigoTela, pNumeroVersao );

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");

			logMsg.append("recuperaGruposPorVersao ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}

		return retorno;

	}

}
