/*
 * Implements the screen-definition repository on top of a generic DAO for Definicao entities with
 * Long keys. The lookups build a Definicao probe with only the wanted fields set and pass it to
 * findByExample or findByKey. The object lookups first fetch those definitions, then turn each
 * definition's stored XML back into an object through SerializacaoUtil. Before each write, the
 * code calls validar on the definition with the TipoValidacao matching the operation, then calls
 * the DAO. For update and delete, a ConcorrenciaException is logged and rethrown wrapped in
 * ValidacaoDefinicaoException. Every method logs its entry and exit at debug level.
 */
package br.com.eldavo.screendefinition.runtime.infra.dao;

import br.com.eldavo.framework.commons.serializacao.SerializacaoUtil;
import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.runtime.domain.exception.ValidacaoDefinicaoException;
import br.com.eldavo.screendefinition.runtime.domain.model.Definicao;
import br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao;
import br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes;
import br.com.eldavo.screendefinition.shared.DAOGenerico;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe responsável pelo acesso ao banco de dados, para operações de persistência da classe Definição. Deverá
 * implementar a interface {@link IRepositorioDefinicoes}.
 * 
 */
public class DefinicaoDAO implements IRepositorioDefinicoes {

	/** Log para a classe. */
	private static final Logger logger = Logger.getLogger(DefinicaoDAO.class, "SCREEN DEFINITION");
	/** DAO que será utilizado para persistência no banco de dados. */
	private final DAOGenerico<Definicao, Long> dao = new DAOGenerico<>(Definicao.class);

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#alterarDefinicao(br.com.eldavo.screendefinition.runtime.domain.model.Definicao)
	 */
	@Override
	public void alterarDefinicao(final Definicao pDefinicao) throws ValidacaoDefinicaoException {
		// The isDebugEnabled guard means the StringBuilder and the toString of the parameter are
		// only built when debug logging is on; every later debug block follows the same pattern.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("alterarDefinicao");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pDefinicao = ");
			logMsg.append(pDefinicao);
			logger.debug(logMsg);
		}
		// Validation for the ALTERACAO case runs before the DAO is touched, so anything validar
		// throws ends the method with nothing written.
		pDefinicao.validar(TipoValidacao.ALTERACAO);

