/*
 * Imports the business classes or domain entities drawn on one diagram into the stored catalogue
 * of the diagram's component. importarObjetos picks the import by tipoDiagrama. Each import reads
 * the diagram's objects through repositorioDeObjetosDiagrama, which is taken from Registry when
 * the Diagrama is created, and looks each one up among the stored objects of componenteDiagrama.
 * Objects not found are inserted as read; found ones take the diagram's texts and have their
 * attributes merged by the private popula methods before being saved. Every object written first
 * gets new AuditavelProps with the component code, the responsible user, the current time and a
 * functionality label.
 */
package br.com.eldavo.screendefinition.catalogo.domain.model;

import br.com.eldavo.framework.commons.data.FormatedTimestamp;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.AtributoClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.model.ClasseDeNegocio;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeClasses;
import br.com.eldavo.screendefinition.catalogo.domain.repository.IRepositorioDeObjetosDiagrama;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.AtributoEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.model.EntidadeDeDominio;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository.IRepositorioDeEntidades;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.application.exception.ValidacaoElementoVersionadoException;

import java.util.ArrayList;
import java.util.Collection;

import net.vidageek.mirror.dsl.Mirror;

/**
 * Diagrama do EA cujos objetos são importados para o catálogo.
 */
public class Diagrama {

    /**
     * Objeto de log.
     */
    private static final Logger logger = Logger.getLogger(Diagrama.class, "SCREEN DEFINITION");

    /*
     * SOMENTE PARA ITENS REPOSITORIOS ABAIXO
     * **************************************
     */
	public IRepositorioDeObjetosDiagrama repositorioDeObjetosDiagrama = 
			Registry.repositorioDeObjetosDiagrama;

	/*
	 * FIM
	 * ***
	 */

    // -------------------------------------------------------------------------
    // ATRIBUTOS
    // -------------------------------------------------------------------------

    /** Tipo do diagrama*/
    private final TipoDiagrama tipoDiagrama;
    /** Componente de onde será buscado os objetos que utilizaram os objetos do diagrama  */
    private final SdComponenteTO componenteDiagrama;
    /** Nome o diagrama*/
    private final String nome;

    // -------------------------------------------------------------------------
    // MÉTODOS PÚBLICOS
    // -------------------------------------------------------------------------

    // ~~~~~~~~~~~~~~~~~~~~
    // MÉTODOS GETs/SETs
    // ~~~~~~~~~~~~~~~~~~~~

    public SdComponenteTO getComponenteDiagrama() {
        // componenteDiagrama serves as the key for finding stored classes and entities, and also
        // supplies the component code written into their audit data.
        return componenteDiagrama;
    }

    public String getNome() {
        return nome;
    }

    public TipoDiagrama getTipoDiagrama() {
        return tipoDiagrama;
    }

    // ~~~~~~~~~~~~~~~~~~~~
    // OUTROS MÉTODOS
    // ~~~~~~~~~~~~~~~~~~~~

    /**
     * Construtor.
     * 
     * @param pTipoDiagrama
     * @param pNome
     * @param pSdComponenteTO 
     */
    public Diagrama(final TipoDiagrama pTipoDiagrama, final String pNome, final SdComponenteTO pSdComponenteTO) {
        // No argument is checked here; the component is first dereferenced in an import, when
        // audit data is built for the first object written.
        this.tipoDiagrama = pTipoDiagrama;
        this.nome = pNome;
        this.componenteDiagrama = pSdComponenteTO;
    }

