// Stand-in for the absent framework package applier (br.com.eldavo.framework.atualizador). It
// reads a package file and hands each group of records to the project's processor for that record
// type, all in one transaction; it does no more than that.
//
// Package file format (chosen for this stand-in): an XML document written by java.beans.XMLEncoder
// that holds one java.util.List of AtualizacaoTO. Each AtualizacaoTO has identificador,
// tipoRegistro ("TELA", "SERVICO_GERAL" or "ENTIDADE_DOMINIO") and itens; each item's xmlRegistro is
// the XML of one record (PaginaTO, ServicoTO or EntidadeDeDominio) as SerializacaoUtil writes it.
// XMLDecoder creates whatever classes the document names, so a package file is trusted input.
package br.com.eldavo.framework.atualizador.services;

import br.com.eldavo.framework.atualizador.exception.AplicacaoPacoteException;
import br.com.eldavo.framework.atualizador.integration.api.IProcessadorAtualizacaoXML;
import br.com.eldavo.framework.atualizador.to.AtualizacaoTO;
import br.com.eldavo.framework.atualizador.to.InformacaoProcessamentoTO;
import br.com.eldavo.framework.commons.reflection.ReflectionHelper;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Aplica um pacote de atualização, entregando cada grupo de registros ao processador do seu tipo.
 * O pacote inteiro roda numa transação, na qual a de cada processador se aninha: um grupo não
 * realizado desfaz o pacote todo.
 */
public class AtualizadorServicesImpl implements IAtualizadorServices {

	private static final Logger logger = Logger.getLogger(AtualizadorServicesImpl.class, "SCREEN DEFINITION");

	/** Código de InformacaoProcessamentoTO que indica atualização não realizada */
	private static final int CODIGO_NAO_REALIZADA = 3;

	/** Classe do processador por tipo de registro */
	private static final Map<String, String> PROCESSADORES = new HashMap<String, String>();

	static {
		PROCESSADORES.put("TELA",
				"br.com.eldavo.screendefinition.integration.adapter.ProcessadorAtualizacaoRegistrosTelaAdapter");
		PROCESSADORES.put("SERVICO_GERAL",
				"br.com.eldavo.screendefinition.integration.adapter.ProcessadorAtualizacaoRegistrosServicoAdapter");
		PROCESSADORES.put("ENTIDADE_DOMINIO",
				"br.com.eldavo.screendefinition.integration.adapter.ProcessadorAtualizacaoRegistrosEntidadeAdapter");
	}

