/*
 * Applies a batch of XML-serialized definition records to the definition repository inside one
 * transaction opened per call. Each item's XML is turned into an object, converted by the subclass
 * hook populaDefinicaoRegistro into a Definicao, and then inserted, or merged into the existing
 * definition with the same code and type. A failing item is logged and counted without stopping
 * the loop. The counts decide commit or rollback and feed the result summary, whose texts use the
 * subclass description.
 */
package br.com.eldavo.screendefinition.integration.adapter;

import br.com.eldavo.framework.atualizador.integration.api.IProcessadorAtualizacaoXML;
import br.com.eldavo.framework.atualizador.to.AtualizacaoTO;
import br.com.eldavo.framework.atualizador.to.InformacaoProcessamentoTO;
import br.com.eldavo.framework.atualizador.to.ItemAtualizacaoTO;
import br.com.eldavo.framework.commons.serializacao.SerializacaoUtil;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.shared.Registry;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractProcessadorAtualizacaoRegistrosDefinicaoAdapter 
		implements IProcessadorAtualizacaoXML {

	private static Logger logger = Logger.getLogger(
									AbstractProcessadorAtualizacaoRegistrosDefinicaoAdapter.class, 
									"FRAMEWORK GUI-JSF");

	
	protected abstract String getDescricaoTipoDefinicao();

	
	/**
	 * Always returns the valid and invalid totals with orders 0 and 1. A third "not performed"
	 * entry with order 3 is added only when any item failed. For example, 5 valid and 2 invalid
	 * yield three entries.
	 */
	protected List<InformacaoProcessamentoTO> montarInformacoesProcessamento(
			int pQtdRegistrosValidos, int pQtdRegistrosInvalidos) {
		
		List<InformacaoProcessamentoTO> retorno = new ArrayList<InformacaoProcessamentoTO>();
		
		retorno.add(new InformacaoProcessamentoTO(
						"Total de "+getDescricaoTipoDefinicao()+" válidos para atualização:", 
						String.valueOf(pQtdRegistrosValidos), 
						0));
		
		retorno.add(new InformacaoProcessamentoTO(
						"Total de "+getDescricaoTipoDefinicao()+" inválidos para atualização:", 
						String.valueOf(pQtdRegistrosInvalidos), 
						1));
		
		if (pQtdRegistrosInvalidos > 0) {
			retorno.add(new InformacaoProcessamentoTO(
							"Atualização de "+getDescricaoTipoDefinicao()+" não realizada.", 
							"", 
							3));
		}
		
		return retorno;
	}
	

	protected abstract Definicao populaDefinicaoRegistro(Object pRegistro) throws Throwable;
	

	public List<InformacaoProcessamentoTO> processarAtualizacao(AtualizacaoTO pAtualizacaoTO) {
		
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder("Iniciando o processamento da atualização ");
			logMsg.append(pAtualizacaoTO.getIdentificador());
			logMsg.append(" referente a registros de ");
			logMsg.append(getDescricaoTipoDefinicao());
			logMsg.append(", a qual possui ");
			logMsg.append(pAtualizacaoTO.getItens().size());
			logMsg.append(" a serem atualizadas."); 
			logger.debug(logMsg);
		}
		
		TransacaoUtil.begin();
		
		int qtdRegistrosValidos = 0;
		int qtdRegistrosInvalidos = 0;
		
		try {
			
			Object registro;
			Definicao definicao;
			Definicao definicaoAlteracao;
			for (ItemAtualizacaoTO itemAtualizacao : pAtualizacaoTO.getItens()) {
				
				try {
					
					// A deserialization error goes to the catch below and counts this item as
					// invalid.
					registro = SerializacaoUtil.getInstance().xmlParaObjeto(itemAtualizacao.getXmlRegistro());
					
					definicao = populaDefinicaoRegistro(registro);
					
					// Keeps the item's raw XML on the definition, so it is what is stored or
					// copied when the definition is updated.
					definicao.setDefinicaoXml(itemAtualizacao.getXmlRegistro());
					
					// A lookup by code and type decides between insert and update.
					definicaoAlteracao = 
						Registry.repositorioDeDefinicoes.
							buscarDefinicaoPorCodigoTipo(
								definicao.getCodigo(), definicao.getTipo());

					if (definicaoAlteracao == null) {
						
						Registry.repositorioDeDefinicoes.incluirDefinicaoPagina(definicao);
						
					} else {
						
						// Only the XML and codigoComp are copied; other fields of the stored
						// definition keep their values.
						definicaoAlteracao.setDefinicaoXml(definicao.getDefinicaoXml());
						definicaoAlteracao.setCodigoComp(definicao.getCodigoComp());
						
						Registry.repositorioDeDefinicoes.alterarDefinicao(definicaoAlteracao);
					}
					
					qtdRegistrosValidos++;
					
				} catch (Throwable e) {
					StringBuilder errMsg = new StringBuilder("ERRO durante a processo de importação.");
					logger.error(errMsg, e);
					// Catching Throwable lets the loop go on, so the totals cover every item.
					qtdRegistrosInvalidos++;
				}	
			}
			
		} finally {
			// Só efetiva a transação se todos os registros foram processados sem erro
			if (qtdRegistrosInvalidos == 0) {
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}
		
		// For example, 3 items with one failure give 2 valid and 1 invalid, a rollback, and three
		// summary entries.
		return montarInformacoesProcessamento(qtdRegistrosValidos, qtdRegistrosInvalidos);
	}

}
