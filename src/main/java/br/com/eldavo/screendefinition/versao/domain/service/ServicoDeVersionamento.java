/*
 * Implements element versioning with one sequence of guards shared by the two element operations:
 * required arguments, then a selected version that is not frozen, then a selected version number
 * above the element's initial version number. criarNovaVersao builds a detached copy through XML
 * and gives it a range starting at the selected version. fecharVersao rewrites the range of the
 * element it is given and returns that same instance. Neither of them writes to the database;
 * inicializarVersaoElementos is the only method here that does, through a stored procedure.
 */
package br.com.eldavo.screendefinition.versao.domain.service;

import br.com.eldavo.framework.commons.serializacao.SerializacaoUtil;
import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.screendefinition.shared.DAOGenerico;
import br.com.eldavo.screendefinition.versao.domain.model.IElementoVersionado;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;
import br.com.eldavo.screendefinition.versao.domain.model.VersionamentoElemento;
import br.com.eldavo.screendefinition.versao.domain.service.exception.FechamentoDeVersaoNaoPermitidoException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.NovaVersaoNaoPermitidaException;
import br.com.eldavo.screendefinition.versao.domain.service.exception.VersaoCongeladaException;

import java.lang.reflect.Field;
import java.util.Collection;

import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import net.vidageek.mirror.dsl.Mirror;

public class ServicoDeVersionamento<T extends IElementoVersionado> implements IServicoDeVersionamento<T> {

	/**
	 * Shared singleton serializer, used only to round-trip elements through XML when copying.
	 */
	private SerializacaoUtil serializacaoUtil = SerializacaoUtil.getInstance();
	
	/**
	 * Used only by inicializarVersaoElementos to call the stored procedure; no entity reads or
	 * writes go through it here.
	 */
	private DAOGenerico<IElementoVersionado, IElementoVersionado> daoGenerico = new DAOGenerico<IElementoVersionado, IElementoVersionado>(IElementoVersionado.class);
	
	/**
	 * Builds the new element by writing the source to XML and reading it back. The cast is
	 * unchecked, so the XML must read back as type T. The copy is a new row: its id is cleared, and
	 * so are the ids of the children it owns, so inserting it leaves the source rows as they are.
	 * The audit data, which the XML leaves out, is carried over.
	 */
	private T copiarElementoVersionado(T pElementoVersionado){
		final SerializacaoUtil serializador = this.getSerializacaoUtil();
		T copia = (T) serializador.xmlParaObjeto(serializador.objetoParaXML(pElementoVersionado));
		limparIds(copia);
		if (copia instanceof IAuditavel) {
			((IAuditavel) copia).setAuditavelProps(((IAuditavel) pElementoVersionado).getAuditavelProps());
		}
		return copia;
	}

	/**
	 * Clears the id of the object and of the rows of its @OneToMany collections whose join column
	 * it writes (the children it owns).
	 */
	private void limparIds(IHibernateTO pCopia) {
		pCopia.setId((Object) null);
		// Only fields declared on the object's own class are scanned, so inherited collections
		// keep their ids. Children reached through a @OneToMany with no @JoinColumn, or with
		// insertable=false, also keep their ids.
		for (Field campo : pCopia.getClass().getDeclaredFields()) {
			JoinColumn coluna = campo.getAnnotation(JoinColumn.class);
			if (campo.isAnnotationPresent(OneToMany.class) && coluna != null && coluna.insertable()) {
				// Mirror reads the field reflectively whatever its access modifier. Each child
				// must be an IHibernateTO or the cast fails, and the recursion clears
				// grandchildren the same way.
				for (Object filho : (Collection<?>) new Mirror().on(pCopia).get().field(campo)) {
					limparIds((IHibernateTO) filho);
				}
			}
		}
	}

	public T criarNovaVersao(T pElementoVersionado, Versao pVersaoSelecionada) throws NovaVersaoNaoPermitidaException, VersaoCongeladaException {
		
		// The version is checked before the element, so a call with both null reports the missing
		// version.
		if (pVersaoSelecionada == null) {
			throw new IllegalArgumentException("Versão é obrigatório para " +
					"criar uma nova versão de elemento versionado.");
		}
		if (pElementoVersionado == null) {
			throw new IllegalArgumentException("Elemento é obrigatório " +
					"para criar uma nova versão de elemento versionado.");
		}
		
		// The frozen check comes before the number comparison, so a frozen version raises
		// VersaoCongeladaException even when the comparison would also reject it.
		if (pVersaoSelecionada.isCongelada()) {
			final StringBuilder msgErro = new StringBuilder("Não é possível criar " +
					"nova versão desse elemento, pois a versão \"");
			msgErro.append(pVersaoSelecionada.getCodigoCompleto());
			msgErro.append("\" está congelada.");
			
			throw new VersaoCongeladaException(
					new MensagemBundle(msgErro.toString(), 
							"versao_msg_naoPermitidoCriarElementoEmVersaoCongelada", 
							pVersaoSelecionada.getCodigoCompleto(), false));
		}

		// Example: for an element whose initial version is number 3, selecting 3 or 2 is rejected
		// and selecting 4 proceeds. An element with no versionamento or no initial version passes
		// this check.
		if (verificaSeVersaoSelecionadaEhMenorOuIgualVersaoInicialDoElemento(pElementoVersionado, pVersaoSelecionada)) {
			
			final StringBuilder msgErro = new StringBuilder("Não é possível criar " +
					"nova versão desse elemento, pois a versão incial do " +
					"elemento é maior ou igual à versão selecionada. " + 	
					"Versão inicial do elemento (");
			
			msgErro.append(pElementoVersionado.getVersionamento().getVersaoInicial().getCodigoCompleto());
			msgErro.append("), versão selecionada (" + pVersaoSelecionada.getCodigoCompleto());
			msgErro.append(").");
					
			throw new NovaVersaoNaoPermitidaException(
					new MensagemBundle(msgErro.toString(), "versao_msg_novaVersaoNaoPermitida", pElementoVersionado.getVersionamento().getVersaoInicial().getCodigoCompleto(), false, pVersaoSelecionada.getCodigoCompleto(), false));
		}
		
		// The copy gets the new range, not the source: it starts at the selected version and keeps
		// the source's final version, or none when the source has no versionamento. The source
		// element itself is not modified.
		T novoElemento = this.copiarElementoVersionado(pElementoVersionado);
		
		//Atualiza no valor do Versionamento
		novoElemento.setVersionamento( new VersionamentoElemento(pVersaoSelecionada, 
		    pElementoVersionado.getVersionamento() ==  null ? null : pElementoVersionado.getVersionamento().getVersaoFinal()));
			
		return novoElemento;
	}

