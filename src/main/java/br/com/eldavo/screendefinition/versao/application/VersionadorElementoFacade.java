/*
 * Versions stored elements by turning include, alter and exclude requests into calls on a
 * versioning service and a repository. Inclusion stamps a new version on the element and stores
 * it. Alteration reloads the stored row and compares XML serializations. It then either updates
 * the row in place or closes the stored row's version and inserts a new versioned row, both inside
 * one transaction. Exclusion closes the element's version, or deletes the row when the element was
 * first included in the selected version. All three public methods first reject null arguments.
 */
package br.com.eldavo.screendefinition.versao.application;

import br.com.eldavo.framework.commons.serializacao.SerializacaoUtil;
import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.util.Constants;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;
import br.com.eldavo.screendefinition.versao.application.exception.VersionamentoSemAlteracaoException;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.service.IServicoDeVersionamento;
import br.com.eldavo.screendefinition.versao.domain.service.ServicoDeVersionamento;
import br.com.eldavo.screendefinition.versao.domain.service.exception.FechamentoDeVersaoNaoPermitidoException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.NovaVersaoNaoPermitidaException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.VersaoCongeladaException;

import java.io.Serializable;

import net.vidageek.mirror.dsl.Mirror;

/**
 * Controla o versionamento dos elementos.
 * 
 * @param <T> Elemento versionado
 */
public class VersionadorElementoFacade<T extends IElementoVersionado> implements IVersionadorElemento<T> {
	
	private static Logger logger = Logger.getLogger(VersionadorElementoFacade.class, Constants.IDENTIFICADOR_LOGGER);
	private IServicoDeVersionamento<T> servicoDeVersionamento = new ServicoDeVersionamento<T>();
	/**
	 * Created lazily by getDaoGenerico for the class of the first altered element, then reused by
	 * every later call on this instance.
	 */
	private DAOGenerico<T, Serializable> daoGenerico;
	private SerializacaoUtil utilitarioDeSerializacao = SerializacaoUtil.getInstance();
	
	/**
	 * Classe de persistência de elemento versionado
	 */
	private final IRepositorioDeElementoVersionado<T> persistidorElementoVersionado;
	
