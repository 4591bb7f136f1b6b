package br.com.eldavo.screendefinition.exportacao.domain.repository.impl;

import br.com.eldavo.framework.db.DAOGenerico;
import br.com.eldavo.framework.db.util.HibernateDbUtil;
import br.com.eldavo.framework.db.util.Transacao;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.service.Alterar;
import br.com.eldavo.framework.service.Excluir;
import br.com.eldavo.framework.service.Incluir;
import br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao;
import br.com.eldavo.screendefinition.exportacao.domain.repository.IRepositorioPacoteExportacao;

/**
 * Implementa a Interface do Repositorio de Pacote de Exportação
 * 
 */
public class RepositorioPacoteExportacao implements IRepositorioPacoteExportacao {

	/** "LOGGER" - Interface de saída para LOG da aplicação. */
	private static final Logger logger = Logger.getLogger(RepositorioPacoteExportacao.class,
			"SCREEN DEFINITION");

	/**
	 * Created on first use and then reused for the lifetime of this repository.
	 */
	private DAOGenerico<PacoteExportacao, Long> daoGenerico;

	/**
	 * Atualiza informações de um pacote.
	 * 
	 * @param pPacoteExportacao
	 */
	@Alterar(entidade = "br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao")
	@Override
	public void atualizarPacote(PacoteExportacao pPacoteExportacao) {
		getDAOGenerico().alterar(pPacoteExportacao);
	}

	/**
	 * Busca um pacote por ID
	 * 
	 * @param pId
	 * @return PacoteExportacao
	 */
	@Override
	public PacoteExportacao buscarPorId(Long pId) {
		return getDAOGenerico().buscarPorId(pId);
	}

	/**
	 * Exclui um pacote na base.
	 * 
	 * @param pPacoteExportacao
	 */
	@Excluir(entidade = "br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao")
	@Override
	public void excluirPacote(PacoteExportacao pPacoteExportacao) {
		getDAOGenerico().excluir(pPacoteExportacao);
	}

	/**
	 * Exporta um Pacote de Exportação
	 * 
	 * @param pPacoteExportacao
	 */
	@Override
	public void exportarPacote(PacoteExportacao pPacoteExportacao) {
		
	}

	/**
	 * Recupera o DAO Generico, criando-o na primeira chamada.
	 * 
	 * @return DAOGenerico
	 */
	private DAOGenerico<PacoteExportacao, Long> getDAOGenerico() {
		// Transacao and HibernateDbUtil are taken only here. Later calls to their getters do not
		// affect the DAO already built.
		if (this.daoGenerico == null) {
			this.daoGenerico = new DAOGenerico<PacoteExportacao, Long>(getTransacao(), getHibernateDbUtil(),
					PacoteExportacao.class);
		}

		return this.daoGenerico;
	}

	/**
	 * @return Nova instância de <code>HibernateDbUtil</code>.
	 */
	public HibernateDbUtil getHibernateDbUtil() {
		return new HibernateDbUtil();
	}

	/**
	 * @return Nova Transacao
	 */
	public Transacao getTransacao() {
		return new Transacao();
	}

	/**
	 * Salva no banco de dados o PacoteExportacao informado.
	 * 
	 * @param pPacoteExportacao
	 */
	@Incluir(entidade = "br.com.eldavo.screendefinition.exportacao.domain.model.PacoteExportacao")
	@Override
	public void salvarPacote(PacoteExportacao pPacoteExportacao) {
		getDAOGenerico().incluir(pPacoteExportacao);
	}
}
