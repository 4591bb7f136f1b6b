/*
 * Converts exported screen-definition metadata (the ExpSd* transfer objects) into the framework's
 * page model: a PaginaTO with its fields, services, navigations and groups, plus the LOVs, target
 * screens and fields those elements point to. Elements are kept only when their version range
 * contains the version the user selected for the owning component. The constructor resolves the
 * page component's version once, and every lookup reuses it or finds the version selected for
 * another component. Referenced elements are fetched through IExportacaoMetaDadosServices, and
 * each lookup throws MetaDadosInconsistenteException when the version is missing (unless deduction
 * is enabled) or the element is not found.
 */
package br.com.eldavo.screendefinition.exportacao.util;

import br.com.eldavo.framework.commons.bean.BeanUtil;
import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.exception.SistemaException;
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
import br.com.eldavo.screendefinition.exportacao.exception.MetaDadosInconsistenteException;
import br.com.eldavo.screendefinition.exportacao.services.ExportacaoMetaDadosServicesImplFactory;
import br.com.eldavo.screendefinition.exportacao.services.IExportacaoMetaDadosServices;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovValoresTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdNavegacaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdServicosPorTelaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaCampoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaGrupoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelanavInfTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Classe responsável por realizar a cópia dos CMDs para o objeto que o framework entende.
 * @see PaginaTO
 *
 */
@SuppressWarnings("unchecked")
public class CopiaTOExportacao {
	/** Definicão do Logger */
	private static final Logger logger = Logger.getLogger(CopiaTOExportacao.class, "SCREEN DEFINITION");

	/** Lista de id dos componentes com suas versões respectivas do usuário */
	private List<Map<String, Long>> compsVersoesUsuario;
	/** Numero da versão do componente relacionado a Página */
	private Long numeroVersaoTela;
	/** Id do componente * */
	private Long idCompTela;
	/** Deduz versão do componente de uma tela quando essa nao possui componente*/
	private boolean deduzVersaoDeElementoSemComponente;
	
	/**
	 * Deduction is disabled here, so any referenced element whose component has no selected
	 * version causes a MetaDadosInconsistenteException.
	 */
	public CopiaTOExportacao(List<Map<String, Long>> pIdCompVersoesUsuario, Long pIdCompUsuario) {
		this(pIdCompVersoesUsuario, pIdCompUsuario, false);
	}
	
	/**
	 * Método Construtor da Classe
	 * @param pIdCompVersoesUsuario - Lista de id dos componentes com suas versões respectivas do usuário
	 * @param pIdCompUsuario - Id do componente * 
	 */
	public CopiaTOExportacao(List<Map<String, Long>> pIdCompVersoesUsuario, Long pIdCompUsuario,
			                 boolean pDeduzirVersaoDeElementoSemComponente) {
		// The list must be assigned before the next lookup, because recuperarVersaoComponente
		// scans it to find the page component's version.
		this.compsVersoesUsuario = pIdCompVersoesUsuario;
		this.idCompTela = pIdCompUsuario;
		// The version is null when no map in the list has this component id; the page-level
		// filters compare element ranges against this value.
		this.numeroVersaoTela = this.recuperarVersaoComponente(this.idCompTela);
		// When true, a null version no longer raises an error: the null is passed on to the
		// service lookup instead.
		this.deduzVersaoDeElementoSemComponente = pDeduzirVersaoDeElementoSemComponente;
	}

	/**
	 * Método resposável por retornar a versão de um componente
	 * @param pCompId - id do componente
	 */
	public Long buscaVersaoComponente(Long pCompId) {
		// Public access to the same scan used by the constructor, so callers resolve versions with
		// the same rules (the last matching entry wins, null if absent).
		return this.recuperarVersaoComponente(pCompId);
	}

	/**
	 * Método responsável por fazer a cópia dos atributos de ExpSdPaginaTO para PaginaTO.
	 * 
	 * @param pExpSdPaginaTO - objeto <code>ExpSdPaginaTO</code>.
	 * @return PaginaTO
	 * @throws MetaDadosInconsistenteException
	 * 
	 */
	public PaginaTO copiaPaginaTO(ExpSdPaginaTO pExpSdPaginaTO) throws MetaDadosInconsistenteException {
        // The guard keeps the message from being built when debug logging is off.
        if (logger.isDebugEnabled()) {
        	StringBuilder logMsg = new StringBuilder();
        	logMsg.append("Copiando pagina para exportação: " + pExpSdPaginaTO.getCodigo());
        	logger.debug(logMsg);
        }
        
		PaginaTO paginaRetorno = new PaginaTO();
		// Copies the page's own properties, type, component code and optional entity code before
		// any child element is resolved.
		paginaRetorno = this.copiarDadosPagina(pExpSdPaginaTO);
   	    
		// Order matters: groups are collected from the already populated fields, so setCampos must
		// run before recuperaGruposPagina; each child receives paginaRetorno as its page
		// back-reference.
		paginaRetorno.setCampos(this.recuperaCamposPagina(pExpSdPaginaTO, paginaRetorno));
		paginaRetorno.setServicos(this.recuperaServicosPagina(pExpSdPaginaTO, paginaRetorno));
		paginaRetorno.setNavegacoes(this.recuperaNavegacoesPagina(pExpSdPaginaTO, paginaRetorno));
		// Groups are not read from the source page; they are only those referenced by the current
		// version's fields.
		paginaRetorno.setGrupos(this.recuperaGruposPagina(paginaRetorno));
		
		
		return paginaRetorno;
	}
	
