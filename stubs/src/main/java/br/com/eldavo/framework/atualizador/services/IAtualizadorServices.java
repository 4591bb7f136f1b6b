// Stand-in for the absent framework service of the package applier (its real name is not in the
// project; teste/ImportacaoMetadadosTest only calls aplicarPacote through
// AbstractAtualizadorServicesFactory.getInstance().getService()).
package br.com.eldavo.framework.atualizador.services;

import br.com.eldavo.framework.atualizador.exception.AplicacaoPacoteException;

import java.io.File;

/**
 * Serviço de aplicação de pacotes de atualização.
 */
public interface IAtualizadorServices {

	/**
	 * Aplica um pacote de atualização.
	 * 
	 * @param pPacote - arquivo do pacote
	 * @param pUsuario - usuário que aplica o pacote
	 * @param pOrgId - organização do usuário
	 * @throws AplicacaoPacoteException quando o pacote não pode ser lido ou aplicado
	 */
	void aplicarPacote(File pPacote, String pUsuario, String pOrgId) throws AplicacaoPacoteException;

}
