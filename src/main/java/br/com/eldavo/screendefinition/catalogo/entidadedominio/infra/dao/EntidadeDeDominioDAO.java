/*
 * Repository for domain entities backed by Hibernate. The writes (incluir, alterar, excluir)
 * delegate to a DAOGenerico bound to EntidadeDeDominio and turn every failure into
 * ValidacaoElementoVersionadoException after a debug log. Lookups by code or by id build Criteria
 * queries inside a TransacaoUtil transaction that commits on success and rolls back otherwise. The
 * component and version searches build HQL strings by concatenation and run them through the
 * DAOGenerico. buscarEntidadesSemClasse works in two steps: it reads matching ids from a view,
 * then loads the full entities by those ids.
 */
package br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao;

import br.com.eldavo.framework.dao.exception.ConcorrenciaException;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository.IRepositorioDeEntidades;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao.view.VEntidadesSemclasseHBTO;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Classe de repositório para Entidades.
 */
public class EntidadeDeDominioDAO implements IRepositorioDeEntidades {

	private static final Logger logger = Logger.getLogger( EntidadeDeDominioDAO.class, "SCREEN DEFINITION" );

	private final DAOGenerico<EntidadeDeDominio, Long> daoGenerico = new DAOGenerico<EntidadeDeDominio, Long>( EntidadeDeDominio.class );

