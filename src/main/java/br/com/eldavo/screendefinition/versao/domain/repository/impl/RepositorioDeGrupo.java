/*
 * Bridges SdGrupoPaginaTO objects to the versioned-element repository contract through the service
 * supplied by AbstractGrupoServicesFactory. Each method makes a single delegating call and keeps
 * no state.
 */
package br.com.eldavo.screendefinition.versao.domain.repository.impl;

import br.com.eldavo.screendefinition.services.AbstractGrupoServicesFactory;
import br.com.eldavo.screendefinition.to.SdGrupoPaginaTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;

public class RepositorioDeGrupo implements IRepositorioDeElementoVersionado<SdGrupoPaginaTO>{

	@Override
	public SdGrupoPaginaTO alterar(SdGrupoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// Returns the received instance rather than anything from the service, so callers see only
		// the changes the service made to that object.
		AbstractGrupoServicesFactory.getInstance().getService().alterarGrupo(pElemento);
		return pElemento;
	}

	@Override
	public void excluir(SdGrupoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		// Failures from excluirGrupo propagate unchanged; no rollback or retry happens here.
		AbstractGrupoServicesFactory.getInstance().getService().excluirGrupo(pElemento);
	}

	@Override
	public SdGrupoPaginaTO incluir(SdGrupoPaginaTO pElemento) throws ValidacaoElementoVersionadoException {
		AbstractGrupoServicesFactory.getInstance().getService().incluirGrupo(pElemento);
		return pElemento;
	}

}
