/*
 * Turns screen-definition (SD) records into the GUI page objects used by the page loader. Each
 * public loader builds a small SD query object from the keys of the GUI object it is given. It
 * asks a service obtained from the matching Abstract...ServicesFactory for SD transfer objects,
 * then converts each result through a protected copy method. Most copies use
 * BeanUtil.copyProperties, then turn the type code into a Tipo... value and set parent links; some
 * also look up a referenced page or field by id to fill in its code. Besides the logger and the
 * shared instance the class keeps no state, but several loaders write into the GUI objects passed
 * in, and getGruposPagina depends on the page's fields already being attached.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import br.com.eldavo.framework.commons.bean.BeanUtil;
import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.gui.integration.api.ICarregadorPagina;
import br.com.eldavo.framework.gui.integration.exception.CarregadorPaginaException;
import br.com.eldavo.framework.gui.to.CampoPaginaTO;
import br.com.eldavo.framework.gui.to.GrupoPaginaTO;
import br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.LovTO;
import br.com.eldavo.framework.gui.to.NavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.framework.gui.to.TipoCampo;
import br.com.eldavo.framework.gui.to.TipoLov;
import br.com.eldavo.framework.gui.to.TipoNavegacao;
import br.com.eldavo.framework.gui.to.TipoPagina;
import br.com.eldavo.framework.gui.to.TipoServico;
import br.com.eldavo.framework.gui.to.ValorLovTO;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.services.AbstractGrupoServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractLovServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractNavegacaoServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractPaginaServicesFactory;
import br.com.eldavo.screendefinition.services.AbstractServicoServicesFactory;
import br.com.eldavo.screendefinition.services.IGrupoServices;
import br.com.eldavo.screendefinition.services.ILovServices;
import br.com.eldavo.screendefinition.services.INavegacaoServices;
import br.com.eldavo.screendefinition.services.IPaginaServices;
import br.com.eldavo.screendefinition.services.IServicoServices;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdLovTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;
import br.com.eldavo.screendefinition.to.SdServicoTO;
import br.com.eldavo.screendefinition.to.SdValorLovTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the ICarregadorPagina loader contract on top of the SD services; getInstance hands
 * out the instance created when the class loads.
 */
public class CarregadorSdPaginaAdapter implements ICarregadorPagina {

	/**
	 * Shared by every method for debug tracing and for logging each failed bean copy before it is
	 * rethrown as a SistemaException.
	 */
	private static Logger logger = Logger.getLogger(CarregadorSdPaginaAdapter.class, "FRAMEWORK GUI-JSF");

	/**
	 * Created eagerly during class initialization, so getInstance never returns null and needs no
	 * synchronization.
	 */
	private static final CarregadorSdPaginaAdapter instance = new CarregadorSdPaginaAdapter();

	/**
	 * Recupera a única instancia do adaptador de carregamento de página do
	 * framework Synchro Definition
	 * 
	 * @return CarregadorSdPaginaAdapter com a única instancia
	 */
	public static CarregadorSdPaginaAdapter getInstance() {
		return instance;
	}