	/**
	 * Updates through DAOGenerico and returns the same instance it received. A
	 * ConcorrenciaException and any other exception are both logged with the entity code and
	 * rethrown as ValidacaoElementoVersionadoException, differing only in the log text.
	 */
	@Override
	public EntidadeDeDominio alterar( final EntidadeDeDominio pEntidadeDeDominio ) throws ValidacaoElementoVersionadoException {
		try {
			this.daoGenerico.update( pEntidadeDeDominio );
			return pEntidadeDeDominio;
		}
		catch( final ConcorrenciaException e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Ocorreu um erro de concorrência ao tentar alterar a entidade de dominínio: " + pEntidadeDeDominio.getCodigo());
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
		catch( final Exception e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Alteração da entidade de dominio : " + pEntidadeDeDominio.getCodigo() + " não realizada com sucesso.");
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
	}

	/**
	 * Faz pesquisa por componentes por codigo de uma entidade
	 * @param pComponente Componente para ser pesquisado
	 * @param pCodigoEntidade Codigo da entidade para ser pesquisado
	 */
	public EntidadeDeDominio buscarEntidadePorComponenteECodigo( final SdComponenteTO pComponente, final String pCodigoEntidade ) {

		EntidadeDeDominio retorno = null;

		// The flag becomes true only after the query finishes, so any exception leaves it false
		// and the finally block rolls back instead of committing; the exception itself still
		// reaches the caller unwrapped.
		boolean commitTransaction = false;

		try {

			TransacaoUtil.begin();

			// Monto a query de acordo com o componente e o codigo passado por paramentro
			final Criteria criteria = HibernateUtil.getSession().createCriteria( EntidadeDeDominio.class );
			// The component is matched by entity equality. The ordering by nome makes the first
			// element the alphabetically lowest name when several entities in the component share
			// the same code.
			final List<EntidadeDeDominio> resultados = criteria.setResultTransformer( Criteria.DISTINCT_ROOT_ENTITY )
					.add( Restrictions.eq( "codigo", pCodigoEntidade ) )
					.add( Restrictions.eq( "componenteEntidade", pComponente ) )
					.addOrder( Order.asc( "nome" ) )
					.list();

			// No match yields null rather than an exception.
			if( resultados != null && !resultados.isEmpty() ) {
				retorno = resultados.get( 0 );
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
	 * Faz pesquisa por componentes por ids de componentes passa por paramentro
	 * @param pIdComponentes Ids dos Componentes para ser pesquisado
	 */
	@Override
	public Collection<EntidadeDeDominio> buscarEntidadePorComponenteseVersoes( final Collection<Long> pIdComponentes ) {
		// Ids go into the IN clause as text; for example ids 3 and 7 give "where comp.id in ( 3,7
		// )". The inner join leaves out entities without a component.
		final String query = new StringBuilder().append("select entidade from ").append(EntidadeDeDominio.class.getName()).append(" entidade ")
							.append("inner join entidade.componenteEntidade comp").append(" where comp.id  in ( ").append( montaStringCompId( pIdComponentes ) ).append( " )" ).toString();

		return this.daoGenerico.executarHQL( query );
	}

	/**
	 * Metodo que retorna Entidades de dominio de acordo com os ids passados por parâmetro
	 *
	 * @param pIdsEntidadesDeDominio Ids das entidades de dominio para busca
	 * @return List de {@Link EntidadeDeDominio}
	 */
	private List<EntidadeDeDominio> buscarEntidadesDeDominioPorId( final Long[] pIdsEntidadesDeDominio ) {

		// Runs its own transaction with the same commit-or-rollback pattern as
		// buscarEntidadePorComponenteECodigo.
		boolean commitTransaction = false;
		List<EntidadeDeDominio> retorno = null;

		try {
			TransacaoUtil.begin();
			final Criteria criteria = HibernateUtil.getSession().createCriteria( EntidadeDeDominio.class ).setResultTransformer( Criteria.DISTINCT_ROOT_ENTITY );

			// Retorna as entidades com os ids informados, ordenadas por nome.
			retorno = criteria.add( Restrictions.in( "id", pIdsEntidadesDeDominio ) ).addOrder( Order.asc( "nome" ) ).list();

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
	 *Busca entidades de um componente sem classe para uma versão específica.
	 */
	@Override
	public Collection<EntidadeDeDominio> buscarEntidadesSemClasse( final SdComponenteTO pComponente, final Versao pVersao ) {

		Collection<EntidadeDeDominio> retorno = new ArrayList<EntidadeDeDominio>();

		// Keeps rows of the component whose entity range numVerIni..numVerFim covers the version
		// number, then drops any entdomId that has some row whose class range covers it. Example
		// for version 5: a row with numVerIni 2 and numVerFim 9 passes, unless the same entdomId
		// also has a row with numVerIniClasse 4 and numVerFimClasse 6.
		String query = " select entidade from " + VEntidadesSemclasseHBTO.class.getName() + " entidade"
				+ " where entidade.compId = " + pComponente.getId()
				+ " and entidade.numVerIni <=" + pVersao.getNumero()
				+ " and entidade.numVerFim >=" + pVersao.getNumero()
				+ " and entidade.entdomId not in( select entidadeSubQuery.entdomId from " + VEntidadesSemclasseHBTO.class.getName() + " entidadeSubQuery"
				+ " where entidadeSubQuery.numVerIniClasse <=" + pVersao.getNumero()
				+ " and entidadeSubQuery.numVerFimClasse >=" + pVersao.getNumero() + ")";

		List<VEntidadesSemclasseHBTO> lista = daoGenerico.executarHQL( query );

		// Entities are loaded only when the view returned rows, so the id lookup never receives an
		// empty array; otherwise the empty ArrayList created above is returned.
		if( lista.size() > 0 ) {
			Long[] idEntidadesDeDominio = new Long[lista.size()];
			for( int i = 0; i < lista.size(); i++ ) {
				// If one entdomId appears in several rows, the IN lookup still returns that entity
				// once.
				idEntidadesDeDominio[i] = lista.get( i ).getEntdomId();
			}

			// The returned order is by nome, not the view's row order.
			retorno = buscarEntidadesDeDominioPorId( idEntidadesDeDominio );
		}

		return retorno;
	}

	/**
	 * Same logging and wrapping as alterar, applied to delete.
	 */
	@Override
	public void excluir( final EntidadeDeDominio pEntidadeDeDominio ) throws ValidacaoElementoVersionadoException {
		try {
			this.daoGenerico.delete( pEntidadeDeDominio );
		}
		catch( final ConcorrenciaException e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append( "Ocorreu um erro de concorrência ao tentar excluir a entidade de dominínio: " + pEntidadeDeDominio.getCodigo() );
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
		catch( final Exception e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Exclusão da entidade de dominio : " + pEntidadeDeDominio.getCodigo() + " não realizada com sucesso.");
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
	}

	/**
	 * Creates and returns the same instance. Unlike alterar and excluir, it has no separate
	 * concurrency branch: every failure is logged once and wrapped.
	 */
	@Override
	public EntidadeDeDominio incluir( final EntidadeDeDominio pEntidadeDeDominio ) throws ValidacaoElementoVersionadoException {
		try {
			this.daoGenerico.create( pEntidadeDeDominio );
			return pEntidadeDeDominio;
		}
		catch( final Exception e ) {
			final StringBuilder logMsg = new StringBuilder();
			logMsg.append("Ocorreu um erro na inclusão da entidade de dominio " + pEntidadeDeDominio.getCodigo() + ".");
			logger.debug( logMsg );
			throw new ValidacaoElementoVersionadoException( e );
		}
	}

	/**
	 * Método que converte uma coleção de Ids em uma string
	 * @param pIdComponentes coleção de componentes
	 * @return String de Id's
	 */
	private String montaStringCompId( final Collection<Long> pIdComponentes ) {
		final StringBuilder retorno = new StringBuilder("");
		// Each id is appended followed by a comma, so [3, 7] becomes "3,7," before the trailing
		// comma is cut.
		for( final Long id : pIdComponentes ) {
			retorno.append(id.toString()+',');
		}

		// With an empty collection the length is 0 and substring(0, -1) throws
		// StringIndexOutOfBoundsException, so callers must pass at least one id; a null element
		// fails earlier on toString.
		return retorno.toString().substring(0, retorno.length() -1);
	}
}
