package br.com.eldavo.screendefinition.exportacao.dao;

import br.com.eldavo.framework.dao.IBaseDAO;
import br.com.eldavo.framework.service.ITransferObject;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;

import java.util.List;

/**
 * Lookup of all screens of one component whose inclusive version range contains the given version.
 */
public interface IExportacaoMetaDadosTestDAO extends IBaseDAO<ITransferObject, ITransferObject> {

	/**
	 * Recupera as telas do componente cuja faixa de versões contém a versão
	 * informada.
	 * 
	 * @param pIdComponente
	 *            id do componente
	 * @param pNumeroVersao
	 *            número da versão
	 * @return telas encontradas
	 */
	public List<ExpSdTelaTO> buscarTelasPorComponente(Long pIdComponente, Long pNumeroVersao);
}
