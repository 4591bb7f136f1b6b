// Stand-in for the absent framework's validator implementation behind br.com.eldavo.framework.validador.ValidadorFactory.
package br.com.eldavo.framework.validador;

import br.com.eldavo.framework.dao.util.HibernateUtil;
import br.com.eldavo.framework.transaction.TransacaoUtil;
import br.com.eldavo.framework.validador.exception.ValidadorException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.jdbc.Work;

/**
 * Valida os registros contra as restrições que o próprio banco declara: na inclusão e na alteração,
 * um valor que repetiria uma chave única ou apontaria para um pai inexistente; na exclusão, um
 * registro filho que ainda o referencie. As propriedades do mapa casam com as colunas pelo nome
 * sem sublinhados e sem caixa (numVerIni com NUM_VER_INI); as demais são ignoradas. As restrições
 * de cada tabela são lidas do catálogo no primeiro uso.
 */
final class ValidadorRestricoesBanco implements IValidador {

  /** Restrições lidas do catálogo, por tabela. */
  private final Map<String, RestricoesTabela> restricoesPorTabela =
      new ConcurrentHashMap<String, RestricoesTabela>();

  /** Uma chave única ou estrangeira: colunas desta tabela e, se houver, as da outra tabela. */
  private static final class Restricao {
    private final String nome;
    private final String outraTabela;
    private final List<String> colunas = new ArrayList<String>();
    private final List<String> colunasOutraTabela = new ArrayList<String>();

    private Restricao(String pNome, String pOutraTabela) {
      nome = pNome;
      outraTabela = pOutraTabela;
    }
  }

  /** As colunas e as restrições de uma tabela. */
  private static final class RestricoesTabela {
    private final Map<String, String> colunasPorNomeNormalizado = new HashMap<String, String>();
    private final List<String> chavePrimaria = new ArrayList<String>();
    private final Map<String, Restricao> unicas = new LinkedHashMap<String, Restricao>();
    private final Map<String, Restricao> estrangeiras = new LinkedHashMap<String, Restricao>();
    private final Map<String, Restricao> filhas = new LinkedHashMap<String, Restricao>();
  }

  public void validarInsert(String pTabela, Map<String, Object> pRegistro)
      throws ValidadorException {
    validarGravacao(pTabela, pRegistro, false);
  }

  public void validarUpdate(String pTabela, Map<String, Object> pRegistroAnterior,
      Map<String, Object> pRegistro) throws ValidadorException {
    validarGravacao(pTabela, pRegistro, true);
  }

  public void validarDelete(String pTabela, Map<String, Object> pRegistro)
      throws ValidadorException {
    if (pTabela == null || pTabela.trim().length() == 0) {
      return;
    }
    RestricoesTabela restricoes = buscarRestricoes(pTabela);
    Map<String, String> valores = valoresDasColunas(restricoes, pRegistro);
    for (Restricao filha : restricoes.filhas.values()) {
      List<String> chave = valoresDe(filha.colunas, valores);
      if (chave != null && contar(filha.outraTabela, filha.colunasOutraTabela, chave, null, null) > 0) {
        throw new ValidadorException("O registro de " + pTabela + " ainda é referenciado por "
            + filha.outraTabela + " (restrição " + filha.nome + ").");
      }
    }
  }

  private void validarGravacao(String pTabela, Map<String, Object> pRegistro, boolean pAlteracao)
      throws ValidadorException {
    if (pTabela == null || pTabela.trim().length() == 0) {
      return;
    }
    RestricoesTabela restricoes = buscarRestricoes(pTabela);
    Map<String, String> valores = valoresDasColunas(restricoes, pRegistro);
    List<String> proprioRegistro = pAlteracao ? valoresDe(restricoes.chavePrimaria, valores) : null;
    for (Restricao unica : restricoes.unicas.values()) {
      List<String> chave = valoresDe(unica.colunas, valores);
      if (chave != null && contar(pTabela, unica.colunas, chave, restricoes.chavePrimaria,
          proprioRegistro) > 0) {
        throw new ValidadorException("Já existe em " + pTabela + " um registro com " + unica.colunas
            + " = " + chave + " (restrição " + unica.nome + ").");
      }
    }
    for (Restricao estrangeira : restricoes.estrangeiras.values()) {
      List<String> chave = valoresDe(estrangeira.colunas, valores);
      if (chave != null && contar(estrangeira.outraTabela, estrangeira.colunasOutraTabela, chave,
          null, null) == 0) {
        throw new ValidadorException("Não existe em " + estrangeira.outraTabela + " o registro "
            + chave + " referenciado por " + pTabela + "." + estrangeira.colunas + " (restrição "
            + estrangeira.nome + ").");
      }
    }
  }

  /**
   * Coluna e valor, em texto, das propriedades do mapa que correspondem a colunas da tabela e têm
   * valor simples (texto, número, lógico ou enum).
   */
  private static Map<String, String> valoresDasColunas(RestricoesTabela pRestricoes,
      Map<String, Object> pRegistro) {
    Map<String, String> valores = new HashMap<String, String>();
    for (Map.Entry<String, Object> propriedade : pRegistro.entrySet()) {
      String coluna = pRestricoes.colunasPorNomeNormalizado.get(normalizar(propriedade.getKey()));
      Object valor = propriedade.getValue();
      if (coluna == null || valor == null) {
        continue;
      }
      if (valor instanceof Enum) {
        valores.put(coluna, ((Enum<?>) valor).name());
      } else if (valor instanceof String || valor instanceof Number || valor instanceof Boolean
          || valor instanceof Character) {
        valores.put(coluna, valor.toString());
      }
    }
    return valores;
  }