	/**
	 * @see br.com.eldavo.framework.atualizador.services.IAtualizadorServices#aplicarPacote(java.io.File,
	 *      java.lang.String, java.lang.String)
	 */
	public void aplicarPacote(File pPacote, String pUsuario, String pOrgId) throws AplicacaoPacoteException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Aplicando o pacote ");
			logMsg.append(pPacote);
			logMsg.append(" para o usuário ");
			logMsg.append(pUsuario);
			logMsg.append(" da organização ");
			logMsg.append(pOrgId);
			logger.debug(logMsg);
		}

		List<AtualizacaoTO> atualizacoes = lerPacote(pPacote);

		// Every processor is resolved before any runs, so an unknown record type applies nothing.
		List<IProcessadorAtualizacaoXML> processadores = new ArrayList<IProcessadorAtualizacaoXML>();
		for (AtualizacaoTO atualizacao : atualizacoes) {
			processadores.add(criarProcessador(atualizacao));
		}

		// The whole package runs in one transaction: the processors' own transactions nest in it,
		// and a group that is not performed rolls back every group, the ones before it included.
		boolean aplicado = false;
		TransacaoUtil.begin();
		try {
			for (int i = 0; i < atualizacoes.size(); i++) {
				AtualizacaoTO atualizacao = atualizacoes.get(i);
				List<InformacaoProcessamentoTO> informacoes = processadores.get(i).processarAtualizacao(atualizacao);

				boolean naoRealizada = false;
				for (InformacaoProcessamentoTO informacao : informacoes) {
					StringBuilder logMsg = new StringBuilder();
					logMsg.append("Atualização ");
					logMsg.append(atualizacao.getIdentificador());
					logMsg.append(": ");
					logMsg.append(informacao.getDescricao());
					logMsg.append(" ");
					logMsg.append(informacao.getValor());
					if (informacao.getCodigo() == CODIGO_NAO_REALIZADA) {
						naoRealizada = true;
						logger.error(logMsg);
					} else if (logger.isDebugEnabled()) {
						logger.debug(logMsg);
					}
				}

				if (naoRealizada) {
					StringBuilder errMsg = new StringBuilder();
					errMsg.append("A atualização ");
					errMsg.append(atualizacao.getIdentificador());
					errMsg.append(" (");
					errMsg.append(atualizacao.getTipoRegistro());
					errMsg.append(") do pacote ");
					errMsg.append(pPacote);
					errMsg.append(" não foi realizada; o pacote foi desfeito.");
					throw new AplicacaoPacoteException(errMsg.toString());
				}
			}
			aplicado = true;
		} finally {
			if (aplicado) {
				TransacaoUtil.commit();
			} else {
				TransacaoUtil.rollback();
			}
		}
	}

	/**
	 * Lê a lista de atualizações do arquivo do pacote.
	 */
	private List<AtualizacaoTO> lerPacote(File pPacote) throws AplicacaoPacoteException {
		final List<Exception> falhas = new ArrayList<Exception>();
		Object conteudo = null;
		XMLDecoder decoder = null;
		try {
			decoder = new XMLDecoder(new BufferedInputStream(new FileInputStream(pPacote)), null,
					new ExceptionListener() {
						public void exceptionThrown(Exception pExcecao) {
							falhas.add(pExcecao);
						}
					}, AtualizadorServicesImpl.class.getClassLoader());
			conteudo = decoder.readObject();
		} catch (IOException e) {
			throw erroLeitura(pPacote, e);
		} catch (RuntimeException e) {
			// readObject throws ArrayIndexOutOfBoundsException when the document holds no object;
			// the parser's own failure, when there is one, says more.
			throw erroLeitura(pPacote, falhas.isEmpty() ? e : falhas.get(0));
		} finally {
			if (decoder != null) {
				decoder.close();
			}
		}

		if (!falhas.isEmpty()) {
			throw erroLeitura(pPacote, falhas.get(0));
		}
		if (!(conteudo instanceof List<?>)) {
			throw erroLeitura(pPacote, null);
		}

		List<AtualizacaoTO> retorno = new ArrayList<AtualizacaoTO>();
		for (Object item : (List<?>) conteudo) {
			if (!(item instanceof AtualizacaoTO)) {
				throw erroLeitura(pPacote, null);
			}
			retorno.add((AtualizacaoTO) item);
		}
		return retorno;
	}

	private AplicacaoPacoteException erroLeitura(File pPacote, Exception pCausa) {
		StringBuilder errMsg = new StringBuilder();
		errMsg.append("Não foi possível ler o pacote ");
		errMsg.append(pPacote);
		errMsg.append(": o arquivo deve conter uma lista de AtualizacaoTO gravada por XMLEncoder.");
		if (pCausa != null) {
			logger.error(errMsg, pCausa);
			return new AplicacaoPacoteException(errMsg.toString(), pCausa);
		}
		logger.error(errMsg);
		return new AplicacaoPacoteException(errMsg.toString());
	}

	/**
	 * Instancia, pelo nome, o processador do tipo de registro da atualização.
	 */
	private IProcessadorAtualizacaoXML criarProcessador(AtualizacaoTO pAtualizacaoTO) throws AplicacaoPacoteException {
		String nomeClasse = PROCESSADORES.get(pAtualizacaoTO.getTipoRegistro());
		if (nomeClasse == null) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Tipo de registro desconhecido '");
			errMsg.append(pAtualizacaoTO.getTipoRegistro());
			errMsg.append("' na atualização ");
			errMsg.append(pAtualizacaoTO.getIdentificador());
			logger.error(errMsg);
			throw new AplicacaoPacoteException(errMsg.toString());
		}
		try {
			return (IProcessadorAtualizacaoXML) ReflectionHelper.getClassInstance(nomeClasse);
		} catch (Exception e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Impossível instanciar o processador ");
			errMsg.append(nomeClasse);
			logger.error(errMsg, e);
			throw new AplicacaoPacoteException(errMsg.toString(), e);
		}
	}

}
