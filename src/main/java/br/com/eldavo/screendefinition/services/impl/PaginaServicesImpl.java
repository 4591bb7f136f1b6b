/*
 * Manages screen pages (SdPaginaTO) and their fields (SdCampoPaginaTO), adding checks and defaults
 * on top of the inherited insert and update operations. Before a field is inserted or updated, its
 * default value is checked: placeholder tokens must suit the field type. Before a page is inserted
 * or updated, a blank JSP name is filled from the page type. An update is refused when the page
 * code changes and the stored page already has technical settings filled in; that check runs in
 * its own transaction. Lookups get a DAO from DAOFactory and search either by key, using a TO
 * holding only the id, or by example.
 */
package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.dao.DAOFactory;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.gui.to.TipoCampo;
import br.com.eldavo.framework.gui.to.TipoPagina;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.dao.ICampoPaginaDAO;
import br.com.eldavo.screendefinition.dao.IPaginaDAO;
import br.com.eldavo.screendefinition.exception.ValidacaoCampoException;
import br.com.eldavo.screendefinition.exception.ValidacaoPaginaException;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;
import br.com.eldavo.screendefinition.to.SdPaginaTO;

import java.util.List;
import java.util.Map;

public class PaginaServicesImpl extends AbstractPaginaServicesImpl {
	
	private static Logger logger = Logger.getLogger(PaginaServicesImpl.class, "SCREEN DEFINITION");
	
