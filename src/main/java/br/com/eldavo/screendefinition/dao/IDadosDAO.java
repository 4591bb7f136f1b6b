/*
 * Persistence contract for SdDadosTO that adds a lookup of the data stored for a screen name
 * within one version.
 */
package br.com.eldavo.screendefinition.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.screendefinition.to.SdDadosTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

public interface IDadosDAO extends IBaseDAO<SdDadosTO, SdDadosTO> {
	public SdDadosTO recuperaDadosPorTelaVersao(String pNomeTela, Versao pVersao);
	
}
