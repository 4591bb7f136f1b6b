/*
 * Reads and rewrites the contents of an export package inside framework transactions. The listing
 * method loads the package through the registry's repository and turns each item into a small map
 * of component id and version number. The save method loads the package, resolves each selected
 * version id, stamps audit data, lets the package update its item list and then stores it. Both
 * methods log any exception and rethrow it wrapped in a SistemaException whose message names the
 * package id.
 */
package br.com.eldavo.screendefinition.exportacao.application.impl;

import br.com.eldavo.framework.commons.data.FormatedTimestamp;
import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.exportacao.application.IManutencaoDePacotes;
import br.com.eldavo.screendefinition.exportacao.domain.model.ItemPacoteExportacao;
import br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao;
import br.com.eldavo.screendefinition.exportacao.domain.repository.IRepositorioPacoteExportacao;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.infra.dao.VersaoDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManutencaoDePacotes implements IManutencaoDePacotes {

	private static final Logger logger = Logger.getLogger( ManutencaoDePacotes.class, "SCREEN DEFINITION" );
	

	/*
	 * Metodo retorna uma lista de informacoes detalhadas sobre o contendo o id do
	 * componente e o numero da versao dos artefatos contidos em um pacote de exportacao
	 */
	@Override
	public List<Map<String,Long>> montaListaComponenteVersao(Long pIdPacote){
		
		List<Map<String,Long>> retorno = new ArrayList<Map<String, Long>>();
		boolean ctrlTransacao = false;
		
		// The transaction is opened only for reading; the finally block rolls it back on success
		// and on failure alike.
		TransacaoUtil.begin();
		
		try {
			IRepositorioPacoteExportacao pacoteRepository = Registry.repositorioDePacoteExportacao;
			PacoteExportacao pacoteExportacao = pacoteRepository.buscarPorId(pIdPacote);
			Map<String,Long> registro;
			// One map per item, in the order the package returns its items; a package with no
			// items gives an empty list, and a null package makes this line throw, which the catch
			// below wraps.
			for(ItemPacoteExportacao item: pacoteExportacao.getItensExportacao()){
				registro = new HashMap<String,Long>();
				// For example, an item whose version is number 3 of component 7 becomes {compId=7,
				// numeroVersao=3}.
				registro.put("compId", item.getVersao().getComponenteDaVersao().getId());
				registro.put("numeroVersao", item.getVersao().getNumero());
				retorno.add(registro);			
			}
		}
		catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Erro ao tentar recuperar os Itens do pacote: ");
			errMsg.append(pIdPacote);
			logger.error(errMsg, e);
			// The original exception is kept as the cause, and the message reads like "Erro ao
			// tentar recuperar os Itens do pacote: 42".
			throw new SistemaException(errMsg.toString(), e);
		}
		finally {
			TransacaoUtil.rollback();			
		}

		return retorno;
	}


	/**
	 * Protected factory for the audit timestamp, so a subclass can override it to supply a fixed
	 * value.
	 */
	protected FormatedTimestamp newFormatedTimestamp() {
		return new FormatedTimestamp();
	}


	@Override
	public void salvarPacote(Long pIdPacote, List<Long> pSelecionados, String pUsuario, String pOrgId) {
		boolean ctrlTransacao = false;

		TransacaoUtil.begin();

	    try {
	      IRepositorioPacoteExportacao repPacotes = Registry.repositorioDePacoteExportacao;
	      PacoteExportacao pacote = repPacotes.buscarPorId(pIdPacote);
	      
	      List<Versao> versoes = new ArrayList<Versao>();
	      VersaoDAO repVersoes = new VersaoDAO();
	      // Ids are looked up one at a time in the order given, so the list keeps that order and a
	      // repeated id adds the same version twice.
	      for (Long idVersao : pSelecionados) {
	        versoes.add(repVersoes.buscarVersaoPorIdentificador(idVersao));
	      }

	      // Audit data is attached before the list update and the save, so the stored package
	      // records who asked, for which organization, and when.
	      AuditavelProps propriedadesAuditaveis = new AuditavelProps();
	      propriedadesAuditaveis.setDhSolicitacao(newFormatedTimestamp());
	      propriedadesAuditaveis.setFuncionalidade("Inclus\u00e3o de itens de pacote");
	      propriedadesAuditaveis.setOrgId(pOrgId);
	      propriedadesAuditaveis.setResponsavel(pUsuario);
	      pacote.setAuditavelProps(propriedadesAuditaveis);
	      
	      pacote.atualizaLista(versoes);
	      repPacotes.salvarPacote(pacote);

	      // Set only after the save returns; an exception at any earlier step leaves it false, so
	      // the finally block rolls back instead of committing.
	      ctrlTransacao = true;
	    }
	    catch (Exception e) {
	      StringBuilder error = new StringBuilder();
	      error.append("Erro ao salvar o pacote de id: ");
	      error.append(pIdPacote);
	      logger.error(error, e);
	      throw new SistemaException(error.toString(), e);
	    }
	    finally {
	      if (ctrlTransacao) {
	        TransacaoUtil.commit();
	      }
	      else {
	        TransacaoUtil.rollback();
	      }
	    }
	}

	
}