	/**
	 * Método responsável por fazer a cópia dos atributos de ExpSdLovTO para LovTO.
	 * 
	 * @param pExpSdLovTO - objeto <code>ExpSdLovTO</code>.
	 * @return LovTO
	 * @throws MetaDadosInconsistenteException
	 * 
	 */
	protected LovTO copiarDadosLov(ExpSdLovTO pExpSdLovTO, Long pNumeroVersao) throws MetaDadosInconsistenteException {
		// Same-named properties are copied first; type, component, screen and values are then set
		// by hand because their source representations differ.
		LovTO retorno = new LovTO();
		try {
			BeanUtil.copyProperties(retorno, pExpSdLovTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro ao tentar copiar os dados da ExpSdLovTO para pagina do SynGuiJSF para página: "
					+ pExpSdLovTO.getCodigo());
			logger.error(errMsg, e);
			// SistemaException is thrown although the method does not declare it, so it is
			// unchecked; copy failures surface as system errors rather than metadata
			// inconsistencies.
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}
		
		// The type string must match a TipoLov constant name exactly; an unknown name makes
		// Enum.valueOf throw IllegalArgumentException, and null throws NullPointerException.
		retorno.setTipo(TipoLov.valueOf(pExpSdLovTO.getTipo()));
		// The source LOV must carry a component, because its code is read without a null check.
		retorno.setCodigoComp(pExpSdLovTO.getComponente().getCodigo());

		if(pExpSdLovTO.getTelaCodigo() != null) {
		  // The LOV's screen is resolved under the version chosen for that screen's component,
		  // which may differ from the page version.
		  ExpSdTelaTO expSdTela = this.recuperaTelaBancoDados(pExpSdLovTO.getTelaCodigo(), pExpSdLovTO.getIdCompTela());
		  retorno.setTelaCodigo(expSdTela.getCodigo());
		  retorno.setTituloTela(expSdTela.getRotulo());
		}
		
		// When the source has no value collection, the value list is left unset; when every value
		// is filtered out, an empty list is set.
		if(pExpSdLovTO.getSdLovValoresHBTOs() != null) {
			List<ValorLovTO> valoresLov = new ArrayList<ValorLovTO>();
			
			for (ExpSdLovValoresTO expSdValorLov : pExpSdLovTO.getSdLovValoresHBTOs()) {
				// The range is inclusive: with pNumeroVersao 5, a value spanning 3..7 is kept,
				// while 6..9 (starts later) and 1..4 (ends earlier) are skipped. A null version
				// (deduction enabled) keeps every value.
				if ((pNumeroVersao != null) && (
						 (expSdValorLov.getNumVerIni() > pNumeroVersao) || 
						 (expSdValorLov.getNumVerFim() < pNumeroVersao))
					) {
					continue;
				}
				
				ValorLovTO valorLovTO = new ValorLovTO();
				
				// The LOV code was copied from the source earlier, and each value also points back
				// to its owning LovTO.
				valorLovTO.setLovCodigo(retorno.getCodigo());
				valorLovTO.setRotulo(expSdValorLov.getRotulo());
				valorLovTO.setValor(expSdValorLov.getValor());
				valorLovTO.setLovTO(retorno);
				
				valoresLov.add(valorLovTO);
			}
			
			retorno.setListaValores(valoresLov);
		}
		
		return retorno;
	}
	
	/**
	 * Método responsável por fazer a cópia dos atributos de ExpSdPaginaTO para PaginaTO.
	 * 
	 * @param pExpSdPaginaTO - objeto <code>ExpSdPaginaTO</code>.
	 * @return PaginaTO
	 * 
	 */
	protected PaginaTO copiarDadosPagina(ExpSdPaginaTO pExpSdPaginaTO) {
		// The page's own properties are copied; its child collections are filled later by
		// copiaPaginaTO.
		PaginaTO retorno = new PaginaTO();
		try {
			BeanUtil.copyProperties(retorno, pExpSdPaginaTO);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro ao tentar copiar os dados da ExpSdPaginaTO para pagina do SynGuiJSF para página: "
					+ pExpSdPaginaTO.getCodigo());
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}
		
