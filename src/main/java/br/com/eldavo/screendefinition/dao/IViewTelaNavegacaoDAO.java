package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaNavegacaoHBTO;

import java.util.List;

/**
 * Define as operações básicas para acessar o objeto ViewSdTelaNavegacaoHBTO
 * na camada de persistência.
 * 
 * 
 */
public interface IViewTelaNavegacaoDAO extends IBaseDAO<ViewSdTelaNavegacaoHBTO, ViewSdTelaNavegacaoHBTO> {
	/**
	 * Busca as navegacoes associadas a uma versao da tela.
	 * 
	 * @param pNomeTela
	 * @param pIdVersao
	 * @return List<ViewSdTelaNavegacaoHBTO>
	 */
	List<ViewSdTelaNavegacaoHBTO> buscarNavegacoesPorVersao(String pNomeTela, Long pIdVersao);
}