  /** Os valores das colunas, ou null se alguma estiver sem valor. */
  private static List<String> valoresDe(List<String> pColunas, Map<String, String> pValores) {
    if (pColunas.isEmpty()) {
      return null;
    }
    List<String> retorno = new ArrayList<String>();
    for (String coluna : pColunas) {
      if (!pValores.containsKey(coluna)) {
        return null;
      }
      retorno.add(pValores.get(coluna));
    }
    return retorno;
  }

  private static String normalizar(String pNome) {
    return pNome.replace("_", "").toUpperCase();
  }

  /**
   * Conta as linhas da tabela com as colunas iguais aos valores, deixando de fora, se informado, o
   * registro cuja chave primária tem os valores de pValoresExcluidos.
   */
  private static long contar(String pTabela, final List<String> pColunas, final List<String> pValores,
      final List<String> pColunasExcluidas, final List<String> pValoresExcluidos) {
    final StringBuilder sql = new StringBuilder("select count(*) from ").append(pTabela);
    String ligacao = " where ";
    for (String coluna : pColunas) {
      sql.append(ligacao).append("cast(").append(coluna).append(" as varchar) = ?");
      ligacao = " and ";
    }
    if (pValoresExcluidos != null) {
      ligacao = " and not (";
      for (String coluna : pColunasExcluidas) {
        sql.append(ligacao).append("cast(").append(coluna).append(" as varchar) = ?");
        ligacao = " and ";
      }
      sql.append(")");
    }
    final long[] total = new long[1];
    executar(new Work() {
      public void execute(Connection pConexao) throws SQLException {
        PreparedStatement comando = pConexao.prepareStatement(sql.toString());
        try {
          int indice = 1;
          for (String valor : pValores) {
            comando.setString(indice++, valor);
          }
          if (pValoresExcluidos != null) {
            for (String valor : pValoresExcluidos) {
              comando.setString(indice++, valor);
            }
          }
          ResultSet resultado = comando.executeQuery();
          resultado.next();
          total[0] = resultado.getLong(1);
        } finally {
          comando.close();
        }
      }
    });
    return total[0];
  }

  private RestricoesTabela buscarRestricoes(final String pTabela) {
    RestricoesTabela restricoes = restricoesPorTabela.get(pTabela);
    if (restricoes == null) {
      final RestricoesTabela lidas = new RestricoesTabela();
      executar(new Work() {
        public void execute(Connection pConexao) throws SQLException {
          lerCatalogo(pConexao.getMetaData(), pTabela.toLowerCase(), lidas);
        }
      });
      restricoes = lidas;
      restricoesPorTabela.put(pTabela, restricoes);
    }
    return restricoes;
  }

  private static void lerCatalogo(DatabaseMetaData pCatalogo, String pTabela,
      RestricoesTabela pRestricoes) throws SQLException {
    ResultSet linhas = pCatalogo.getColumns(null, null, pTabela, null);
    while (linhas.next()) {
      String coluna = linhas.getString("COLUMN_NAME").toUpperCase();
      pRestricoes.colunasPorNomeNormalizado.put(normalizar(coluna), coluna);
    }
    linhas.close();
    linhas = pCatalogo.getPrimaryKeys(null, null, pTabela);
    while (linhas.next()) {
      pRestricoes.chavePrimaria.add(linhas.getString("COLUMN_NAME").toUpperCase());
    }
    linhas.close();
    linhas = pCatalogo.getIndexInfo(null, null, pTabela, true, false);
    while (linhas.next()) {
      if (linhas.getString("COLUMN_NAME") != null) {
        restricao(pRestricoes.unicas, linhas.getString("INDEX_NAME"), null).colunas
            .add(linhas.getString("COLUMN_NAME").toUpperCase());
      }
    }
    linhas.close();
    linhas = pCatalogo.getImportedKeys(null, null, pTabela);
    while (linhas.next()) {
      Restricao estrangeira = restricao(pRestricoes.estrangeiras, linhas.getString("FK_NAME"),
          linhas.getString("PKTABLE_NAME"));
      estrangeira.colunas.add(linhas.getString("FKCOLUMN_NAME").toUpperCase());
      estrangeira.colunasOutraTabela.add(linhas.getString("PKCOLUMN_NAME").toUpperCase());
    }
    linhas.close();
    linhas = pCatalogo.getExportedKeys(null, null, pTabela);
    while (linhas.next()) {
      Restricao filha = restricao(pRestricoes.filhas, linhas.getString("FK_NAME"),
          linhas.getString("FKTABLE_NAME"));
      filha.colunas.add(linhas.getString("PKCOLUMN_NAME").toUpperCase());
      filha.colunasOutraTabela.add(linhas.getString("FKCOLUMN_NAME").toUpperCase());
    }
    linhas.close();
  }

  private static Restricao restricao(Map<String, Restricao> pRestricoes, String pNome,
      String pOutraTabela) {
    Restricao restricao = pRestricoes.get(pNome);
    if (restricao == null) {
      restricao = new Restricao(pNome, pOutraTabela);
      pRestricoes.put(pNome, restricao);
    }
    return restricao;
  }

  /** Executa o trabalho na sessão da thread, dentro da transação (aninhada) do TransacaoUtil. */
  private static void executar(Work pTrabalho) {
    boolean sucesso = false;
    try {
      TransacaoUtil.begin();
      HibernateUtil.getSession().doWork(pTrabalho);
      sucesso = true;
    } finally {
      if (sucesso) {
        TransacaoUtil.commit();
      } else {
        TransacaoUtil.rollback();
      }
    }
  }
}
