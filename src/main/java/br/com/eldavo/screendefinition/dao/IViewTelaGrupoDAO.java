package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.dao.bean.view.ViewSdTelaGrupoHBTO;

import java.util.List;

/**
 * Define as operações básicas para acessar o objeto ViewSdTelaGrupoHBTO
 * na camada de persistência.
 * 
 * 
 */
public interface IViewTelaGrupoDAO extends IBaseDAO<ViewSdTelaGrupoHBTO, ViewSdTelaGrupoHBTO> {
	/**
	 * Busca os grupos associados a uma versao da tela.
	 * 
	 * @param pNomeTela
	 * @param pIdVersao
	 * @return List<ViewSdTelaGrupoHBTO>
	 */
	List<ViewSdTelaGrupoHBTO> buscarGruposPorVersao(String pNomeTela, Long pIdVersao);
}
