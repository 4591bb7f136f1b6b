// Stand-in for the absent framework type br.com.eldavo.framework.gui.integration.api.ICarregadorPagina:
// exactly the methods CarregadorSdPaginaAdapter implements.
package br.com.eldavo.framework.gui.integration.api;

import br.com.eldavo.framework.gui.integration.exception.CarregadorPaginaException;
import br.com.eldavo.framework.gui.to.CampoPaginaTO;
import br.com.eldavo.framework.gui.to.GrupoPaginaTO;
import br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.LovTO;
import br.com.eldavo.framework.gui.to.NavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.framework.gui.to.ValorLovTO;

import java.util.List;

/**
 * Carregador das definições de página usadas pelo framework GUI.
 */
public interface ICarregadorPagina {

	/**
	 * Recupera os dados da página, sem campos, grupos, navegações e serviços.
	 * 
	 * @param pCodigo - código da página
	 * @throws CarregadorPaginaException quando a página não é encontrada
	 */
	PaginaTO getPagina(String pCodigo) throws CarregadorPaginaException;

	/**
	 * Recupera a página completa, com campos, grupos, navegações e serviços.
	 * 
	 * @param pCodigo - código da página
	 * @throws CarregadorPaginaException quando a página não é encontrada
	 */
	PaginaTO getPaginaCompleta(String pCodigo) throws CarregadorPaginaException;

	/**
	 * Recupera os campos da página.
	 */
	List<CampoPaginaTO> getCamposPagina(PaginaTO pPaginaTO);

	/**
	 * Recupera os grupos da página. Os campos da página já devem estar carregados.
	 */
	List<GrupoPaginaTO> getGruposPagina(PaginaTO pPaginaTO);

	/**
	 * Recupera as navegações da página.
	 */
	List<NavegacaoPaginaTO> getNavegacoesPagina(PaginaTO pPaginaTO);

	/**
	 * Recupera as informações de uma navegação.
	 */
	List<InfoNavegacaoPaginaTO> getInformacoesNavegacaoPagina(NavegacaoPaginaTO pNavegacaoPaginaTO);

	/**
	 * Recupera os serviços da página.
	 */
	List<ServicoTO> getServicosPagina(PaginaTO pPaginaTO);

	/**
	 * Recupera a LOV de um campo da página.
	 */
	LovTO getLov(CampoPaginaTO pCampoPaginaTO, PaginaTO pPaginaTO);

	/**
	 * Recupera os valores de uma LOV.
	 */
	List<ValorLovTO> getValoresLov(LovTO pLovTO);

}
