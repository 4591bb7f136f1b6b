package br.com.eldavo.screendefinition.presentation.util;

import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.exportacao.application.impl.ManutencaoDePacotes;
import br.com.eldavo.screendefinition.exportacao.services.ExportacaoMetaDadosServicesImplFactory;
import br.com.eldavo.screendefinition.exportacao.services.IExportacaoMetaDadosServices;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPermissaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdServicosGeralTO;

import java.util.List;
import java.util.Map;

/**
 * Gera o script de instalação de um pacote de exportação: as telas, os processos e os serviços
 * gerais das versões de componentes do pacote e, quando pedidas, as permissões de acesso às telas.
 * Cada item é uma linha <code>TIPO;codigo;rotulo</code>; as linhas que começam por "--" são
 * comentários.
 */
public final class GeradorScript {

	/** Definicão do Logger */
	private static final Logger logger = Logger.getLogger(GeradorScript.class, "SCREEN DEFINITION");

	/** Instância única. */
	private static final GeradorScript instance = new GeradorScript();

	private GeradorScript() {
	}

	/**
	 * @return a instância única do gerador
	 */
	public static GeradorScript getInstance() {
		return instance;
	}

	/**
	 * Gera o script de instalação das versões de componentes de um pacote de exportação.
	 * 
	 * @param pIdPacote - id do pacote de exportação
	 * @param pComPermissoes - inclui as permissões de acesso às telas
	 * @return o texto do script
	 */
	public String geraScriptInstalacao(String pIdPacote, boolean pComPermissoes) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Gerando o script de instalação do pacote: " + pIdPacote);
			logger.debug(logMsg);
		}

		List<Map<String, Long>> componentesVersoes = new ManutencaoDePacotes().montaListaComponenteVersao(Long
				.valueOf(pIdPacote));
		IExportacaoMetaDadosServices exportacaoMetadados = ExportacaoMetaDadosServicesImplFactory.getInstance()
				.getService();

		StringBuilder script = new StringBuilder();
		script.append("-- Script de instalação do pacote ").append(pIdPacote).append("\n");
		for (Map<String, Long> componenteVersao : componentesVersoes) {
			script.append("-- Componente ").append(componenteVersao.get("compId")).append(", versão ")
					.append(componenteVersao.get("numeroVersao")).append("\n");
		}

		script.append("-- Telas\n");
		for (ExpSdPaginaTO tela : exportacaoMetadados.buscarTelasPorComponentes(componentesVersoes)) {
			this.adicionaLinha(script, "TELA", tela.getCodigo(), tela.getRotulo());
		}
		script.append("-- Processos\n");
		for (ExpSdPaginaTO processo : exportacaoMetadados.buscarProcessosPorComponentesVersoes(componentesVersoes)) {
			this.adicionaLinha(script, "PROCESSO", processo.getCodigo(), processo.getRotulo());
		}
		script.append("-- Serviços gerais\n");
		for (ExpSdServicosGeralTO servico : exportacaoMetadados.buscarServicosGeraisPorComponentesVersoes(componentesVersoes)) {
			this.adicionaLinha(script, "SERVICO_GERAL", servico.getCodigo(), servico.getRotulo());
		}
		if (pComPermissoes) {
			script.append("-- Permissões\n");
			for (ExpSdPermissaoTO permissao : exportacaoMetadados.buscarPermissoesPorComponentesVersoes(componentesVersoes)) {
				this.adicionaLinha(script, "PERMISSAO", permissao.getPermissao(), permissao.getRotulo());
			}
		}

		return script.toString();
	}

	/**
	 * Acrescenta ao script a linha de um item.
	 */
	private void adicionaLinha(StringBuilder pScript, String pTipo, String pCodigo, String pRotulo) {
		pScript.append(pTipo).append(';').append(pCodigo).append(';').append(pRotulo).append("\n");
	}
}
