package br.com.eldavo.screendefinition.services.impl;

import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.screendefinition.exception.ValidacaoCompVersaoException;
import br.com.eldavo.screendefinition.services.AbstractStatusVersaoServicesFactory;
import br.com.eldavo.screendefinition.services.IStatusVersaoServices;
import br.com.eldavo.screendefinition.to.SdCompVersaoTO;
import br.com.eldavo.screendefinition.to.SdStatusVersaoTO;

import java.util.Map;

/**
 * This adds a guard to version deletion: a version whose status is frozen cannot be removed.
 * Validation uses the described map unchanged.
 */
public class CompVersaoServicesImpl extends AbstractCompVersaoServicesImpl {
	
	
	private static Logger logger = Logger.getLogger(
		CompVersaoServicesImpl.class, "SCREEN DEFINITION");	
	/**
	 * @see AbstractCompVersaoServicesImpl#customizarMapaRegistro(Map)
	 */
	@Override
	protected Map<String, Object> customizarMapaRegistro(
		Map<String, Object> pRegistro) {
		// Identity hook: validation sees the property map exactly as describe produced it.
		return pRegistro;
	}

	/**
	 * Exclusão de {@link SdCompVersaoTO}
	 * 
	 * Verifica se o status da versão é 'congelado', se for, não permite que
	 * seja feita a exclusão da versão.
	 * 
	 * @param pCompVersao - Versão a ser excluída
	 * @return void
	 * @see br.com.eldavo.framework.service.Excluir
	 */
	@Override
	@Excluir(entidade = "br.com.eldavo.screendefinition.to.SdCompVersaoTO")
	public void excluirCompVersao(SdCompVersaoTO pCompVersao)
		throws ValidacaoCompVersaoException {

		
		IStatusVersaoServices statusServices = 
			AbstractStatusVersaoServicesFactory.getInstance().getService();

		
		
		// The status is read by the version's status id before anything is deleted. Only "S"
		// blocks deletion. A null or any other indicator lets it proceed, and comparing from the
		// literal side avoids a null dereference.
		SdStatusVersaoTO statusVersao = statusServices.buscarStatusPorId(
			pCompVersao.getIdStatus());
		
		/*
		 * Verifica se o status da versão é 'congelado', se for, não permite
		 * que seja feita a exclusão da versão.
		 */
		if ("S".equals(statusVersao.getIndCongelado())) {
			/*
			 * Se não é permitido exclusão, retorno uma exceção
			 * de validação, indicando que não poderá ser excluída a
			 * versão.
			 */
			MensagemBundle mb = new MensagemBundle(
				"Não é permitida exclusão de versão com status: " + 
				statusVersao.getRotulo(),
				"versao_msg_statusCongelado", statusVersao.getRotulo(), false);
			ValidacaoCompVersaoException validacaoCompException = 
				new ValidacaoCompVersaoException(mb);
			throw validacaoCompException;
		}
		// This is reached only for non-frozen versions, and the parent's exclusion then runs.
		super.excluirCompVersao(pCompVersao);
	}
	
	
	
}