	/**
	 * The repository is mandatory because every public operation persists through it.
	 */
	public VersionadorElementoFacade(IRepositorioDeElementoVersionado<T> pPersistidorElemento){
		if (pPersistidorElemento == null) {
			throw new IllegalArgumentException("Classe responsável pela persistência dos elementos versionados não pode ser nula.");
		}
		this.persistidorElementoVersionado = pPersistidorElemento;
	}
	
	
	@Override
	public void alterarElementoVersionado(T pElementoAlterado, Versao pVersaoSelecionada) throws VersionamentoSemAlteracaoException, VersaoCongeladaException, ValidacaoElementoVersionadoException {
		validarArgumentosObrigatorios(pElementoAlterado, pVersaoSelecionada);
		// Reloads the stored state by id so it can be compared with the caller's modified
		// instance.
		T elementoAtual = getDaoGenerico((Class<T>)pElementoAlterado.getClass()).findByKey((Serializable) pElementoAlterado.getId());
		if (elementoAtual == pElementoAlterado) {
			// The session of the caller's transaction handed back the caller's own instance: it is
			// detached so that the stored state is read.
			HibernateUtil.getSession().evict(pElementoAlterado);
			elementoAtual = getDaoGenerico((Class<T>)pElementoAlterado.getClass()).findByKey((Serializable) pElementoAlterado.getId());
		}
		
		if (elementoAtual == null) {
			throw new IllegalArgumentException("O Elemento recebido para ser alterado não existe. Para alterar um elemento, o mesmo deve estar cadastrado. Se for um novo elemento, utilize a inclusão.");
		}
		// The stored objVersion is saved, then overwritten with the caller's value, and audit
		// properties are copied, so that neither takes part in the XML comparison. The saved value
		// is restored once a change is found.
		Integer objVersionBackup = elementoAtual.getObjVersion();
		elementoAtual.setObjVersion(pElementoAlterado.getObjVersion());
		igualarInformacoesHistorico(pElementoAlterado, elementoAtual);
		
		if (elementoFoiAlterado(pElementoAlterado, elementoAtual)) {
			//restauro o objVersion original do elemento atual
			elementoAtual.setObjVersion(objVersionBackup);
			T elementoAlteradoComVersao;
			// The result is either a copy stamped with a new version or, when the service refuses
			// a new version, the caller's element unchanged.
			elementoAlteradoComVersao = criarVersaoElemento(pElementoAlterado, pVersaoSelecionada);
		
			boolean fechouVersao = false;
			
			//a versão inicial do elemento alterado difere da do elemento atual: fecho a versão do atual e incluo o alterado
			if (elementoAlteradoComVersao != null && !elementoAlteradoComVersao.getVersionamento().getVersaoInicial().getNumero().equals(elementoAtual.getVersionamento().getVersaoInicial().getNumero())) {
				elementoAtual = fecharVersaoElemento(elementoAtual, pVersaoSelecionada);
				fechouVersao = true;
			}			
		
			// The flag becomes true only after all persistence calls return, so any exception
			// between begin and that point triggers a rollback in finally while the exception
			// propagates.
			boolean commitTransaction = false;
			try {
				TransacaoUtil.begin();

				if (fechouVersao){
					persistidorElementoVersionado.alterar(elementoAtual);
					// The closed row leaves the session: the new row is a copy holding the same
					// references (an entity's pages, for one), which are saved with it.
					HibernateUtil.getSession().evict(elementoAtual);
					persistidorElementoVersionado.incluir(elementoAlteradoComVersao);
				} else {
					persistidorElementoVersionado.alterar(elementoAlteradoComVersao);
				}
				commitTransaction = true;
			} finally {
				if (commitTransaction) {
					TransacaoUtil.commit();
				} else {
					TransacaoUtil.rollback();
				}
			}
			
		} else {
			// An element whose serialization equals the stored one is reported as unchanged, and
			// nothing is persisted.
			throw new VersionamentoSemAlteracaoException(new MensagemBundle("Registro não alterado. Versionamento não realizado.", 
					"versao_msg_registroNaoAlterado"));
		}
	}

	
	/**
	 * A refused new version is tolerated when the element has no initial version, or its initial
	 * version is not above the selected one. Example: initial 5 and selected 5 returns the element
	 * as is, so it is updated in place. Initial 6 and selected 5 raises
	 * ValidacaoElementoVersionadoException.
	 */
	private T criarVersaoElemento(T pElementoAlterado, Versao pVersaoSelecionada) throws ValidacaoElementoVersionadoException, VersaoCongeladaException {
		T retorno = pElementoAlterado;
		try {
			retorno = servicoDeVersionamento.criarNovaVersao(pElementoAlterado, pVersaoSelecionada);
		} catch (NovaVersaoNaoPermitidaException e) {
			if (logger.isDebugEnabled()){
				StringBuilder logMsg = new StringBuilder("Não foi permitida a criação de nova versão do elemento. As causas podem ser:");
				logMsg.append("\n1) A Versão inicial do componente é igual à versão selecionada, nesse caso o elemento deve ser atualizado, porém a versão não deve ser alterada;");
				logMsg.append("\n2) A Versão inicial do elemento é maior que a versão selecionada, nesse caso relanço a exceção.");
				logger.debug(logMsg);
			}

			if (pElementoAlterado.getVersionamento().getVersaoInicial() != null){
				if (pElementoAlterado.getVersionamento().getVersaoInicial().getNumero() > pVersaoSelecionada.getNumero()) {
					throw new ValidacaoElementoVersionadoException(e);
				}
			}
		}
		return retorno;
	}

	/**
	 * Any difference in the full XML serialization counts as a change, so fields not equalized
	 * beforehand also trigger versioning.
	 */
	private boolean elementoFoiAlterado(T pElementoAlterado, IElementoVersionado pElementoAtual) {
		String xmlElementoAlterado = utilitarioDeSerializacao.objetoParaXML(pElementoAlterado);
		String xmlElementoAtual = utilitarioDeSerializacao.objetoParaXML(pElementoAtual);
		return !xmlElementoAlterado.equals(xmlElementoAtual);
	}
	