		// The page type string must match a TipoPagina constant name, or valueOf throws.
		retorno.setTipo(TipoPagina.valueOf(pExpSdPaginaTO.getTipo()));
		// Every page must have a component; the entity is optional and its code is set only when
		// present.
		retorno.setCodigoComp(pExpSdPaginaTO.getComponente().getCodigo());
		if (pExpSdPaginaTO.getEntidade() != null) {
		  retorno.setCodigoEntidadeDominio(pExpSdPaginaTO.getEntidade().getCodigo());
		}
		
		return retorno;
	}
	
	/**
	 * Método responsável por fazer a cópia dos atributos de ExpSdTelaGrupoTO para GrupoPaginaTO.
	 * 
	 * @param pExpSdTelaGrupoTO - objeto <code>ExpSdTelaGrupoTO</code>.
	 * @return GrupoPaginaTO
	 * 
	 */
	protected GrupoPaginaTO copiarGrupoPagina(ExpSdTelaGrupoTO pExpSdTelaGrupoTO) {
		GrupoPaginaTO retorno = new GrupoPaginaTO();
		try {
			// Only the bean copy is done here, so the group's page back-reference is set later by
			// recuperaGruposPagina.
			BeanUtil.copyProperties(retorno, pExpSdTelaGrupoTO);
			
			return retorno;
			
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro ao tentar copiar os dados da ExpSdTelaGrupoTO para pagina do SynGuiJSF para página: "
					+ pExpSdTelaGrupoTO.getCodigo());
			logger.error(errMsg, e);
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}
	}
	
	/**
	 * Método responsável por dar carga em um objeto CampoPaginaTO.
	 * 
	 * @param pExpSdTelaCampo - objeto <code>ExpSdTelaCampoTO</code>
	 * @param pPaginaTO - objeto <code>PaginaTO</code>
	 * @return Objeto populado <code>CampoPaginaTO</code>
	 * @throws MetaDadosInconsistenteException 
	 * 
	 */
	protected CampoPaginaTO populaCampo(ExpSdTelaCampoTO pExpSdTelaCampo, PaginaTO pPaginaTO) throws MetaDadosInconsistenteException {
		CampoPaginaTO campoPaginaTO = new CampoPaginaTO();
		try {
			// Bean copy of matching properties; any failure is logged and rethrown as an unchecked
			// SistemaException that quotes the source field's toString.
			BeanUtil.copyProperties(campoPaginaTO, pExpSdTelaCampo);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorre um erro ao tentar copiar o objeto ExpSdTelaCampoTO para o objeto CampoPaginaTO para o campo: "+pExpSdTelaCampo.toString());
			
			logger.error(errMsg.toString() + " - " + e.getMessage(), e);
			
			throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
		}
		
		// The field type string must name a TipoCampo constant; the page reference links the field
		// to the page being built, including fields reached only through navigations.
		campoPaginaTO.setTipo(TipoCampo.valueOf(pExpSdTelaCampo.getTipo()));
		campoPaginaTO.setPaginaTO(pPaginaTO);
		
        // Seta o gatilho da LOV
		if (pExpSdTelaCampo.getLovIdCampoGatilho() != null) {
		   // Presence is tested on the trigger field id, but the lookup uses its code, screen code
		   // and component, and only the resolved field's code is kept.
		   campoPaginaTO.setLovCampoGatilho(this.recuperaCampoBancoDados(pExpSdTelaCampo.getCodigoCampoGatilho(),
				                                                    pExpSdTelaCampo.getCodigoTelaCampoGatilho(),
				                                                    pExpSdTelaCampo.getIdCompCampoGatilho()).getCodigo());
		}

		// Seta o retorno da LOV
		if (pExpSdTelaCampo.getLovIdCampoRetorno() != null) {
			// Same pattern as the trigger: the return field is resolved under its own component's
			// version, and only its code is stored.
			campoPaginaTO.setLovCampoRetorno(this.recuperaCampoBancoDados(pExpSdTelaCampo.getCodigoCampoRetorno(),
                                                                     pExpSdTelaCampo.getCodigoTelaCampoRetorno(),
                                                                     pExpSdTelaCampo.getIdCompCampoRetorno()).getCodigo());	
		}
		
		// Seta o LovTO
		campoPaginaTO.setLovTO(this.recuperaLovBancoDados(pExpSdTelaCampo));
		
		// Seta o grupo do Campo
		if (pExpSdTelaCampo.getCodigoGrupo() != null) {
			// A new GrupoPaginaTO is built for each field, so fields of the same group hold
			// distinct objects; recuperaGruposPagina later removes duplicates by code.
			campoPaginaTO.setGrupoPaginaTO(this.recuperaGrupoBancoDados(pExpSdTelaCampo.getCodigoGrupo(),
					                                                    pExpSdTelaCampo.getCodigoTelaGrupo(),
					                                                    pExpSdTelaCampo.getIdCompGrupo()));
		}
		
		return campoPaginaTO;
	}
	
	/**
	 * Método responsavel por recuperar o campo do banco de dados.
	 * 
	 * @param pCampoCodigo - Codigo do campo
	 * @param pTelaCodigoCampo - Codigo da tela do campo 
	 * @param pIdCompCampo - ID do componente do campo
	 * @return <code>ExpSdTelaCampoTO</code>
	 * @throws MetaDadosInconsistenteException
	 */
	private ExpSdTelaCampoTO recuperaCampoBancoDados(String pCampoCodigo, String pTelaCodigoCampo, Long pIdCompCampo) 
                                                     throws MetaDadosInconsistenteException {
		ExpSdTelaCampoTO retorno = null;
		// Version choice: an element of the page's own component uses the page version; otherwise
		// the user's version for that component is used. For example, with page component 10 at
		// version 3 and a field of component 20 selected at version 7, the lookup uses 7.
		Long numeroVersao = this.numeroVersaoTela;
		if (!this.idCompTela.equals(pIdCompCampo)) {
			  numeroVersao = this.buscaVersaoComponente(pIdCompCampo);
		}
		// A null version means the field's component was not among the user's selections; this is
		// an error unless deduction is enabled.
		if ((numeroVersao == null) && !this.deduzVersaoDeElementoSemComponente) {
		    throw new MetaDadosInconsistenteException(
		    		new MensagemBundle("",
                                       "exportacaoMetadados_msg_componenteNaoSelecionado", 
                                       pTelaCodigoCampo + "-" + pCampoCodigo, 
                                       "CAMPO", 
                                       pIdCompCampo.toString()));
		}
		
		// The service is obtained from the factory on every lookup, and no results are cached in
		// this class.
		IExportacaoMetaDadosServices exportacaoMetadados = ExportacaoMetaDadosServicesImplFactory.getInstance().getService();
		retorno = exportacaoMetadados.buscarCampoPorCodigoVersao(pCampoCodigo, 
	                                                             pTelaCodigoCampo,
                                                                 numeroVersao); 
                                  
		// The message shows "Não Informada" when the version is null, which can only occur with
		// deduction enabled.
		if (retorno == null) {
			 throw new MetaDadosInconsistenteException(
                new MensagemBundle("", 
                                   "exportacaoMetadados_msg_elementoNaoEncontrado", 
                                   pTelaCodigoCampo + "-" + pCampoCodigo,
                                   "CAMPO",
                                   (numeroVersao == null)?"Não Informada":numeroVersao.toString(), 
                                   pIdCompCampo.toString()));
		}

		return retorno;
	}

	/**
	 * Método responsável por recuperara os campos respectivos da página.
	 * 
	 * @param pExpSdPaginaTO - Objeto ExpSdPaginaTO
	 * @param pPaginaTO - Objeto de PaginaTO
	 * @return List<CampoPaginaTO>
	 * 
	 */
	protected List<CampoPaginaTO> recuperaCamposPagina(ExpSdPaginaTO pExpSdPaginaTO, PaginaTO pPaginaTO) 
	                                                       throws MetaDadosInconsistenteException {
		List<CampoPaginaTO> retorno = new ArrayList<CampoPaginaTO>();
		// The source set's iteration order determines the order of the resulting field list, and
		// in turn the order of the groups.
		Set<ExpSdTelaCampoTO> sdCampoPaginaTO = pExpSdPaginaTO.getSdTelaCampoHBTOs();
		
		for (ExpSdTelaCampoTO sdCampo: sdCampoPaginaTO) {
			// Inclusive range against the page version: with version 4, a field spanning 1..4 is
			// kept and one spanning 5..9 is dropped.
			if ((sdCampo.getNumVerIni() <= this.numeroVersaoTela) && (sdCampo.getNumVerFim() >= this.numeroVersaoTela)) {
				retorno.add(this.populaCampo(sdCampo, pPaginaTO));
			}	
		}
		
        if (logger.isDebugEnabled()) {
        	StringBuilder logMsg = new StringBuilder();
        	logMsg.append("Fim do método que recupera os campos de acordo com a página para página: " + pPaginaTO.getCodigo());
        	logger.debug(logMsg);
        }
		
		return retorno;
	}
	
	/**
	 * Método responsavel por recuperar o grupo do banco de dados.
	 * 
	 * @param pGrupoCodigo - Codigo do grupo
	 * @param pCodigoTelaGrupo - Codigo da tela do grupo
	 * @param pIdCompGrupo - ID do componente do grupo
	 * @return <code>GrupoPaginaTO</code>
	 * @throws MetaDadosInconsistenteException
	 */
	private  GrupoPaginaTO recuperaGrupoBancoDados(String pGrupoCodigo, String pCodigoTelaGrupo, Long pIdCompGrupo)
                                                 throws MetaDadosInconsistenteException {
		// Same version rule as for fields: the page version for the page's own component, the
		// selected version otherwise.
		Long numerVersao = this.numeroVersaoTela;
		if (!this.idCompTela.equals(pIdCompGrupo)) {
			  numerVersao = this.buscaVersaoComponente(pIdCompGrupo);
		}

		if ((numerVersao == null) && !this.deduzVersaoDeElementoSemComponente) {
		    throw new MetaDadosInconsistenteException(
		    		new MensagemBundle("",
                                       "exportacaoMetadados_msg_componenteNaoSelecionado", 
                                       pCodigoTelaGrupo + "-" + pGrupoCodigo, 
                                       "GRUPO", 
                                       pIdCompGrupo.toString()));
		}
		
	 	IExportacaoMetaDadosServices exportacaoMetadados = ExportacaoMetaDadosServicesImplFactory.getInstance().getService();
		// The group is looked up by its code, the code of its screen and the resolved version.
		ExpSdTelaGrupoTO expSdGrupoTO = exportacaoMetadados.buscarGrupoPorCodigoVersao(pGrupoCodigo, 
	                                                                                   pCodigoTelaGrupo, 
	                                                                                   numerVersao);
		
		if (expSdGrupoTO == null) {
			 throw new MetaDadosInconsistenteException(
		               new MensagemBundle("", 
		                                  "exportacaoMetadados_msg_elementoNaoEncontrado", 
		                                  pCodigoTelaGrupo + "-" + pGrupoCodigo, 
		                                  "GRUPO", 
		                                  (numerVersao == null)?"Não Informada":numerVersao.toString(), 
		                                  pIdCompGrupo.toString()));
		}

		// Each call returns a fresh copy, so identity cannot be used to detect repeated groups.
		return this.copiarGrupoPagina(expSdGrupoTO);
	}

	/**
	 * Método responsável por recuperara os grupos dos campos respectivos da página.
	 * 
	 * @param pPaginaTO - Objeto de PaginaTO populado com os campos
	 * @return List<GrupoPaginaTO>
	 * 
	 */
	protected List<GrupoPaginaTO> recuperaGruposPagina(PaginaTO pPaginaTO) {
		List<GrupoPaginaTO> retorno = new ArrayList<GrupoPaginaTO>();

		// The map is used only as a set of group codes already added; its values are never read.
		Map<String, String> grupos = new HashMap<String, String>();
		for (CampoPaginaTO campoPagina: pPaginaTO.getCampos()) {
		 	if (campoPagina.getGrupoPaginaTO() != null) {
                // The first field carrying a given group code contributes its group object, and
                // only that object gets the page back-reference; later fields with the same code
                // keep their own unlinked copies. For example, fields A and B in group G yield one
                // entry, A's copy.
                if (grupos.get(campoPagina.getGrupoPaginaTO().getCodigo()) == null) {
	 	            campoPagina.getGrupoPaginaTO().setPaginaTO(pPaginaTO);
	 	            retorno.add(campoPagina.getGrupoPaginaTO());
	 	            grupos.put(campoPagina.getGrupoPaginaTO().getCodigo(), campoPagina.getGrupoPaginaTO().getCodigo());
                }	 	            
		 	}
		}
		
        if (logger.isDebugEnabled()) {
        	StringBuilder logMsg = new StringBuilder();
        	logMsg.append("Fim do método que recupera os campos de acordo com a página para página: " + pPaginaTO.getCodigo());
        	logger.debug(logMsg);
        }
		
		return retorno;
	}

	
	/**
	 * Método responsavel por recuperar o LovTO do banco de dados.
	 * 
	 * @param pExpSdTelaCampo - ExpSdTelaCampoTO
	 * @return <code>LovTO</code>
	 * @throws MetaDadosInconsistenteException
	 */
	private LovTO recuperaLovBancoDados(ExpSdTelaCampoTO pExpSdTelaCampo) throws MetaDadosInconsistenteException {
		LovTO retorno = null;
		
		// Fields with a blank or null LOV code get no LOV, and no lookup is done.
		if (!Validator.isBlankOrNull(pExpSdTelaCampo.getLovCodigo())) {
		  Long numerVersao = this.numeroVersaoTela;
		  // The LOV component id is compared to the page component id to choose between the page
		  // version and the selected version.
		  if (!this.idCompTela.equals(pExpSdTelaCampo.getIdComplov())) {
		 	  numerVersao = this.buscaVersaoComponente(pExpSdTelaCampo.getIdComplov());
		  }
          
          if ((numerVersao == null) && !this.deduzVersaoDeElementoSemComponente) {
              throw new MetaDadosInconsistenteException(
   		    		new MensagemBundle("",
                                          "exportacaoMetadados_msg_componenteNaoSelecionado", 
                                          pExpSdTelaCampo.getLovCodigo(), 
                                          "LOV", 
                                          pExpSdTelaCampo.getIdComplov().toString()));
          }
          	
		  IExportacaoMetaDadosServices exportacaoMetadados = ExportacaoMetaDadosServicesImplFactory.getInstance().getService();
		  // Unlike the field and group lookups, the LOV is found by its code and component id
		  // rather than by a screen code.
		  ExpSdLovTO expSdLovTO = exportacaoMetadados.buscarLovPorCodigoVersao(pExpSdTelaCampo.getLovCodigo(), 
		                                                                       pExpSdTelaCampo.getIdComplov(),
                                                                               numerVersao);
		  
		  if (expSdLovTO == null) {
			  throw new MetaDadosInconsistenteException(
                new MensagemBundle("", 
        		                   "exportacaoMetadados_msg_elementoNaoEncontrado", 
                                   pExpSdTelaCampo.getLovCodigo(),
                                   "LOV",
                                   (numerVersao == null)?"Não Informada":numerVersao.toString(),
                                   pExpSdTelaCampo.getIdComplov().toString()));
		  }
		  
		  // The resolved version is passed down so that the LOV's values are filtered with the
		  // same version as the LOV itself.
		  retorno = this.copiarDadosLov(expSdLovTO, numerVersao);
		}
		
		return retorno;
	}
	
	/**
	 * Método responsável por recuperara as navegações respectivas da página.
	 * 
	 * @param pExpSdPaginaTO - Objeto ExpSdPaginaTO
	 * @param pPaginaTO - Objeto de PaginaTO
	 * @return List<NavegacaoPaginaTO>
	 * 
	 */
	protected List<NavegacaoPaginaTO> recuperaNavegacoesPagina(ExpSdPaginaTO pExpSdPaginaTO, PaginaTO pPaginaTO) 
	                                                           throws MetaDadosInconsistenteException {
		List<NavegacaoPaginaTO> retorno = new ArrayList<NavegacaoPaginaTO>();
		Set<ExpSdNavegacaoTO> sdNavegacoesPaginaTO = pExpSdPaginaTO.getSdNavegacaoHBTOs();
		
		for (ExpSdNavegacaoTO sdNavegacao: sdNavegacoesPaginaTO) {
			// Navigations use the same inclusive range test against the page version as fields and
			// services.
			if ((sdNavegacao.getNumVerIni() <= this.numeroVersaoTela) && (sdNavegacao.getNumVerFim() >= this.numeroVersaoTela)) {
				NavegacaoPaginaTO navegacaoTO = new NavegacaoPaginaTO();
		
				try {
					// Matching properties, including the id that the navigation infos copy below,
					// come from the source navigation.
					BeanUtil.copyProperties(navegacaoTO, sdNavegacao);
				} catch (Exception e) {
					StringBuilder errMsg = new StringBuilder();
					errMsg.append("Ocorre um erro ao tentar copiar o objeto ExpSdNavegacaoTO para o objeto NavegacaoPaginaTO para o campo: "+sdNavegacao.toString());
					
					logger.error(errMsg.toString() + " - " + e.getMessage(), e);
					
					throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
				}
				
				// The navigation type string must name a TipoNavegacao constant, or valueOf
				// throws.
				navegacaoTO.setTipo(TipoNavegacao.valueOf(sdNavegacao.getTipo()));
				navegacaoTO.setPaginaTO(pPaginaTO);
				
				// Only the destination screen's code is kept, resolved under the version of that
				// screen's component.
				if (sdNavegacao.getCodigoTelaDestino() != null) {
				  ExpSdTelaTO expSdTelaTO = this.recuperaTelaBancoDados(sdNavegacao.getCodigoTelaDestino(),
						                                                sdNavegacao.getIdCompTelaDestino());
				  navegacaoTO.setSubtelaCodigo(expSdTelaTO.getCodigo());
				}
				
				// The infos are fetched separately, always with the page version, whatever the
				// navigation's component is.
				Collection<ExpSdTelanavInfTO> infExpNavegacoes = this.recuperarInfNavegacoes(sdNavegacao);
				if (infExpNavegacoes != null) {
				 	List<InfoNavegacaoPaginaTO> infNavegacoes = new ArrayList<InfoNavegacaoPaginaTO>();
				 	
				 	for (ExpSdTelanavInfTO sdInfNavegacoes : infExpNavegacoes) {
						InfoNavegacaoPaginaTO infoNavegacaoPaginaTO = new InfoNavegacaoPaginaTO();
						// The id is read after the bean copy, so each info carries the id copied
						// from the source navigation.
						infoNavegacaoPaginaTO.setIdTelanav(navegacaoTO.getId());
				        infoNavegacaoPaginaTO.setNavegacaoPaginaTO(navegacaoTO);
					    
				        if (sdInfNavegacoes.getCodigoCampoOrigem() != null) {
						   // The origin field is resolved under its own component's version and
						   // then turned into a full CampoPaginaTO tied to this page, with its
						   // LOV, trigger, return field and group resolved too; it is not added to
						   // the page's field list.
						   ExpSdTelaCampoTO campoOrigem = this.recuperaCampoBancoDados(sdInfNavegacoes.getCodigoCampoOrigem(), 
						                                                             sdInfNavegacoes.getCodigoTelaCampoOrigem(),
						 				                                             sdInfNavegacoes.getIdCompCampoOrigem());
						   infoNavegacaoPaginaTO.setIdCampoOrigem(campoOrigem.getId());
						   infoNavegacaoPaginaTO.setCampoOrigem(this.populaCampo(campoOrigem, pPaginaTO));		     
				        }
				        
				        if (sdInfNavegacoes.getCodigoCampoDestino() != null) {
						   // The destination field goes through the same two steps as the origin:
						   // lookup by code, screen and component, then full population.
						   ExpSdTelaCampoTO campoDestino = this.recuperaCampoBancoDados(sdInfNavegacoes.getCodigoCampoDestino(), 
								                                                       sdInfNavegacoes.getCodigoTelaCampoDestino(), 
								                                                       sdInfNavegacoes.getIdCompCampoDestino());
						   infoNavegacaoPaginaTO.setIdCampoDestino(campoDestino.getId());
						   infoNavegacaoPaginaTO.setCampoDestino(this.populaCampo(campoDestino, pPaginaTO));		
				        }
		
						infNavegacoes.add(infoNavegacaoPaginaTO);
					}
						
					// Navigation infos are set only when the service returned a collection; a null
					// result leaves them unset.
					navegacaoTO.setNavInfos(infNavegacoes);
					
				}
				retorno.add(navegacaoTO);
			}	
		}
		
		return retorno;
	}

	/**
	 * Recuperar as informacoes de navegacao relacionadas com a navegacao selecionada
	 * @param pNavegacaoTO - Navegacao selecionada
	 * @return <code>Collection<ExpSdTelanavInfTO></code>
	 */
	private Collection<ExpSdTelanavInfTO> recuperarInfNavegacoes(ExpSdNavegacaoTO pNavegacaoTO) {
		IExportacaoMetaDadosServices exportacaoServices = ExportacaoMetaDadosServicesImplFactory.getInstance().getService();
	 	// The navigation infos are looked up by the navigation code, its screen code and
	 	// this.numeroVersaoTela.
	 	return exportacaoServices.buscarInfNavegacaoPorCodigoVersao(pNavegacaoTO.getCodigo(), 
				                                                    pNavegacaoTO.getTelaCodigo(), 
                                                                    this.numeroVersaoTela);
	}
	
	/**
	 * Método responsavel por recuperar a versão do componente
	 * 
	 * @param pCompId - ID do componente
	 * @return <code>Long</code>
	 */
	private Long recuperarVersaoComponente(Long pCompId) {
		Long retorno = null;
	    // Linear scan without early exit, so if several maps carry the same component id, the last
	    // one's version wins; an empty list or no match yields null.
	    for (Map<String, Long> compVersao : this.compsVersoesUsuario) {
			// Each map must hold a non-null "compId" entry, because equals is called on it
			// directly; a null pCompId simply never matches.
			if (compVersao.get("compId").equals(pCompId)) {
			   retorno = compVersao.get("numeroVersao");	
			}
		}
	    return retorno;
	}
	
	/**
	 * Método responsável por recuperara os serviços respectivos da página.
	 * 
	 * @param pExpSdPaginaTO - Objeto ExpSdPaginaTO
	 * @param pPaginaTO - Objeto de PaginaTO
	 * @return List<ServicoTO>
	 * 
	 */
	protected  List<ServicoTO> recuperaServicosPagina(ExpSdPaginaTO pExpSdPaginaTO, PaginaTO pPaginaTO) 
	                                                   throws MetaDadosInconsistenteException {
		List<ServicoTO> retorno = new ArrayList<ServicoTO>();
		Set<ExpSdServicosPorTelaTO> sdServicosPaginaTO = pExpSdPaginaTO.getSdServicosPorTelaHBTOs();
		
		for (ExpSdServicosPorTelaTO sdServico: sdServicosPaginaTO) {
			// Inclusive version-range filter on services, using the page version as for fields and
			// navigations.
			if ((sdServico.getNumVerIni() <= this.numeroVersaoTela) && (sdServico.getNumVerFim() >= this.numeroVersaoTela)) {
				ServicoTO servicoTO = new ServicoTO();
				
				try {
					BeanUtil.copyProperties(servicoTO, sdServico);
					// Setting the component code inside the try means a missing component ends up
					// in the catch below and is rethrown as SistemaException.
					servicoTO.setCodigoComp(sdServico.getComponente().getCodigo());
		
				} catch (Exception e) {
					StringBuilder errMsg = new StringBuilder();
					errMsg.append("Ocorre um erro ao tentar copiar o objeto ExpSdServicosPorTelaTO para o objeto ServicoTO para o campo: "+sdServico.toString());
					
					logger.error(errMsg.toString() + " - " + e.getMessage(), e);
					
					throw new SistemaException(errMsg.toString() + " - " + e.getMessage(), e);
				}
				
				// Unlike pages, fields, LOVs and navigations, a service may have no type, and then
				// its type is left unset.
				if (sdServico.getTipo() != null) {
				    servicoTO.setTipo(TipoServico.valueOf(sdServico.getTipo()));
				}
				servicoTO.setPaginaTO(pPaginaTO);
				
				if (sdServico.getCodigoTelaDestino() != null) {
				   // Only the code of the destination screen is stored, resolved under that
				   // screen's component version.
				   servicoTO.setCodigoTela(this.recuperaTelaBancoDados(sdServico.getCodigoTelaDestino(), 
                                                                       sdServico.getIdCompTelaDestino()).getCodigo());
				}
					
			    retorno.add(servicoTO);	
			}
		}
		
		return retorno;
	}

	
	/**
	 * Método responsavel por recuperar a Tela do banco de dados.
	 * 
	 * @param pTelaCodigo - Codigo da tela
	 * @param pIdCompTela - ID do componente da tela
	 * @return <code>ExpSdTelaTO</code>
	 * @throws MetaDadosInconsistenteException
	 */
	public ExpSdTelaTO recuperaTelaBancoDados(String pTelaCodigo, Long pIdCompTela)
                                         throws MetaDadosInconsistenteException {
		Long numerVersao = this.numeroVersaoTela;
		// This check runs before any version logic, so the later toString calls on pIdCompTela are
		// safe; its message is literal text, not a bundle key.
		if (pIdCompTela == null) {
			throw new MetaDadosInconsistenteException(
                new MensagemBundle("", "Tela '" + pTelaCodigo + "' não possui componente"));
		}
			
		// Same version rule as the other lookups: the page version for the page component, the
		// selected version for any other.
		if (!this.idCompTela.equals(pIdCompTela)) {
			numerVersao = this.buscaVersaoComponente(pIdCompTela);
		}

		if ((numerVersao == null) && !this.deduzVersaoDeElementoSemComponente) {
		    throw new MetaDadosInconsistenteException(
		    		new MensagemBundle("",
                                       "exportacaoMetadados_msg_componenteNaoSelecionado", 
                                       pTelaCodigo, 
                                       "TELA", 
                                       pIdCompTela.toString()));
		}

		IExportacaoMetaDadosServices exportacaoMetadados = ExportacaoMetaDadosServicesImplFactory.getInstance().getService();
	 	// Screens are looked up by code and version only, with no component id in the query.
	 	ExpSdTelaTO expSdTelaTO = exportacaoMetadados.buscarTelaPorCodigoVersao(pTelaCodigo, numerVersao);
		
	 	if (expSdTelaTO == null) {
		    throw new MetaDadosInconsistenteException(
               new MensagemBundle("", 
                                  "exportacaoMetadados_msg_elementoNaoEncontrado", 
                                  pTelaCodigo,
                                  "TELA",
                                  (numerVersao == null)?"Não Informado":numerVersao.toString(), 
                                  pIdCompTela.toString()));
		}
		// The raw ExpSdTelaTO is returned, not a framework object; callers take only its code and
		// label.
		return expSdTelaTO;
	}	
}
