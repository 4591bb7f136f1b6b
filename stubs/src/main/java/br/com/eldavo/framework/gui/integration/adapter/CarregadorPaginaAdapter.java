// Stand-in for the absent framework type
// br.com.eldavo.framework.gui.integration.adapter.CarregadorPaginaAdapter, the GUI framework's own
// (default) page loader. The GUI framework's page store is not rebuilt, so this stand-in has no
// pages of its own: getPaginaCompleta throws CarregadorPaginaException for every code, and the
// other methods return empty lists or null.
package br.com.eldavo.framework.gui.integration.adapter;

import br.com.eldavo.framework.gui.integration.api.ICarregadorPagina;
import br.com.eldavo.framework.gui.integration.exception.CarregadorPaginaException;
import br.com.eldavo.framework.gui.to.CampoPaginaTO;
import br.com.eldavo.framework.gui.to.GrupoPaginaTO;
import br.com.eldavo.framework.gui.to.InfoNavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.LovTO;
import br.com.eldavo.framework.gui.to.NavegacaoPaginaTO;
import br.com.eldavo.framework.gui.to.PaginaTO;
import br.com.eldavo.framework.gui.to.ServicoTO;
import br.com.eldavo.framework.gui.to.ValorLovTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Carregador de páginas padrão do framework GUI.
 */
public class CarregadorPaginaAdapter implements ICarregadorPagina {

	public CarregadorPaginaAdapter() {
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getPagina(java.lang.String)
	 */
	public PaginaTO getPagina(String pCodigo) throws CarregadorPaginaException {
		return null;
	}

	/**
	 * Nenhuma página é encontrada na base padrão.
	 * 
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getPaginaCompleta(java.lang.String)
	 */
	public PaginaTO getPaginaCompleta(String pCodigo) throws CarregadorPaginaException {
		StringBuilder errMsg = new StringBuilder();
		errMsg.append("Página '");
		errMsg.append(pCodigo);
		errMsg.append("' não encontrada no carregador padrão.");
		throw new CarregadorPaginaException(errMsg.toString());
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getCamposPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<CampoPaginaTO> getCamposPagina(PaginaTO pPaginaTO) {
		return new ArrayList<CampoPaginaTO>();
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getGruposPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<GrupoPaginaTO> getGruposPagina(PaginaTO pPaginaTO) {
		return new ArrayList<GrupoPaginaTO>();
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getNavegacoesPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<NavegacaoPaginaTO> getNavegacoesPagina(PaginaTO pPaginaTO) {
		return new ArrayList<NavegacaoPaginaTO>();
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getInformacoesNavegacaoPagina(br.com.eldavo.framework.gui.to.NavegacaoPaginaTO)
	 */
	public List<InfoNavegacaoPaginaTO> getInformacoesNavegacaoPagina(NavegacaoPaginaTO pNavegacaoPaginaTO) {
		return new ArrayList<InfoNavegacaoPaginaTO>();
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getServicosPagina(br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public List<ServicoTO> getServicosPagina(PaginaTO pPaginaTO) {
		return new ArrayList<ServicoTO>();
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getLov(br.com.eldavo.framework.gui.to.CampoPaginaTO,
	 *      br.com.eldavo.framework.gui.to.PaginaTO)
	 */
	public LovTO getLov(CampoPaginaTO pCampoPaginaTO, PaginaTO pPaginaTO) {
		return null;
	}

	/**
	 * @see br.com.eldavo.framework.gui.integration.api.ICarregadorPagina#getValoresLov(br.com.eldavo.framework.gui.to.LovTO)
	 */
	public List<ValorLovTO> getValoresLov(LovTO pLovTO) {
		return new ArrayList<ValorLovTO>();
	}

}