	@Override
	public void excluirElementoVersionado(T pElementoExcluido, Versao pVersaoSelecionada) throws VersaoCongeladaException, ValidacaoElementoVersionadoException {
		validarArgumentosObrigatorios(pElementoExcluido, pVersaoSelecionada);

		try {
			// Closing is attempted first. If it is refused and the element's initial version
			// equals the selected one, the row is deleted from the repository. Example: initial 4
			// and selected 4 deletes, while initial 3 and selected 4 rethrows.
			T elementoComVersaoFechada = fecharVersaoElemento(pElementoExcluido, pVersaoSelecionada);
			persistidorElementoVersionado.alterar(elementoComVersaoFechada); 
		} catch (ValidacaoElementoVersionadoException e){
			if (pElementoExcluido.getVersionamento().getVersaoInicial().getNumero().longValue() != pVersaoSelecionada.getNumero().longValue()){
				throw e;
			} else { //o elemento foi incluído na versão selecionada, portanto, basta excluí-lo do repositório
				persistidorElementoVersionado.excluir(pElementoExcluido);
			}
		}
	}

	/**
	 * Converts the service's refusal to close into ValidacaoElementoVersionadoException, which the
	 * callers above use to choose between deleting and failing.
	 */
	private T fecharVersaoElemento(T pElementoOriginal, Versao pVersaoSelecionada) throws ValidacaoElementoVersionadoException, VersaoCongeladaException {
		T retorno = null;
		try {
			retorno = servicoDeVersionamento.fecharVersao(pElementoOriginal, pVersaoSelecionada);
			return retorno;
		} catch (FechamentoDeVersaoNaoPermitidoException e) {
			if (logger.isDebugEnabled()) {
				StringBuilder logMsg = new StringBuilder("Não foi permitido o fechamento da versão do elemento, provavelmente a versão inicial do elemento é maior ou igual à versão selecionada");
				logger.debug(logMsg, e);
			}
			throw new ValidacaoElementoVersionadoException(e);
		}
	}


	private DAOGenerico<T, Serializable> getDaoGenerico(Class<T> pClazz) {
		if (daoGenerico == null){
			daoGenerico = new DAOGenerico<T, Serializable>(pClazz);
		}
		return daoGenerico;
	}
	
	/**
	 * The auditavelProps field is copied by reflection from the altered element onto the stored
	 * one. This only happens when the altered element is IAuditavel, so audit data never counts as
	 * a change.
	 */
	@SuppressWarnings("unchecked")
	protected void igualarInformacoesHistorico(T pElementoAlterado, T pElementoOriginal ) {
		if (pElementoAlterado instanceof IAuditavel) {
			new Mirror().on(pElementoOriginal).set().field("auditavelProps").withValue(new Mirror().on(pElementoAlterado).get().field("auditavelProps"));
		}
	}

	
	@Override
	public void incluirElementoVersionado(T pElementoVersionado, Versao pVersaoSelecionada) throws VersaoCongeladaException, NovaVersaoNaoPermitidaException, ValidacaoElementoVersionadoException {
		validarArgumentosObrigatorios(pElementoVersionado, pVersaoSelecionada);
		
		//acrescento a versão no elemento
		T elementoEmNovaVersao = servicoDeVersionamento.criarNovaVersao(pElementoVersionado, pVersaoSelecionada);
		//incluo o elemento no repositorio de elementos
		persistidorElementoVersionado.incluir(elementoEmNovaVersao); 
	}


	/**
	 * Shared by the three public operations, so none of them reaches the service or repository
	 * with a null element or version.
	 */
	private void validarArgumentosObrigatorios(T pElementoVersionado,
			Versao pVersaoSelecionada) {
		if (pElementoVersionado == null) {
			throw new IllegalArgumentException("O elemento é obrigatório para versionar elemento.");
		}

		if (pVersaoSelecionada == null) {
			throw new IllegalArgumentException("A versão é obrigatória para versionar elemento.");
		}
	}
}
