// Stand-in for the absent framework type
// br.com.eldavo.framework.atualizador.integration.api.IProcessadorAtualizacaoXML: the one method the
// project's processors implement.
package br.com.eldavo.framework.atualizador.integration.api;

import br.com.eldavo.framework.atualizador.to.AtualizacaoTO;
import br.com.eldavo.framework.atualizador.to.InformacaoProcessamentoTO;

import java.util.List;

/**
 * Processador dos registros XML de uma atualização.
 */
public interface IProcessadorAtualizacaoXML {

	/**
	 * Processa os itens de uma atualização.
	 * 
	 * @param pAtualizacaoTO - atualização a ser processada
	 * @return informações do processamento
	 */
	List<InformacaoProcessamentoTO> processarAtualizacao(AtualizacaoTO pAtualizacaoTO);

}