	public T fecharVersao(T pElementoVersionado, Versao pVersaoSelecionada) throws FechamentoDeVersaoNaoPermitidoException, VersaoCongeladaException {
		if (pVersaoSelecionada == null){
			throw new IllegalArgumentException("É obrigatório informar uma versão " +
					"para fechar a versão de elemento versionado.");
		}
		if (pElementoVersionado == null){
			throw new IllegalArgumentException("É obrigatório informar o elemento " +
					"versionado para fechar a versão.");
		}
		
		if (pVersaoSelecionada.isCongelada()) {
			final StringBuilder msgErro = new StringBuilder("Não é possível fechar " +
					"versão desse elemento, pois a versão \"");
			msgErro.append(pVersaoSelecionada.getCodigoCompleto());
			msgErro.append("\" está congelada.");
			
			throw new VersaoCongeladaException(
					new MensagemBundle(msgErro.toString(), 
							"versao_msg_naoPermitidoFecharVersaoDeElementoEmVersaoCongelada", 
							pVersaoSelecionada.getCodigoCompleto(), false));
		}
		
		if (verificaSeVersaoSelecionadaEhMenorOuIgualVersaoInicialDoElemento(pElementoVersionado, pVersaoSelecionada)){
			final StringBuilder msgErro = new StringBuilder("Não é possível " +
					"fechar versão desse elemento, pois a versão incial do " +
					"elemento é maior ou igual à versão selecionada. " + 	
					"Versão inicial do elemento (");
			msgErro.append(pElementoVersionado.getVersionamento().getVersaoInicial().getCodigoCompleto());
			msgErro.append("), versão selecionada (" + pVersaoSelecionada.getCodigoCompleto());
			msgErro.append(")");
					
			throw new FechamentoDeVersaoNaoPermitidoException(
					new MensagemBundle(msgErro.toString(), "versao_msg_fechamentoDeVersaoNaoPermitido", pElementoVersionado.getVersionamento().getVersaoInicial().getCodigoCompleto(), false, pVersaoSelecionada.getCodigoCompleto(), false));
		}
		
		//Atualiza no valor do Versionamento
		pElementoVersionado.setVersionamento( new VersionamentoElemento(
				pElementoVersionado.getVersionamento() == null ? null : pElementoVersionado.getVersionamento().getVersaoInicial(), 
				pVersaoSelecionada.getVersaoAnterior() ) );
		
		// The same instance comes back with its range replaced. It keeps its initial version, or
		// null if it had no versionamento, and its final version becomes the version preceding the
		// selected one. Example: an element starting at 2 and closed at selected version 5 now
		// ends at the version before 5.
		return pElementoVersionado;
	}

	private SerializacaoUtil getSerializacaoUtil() {
		return this.serializacaoUtil;
	}

    @Override
    public void inicializarVersaoElementos(Versao pVersaoSelecionada) {
        if (pVersaoSelecionada == null){
            throw new IllegalArgumentException("A versão é obrigatória para inicializar os elementos.");
        }

        // Passes the component id of the version, then the version's own id, both as strings, to
        // UPDATE_VERSAO_COMPONENTE. The version must have a component, or
        // getComponenteDaVersao().getId() throws.
        this.daoGenerico.executarStoredProcedure("UPDATE_VERSAO_COMPONENTE", 
                new String[]{String.valueOf(pVersaoSelecionada.getComponenteDaVersao().getId()),
                String.valueOf(pVersaoSelecionada.getId())});
    }
	
	/**
	 * Compares version numbers with compareTo, not the version objects. A result of 0 (equal
	 * numbers) already counts as blocking. Returns false when the element has no versionamento or
	 * no initial version, so such elements are never blocked by this check.
	 */
	private boolean verificaSeVersaoSelecionadaEhMenorOuIgualVersaoInicialDoElemento(final IElementoVersionado pElementoVersionado, Versao pVersaoSelecionada) {
	    boolean retorno = false;
	    if (pElementoVersionado.getVersionamento() != null){
	        final Versao versaoInicialElemento = pElementoVersionado.getVersionamento().getVersaoInicial();
	        if (versaoInicialElemento != null){
	            retorno = versaoInicialElemento.getNumero().compareTo(pVersaoSelecionada.getNumero()) >= 0;
	        }
	    }

	    return retorno;
    }
}