    /**
     * Matches each business class of the diagram with the stored class of the same component and
     * name. Unknown classes are inserted as read; known ones take the diagram's description and
     * merged attributes and are saved with alterar. Unlike the entity import, a
     * ValidacaoElementoVersionadoException from incluir or alterar leaves this method, so classes
     * after the failing one are not processed.
     */
    protected void importarClasseDeNegocio(final String pOrgId, final String pResponsavel) throws ValidacaoElementoVersionadoException {
        final Collection<ClasseDeNegocio> classes = this.repositorioDeObjetosDiagrama
            .buscarClassesNegocioPorDiagrama(this);
        // A null result and an empty one both lead only to the debug message below.
        if (classes != null && !classes.isEmpty()) {
            final IRepositorioDeClasses repositorioClasses = Registry.repositorioDeClasses;
            for (final ClasseDeNegocio classe : classes) {
                final ClasseDeNegocio classeRepositorio = repositorioClasses
                    .buscarClassePorComponenteENome(this.componenteDiagrama, classe.getNome());
                // Null means no class with this name is stored for the component, so the diagram's
                // own object becomes the new row.
                if (classeRepositorio == null) {
                    final AuditavelProps auditavelProps = new AuditavelProps();
                    auditavelProps.setComponente(componenteDiagrama.getCodigo());
                    auditavelProps.setResponsavel(pResponsavel);
                    auditavelProps.setDhSolicitacao(new FormatedTimestamp());
                    auditavelProps.setFuncionalidade("Importação Classes EA");
                    classe.setAuditavelProps(auditavelProps);
                    repositorioClasses.incluir(classe);
                } else {
                    // Only the description is copied: the name already matches, being the lookup
                    // key, and other fields of the stored class are not touched here.
                    classeRepositorio.setDescricao(classe.getDescricao());
                    final AuditavelProps auditavelProps = new AuditavelProps();
                    auditavelProps.setComponente(componenteDiagrama.getCodigo());
                    auditavelProps.setResponsavel(pResponsavel);
                    auditavelProps.setDhSolicitacao(new FormatedTimestamp());
                    auditavelProps.setFuncionalidade("Importação Classes EA");
                    classeRepositorio.setAuditavelProps(auditavelProps);
                    // Attributes are merged into the stored class before alterar, so their changes
                    // go out in the same save.
                    this.populaAtributosClasseDeNegocio(classeRepositorio, classe.getAtributosClasse());
                    repositorioClasses.alterar(classeRepositorio);
                }
            }
        } else if (logger.isDebugEnabled()) {
            final StringBuilder logMsg = new StringBuilder();
            logMsg.append("Nenhum objeto encontrado no EA para o diagrama: " + this.nome);
            logger.debug(logMsg);
        }
    }

