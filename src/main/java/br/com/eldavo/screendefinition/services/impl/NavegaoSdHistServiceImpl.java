package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.screendefinition.exception.ValidacaoInfNavegacaoException;
import br.com.eldavo.screendefinition.exception.ValidacaoNavegacaoException;
import br.com.eldavo.screendefinition.to.SdInfoNavegacaoPaginaTO;
import br.com.eldavo.screendefinition.to.SdNavegacaoPaginaTO;

/**
 * Servicos de intercessao para o HIST de Navegacao
 */
public class NavegaoSdHistServiceImpl extends NavegacaoServicesImpl{

	/**
	 * Altera um registro de informacao de Navegacao.
	 * 
	 * @param pInfoNavegacaoPaginaTO
	 *            Objeto com informacao de Navegacao.
	 */
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.TelaNavInfSdHistTO")
	@Override
	public void alterarInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) throws ValidacaoInfNavegacaoException {
		// Each override only delegates to super. It exists to carry an annotation with a Hist
		// entidade, because Java does not inherit method annotations from NavegacaoServicesImpl.
		super.alterarInformacaoNavegacao(pInfoNavegacaoPaginaTO);
	}
	
	/**
	 * Altera um registro de Navegacao.
	 * 
	 * @param pNavegacaoPaginaTO
	 *            Objeto com a Navegacao.
	 */
	@Alterar(entidade = "br.com.eldavo.screendefinition.to.NavegacaoPaginaSdHistTO")
	@Override
	public void alterarNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) throws ValidacaoNavegacaoException {
		// Navigation methods name NavegacaoPaginaSdHistTO. Info methods name TelaNavInfSdHistTO.
		super.alterarNavegacao(pNavegacaoPaginaTO);
	}
	
	/**
	 * Exclui uma Informacao de Navegacao.
	 * 
	 * @param pInfoNavegacaoPaginaTO
	 *            Objeto Navegacao.
	 */
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.TelaNavInfSdHistTO")
	@Override
	public void excluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) throws ValidacaoInfNavegacaoException {
		// Info deletion is paired with TelaNavInfSdHistTO, like the other info methods.
		super.excluirInformacaoNavegacao(pInfoNavegacaoPaginaTO);
	}
	
	/**
	 * Exclui uma Navegacao.
	 * 
	 * @param pNavegacaoPaginaTO
	 *            Objeto Navegacao.
	 */
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.NavegacaoPaginaSdHistTO")
	@Override
	public void excluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) throws ValidacaoNavegacaoException {
		// Navigation deletion is paired with NavegacaoPaginaSdHistTO.
		super.excluirNavegacao(pNavegacaoPaginaTO);
	}
	
	/**
	 * Insere um registro para a informacao Navegacao.
	 * 
	 * @param pInfoNavegacaoPaginaTO
	 *            Objeto com informacao de Navegacao.
	 */
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.TelaNavInfSdHistTO")
	@Override
	public void incluirInformacaoNavegacao(SdInfoNavegacaoPaginaTO pInfoNavegacaoPaginaTO) throws ValidacaoInfNavegacaoException {
		// Info insertion is paired with TelaNavInfSdHistTO. Behaviour is exactly the parent's.
		super.incluirInformacaoNavegacao(pInfoNavegacaoPaginaTO);
	}
	
	/**
	 * Insere um registro para a Navegacao.
	 * 
	 * @param pNavegacaoPaginaTO
	 *            Objeto com a Navegacao.
	 */
	@Incluir(entidade = "br.com.eldavo.screendefinition.to.NavegacaoPaginaSdHistTO")
	@Override
	public void incluirNavegacao(SdNavegacaoPaginaTO pNavegacaoPaginaTO) throws ValidacaoNavegacaoException {
		// Navigation insertion is paired with NavegacaoPaginaSdHistTO. Behaviour is exactly the
		// parent's.
		super.incluirNavegacao(pNavegacaoPaginaTO);
	}
}