	@Override
	public void alterarCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		// Validation runs first, so a default value that does not fit the type throws
		// ValidacaoCampoException and super.alterarCampo is never reached.
		this.validaValorDefault(pCampoPaginaTO);
		super.alterarCampo(pCampoPaginaTO);
	}

	@Override
	@Alterar(entidade="br.com.eldavo.screendefinition.to.SdPaginaTO")
	public void alterarPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("alterarPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ").append(pPaginaTO);
			logger.debug(logMsg);
		}
		
		// The check loads the stored page by id and compares its code with the incoming one. Only
		// when it passes is the JSP name defaulted and the update delegated to the superclass.
		if(this.verificarInformacoesTecnicasPagina(pPaginaTO.getId(),pPaginaTO.getCodigo())){
			tratarCampoNomeJsp(pPaginaTO);
			super.alterarPagina(pPaginaTO);	
		}else{
			//TODO: montar mensagem de acordo com o idioma da pagina

			MensagemBundle mb = new MensagemBundle("Código da tela não pode ser modificado. Existem informações técnicas preenchidas para a mesma.",
			 "alteracao_codigo_pagina");
			
			// The exception carries a single bundle message with the key
			// "alteracao_codigo_pagina". Because it is thrown here, the exit debug log below runs
			// only on the success path.
			ValidacaoPaginaException validacaoPaginaException = new ValidacaoPaginaException(mb);
			throw validacaoPaginaException;
			
		}
		
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("alterarPagina ");
			logger.debug(logMsg);
		}
		
	}
	
	
	/**
	 * Hook from the base class, returned unchanged, so records get no extra keys or values here.
	 */
	@Override
	protected Map<String, Object> customizarMapaRegistro(Map<String, Object> pRegistro) {
		return pRegistro;
	}

	@Override
	public void incluirCampo(SdCampoPaginaTO pCampoPaginaTO)
			throws ValidacaoCampoException {
		this.validaValorDefault(pCampoPaginaTO);
		super.incluirCampo(pCampoPaginaTO);
		
	}
	
	@Override
	@Incluir(entidade="br.com.eldavo.screendefinition.to.SdPaginaTO")
	public void incluirPagina(SdPaginaTO pPaginaTO)
			throws ValidacaoPaginaException {
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("incluirPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ").append(pPaginaTO);
			logger.debug(logMsg);
		}
		
		// The JSP name is defaulted before delegating, so the stored page already holds the
		// template path for its type.
		tratarCampoNomeJsp(pPaginaTO);
		
		super.incluirPagina(pPaginaTO);
		
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("incluirPagina ");
			logger.debug(logMsg);
		}
	}
	
	public SdCampoPaginaTO recuperarCampo(Long pIdCampo) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("recuperarCampo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pIdCampo = ").append(pIdCampo);
			logger.debug(logMsg);
		}
		SdCampoPaginaTO retorno = null;
		// findByKey is given a new TO whose only set value is the id, and its result is returned
		// as is.
		ICampoPaginaDAO synTelaCampoDao = (ICampoPaginaDAO)DAOFactory.getDAO(ICampoPaginaDAO.class);
		SdCampoPaginaTO campoPaginaTO = new SdCampoPaginaTO();
		campoPaginaTO.setId(pIdCampo);
		retorno = (SdCampoPaginaTO)synTelaCampoDao.findByKey(campoPaginaTO);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("recuperarCampo ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	public List<SdCampoPaginaTO> recuperarCampos(SdCampoPaginaTO pCampoPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("recuperarCampos");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCampoPaginaTO = ").append(pCampoPaginaTO);
			logger.debug(logMsg);
		}
		List<SdCampoPaginaTO> retorno = null;
		ICampoPaginaDAO synTelaCampoDao = (ICampoPaginaDAO)DAOFactory.getDAO(ICampoPaginaDAO.class);
		// The caller's TO is passed straight through as the example, so the caller decides which
		// values filter the search.
		retorno = synTelaCampoDao.findByExample(pCampoPaginaTO);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("recuperarCampos ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	public List<SdCampoPaginaTO> recuperarCampos(SdPaginaTO pPaginaTO) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("recuperarCampos");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pPaginaTO = ").append(pPaginaTO);
			logger.debug(logMsg);
		}
		List<SdCampoPaginaTO> retorno = null;
		ICampoPaginaDAO synTelaCampoDao = (ICampoPaginaDAO)DAOFactory.getDAO(ICampoPaginaDAO.class);
		// The example has only idTela set, so the search lists the fields belonging to the given
		// page.
		SdCampoPaginaTO campoPagina = new SdCampoPaginaTO();
		campoPagina.setIdTela(pPaginaTO.getId());
		retorno = synTelaCampoDao.findByExample(campoPagina);
		// A null or empty result is only logged as an error with the page code and is still
		// returned, so callers must handle both null and an empty list.
		if (retorno == null || retorno.isEmpty()) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Não foi possível encontrar campos para página: " + pPaginaTO.getCodigo() + " no banco de dados.");
			logger.error(errMsg);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("recuperarCampos ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	public SdPaginaTO recuperarPagina(Long pId) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("recuperarPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pId = ").append(pId);
			logger.debug(logMsg);
		}
		IPaginaDAO synTelaDao = (IPaginaDAO)DAOFactory.getDAO(IPaginaDAO.class);
		SdPaginaTO pagina = new SdPaginaTO();
		pagina.setId(pId);
		SdPaginaTO retorno = (SdPaginaTO)synTelaDao.findByKey(pagina);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("recuperarPagina ");
			logMsg.append("Retornando: ").append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	public SdPaginaTO recuperarPagina(String pCodigoPagina) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("recuperarPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoPagina = ").append(pCodigoPagina);
			logger.debug(logMsg);
		}
		
		IPaginaDAO synTelaDao = (IPaginaDAO)DAOFactory.getDAO(IPaginaDAO.class);
		SdPaginaTO pagina = new SdPaginaTO();
		pagina.setCodigo(pCodigoPagina);
		// modoAbertura is cleared explicitly so the example carries only the code.
		pagina.setModoAbertura(null);
		List<SdPaginaTO> paginasCarregada = synTelaDao.findByExample(pagina);
		SdPaginaTO retorno = null;
		
		// When several pages match, the first one in the returned list wins. When none match, the
		// method returns null and skips the exit log.
		if (!paginasCarregada.isEmpty() ){
			retorno = paginasCarregada.get(0);
			
			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder();
				logMsg.append("Saindo do método ");
				logMsg.append("recuperarPagina ");
				logMsg.append("Retornando: ").append(retorno);
				logger.debug(logMsg);
			}
		}
		
		return retorno;
	}

	
	/**
	 * Acts only when nomeJsp is blank or null, choosing a template path by comparing the page type
	 * string with each TipoPagina constant's toString. For example, type LIST_DETAIL with no JSP
	 * name gets "../listadetalhe/listaDetalhe.jspx". CUSTOM gets an empty string, and any other
	 * type leaves the name as it was.
	 */
	private void tratarCampoNomeJsp( SdPaginaTO pPaginaTO){
		if(Validator.isBlankOrNull(pPaginaTO.getNomeJsp())){
			
			String tipoPagina = pPaginaTO.getTipo();
			
			if(TipoPagina.ASSOCIATION.toString().equals(tipoPagina)){
				pPaginaTO.setNomeJsp("../associacao/associacao.jspx");
			}
			
			if(TipoPagina.CUSTOM.toString().equals(tipoPagina)){
				pPaginaTO.setNomeJsp("");
			}
			
			if(TipoPagina.LIST_DETAIL.toString().equals(tipoPagina)){
				pPaginaTO.setNomeJsp("../listadetalhe/listaDetalhe.jspx");
			}
			
			if(TipoPagina.EDITABLE_GRID.toString().equals(tipoPagina)){
				pPaginaTO.setNomeJsp("../paginagrideditavel/paginaGridEditavel.jspx");
			}  
			
			if(TipoPagina.EXECUCAO_EM_LOTE.toString().equals(tipoPagina)){
				
				pPaginaTO.setNomeJsp("../execucaolote/execucaoLote.jspx");
				
			}
			
		}
	}

	private void validaValorDefault(SdCampoPaginaTO pCampoPaginaTO) throws ValidacaoCampoException {
		// A null default skips every check. Each rule below ties a placeholder token to the types
		// allowed to use it, and String may use all of them.
		if (pCampoPaginaTO.getValorDefault() != null){
			
			
			boolean validacao = true;
			
			// "[DATA/HORA]" is accepted only for DateTime or String fields.
			if((!TipoCampo.DateTime.toString().equals(pCampoPaginaTO.getTipo()) && !TipoCampo.String.toString().equals(pCampoPaginaTO.getTipo()))
					&& pCampoPaginaTO.getValorDefault().matches(".*\\[DATA/HORA\\].*")){
				validacao = false;
			}
			
			// "[DATA]" is accepted only for Date or String fields. For example, an Integer field
			// with default "[DATA]+1" sets validacao to false here.
			if((!TipoCampo.Date.toString().equals(pCampoPaginaTO.getTipo()) && !TipoCampo.String.toString().equals(pCampoPaginaTO.getTipo()))
					&& pCampoPaginaTO.getValorDefault().matches(".*\\[DATA\\].*") ){
				validacao = false;
			}
			
			// "[DIA]", "[MES]" and "[ANO]" are accepted only for Integer, Long or String fields.
			// For example, a Date field with default "[DIA]/[MES]" fails here.
			if((!TipoCampo.Integer.toString().equals(pCampoPaginaTO.getTipo())
				&& !TipoCampo.Long.toString().equals(pCampoPaginaTO.getTipo())
				&& !TipoCampo.String.toString().equals(pCampoPaginaTO.getTipo()))
				&& (pCampoPaginaTO.getValorDefault().matches(".*\\[DIA\\].*")
						|| pCampoPaginaTO.getValorDefault().matches(".*\\[MES\\].*")
						|| pCampoPaginaTO.getValorDefault().matches(".*\\[ANO\\].*"))){
				validacao = false;
			}
			
			// "[USUARIO]" is accepted only for String fields.
			if(!TipoCampo.String.toString().equals(pCampoPaginaTO.getTipo())   
					&& pCampoPaginaTO.getValorDefault().matches(".*\\[USUARIO\\].*")){
				validacao = false;
			}
			
			// Every rule runs before this point, but the exception always carries one message,
			// however many rules failed.
			if(!validacao){
				
				ValidacaoCampoException validacaoExpection = new ValidacaoCampoException();
				
				validacaoExpection.addMensagemErro(
						new MensagemBundle("O Valor default cadastrado no campo Valor Padrão não" +
								" corresponde com o tipo do campo", "cadastroCampo_msg_valorDefault"));
				
				throw validacaoExpection;
			}
		
		}
	}
	
	
		
	/**
	 * Retorna false quando o código da página foi alterado e a página gravada
	 * já possui informações técnicas preenchidas.
	 */
	private boolean verificarInformacoesTecnicasPagina(Long pIdPagina, String pCodigoPagina) {
		
		// Starts as true, so the update is allowed unless the stored page proves otherwise.
		boolean retorno = true;
		
		SdPaginaTO pagina = new SdPaginaTO();
		pagina.setId(pIdPagina);
		boolean commitTransaction =false;
		
		
		try {
			
			// This lookup runs in a transaction of its own, which is closed in the finally block
			// below.
			TransacaoUtil.begin();
			
			SdPaginaTO paginaAlterada = (SdPaginaTO)((IPaginaDAO)DAOFactory.getDAO(IPaginaDAO.class)).findByKey(pagina);
			
			// Detaches the loaded copy from the Hibernate session so the session does not keep
			// tracking it next to the caller's TO with the same id.
			HibernateUtil.getSession().evict(paginaAlterada);
		
			
			// The codes are compared without regard to case, so changing "cad01" to "CAD01" still
			// counts as unchanged. The result is false only when the code differs and at least one
			// of the twelve technical values listed is not blank.
			if(!pCodigoPagina.equalsIgnoreCase(paginaAlterada.getCodigo()) &&
					(!Validator.isBlankOrNull(paginaAlterada.getCondicaoPadraoClass())
					|| !Validator.isBlankOrNull(paginaAlterada.getConsultaAdapter())
					|| !Validator.isBlankOrNull(paginaAlterada.getDetalheGridClass())
					|| !Validator.isBlankOrNull(paginaAlterada.getDetalheNomeJsp())
					|| !Validator.isBlankOrNull(paginaAlterada.getExportacaoAdapter())
					|| !Validator.isBlankOrNull(paginaAlterada.getFabricaClass())
					|| !Validator.isBlankOrNull(paginaAlterada.getHierarquiaGridClass())
					|| !Validator.isBlankOrNull(paginaAlterada.getImportacaoAdapter())
					|| !Validator.isBlankOrNull(paginaAlterada.getNomeMapa())
					|| !Validator.isBlankOrNull(paginaAlterada.getPageBeanClass())
					|| !Validator.isBlankOrNull(paginaAlterada.getPersistenciaAdapter())
					|| !Validator.isBlankOrNull(paginaAlterada.getToClass())
					)){
				
				retorno = false;
			}
			
			// Set only after the check finishes, so any exception before this line leads to a
			// rollback in finally and then reaches the caller.
			commitTransaction = true;
		
			
		} finally{
			if (commitTransaction){
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}

		
		
		return retorno;
	}
	
	
	

}
