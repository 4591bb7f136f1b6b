/*
 * Holds one shared instance of each repository in a public static final field, typed by its
 * repository interface. Callers depend only on that interface, and the concrete DAO or repository
 * class is chosen here. Every instance is built with a no-argument constructor when the class is
 * first initialized. If any of those constructors throws, class initialization fails and every
 * later access to Registry fails too. Because the instances are shared across the process, any
 * state one of them holds is seen by every caller.
 */
package br.com.eldavo.screendefinition.shared;

import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeAtributosClasse;
import br.com.eldavo.screendefinition.catalogo.classenegocio.domain.repository.IRepositorioDeClasses;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.AtributoClasseDAO;
import br.com.eldavo.screendefinition.catalogo.classenegocio.infra.dao.ClasseDeNegocioDAO;
import br.com.eldavo.screendefinition.catalogo.domain.repository.IRepositorioDeObjetosDiagrama;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository.IRepositorioDeAtributosEntidade;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.domain.repository.IRepositorioDeEntidades;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao.AtributoEntidadeDAO;
import br.com.eldavo.screendefinition.catalogo.entidadedominio.infra.dao.EntidadeDeDominioDAO;
import br.com.eldavo.screendefinition.catalogo.infra.dao.ObjetosDiagramaDAO;
import br.com.eldavo.screendefinition.exportacao.domain.repository.IRepositorioPacoteExportacao;
import br.com.eldavo.screendefinition.exportacao.domain.repository.impl.RepositorioPacoteExportacao;
import br.com.eldavo.screendefinition.runtime.domain.repository.IRepositorioDefinicoes;
import br.com.eldavo.screendefinition.runtime.infra.dao.DefinicaoDAO;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeStatusDaVersao;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeVersoes;
import br.com.eldavo.screendefinition.versao.infra.dao.StatusDaVersaoDAO;
import br.com.eldavo.screendefinition.versao.infra.dao.VersaoDAO;

/**
 * Registry de repositorios
 */

public class Registry {
  // repositorios do pacote runtime
  public static final IRepositorioDefinicoes repositorioDeDefinicoes = new DefinicaoDAO();

  // repositorios do pacote catalogo
  public static final IRepositorioDeClasses repositorioDeClasses = new ClasseDeNegocioDAO();
  public static final IRepositorioDeEntidades repositorioDeEntidades =
      new EntidadeDeDominioDAO();
  public static final IRepositorioDeAtributosEntidade repositorioAtributosEntidade =
      new AtributoEntidadeDAO();
  public static final IRepositorioDeAtributosClasse repositorioAtributosClasse =
      new AtributoClasseDAO();
  public static final IRepositorioDeObjetosDiagrama repositorioDeObjetosDiagrama=
  	  new ObjetosDiagramaDAO();

  /**
   * The version repository sits among the catalogue fields but pairs with the version-status
   * repository below. To swap either implementation, change only the constructor named here.
   */
  public static final IRepositorioDeVersoes repositorioDeVersoes = new VersaoDAO();
  // repositorios do pacote status da versao
  public static final IRepositorioDeStatusDaVersao repositorioDeStatusDaVersao =
      new StatusDaVersaoDAO();

  // repositorios de exportacao de pacote
  public static final IRepositorioPacoteExportacao repositorioDePacoteExportacao =
      new RepositorioPacoteExportacao();

  /**
   * The private constructor stops instantiation, since the class exists only to hold its static
   * fields.
   */
  private Registry() {

  }
}