    /**
     * Imports the domain entities of this diagram, matching stored entities by codigo rather than
     * by name. A validation failure on incluir or alterar is printed and the loop goes on with the
     * next entity. Each entity gets new audit data, as in the class import.
     */
    protected void importarEntidadeDeDominio(final String pOrgId, final String pResponsavel) {
        final Collection<EntidadeDeDominio> entidades = this.repositorioDeObjetosDiagrama
            .buscarEntidadeDominioPorDiagrama(this);
        if (entidades != null && !entidades.isEmpty()) {
            final IRepositorioDeEntidades repositorioEntidades = Registry.repositorioDeEntidades;
            for (final EntidadeDeDominio entidade : entidades) {
                // The lookup key is codigo; when the diagram entity was built by the public
                // EntidadeDeDominio constructor, that codigo was derived from its name.
                final EntidadeDeDominio entidadeRepositorio = repositorioEntidades
                    .buscarEntidadePorComponenteECodigo(this.componenteDiagrama, entidade.getCodigo());
                if (entidadeRepositorio == null) {
                    // The new AuditavelProps must be set first, because the lines after it fill it
                    // through getAuditavelProps, which returns the field as it is.
                    entidade.setAuditavelProps(new AuditavelProps());
                    entidade.getAuditavelProps().setComponente(componenteDiagrama.getCodigo());
                    entidade.getAuditavelProps().setResponsavel(pResponsavel);
                    entidade.getAuditavelProps().setDhSolicitacao(new FormatedTimestamp());
                    entidade.getAuditavelProps().setFuncionalidade("Importação Entidades EA");
                    try {
                        repositorioEntidades.incluir(entidade);
                    } catch (final ValidacaoElementoVersionadoException e) {
                        e.printStackTrace();
                    }
                } else {
                    entidadeRepositorio.setDescricao(entidade.getDescricao());
                    // The name is copied before the attribute merge, so the stored and diagram
                    // entities agree on nome, one of the two fields EntidadeDeDominio.equals
                    // compares, and AtributoEntidade.equals depends on that when it compares their
                    // entities. codigo is left as is, since it is the lookup key.
                    entidadeRepositorio.setNome(entidade.getNome());
                    entidadeRepositorio.setAuditavelProps(new AuditavelProps());
                    entidadeRepositorio.getAuditavelProps().setComponente(componenteDiagrama.getCodigo());
                    entidadeRepositorio.getAuditavelProps().setResponsavel(pResponsavel);
                    entidadeRepositorio.getAuditavelProps().setDhSolicitacao(new FormatedTimestamp());
                    entidadeRepositorio.getAuditavelProps().setFuncionalidade("Importação Entidades EA");
                    this.populaAtributosEntidadeDeDominio(entidadeRepositorio, entidade.getAtributosEntidade());
                    try {
                        repositorioEntidades.alterar(entidadeRepositorio);
                    } catch (final ValidacaoElementoVersionadoException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (logger.isDebugEnabled()) {
            final StringBuilder logMsg = new StringBuilder();
            logMsg.append("Nenhum objeto encontrado no EA para o diagrama: " + this.nome);
            logger.debug(logMsg);
        }
    }

    /**
     * Importa os objetos do diagrama conforme o seu tipo.
     * 
     * @param pOrgId 
     * @param pResponsavel
     *            Responsável pela importação.
     * @throws ValidacaoElementoVersionadoException 
     */
    public void importarObjetos(final String pOrgId, final String pResponsavel) throws ValidacaoElementoVersionadoException {
        // Both tests compare against the constant, so a null tipoDiagrama matches neither and
        // nothing is imported; the two values exclude each other, so at most one import runs.
        if (TipoDiagrama.CLASSE_NEGOCIO.equals(this.tipoDiagrama)) {
            this.importarClasseDeNegocio(pOrgId, pResponsavel);
        }
        if (TipoDiagrama.ENTIDADE_DOMINIO.equals(this.tipoDiagrama)) {
            this.importarEntidadeDeDominio(pOrgId, pResponsavel);
        }
    }

    // -------------------------------------------------------------------------
    // MÉTODOS PRIVADOS
    // -------------------------------------------------------------------------

    /**
     * Atualiza os atributos já existentes na entidade e acrescenta os novos.
     * 
     * @param pEntidadeDeDominio
     * @param pNovosAtributos
     */
    private void populaAtributosEntidadeDeDominio(final EntidadeDeDominio pEntidadeDeDominio, final Collection<AtributoEntidade> pNovosAtributos) {
        // The flag is reset at the end of each outer pass, so each diagram attribute starts out as
        // not found.
        boolean atributoJaExiste = false;
        final Collection<AtributoEntidade> novosAtributos = new ArrayList<AtributoEntidade>();
        // Each diagram attribute is compared with each stored one through AtributoEntidade.equals,
        // that is by codigo and owning entity; for example, a diagram attribute with codigo
        // nomeCliente matches the stored attribute with codigo nomeCliente when the two entities
        // are equal. A null pNovosAtributos throws NullPointerException here.
        for (final AtributoEntidade novoAtributo : pNovosAtributos) {
            for (final AtributoEntidade atributoAtual : pEntidadeDeDominio.getAtributosEntidade()) {
                if(atributoAtual.equals(novoAtributo)) {
                    // On a match only description and name are updated; codigo stays, since
                    // equality depends on it.
                    atributoAtual.setDescricao(novoAtributo.getDescricao());
                    atributoAtual.setNome(novoAtributo.getNome());
                    atributoJaExiste = true;
                    break;
                }
            }
            // AtributoEntidade has no setter for entidadeDeDominio, so the field is set by
            // reflection; the attribute's hash, which includes the entity's, changes with it, so
            // it joins the hash set only after this point.
            if(!atributoJaExiste) {
                // The new attribute belongs to the stored entity, not to the diagram's copy.
                new Mirror().on(novoAtributo).set().field("entidadeDeDominio").withValue(pEntidadeDeDominio);
                novosAtributos.add(novoAtributo);
            }
            atributoJaExiste = false;
        }
        // New attributes are added after all comparisons, so each diagram attribute is compared
        // only with those the entity had before the merge.
        pEntidadeDeDominio.getAtributosEntidade().addAll(novosAtributos);
    } // populaAtributosEntidadeDeDominio

    /**
     * Atualiza os atributos já existentes na classe e acrescenta os novos.
     * 
     * @param pClasseDeNegocio
     * @param pNovosAtributos
     */
    private void populaAtributosClasseDeNegocio(final ClasseDeNegocio pClasseDeNegocio, final Collection<AtributoClasse> pNovosAtributos) {
        // Same merge as for entities, but a matched class attribute takes description, indLista
        // and tipo while keeping its name, and matching follows AtributoClasse.equals.
        boolean atributoJaExiste = false;
        final Collection<AtributoClasse> novosAtributos = new ArrayList<AtributoClasse>();
        for (final AtributoClasse novoAtributo : pNovosAtributos) {
            for (final AtributoClasse atributoAtual : pClasseDeNegocio.getAtributosClasse()) {
                if(atributoAtual.equals(novoAtributo)) {
                    atributoAtual.setDescricao(novoAtributo.getDescricao());
                    atributoAtual.setIndLista(novoAtributo.getIndLista());
                    atributoAtual.setTipo(novoAtributo.getTipo());
                    atributoJaExiste = true;
                    break;
                }
            }
            if(!atributoJaExiste) {
                // The new attribute belongs to the stored class, not to the diagram's copy.
                new Mirror().on(novoAtributo).set().field("classeDeNegocio").withValue(pClasseDeNegocio);
                novosAtributos.add(novoAtributo);
            }
            atributoJaExiste = false;
        }
        // New attributes join the stored class's collection only after every diagram attribute has
        // been compared.
        pClasseDeNegocio.getAtributosClasse().addAll(novosAtributos);
    } // populaAtributosClasseDeNegocio

} // Diagrama
