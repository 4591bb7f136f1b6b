package br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.view.ViewAtbclassePorVersaoHBTO;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository.IRepositorioDeAtributosEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository.IRepositorioDeEntidades;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao.view.ViewAtributosEntidadedominioHBTO;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Classe de repositório para Atributos de entidades.
 */
public class AtributoEntidadeDAO implements IRepositorioDeAtributosEntidade {

	private static final Logger logger = Logger.getLogger( AtributoEntidadeDAO.class, "SCREEN DEFINITION" );

	private final DAOGenerico<AtributoEntidade, Long> daoGenerico = new DAOGenerico<AtributoEntidade, Long>( AtributoEntidade.class );

	/**
	 * Método para alterar dados de um Atributo de Entidade de acordo com o Id passado por parâmetro.
	 * @param pElemento Dados do Atributo da Entidade que será alterado.
	 * @throws ValidacaoElementoVersionadoException
	 */
	@Override
	public AtributoEntidade alterar( final AtributoEntidade pElemento ) throws ValidacaoElementoVersionadoException {
		// The change is saved through the parent entity, not the attribute. pElemento's values are
		// copied onto the matching instance in the parent's collection, and then the parent is
		// updated.
		try {
			final EntidadeDeDominio entidadePai = pElemento.getEntidadeDeDominio();
			boolean foiEncontrado = false;
			// Stops at the first attribute whose id matches. A null id on any attribute visited
			// throws, and that is reported as ValidacaoElementoVersionadoException.
			for( final Iterator<?> iterator = entidadePai.getAtributosEntidade().iterator(); iterator.hasNext() && !foiEncontrado; ) {
				final AtributoEntidade atributo = (AtributoEntidade) iterator.next();
				if( atributo.getId().equals( pElemento.getId() ) ) {
					// Destination first: the values go from pElemento into the collection member,
					// so the instance held by the parent carries the new values.
					BeanUtils.copyProperties( atributo, pElemento );
					foiEncontrado = true;
				}
			}
			// Atributo nao pertence a entidade pai: nada a alterar
			if( !foiEncontrado ) {
				return pElemento;
			}
			// A concurrency error while saving the parent is wrapped again by the catch below.
			final IRepositorioDeEntidades repositorioEntidades = Registry.repositorioDeEntidades;
			repositorioEntidades.alterar( entidadePai );
			return pElemento;
		}
		catch( final Exception e ) {
			// Every failure is logged at debug and rethrown wrapped, so callers see only
			// ValidacaoElementoVersionadoException.
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Alteração do Atributo de Entidade " + pElemento.getId() + " não realizada com sucesso.");
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
	}

	/**
	 * Metodo que retorna dados de um Atributo de Entidade de acordo com os dados da Entidade de Dominio passado por parâmetro
	 * @param pEntidadeDeDominio Entidade de Dominio para busca
	 * @param pCodigoAtributoEntidade Codigo do Atributo de Entidade passado por parâmetro
	 * @return AtributoEntidade
	 */
	public AtributoEntidade buscarAtributoEntidadePorEntidadeECodigo( final EntidadeDeDominio pEntidadeDeDominio, final String pCodigoAtributoEntidade ) {

		AtributoEntidade retorno = null;
		// The flag is set only after the query succeeds. Any exception leaves it false, so finally
		// rolls back and the exception still propagates.
		boolean commitTransaction = false;

		try {

			TransacaoUtil.begin();

			// Monta query de acordo com a entidade e o codigo passado por parâmetro
			final Criteria criteria = HibernateUtil.getSession().createCriteria( AtributoEntidade.class );
			final List<AtributoEntidade> resultados = criteria.setResultTransformer( Criteria.DISTINCT_ROOT_ENTITY )
				.add( Restrictions.eq( "codigo", pCodigoAtributoEntidade ) )
				.add( Restrictions.eq( "entidadeDeDominio", pEntidadeDeDominio ) )
				.addOrder( Order.asc( "nome" ) )
				.list();

			// With several matches, the first by ascending nome is returned. With none, the result
			// is null.
			if( resultados != null && !resultados.isEmpty() ) {
				retorno = (AtributoEntidade) resultados.get( 0 );
			}

			commitTransaction = true;
		}
		finally {
			if( commitTransaction ) {
				TransacaoUtil.commit();
			}
			else {
				TransacaoUtil.rollback();
			}
		}

		return retorno;
	}

	/**
	 * Metodo que Busca atributos de entidades nao associadas para uma dada versao de contexto( visualizacao).
	 * @param pEntidadeDeDominio Entidade pai do atributo
	 * @param pVersaoContexto Versao de contexto (visualizacao)
	 * @return Lista de {@Link AtributoEntidade} correspondentes aos atributos existentes nessa entidade na versao de contexto e que nao estao associados a nenhuma classe nessa mesma versao de contexto.
	 */
	public List<AtributoEntidade> buscarAtributosEntidadeNaoAssociados( final EntidadeDeDominio pEntidadeDeDominio, final Versao pVersaoContexto ) {

		// Starts empty so callers get an empty list, not null, when nothing matches.
		List<AtributoEntidade> retorno = new ArrayList<AtributoEntidade>();

		// Picks association rows of this entity valid in the context version, meaning numVerIni <=
		// numero <= numVerFim. For example, version 5 matches a row spanning 3 to 7.
		String queryAtributosAssociados = " select atributoClasse from " + ViewAtbclassePorVersaoHBTO.class.getName() + " atributoClasse"
				+ " where atributoClasse.idEntidadeDominio = " + pEntidadeDeDominio.getId()
				+ " and atributoClasse.numVerIni <=" + pVersaoContexto.getNumero()
				+ " and atributoClasse.numVerFim >=" + pVersaoContexto.getNumero()
				+ " and atributoClasse.atbentId in( select atributoClassesubQuery.atbentId from " + ViewAtbclassePorVersaoHBTO.class.getName() + " atributoClassesubQuery"
				+ " where atributoClassesubQuery.numVerIniEntidade <=" + pVersaoContexto.getNumero()
				+ " and atributoClassesubQuery.numVerFimEntidade >=" + pVersaoContexto.getNumero() + ")";

		final List<ViewAtbclassePorVersaoHBTO> listaAtributosAssociados = daoGenerico.executarHQL( queryAtributosAssociados );
		// Stays null when there are no associations, so the "not in" clause is left out rather
		// than built with an empty list.
		Long[] idAtributoEntidadeAssociados = null;

		if( listaAtributosAssociados.size() > 0 ) {
			idAtributoEntidadeAssociados = new Long[listaAtributosAssociados.size()];

			for( int i = 0; i < listaAtributosAssociados.size(); i++ ) {
				idAtributoEntidadeAssociados[i] = listaAtributosAssociados.get( i ).getIdEntidade();
			}
		}

		String queryAtributosNaoAssociados = " select atributoEntidade from " + ViewAtributosEntidadedominioHBTO.class.getName() + " atributoEntidade"
				+ " where atributoEntidade.numVerIni <=" + pVersaoContexto.getNumero()
				+ " and atributoEntidade.numVerFim >=" + pVersaoContexto.getNumero()
				+ " and atributoEntidade.idEntidadeDominio =" + pEntidadeDeDominio.getId();

		if( idAtributoEntidadeAssociados != null ) {
			// Ids 4, 9 and 12 produce " and atributoEntidade.id not in (4,9,12)". A comma goes
			// after every id but the last.
			queryAtributosNaoAssociados += " and atributoEntidade.id not in (";
			for( int i = 0; i < idAtributoEntidadeAssociados.length; i++ ) {
				queryAtributosNaoAssociados += idAtributoEntidadeAssociados[i];
				if( i < idAtributoEntidadeAssociados.length - 1 ) {
					queryAtributosNaoAssociados += ",";
				}
			}
			queryAtributosNaoAssociados += ")";
		}

		List<ViewAtributosEntidadedominioHBTO> lista = daoGenerico.executarHQL( queryAtributosNaoAssociados );

		// The view rows supply only ids. The attributes are reloaded as mapped entities, ordered
		// by nome.
		if( lista.size() > 0 ) {
			Long[] idAtributoEntidade = new Long[lista.size()];
			for( int i = 0; i < lista.size(); i++ ) {
				idAtributoEntidade[i] = lista.get( i ).getId();
			}

			retorno = buscarAtributosEntidadePorId( idAtributoEntidade );
		}

		return retorno;
	}

	/**
	 * Metodo que busca Atributo da Entidade por id
	 * @param pIdsAtributosEntidade Long
	 * @return List de AtributosEntidade
	 */
	private List<AtributoEntidade> buscarAtributosEntidadePorId( final Long[] pIdsAtributosEntidade ) {

		// Only called with a non-empty array, because the caller checks the list size first. Same
		// commit-or-rollback pattern as the other queries.
		boolean commitTransaction = false;
		List<AtributoEntidade> retorno = null;

		try {
			TransacaoUtil.begin();
			final Criteria criteria = HibernateUtil.getSession().createCriteria( AtributoEntidade.class ).setResultTransformer( Criteria.DISTINCT_ROOT_ENTITY );

			retorno = criteria.add( Restrictions.in( "id", pIdsAtributosEntidade ) ).addOrder( Order.asc( "nome" ) ).list();
			commitTransaction = true;
		}
		finally {
			if( commitTransaction ) {
				TransacaoUtil.commit();
			}
			else {
				TransacaoUtil.rollback();
			}
		}

		return retorno;
	}

	/**
	 * Método que exclui um determinado Atributo de Entidade
	 * @param pAtributoEntidade Atributo de Entidade que será excluida
	 * @throws ValidacaoElementoVersionadoException
	 */
	public void excluir( final AtributoEntidade pAtributoEntidade ) throws ValidacaoElementoVersionadoException {
		// The concurrency case only gets its own log message. Both paths throw the same exception
		// type, wrapping the cause.
		try {
			this.daoGenerico.delete( pAtributoEntidade );
		}
		catch( final ConcorrenciaException e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Exclusão do Atributo de Entidade " + pAtributoEntidade.getId() + " não realizada. Registro foi modificado por outro usuário ou processo." +
					" Ocorreu um erro de concorrência ao tentar alterar o atributo.");
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
		catch( final Exception e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Exclusão do Atributo de Entidade " + pAtributoEntidade.getId() + " não realizada.");
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
	}

	/**
	 * Método que inclui dados de um Atributo de Entidade
	 * @param pElemento Dados do Atributo
	 * @throws ValidacaoElementoVersionadoException
	 */
	@Override
	public AtributoEntidade incluir( final AtributoEntidade pElemento ) throws ValidacaoElementoVersionadoException {
		// Returns the argument itself, not a reloaded copy. ENTDOM_ID is written only through the
		// entity's collection, so the attribute is saved with its entity, as in alterar.
		try {
			pElemento.getEntidadeDeDominio().getAtributosEntidade().add( pElemento );
			Registry.repositorioDeEntidades.alterar( pElemento.getEntidadeDeDominio() );
			return pElemento;
		}
		catch( final Exception e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Ocorreu um erro na inclusão do atributo da entidade de domínio " + pElemento.getCodigo() + ".");
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
	}
}