	/**
	 * Método que realiza a cópia de uma classe SDNavegação em uma
	 * NavegaçãoPaginaTO
	 * 
	 * @param sdNavegacaoTO
	 *            - Navegação SD
	 * @return Navegação GUI
	 */
	protected NavegacaoPaginaTO copiaNavegacaoTO(SdNavegacaoPaginaTO sdNavegacaoTO) {
		// Starts from an empty GUI navigation filled from the SD record; any failure in the
		// property copy, whatever its type, is logged and wrapped in a SistemaException with the
		// original message appended.
		NavegacaoPaginaTO retorno = new NavegacaoPaginaTO();
		try {
			BeanUtil.copyProperties(retorno, sdNavegacaoTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro ao tentar copiar os atributos da SdNavegacaoPaginaTO para NavegacaoPaginaTO");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}

		// The type is converted explicitly after the bean copy; this call sits outside the try
		// block, so a value that TipoNavegacao.valueOf rejects propagates as is rather than as a
		// SistemaException.
		retorno.setTipo(TipoNavegacao.valueOf(sdNavegacaoTO.getTipo()));

		// Verifica se tem telas subtelas na navegação.
		if (retorno.getIdSubtela() != null) {
			IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();
			SdPaginaTO sdPaginaTO = paginaServices.recuperarPagina(retorno.getIdSubtela());
			if (sdPaginaTO != null) {
				retorno.setSubtelaCodigo(sdPaginaTO.getCodigo());
			}
		}

		return retorno;
	}

	/**
	 * Método que copia os dados da página SD para uma página do Synchro Gui JSF
	 * 
	 * @param sdPaginaTO
	 *            - Página SD
	 * @return Página JSF
	 */
	protected PaginaTO copiarDadosPagina(SdPaginaTO sdPaginaTO) {
		// Same copy-then-convert pattern as copiaNavegacaoTO: bean copy inside the try, type
		// conversion through TipoPagina after it. The SD page's code goes into the error message,
		// so callers such as getPagina pass a non-null page.
		PaginaTO retorno = new PaginaTO();
		try {
			BeanUtil.copyProperties(retorno, sdPaginaTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro ao tentar copiar os dados da página SD para pagina do SynGuiJSF para página: "
					+ sdPaginaTO.getCodigo());
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}

		retorno.setTipo(TipoPagina.valueOf(sdPaginaTO.getTipo()));

		return retorno;
	}

	/**
	 * Método que realiza a cópia de uma camposTO para um CampoPaginaTO.
	 * 
	 * @param pSdCampoPaginaTO
	 *            - Campo página SD
	 * @return CampoPaginaTO GUI
	 */
	protected CampoPaginaTO copiaValoresSdCampoPaginaTO(SdCampoPaginaTO pSdCampoPaginaTO, PaginaTO pPaginaTO) {
		// Converts one SD field and links it to a GUI page; getCamposPagina passes the page being
		// loaded, while the navigation-info copy passes the navigation's page.
		CampoPaginaTO campoPaginaTO = new CampoPaginaTO();
		try {
			// On failure the SD field's toString is put in the message so the log shows which
			// field could not be copied.
			BeanUtil.copyProperties(campoPaginaTO, pSdCampoPaginaTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorre um erro ao tentar copiar o objeto SdCampoPaginaTO para o objeto CampoPaginaTO para o campo: "
					+ pSdCampoPaginaTO.toString());
			logger.error(errMsg.toString() + " - " + e.getMessage(), e);
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}

		// Setting the page after the copy means the link always points at pPaginaTO, whatever the
		// copy left in that property.
		campoPaginaTO.setTipo(TipoCampo.valueOf(pSdCampoPaginaTO.getTipo()));
		campoPaginaTO.setPaginaTO(pPaginaTO);
		return campoPaginaTO;
	}

	/**
	 * Método que realiza a cópia de um objeto SdGrupoPaginaTO para um GrupoPaginaTO
	 * 
	 * @param pSdGrupoPaginaTO
	 * @return GrupoTO com valores populados
	 */
	protected GrupoPaginaTO copiaValoresSdGrupoPaginaTO(SdGrupoPaginaTO pSdGrupoPaginaTO, PaginaTO pPaginaTO) {
		// Groups have no type code, so only the bean copy and the link to the owning page are
		// needed; the id copied here is what getGruposPagina later matches against each field's
		// idGruTela.
		GrupoPaginaTO grupoPaginaTO = new GrupoPaginaTO();
		try {
			BeanUtil.copyProperties(grupoPaginaTO, pSdGrupoPaginaTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro ao tentar copiar as propriedades do SdGrupoPaginaTO para GrupoPaginaTO: "
					+ pSdGrupoPaginaTO.toString());
			logger.error(errMsg + " - " + e.getMessage(), e);
			throw new SistemaException(errMsg + " - " + e.getMessage(), e);
		}

		grupoPaginaTO.setPaginaTO(pPaginaTO);

		return grupoPaginaTO;
	}

	/**
	 * Builds the GUI record for one navigation mapping field by field instead of through BeanUtil,
	 * then resolves the origin and destination field ids into full GUI fields. Each resolved field
	 * is converted with copiaValoresSdCampoPaginaTO and linked to the page held by
	 * pNavegacaoPaginaTO. An id that is null, or that the page service cannot find, leaves the
	 * matching field unset instead of failing.
	 */
	protected InfoNavegacaoPaginaTO copiaValoresSdInfoNavegacaoPaginaTO(SdInfoNavegacaoPaginaTO sdInfoNavegacaoPaginaTO,
			NavegacaoPaginaTO pNavegacaoPaginaTO) {
		IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();

		InfoNavegacaoPaginaTO infNavegacaoPaginaTO = new InfoNavegacaoPaginaTO();
		infNavegacaoPaginaTO.setId(sdInfoNavegacaoPaginaTO.getId());
		infNavegacaoPaginaTO.setIdCampoDestino(sdInfoNavegacaoPaginaTO.getIdCampoDestino());
		infNavegacaoPaginaTO.setIdCampoOrigem(sdInfoNavegacaoPaginaTO.getIdCampoOrigem());
		infNavegacaoPaginaTO.setIdTelanav(sdInfoNavegacaoPaginaTO.getIdTelanav());

		SdCampoPaginaTO sdCampo = new SdCampoPaginaTO();
		// DEFINIÇÃO DO CAMPO ORIGEM
		if (infNavegacaoPaginaTO.getIdCampoOrigem() != null) {
			sdCampo.setId(infNavegacaoPaginaTO.getIdCampoDestino());
			// One service lookup per id; a null result skips the conversion, so campoOrigem stays
			// unset.
			SdCampoPaginaTO sdCampoOrigem = paginaServices.recuperarCampo(infNavegacaoPaginaTO.getIdCampoOrigem());
			CampoPaginaTO campoOrigem = sdCampoOrigem == null ? null : copiaValoresSdCampoPaginaTO(sdCampoOrigem,
					pNavegacaoPaginaTO.getPaginaTO());
			if (campoOrigem != null) {
				infNavegacaoPaginaTO.setCampoOrigem(campoOrigem);
			}

		}
		// DEFINIÇÃO DO CAMPO DESTINO
		if (infNavegacaoPaginaTO.getIdCampoDestino() != null) {
			// Resolved independently of the origin, so a mapping may end up with only one side
			// filled.
			SdCampoPaginaTO sdCampoDestino = paginaServices.recuperarCampo(infNavegacaoPaginaTO.getIdCampoDestino());
			CampoPaginaTO campoDestino = sdCampoDestino == null ? null : copiaValoresSdCampoPaginaTO(sdCampoDestino,
					pNavegacaoPaginaTO.getPaginaTO());
			if (campoDestino != null) {
				infNavegacaoPaginaTO.setCampoDestino(campoDestino);
			}
		}
		return infNavegacaoPaginaTO;
	}

	/**
	 * Método que copia os valores de um LOV SD para os valores do LOV GUI
	 * 
	 * @param pSdLovTO
	 */
	protected LovTO copiaValoresSdLovTO(SdLovTO pSdLovTO) {
		// Bean copy followed by conversion of the type code with TipoLov; retornaLovCampo passes
		// whatever the LOV service returned for the field.
		LovTO retorno = new LovTO();
		try {
			BeanUtil.copyProperties(retorno, pSdLovTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorre um erro ao tentar copiar o objeto SdLovTO para "
					+ "o objeto LovTO para o campo: " + pSdLovTO.toString());
			logger.error(errMsg.toString() + " - " + e.getMessage(), e);
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}

		retorno.setTipo(TipoLov.valueOf(pSdLovTO.getTipo()));
		return retorno;
	}

	/**
	 * Método copias os dados do objeto SdServicoTO para o ServicoTO.
	 * 
	 * @param sdServicoTO
	 */
	protected ServicoTO copiaValoresSdServicoTO(SdServicoTO sdServicoTO) {
		ServicoTO servicoTO = new ServicoTO();
		try {
			BeanUtil.copyProperties(servicoTO, sdServicoTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro ao tentar copiar os valores do SdServicoTO para ServicoTO.");
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}

		// Unlike the other copies, the type is optional here: a blank or null code skips the
		// conversion and the GUI type is left as the bean copy set it.
		if (!Validator.isBlankOrNull(sdServicoTO.getTipo())) {
			servicoTO.setTipo(TipoServico.valueOf(sdServicoTO.getTipo()));
		}

		// When a destination screen id is present, that page is fetched so the service also
		// carries its code; an id with no page leaves codigoTela as copied.
		if (servicoTO.getIdTelaDestino() != null) {
			IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();
			SdPaginaTO sdPaginaTO = paginaServices.recuperarPagina(servicoTO.getIdTelaDestino());
			if (sdPaginaTO != null) {
				servicoTO.setCodigoTela(sdPaginaTO.getCodigo());
			}
		}

		return servicoTO;
	}

	/**
	 * Método que copia os dados de um valor de LOV SD para um valor de LOV GUI
	 * 
	 * @param pSdValorLovTO
	 */
	protected ValorLovTO copiaValoresSdValorLov(SdValorLovTO pSdValorLovTO) {
		// Copied by hand, four fields only; lovCodigo is not set here, so getValoresLov fills it
		// from the parent LOV after each call.
		ValorLovTO retorno = new ValorLovTO();
		retorno.setId(pSdValorLovTO.getId());
		retorno.setIdLov(pSdValorLovTO.getIdLov());
		retorno.setRotulo(pSdValorLovTO.getRotulo());
		retorno.setValor(pSdValorLovTO.getValor());
		return retorno;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getCamposPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<CampoPaginaTO> getCamposPagina(PaginaTO pPaginaTO) {
		// Debug messages are built only inside isDebugEnabled checks, so the string work is
		// skipped when debug logging is off; the public loaders all follow this pattern.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Inicio do método que recupera os campos de acordo com a página para página: "
					+ pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}

		List<CampoPaginaTO> retorno = new ArrayList<CampoPaginaTO>();

		IPaginaServices telaServices = AbstractPaginaServicesFactory.getInstance().getService();

		// The page service is queried with a bare SD page carrying only the code and id of the GUI
		// page; no other attribute of pPaginaTO reaches the query.
		SdPaginaTO sdPaginaTO = new SdPaginaTO();
		sdPaginaTO.setCodigo(pPaginaTO.getCodigo());
		sdPaginaTO.setId(pPaginaTO.getId());
		List<SdCampoPaginaTO> sdCampoPaginaTO = telaServices.recuperarCampos(sdPaginaTO);

		// Each SD field is converted and linked back to pPaginaTO in the order the service
		// returned them. The list is returned, not stored on the page, while getGruposPagina reads
		// the page's fields through getCampos, so they must be on the page before that call.
		for (SdCampoPaginaTO sdCampo : sdCampoPaginaTO) {
			retorno.add(copiaValoresSdCampoPaginaTO(sdCampo, pPaginaTO));
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do método que recupera os campos de acordo com a página para página: "
					+ pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}

		return retorno;

	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getGruposPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<GrupoPaginaTO> getGruposPagina(PaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Inicio do método que carrega os grupos para página: " + pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}

		List<GrupoPaginaTO> retorno = new ArrayList<GrupoPaginaTO>();

		// Same two-key query object as in getCamposPagina.
		SdPaginaTO sdPaginaTO = new SdPaginaTO();
		sdPaginaTO.setCodigo(pPaginaTO.getCodigo());
		sdPaginaTO.setId(pPaginaTO.getId());

		IGrupoServices grupoServices = AbstractGrupoServicesFactory.getInstance().getService();
		List<SdGrupoPaginaTO> grupos = grupoServices.recuperaGrupos(sdPaginaTO);

		// Groups are converted first, each keeping pPaginaTO as its page.
		for (SdGrupoPaginaTO sdGrupo : grupos) {
			retorno.add(copiaValoresSdGrupoPaginaTO(sdGrupo, pPaginaTO));
		}

		// Vincula os campos aos grupos da página
		if (!retorno.isEmpty()) {
			for (GrupoPaginaTO grupo : retorno) {
				for (CampoPaginaTO campo : pPaginaTO.getCampos()) {
					if (grupo.getId().equals(campo.getIdGruTela())) {
						campo.setGrupoPaginaTO(grupo);
					}
				}
			}

		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do método que carrega os grupos para página: " + pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}

		return retorno;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getInformacoesNavegacaoPagina(br.com.eldavo.framework.gui.to.NavegacaoPaginaTO)
	 */
	public List<InfoNavegacaoPaginaTO> getInformacoesNavegacaoPagina(NavegacaoPaginaTO pNavegacaoPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Inicio do método que recuopera as informações de navegação para navegação: "
					+ pNavegacaoPaginaTO.getRotulo());
			logger.debug(logMsg);
		}

		List<InfoNavegacaoPaginaTO> retorno = new ArrayList<InfoNavegacaoPaginaTO>();

		// Only the navigation id is needed to query its detail records.
		SdNavegacaoPaginaTO sdNagevacaoTO = new SdNavegacaoPaginaTO();
		sdNagevacaoTO.setId(pNavegacaoPaginaTO.getId());

		INavegacaoServices navegacaoService = AbstractNavegacaoServicesFactory.getInstance().getService();
		List<SdInfoNavegacaoPaginaTO> sdInfNavegs = navegacaoService.recuperarInformcoesNavegacao(sdNagevacaoTO);

		// Each detail record resolves its origin and destination fields, so one navigation costs
		// up to two field lookups per record on top of this query.
		for (SdInfoNavegacaoPaginaTO sdInf : sdInfNavegs) {
			retorno.add(copiaValoresSdInfoNavegacaoPaginaTO(sdInf, pNavegacaoPaginaTO));
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do método que recuopera as informações de navegação para navegação: "
					+ pNavegacaoPaginaTO.getRotulo());
			logger.debug(logMsg);
		}

		return retorno;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getLov(br.com.eldavo.framework.gui.to.CampoPaginaTO,
	 *      br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public LovTO getLov(CampoPaginaTO pCampoPaginaTO, PaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Inicio do método que recupera o LOV de acordo com a página.");
			logger.debug(logMsg);
		}
		// A minimal SD field with just the id and LOV id is enough for retornaLovCampo, which
		// returns null without calling the LOV service when the LOV id is null.
		SdCampoPaginaTO sdCampoPagina = new SdCampoPaginaTO();
		sdCampoPagina.setId(pCampoPaginaTO.getId());
		sdCampoPagina.setIdLov(pCampoPaginaTO.getIdLov());

		IPaginaServices paginaServices = AbstractPaginaServicesFactory.getInstance().getService();
		LovTO retorno = retornaLovCampo(sdCampoPagina);
		// A found LOV is attached to the caller's field; if it names a screen through idTela, that
		// page's code and label are copied onto the LOV as telaCodigo and tituloTela.
		if (retorno != null) {
			pCampoPaginaTO.setLovTO(retorno);

			if (retorno.getIdTela() != null) {
				SdPaginaTO paginaDestino = paginaServices.recuperarPagina(retorno.getIdTela());
				if (paginaDestino != null) {
					retorno.setTelaCodigo(paginaDestino.getCodigo());
					retorno.setTituloTela(paginaDestino.getRotulo());
				}
			}
		}

		// These two lookups run whether or not a LOV was found: the trigger and return field ids
		// kept on the field become field codes. Each lookup is skipped when its id is null and
		// leaves the code unchanged when no field is found.
		if (pCampoPaginaTO.getLovIdCampoGatilho() != null) {
			SdCampoPaginaTO campoGatilho = paginaServices.recuperarCampo(pCampoPaginaTO.getLovIdCampoGatilho());
			if (campoGatilho != null) {
				pCampoPaginaTO.setLovCampoGatilho(campoGatilho.getCodigo());
			}
		}

		if (pCampoPaginaTO.getLovIdCampoRetorno() != null) {
			SdCampoPaginaTO campoRetorno = paginaServices.recuperarCampo(pCampoPaginaTO.getLovIdCampoRetorno());
			if (campoRetorno != null) {
				pCampoPaginaTO.setLovCampoRetorno(campoRetorno.getCodigo());
			}
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do método que recupera o LOV de acordo com a página.");
			logger.debug(logMsg);
		}

		// Null when the field has no LOV id; the caller's field may still have been updated by the
		// trigger and return lookups.
		return retorno;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getNavegacoesPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<NavegacaoPaginaTO> getNavegacoesPagina(PaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Inicio do método que recupera dados da navegação por página: " + pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}

		INavegacaoServices navegacaoService = AbstractNavegacaoServicesFactory.getInstance().getService();
		// Query key carries the id and code of the GUI page.
		SdPaginaTO sdPagina = new SdPaginaTO();
		sdPagina.setId(pPaginaTO.getId());
		sdPagina.setCodigo(pPaginaTO.getCodigo());
		List<SdNavegacaoPaginaTO> navegacoesSd = navegacaoService.recuperarNavegacoes(sdPagina);
		List<NavegacaoPaginaTO> retorno = new ArrayList<NavegacaoPaginaTO>();
		// copiaNavegacaoTO fetches a page for every navigation with a sub-screen id, so page
		// lookups grow with the number of such navigations.
		for (SdNavegacaoPaginaTO sdNavegacao : navegacoesSd) {
			retorno.add(copiaNavegacaoTO(sdNavegacao));
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do método que recupera dados da navegação por página: " + pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getPagina(java.lang.String)
	 */
	public PaginaTO getPagina(String pCodigo) throws CarregadorPaginaException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Recuperando pagina do BD: " + pCodigo);
			logger.debug(logMsg);
		}

		PaginaTO retorno = new PaginaTO();

		IPaginaServices telaServices = AbstractPaginaServicesFactory.getInstance().getService();

		// Looked up by code; a missing page is reported as the declared CarregadorPaginaException,
		// while a failing copy in copiarDadosPagina surfaces as SistemaException, which needs no
		// throws clause there and so is unchecked.
		SdPaginaTO sdPagina = telaServices.recuperarPagina(pCodigo);

		if (sdPagina == null) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Não foi possível encontrar a página '" + pCodigo
					+ "' no banco de dados de acordo com classe de negócio do SD.");
			logger.error(errMsg);
			throw new CarregadorPaginaException(errMsg.toString());
		}
		// Only the page itself is copied; fields, groups, navigations and services come from the
		// other loaders.
		retorno = copiarDadosPagina(sdPagina);

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do processo de recuperação de  pagina do BD: " + pCodigo);
			logger.debug(logMsg);
		}

		return retorno;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getPaginaCompleta(java.lang.String)
	 */
	public PaginaTO getPaginaCompleta(String pCodigo) throws CarregadorPaginaException {
		return null;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getServicosPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<ServicoTO> getServicosPagina(PaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Iniciando processo de recuperação de serviços por página: " + pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}

		List<ServicoTO> retorno = new ArrayList<ServicoTO>();

		IServicoServices servicoServices = AbstractServicoServicesFactory.getInstance().getService();

		// Same two-key query object as the other page loaders.
		SdPaginaTO sdPaginaTO = new SdPaginaTO();
		sdPaginaTO.setCodigo(pPaginaTO.getCodigo());
		sdPaginaTO.setId(pPaginaTO.getId());
		List<SdServicoTO> sdServicos = servicoServices.recuperarServicos(sdPaginaTO);

		// Each service is converted on its own; one with a destination screen id costs an extra
		// page lookup.
		for (SdServicoTO sdServico : sdServicos) {
			retorno.add(copiaValoresSdServicoTO(sdServico));
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do processo de recuperação de serviços por página: " + pPaginaTO.getCodigo());
			logger.debug(logMsg);
		}

		return retorno;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getValoresLov(br.com.eldavo.framework.gui.to.LovTO)
	 */
	public List<ValorLovTO> getValoresLov(LovTO pLovTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Inicio do processo de recuperação de 'Valores de LOV' para o LOV: " + pLovTO.getCodigo());
			logger.debug(logMsg);
		}

		List<ValorLovTO> retorno = new ArrayList<ValorLovTO>();

		ILovServices lovServices = AbstractLovServicesFactory.getInstance().getService();

		// Both the id and the code of the GUI LOV go into the query.
		SdLovTO sdLov = new SdLovTO();
		sdLov.setId(pLovTO.getId());
		sdLov.setCodigo(pLovTO.getCodigo());
		List<SdValorLovTO> valoreSd = lovServices.recuperarListaValoresLov(sdLov);

		// copiaValoresSdValorLov leaves lovCodigo unset, so it is taken from pLovTO for every
		// value; values keep the service's order.
		for (SdValorLovTO valorSd : valoreSd) {
			ValorLovTO valorLovTo = copiaValoresSdValorLov(valorSd);
			valorLovTo.setLovCodigo(pLovTO.getCodigo());
			retorno.add(valorLovTo);
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logger.debug(logMsg);
		}

		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Fim do processo de recuperação de 'Valores de LOV' para o LOV: " + pLovTO.getCodigo());
			logger.debug(logMsg);
		}

		return retorno;
	}

	/**
	 * Método que recupera o LOV de um determinado campo.
	 * 
	 * @param pSdCampoPaginaTO
	 */
	private LovTO retornaLovCampo(SdCampoPaginaTO pSdCampoPaginaTO) {
		// Returns null when the field has no LOV id; otherwise the LOV service is asked for the
		// LOV of the given field and the result is converted by copiaValoresSdLovTO.
		LovTO retorno = null;
		if (pSdCampoPaginaTO.getIdLov() != null) {
			ILovServices lovServices = AbstractLovServicesFactory.getInstance().getService();
			retorno = copiaValoresSdLovTO(lovServices.recuperarLov(pSdCampoPaginaTO));
		}
		return retorno;
	}

}