		try {
			// The update goes through the shared dao field, the same instance the lookups in this
			// class use.
			dao.update(pDefinicao);
		} catch (final ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoDefinicaoException(e);
		}
		// This exit log is reached only when validation and update both succeeded; a thrown
		// exception skips it.
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("alterarDefinicao ");
			logger.debug(logMsg);
		}
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#buscarDefinicaoPorCodigoTipo(java.lang.String,
	 *      br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao)
	 */
	@Override
	public Definicao buscarDefinicaoPorCodigoTipo(final String pCodigoPagina, final TipoDefinicao pTipoDefinicao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarDefinicaoPorCodigo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pDefinicao = ");
			logMsg.append(pCodigoPagina);
			logger.debug(logMsg);
		}
		Definicao retorno = null;
		// The probe Definicao carries just the code and the type; it is the example handed to
		// findByExample as the filter.
		final Definicao where = new Definicao();
		where.setCodigo(pCodigoPagina);
		where.setTipo(pTipoDefinicao);
		// The DAO returns a list even for a single-definition lookup, so the code below must
		// reduce it to one result.
		final List<Definicao> resultadoQuery = dao.findByExample(where);
		// Both a null list and an empty list leave retorno at null, which matches the interface
		// contract of null when nothing is found.
		if (resultadoQuery != null) {
			if (!resultadoQuery.isEmpty()) {
				// When several rows match, only the first in the DAO's list order is returned; for
				// example, a list of two definitions yields element 0 and the other is ignored.
				retorno = resultadoQuery.get(0);
			}
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarDefinicaoPorCodigo ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#buscarDefinicaoPorIdentificador(java.lang.Long)
	 */
	@Override
	public Definicao buscarDefinicaoPorIdentificador(final Long pIdentificadorDefinicao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscarDefinicaoPorIdentificador");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pIdentificadorDefinicao = ");
			logMsg.append(pIdentificadorDefinicao);
			logger.debug(logMsg);
		}
		// Lookup by primary key through findByKey; the result is returned as the DAO gives it, so
		// it is null when the contract says no definition exists.
		final Definicao retorno = dao.findByKey(pIdentificadorDefinicao);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscarDefinicaoPorIdentificador ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#buscarDefinicoesPorComponenteTipo(java.lang.String,
	 *      br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao)
	 */
	@Override
	public List<Definicao> buscarDefinicoesPorComponenteTipo(final String pCodigoComponente,
			final TipoDefinicao pTipoDefinicao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método buscarDefinicoesPorComponente");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoComponente = ");
			logMsg.append(pCodigoComponente);
			logger.debug(logMsg);
		}
		// The probe holds the component code and the type, and the DAO's list is returned as is,
		// with no null or empty handling here.
		final Definicao where = new Definicao();
		where.setCodigoComp(pCodigoComponente);
		where.setTipo(pTipoDefinicao);
		final List<Definicao> retorno = dao.findByExample(where);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método buscarDefinicoesPorComponente ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#buscarDefinicoesPorTipo(br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao)
	 */
	@Override
	public List<Definicao> buscarDefinicoesPorTipo(final TipoDefinicao pTipoDefinicao) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método buscarDefinicoesPorTipo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoComponente = ");
			logMsg.append(pTipoDefinicao);
			logger.debug(logMsg);
		}
		// Only the type is set on this probe, so the filter is by definition type alone.
		final Definicao where = new Definicao();
		where.setTipo(pTipoDefinicao);
		// The list from the DAO goes straight back to the caller; buscarObjetosPorTipo iterates
		// over it.
		final List<Definicao> retorno = dao.findByExample(where);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método buscarDefinicoesPorTipo ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#buscarObjetoPorCodigoTipo(java.lang.String
	 *      ,
	 *      br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao,
	 *      java.lang.Class)
	 */
	@Override
	public <E> E buscarObjetoPorCodigoTipo(final String pCodigoPagina, final TipoDefinicao pTipoDefinicao,
			final Class<E> pClassObject) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("buscaPaginaPorCodigo");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoPagina = ");
			logMsg.append(pCodigoPagina);
			logger.debug(logMsg);
		}
		E retorno = null;
		// Reuses the code-and-type lookup, so the same first-match rule applies and a missing
		// definition leads to a null return.
		final Definicao definicao = buscarDefinicaoPorCodigoTipo(pCodigoPagina, pTipoDefinicao);
		if (definicao != null) {
			// The definition's stored XML text is deserialized by SerializacaoUtil, and the result
			// is assigned to the caller's generic type E.
			retorno = SerializacaoUtil.getInstance().xmlParaObjeto(definicao.getDefinicaoXml());
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("buscaPaginaPorCodigo ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#buscarObjetosPorComponenteTipo(java.lang.String,
	 *      br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao,
	 *      java.lang.Class)
	 */
	@Override
	public <E> List<E> buscarObjetosPorComponenteTipo(final String pCodigoComponente,
			final TipoDefinicao pTipoDefinicao, final Class<E> pClassObject) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método buscarPaginasPorComponente");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoComponente = ");
			logMsg.append(pCodigoComponente);
			logger.debug(logMsg);
		}
		// The result list is built fresh, so it has exactly one entry per definition found, in the
		// same order as the DAO returned them; no matches give an empty list, not null.
		final List<E> retorno = new ArrayList<>();
		// Delegates to buscarDefinicoesPorComponenteTipo so the component-and-type filter is
		// defined in one place.
		final List<Definicao> definicoes = buscarDefinicoesPorComponenteTipo(pCodigoComponente, pTipoDefinicao);
		for (final Definicao definicao : definicoes) {
			// Each definition's XML is deserialized independently; a failure in xmlParaObjeto for
			// one element propagates and no partial list is returned.
			retorno.add(SerializacaoUtil.getInstance().xmlParaObjeto(definicao.getDefinicaoXml()));
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método buscarPaginasPorComponente ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#buscarObjetosPorTipo(br.com.eldavo.screendefinition.runtime.domain.model.TipoDefinicao,
	 *      java.lang.Class)
	 */
	@Override
	public <E> List<E> buscarObjetosPorTipo(final TipoDefinicao pTipoDefinicao, final Class<E> pClassObject) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método buscarPaginasPorComponente");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pCodigoComponente = ");
			logMsg.append(pTipoDefinicao);
			logger.debug(logMsg);
		}
		// Same conversion scheme as the component lookup, but the source list is filtered only by
		// type.
		final List<E> retorno = new ArrayList<>();
		// Delegates to buscarDefinicoesPorTipo, whose list is returned unchanged by the DAO call.
		final List<Definicao> definicoes = buscarDefinicoesPorTipo(pTipoDefinicao);
		for (final Definicao definicao : definicoes) {
			// Every stored XML becomes one element of retorno, keeping the order of the
			// definitions list.
			retorno.add(SerializacaoUtil.getInstance().xmlParaObjeto(definicao.getDefinicaoXml()));
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método buscarPaginasPorComponente ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#excluirDefinicao(br.com.eldavo.screendefinition.runtime.domain.model.Definicao)
	 */
	@Override
	public void excluirDefinicao(final Definicao pDefinicao) throws ValidacaoDefinicaoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("excluirDefinicaoPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pDefinicao = ");
			logMsg.append(pDefinicao);
			logger.debug(logMsg);
		}
		// Validation for the EXCLUSAO case runs before delete, so anything validar throws leaves
		// the stored row untouched.
		pDefinicao.validar(TipoValidacao.EXCLUSAO);
		try {
			// The delete uses the shared dao field with the entity the caller passed in.
			dao.delete(pDefinicao);
		} catch (final ConcorrenciaException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Ocorreu um erro de concorrência durante a execução da persistência.");
			logger.error(errMsg, e);
			throw new ValidacaoDefinicaoException(e);
		}
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("excluirDefinicaoPagina ");
			logger.debug(logMsg);
		}
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#existeDefinicaoCadastrada()
	 */
	@Override
	public boolean existeDefinicaoCadastrada() {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método existeDefinicaoCadastrada");
			logger.debug(logMsg);
		}
		// The probe has no field set by this code, so it carries no code, component or type
		// criteria.
		final Definicao where = new Definicao();
		// The answer is true exactly when the list returned for that probe has at least one
		// element; this call builds its own DAOGenerico for Definicao instead of using the dao
		// field.
		final boolean retorno = !new DAOGenerico<>(Definicao.class).findByExample(where).isEmpty();
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método existeDefinicaoCadastrada ");
			logMsg.append("Retornando: ");
			logMsg.append(retorno);
			logger.debug(logMsg);
		}
		return retorno;
	}

	/**
	 * @see br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes#incluirDefinicaoPagina(br.com.eldavo.screendefinition.runtime.domain.model.Definicao)
	 */
	@Override
	public void incluirDefinicaoPagina(final Definicao pDefinicao) throws ValidacaoDefinicaoException {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Entrando no método ");
			logMsg.append("excluirDefinicaoPagina");
			logMsg.append(" com os seguintes parâmetros: ");
			logMsg.append("pDefinicao = ");
			logMsg.append(pDefinicao);
			logger.debug(logMsg);
		}
		// Validation for the INCLUSAO case must pass before create is called; unlike update and
		// delete there is no catch here, so any exception from create reaches the caller
		// unchanged.
		pDefinicao.validar(TipoValidacao.INCLUSAO);
		// Creation goes through the shared dao field, the same instance that
		// buscarDefinicaoPorIdentificador later reads through by key.
		dao.create(pDefinicao);
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Saindo do método ");
			logMsg.append("excluirDefinicaoPagina ");
			logger.debug(logMsg);
		}
	}

}
