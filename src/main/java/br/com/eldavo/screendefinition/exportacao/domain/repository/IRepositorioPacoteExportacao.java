package br.com.eldavo.screendefinition.exportacao.domain.repository;

import br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao;

/**
 * Interface para criação de um RepositorioPacoteExportacao.
 * 
 */
public interface IRepositorioPacoteExportacao {

	/**
	 * Atualiza informações de um pacote..
	 * 
	 * @param pPacoteExportacao
	 */
	void atualizarPacote(PacoteExportacao pPacoteExportacao);

	/**
	 * Busca por ID
	 * 
	 * @param pId
	 * @return o pacote na base de dados com o ID informado
	 */
	PacoteExportacao buscarPorId(Long pId);

	/**
	 * Remove um pacote da base de dados.
	 * 
	 * @param pPacoteExportacao
	 */
	void excluirPacote(PacoteExportacao pPacoteExportacao);

	/**
	 * Exporta um pacote de exportação.
	 * 
	 * @param pPacoteExportacao
	 */
	void exportarPacote(PacoteExportacao pPacoteExportacao);

	/**
	 * Salva um pacote na base de dados.
	 * 
	 * @param pPacoteExportacao
	 */
	void salvarPacote(PacoteExportacao pPacoteExportacao);
}
