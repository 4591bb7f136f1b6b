package br.com.eldavo.screendefinition.versao.domain.model;

import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeVersoes;

import java.io.Serializable;

/**
 * Elemento com as funcionalidades para versionamento dos elementos.
 * 
 */
public class VersionamentoElemento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Cache da versão inicial do elemento. */
	private Versao versaoInicial;

	/** Cache da versão final do elemento. */
	private Versao versaoFinal;

	/** Atributo <code>versaoInicialId</code> do tipo <code>Long</code> versão inicial. */
	private Long versaoInicialId;

	/** Atributo <code>versaoFinalId</code> do tipo <code>Long</code> versão final. */
	private Long versaoFinalId;

	/** Repositório da versões. */
	private transient IRepositorioDeVersoes repositorioDeVersoes;

	/**
	 * Cria uma instancia de <code>Versionamento</code> a partir dos identificadores das versões. O identificador da
	 * versão inicial é obrigatório; o da versão final é opcional.
	 * 
	 * @param pVersaoInicialId idem
	 * @param pVersaoFinalId idem
	 */
	public VersionamentoElemento(final Long pVersaoInicialId, final Long pVersaoFinalId) {
		// The initial version id is required. The final id may be null, and in that case
		// getVersaoFinal returns null.
		if (pVersaoInicialId == null) {
			throw new IllegalArgumentException("ID da Versão Inicial é obrigatório para construção de um objeto Versionamento");
		}
		versaoInicialId = pVersaoInicialId;
		versaoFinalId = pVersaoFinalId;
	}

	/**
	 * Cria uma instancia de <code>Versionamento</code> a partir das versões. A versão inicial é obrigatória; a versão
	 * final é opcional.
	 * 
	 * @param pVersaoInicial idem
	 * @param pVersaoFinal idem
	 */
	public VersionamentoElemento(final Versao pVersaoInicial, final Versao pVersaoFinal) {
		if (pVersaoInicial == null) {
			throw new IllegalArgumentException("Versão Inicial é obrigatório para construção de um objeto Versionamento");
		}
		// This constructor leaves both ids null, so the getters return only the objects passed in
		// and never query the repository.
		versaoInicial = pVersaoInicial;
		versaoFinal = pVersaoFinal;
	}

	/**
	 * Recupera a versão através do identificador.
	 * 
	 * @param pIdVersao idem
	 * @return idem
	 */
	protected Versao carregarVersaoPorId(final Long pIdVersao) {
		// Returns whatever the repository finds for the id. No check is made here for a missing
		// version.
		return getRepositorioDeVersoes().buscarVersaoPorIdentificador(pIdVersao);
	}

	/**
	 * @return idem
	 */
	private IRepositorioDeVersoes getRepositorioDeVersoes() {
		// The field is transient, so after deserialization it is null and gets read from Registry
		// again on first use.
		if (repositorioDeVersoes == null) {
			repositorioDeVersoes = Registry.repositorioDeVersoes;
		}
		return repositorioDeVersoes;
	}

	/**
	 * Recupera a versão final do elemento.
	 * 
	 * @return idem
	 */
	public Versao getVersaoFinal() {
		// Loads the version once and caches it. If the repository returns null, the next call
		// queries it again.
		if (versaoFinal == null && versaoFinalId != null) {
			versaoFinal = carregarVersaoPorId(versaoFinalId);
		}
		return versaoFinal;
	}

	/**
	 * Recupera a versão inicial do elemento.
	 * 
	 * @return idem
	 */
	public Versao getVersaoInicial() {
		// Same lazy loading as the final version. This only runs for instances built from ids.
		if (versaoInicial == null && versaoInicialId != null) {
			versaoInicial = carregarVersaoPorId(versaoInicialId);
		}
		return versaoInicial;
	}

}
