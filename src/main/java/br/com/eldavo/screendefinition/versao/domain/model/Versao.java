package br.com.eldavo.screendefinition.versao.domain.model;

import br.com.eldavo.framework.commons.data.Validator;
import br.com.eldavo.framework.exception.MensagemBundle;
import br.com.eldavo.framework.ha.integration.api.AuditavelProps;
import br.com.eldavo.framework.ha.integration.api.IAuditavel;
import br.com.eldavo.screendefinition.shared.IEntidade;
import br.com.eldavo.screendefinition.shared.Registry;
import br.com.eldavo.screendefinition.to.SdComponenteTO;
import br.com.eldavo.screendefinition.versao.domain.model.exception.OrdemReleaseException;
import br.com.eldavo.screendefinition.versao.domain.model.exception.StatusReleaseInvalidoException;
import br.com.eldavo.screendefinition.versao.domain.repository.IRepositorioDeVersoes;

import edu.emory.mathcs.backport.java.util.Collections;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * Entidade que representa a versão de um componente. Uma versão pode possuir um atributo <code>versaoAnterior</code>,
 * recuperado por meio do repositório de versões.
 * 
 */
@Entity
@Table(name = "SD_VERSAO")
public class Versao implements IEntidade, Comparable<Versao>, IAuditavel {

	/** Atributo serialVersionUID do tipo long. */
	private static final long serialVersionUID = -7465375672842124254L;

	/**
	 * Atributo identificador
	 */
	@Id
	@Column(name = "ID")
	@SequenceGenerator(name = "SD_VERSAO_ID_SEQ", sequenceName = "SD_VERSAO_ID_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SD_VERSAO_ID_SEQ")
	private Long id;

	/**
	 * Uma versão de componente é composta por números e texto. Exemplo: 01.01.01. Os números são usados pelo código, já
	 * texto pelo usuário. O usado pelo código é na prática um long para ajudar em ordenações e buscas. Ele merge (mescla)
	 * os blocos da versão em um só.
	 */
	@Column(name = "NUMERO")
	private Long numero;

	/**
	 * A release é o atributo usado para controle das versões do sistema.
	 */
	@Column(name = "RELEASE")
	private String release;

	/** Indica o status da versão. */
	@ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER, targetEntity = StatusDaVersao.class)
	@JoinColumn(name = "STSVERSAO_ID", insertable = false, updatable = false, nullable = false)
	private StatusDaVersao statusDaVersao;

	/** FK para o id de status. */
	@Column(name = "STSVERSAO_ID", insertable = true, updatable = true, nullable = false)
	private Long stsversaoId;

	/**
	 * Atributo <code>codigo</code> do tipo <code>String</code> Codigo representado pelo criterio (##.##).
	 */
	@Column(name = "CODIGO")
	private String codigo;

	/**
	 * Atributo <code>releases</code>. Releases que existem para um componente + codigo.
	 */
	@Transient
	private List<Versao> releases;

	/**
	 * Atributo <code>versaoAnterior</code> do tipo <code>Versao</code> Versão anterior. Pode ser null.
	 */
	@Transient
	private Versao versaoAnterior;

	/**
	 * Atributo <code>objVersion</code> do tipo <code>Integer</code>.
	 */
	@Version
	@Column(name = "OBJ_VERSION")
	private Integer objVersion;

	/**
	 * Atributo <code>componenteDaVersao</code> do tipo <code>SdComponenteTO</code>. Componente que está relacionado a
	 * esta versão, um componente pode possuir diversas versões, e estas versões estão associadas somente a um
	 * componente.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER, targetEntity = SdComponenteTO.class)
	@JoinColumn(name = "COMP_ID", insertable = true, updatable = true, nullable = false)
	private SdComponenteTO componenteDaVersao;

	/** Repositório de versões do sistema. */
	@Transient
	private IRepositorioDeVersoes repositorioVersoes;

	/** Propriedade que armazena a data do último status atribuído a essa versão. */
	@Column(name = "DT_ULT_STATUS")
	private Timestamp dtUltStatus;

	/** Propriedades auditáveis. */
	@Transient
	private AuditavelProps auditavelProps;

	/** Propriedade 'compId'. */
	@Transient
	private Long compId;

	/**
	 * Cria uma instancia de <code>Versao</code> caso sejam satisfeitas as regras de construção, são elas:
	 * <ul>
	 * <li>As informações pertinentes para deduzir os atributos da versão deverão ser informadas.</li>
	 * <li>O número da versão (atributo número) deverá possuir os caracteres mostrados a seguir : ##.##/##.</li>
	 * <li>Todos os campos obrigatórios da versão devem ser informados.</li>
	 * </ul>
	 * 
	 * @param pComponente idem.
	 * @param pStatus idem.
	 * @param pNumero idem.
	 * @throws OrdemReleaseException
	 * @throws StatusReleaseInvalidoException
	 */
	public Versao(final SdComponenteTO pComponente, final StatusDaVersao pStatus, final Long pNumero)
		throws OrdemReleaseException, StatusReleaseInvalidoException {

		// All rules are enforced in construirVersao, so a constructed Versao always has a
		// componente, a status and a numero within 10000..999999.
		super();

		construirVersao(pComponente, pStatus, pNumero);
	}

	/**
	 * Cria uma instancia de <code>Versao</code> caso sejam satisfeitas as regras de construção, são elas:
	 * <ul>
	 * <li>As informações pertinentes para deduzir os atributos da versão deverão ser informadas.</li>
	 * <li>O número da versão (atributo número) deverá possuir os caracteres mostrados a seguir : ##.##/##.</li>
	 * <li>Todos os campos obrigatórios da versão devem ser informados.</li>
	 * </ul>
	 * 
	 * @param pComponente idem.
	 * @param pStatus idem.
	 * @param pCodigo idem.
	 * @param pRelease idem.
	 * @throws OrdemReleaseException
	 * @throws StatusReleaseInvalidoException
	 */
	public Versao(final SdComponenteTO pComponente, final StatusDaVersao pStatus, final String pCodigo,
		final String pRelease) throws OrdemReleaseException, StatusReleaseInvalidoException {

		super();

		// Validates codigo and release, turns them into a numero, and then goes through the same
		// checks as the numeric constructor.
		construirVersao(pComponente, pStatus, pCodigo, pRelease);
	}

	/**
	 * Construtor criado para Hibernate
	 */
	Versao() {

		super();
	}

	/**
	 * Ordena as versões de forma decrescente pelo número; uma versão nula fica depois das demais.
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(final Versao pOutraVersao) {

		// Sorts in descending order. For example, comparing 10205 with 10100 gives a positive
		// result from Long.compareTo, which is negated to negative, so 10205 comes first. A null
		// argument also returns -1, so null sorts after every version. A null numero on either
		// side throws NullPointerException.
		int retorno = 0;

		if (pOutraVersao == null) {
			retorno = -1;
		} else {
			retorno = this.getNumero().compareTo(pOutraVersao.getNumero());
			retorno *= -1;
		}

		return retorno;
	}

	/**
	 * Valida o número da versão e deduz os atributos CODIGO e RELEASE a partir dele.
	 * 
	 * @param pComponente idem.
	 * @param pStatus idem.
	 * @param pNumero idem.
	 * @throws OrdemReleaseException
	 * @throws StatusReleaseInvalidoException
	 */
	private void construirVersao(final SdComponenteTO pComponente, final StatusDaVersao pStatus, final Long pNumero)
		throws OrdemReleaseException, StatusReleaseInvalidoException {

		if (pComponente == null) {
			throw new IllegalArgumentException("Componente não pode ser NULL");
		}

		if (pStatus == null) {
			throw new IllegalArgumentException("Status da Versão não pode ser NULL");
		}

		if (pNumero == null || Validator.isBlankOrNull(String.valueOf(pNumero))) {
			throw new IllegalArgumentException("Número da versão deve ser informado");
		} else {

			// The bounds are inclusive. 10000 stands for 01.00/00 and 999999 for 99.99/99. Values
			// below 10000 would drop a digit that deduzirAtributoCodigoDaVersaoERelease cannot
			// restore.
			if (!validarAtributoNumeroDaVersao(pNumero)) {
				throw new IllegalArgumentException(
					"A versão/release mínima e máxima deve ser 01.00/00 e 99.99/99, respectivamente.");
			}
		}

		// The fields must be assigned before the next steps: deduzirAtributoCodigoDaVersaoERelease
		// reads numero, and buscarReleasesPorVersao receives this object in its finished state.
		componenteDaVersao = pComponente;
		statusDaVersao = pStatus;
		// STSVERSAO_ID is written from stsversaoId: the statusDaVersao join column is read-only.
		stsversaoId = pStatus.getId();
		numero = pNumero;

		deduzirAtributoCodigoDaVersaoERelease(pNumero);

		// Loads the existing releases before validation, because validarStatusDoRelease reads the
		// list sorted in descending order.
		inicializaListaReleases();

		validarStatusDoRelease();
	}

	/**
	 * Valida o código e a release e deduz o atributo NUMERO da versão a partir deles.
	 * 
	 * @param pComponente idem.
	 * @param pStatus idem.
	 * @param pCodigo idem.
	 * @param pRelease idem.
	 * @throws OrdemReleaseException
	 * @throws StatusReleaseInvalidoException
	 */
	private void construirVersao(final SdComponenteTO pComponente, final StatusDaVersao pStatus, final String pCodigo,
		final String pRelease) throws OrdemReleaseException, StatusReleaseInvalidoException {

		// Release must be exactly two digits. For example, "5" and "005" are rejected and "05" is
		// accepted.
		if (Validator.isBlankOrNull(pRelease)) {
			throw new IllegalArgumentException("Release deve ser informado");
		} else if (!validarFormatoDosBlocosDaVersao(pRelease)) {
			throw new IllegalArgumentException("O campo Release deve ser númerico.");
		}

		if (Validator.isBlankOrNull(pCodigo)) {
			throw new IllegalArgumentException("Código da versão deve ser informado");
		} else {

			if (!validarAtributoCodigoDaVersao(pCodigo)) {

				throw new IllegalArgumentException(
					"Atributo Código da Versão com formato inválido. Exemplo : versão '01.00.05' o código será igual a '01.00'. O atributo deve possuir 4 caracteres numéricos separados por '.'! O código informado foi: " + pCodigo);
			}
		}

		// Example: codigo "01.02" with release "05" becomes "010205", which Long.valueOf turns
		// into 10205, dropping the leading zero.
		this.construirVersao(pComponente, pStatus, this.deduzirAtributoNumeroDaVersao(pCodigo, pRelease));
	}

	/**
	 * Deduz os atributos código e release a partir do atributo número.
	 * 
	 * @param pNumeroDaVersao
	 */
	private void deduzirAtributoCodigoDaVersaoERelease(final Long pNumeroDaVersao) {

		String strNumeroDaVersao = null;

		// Restores the zero that Long drops. For example, 10205 becomes "010205", giving codigo
		// "01.02" and release "05", while 991299 gives "99.12" and "99". Other lengths leave
		// codigo and release untouched, but the range check in construirVersao only lets 5 or 6
		// digits reach this point.
		if (String.valueOf(pNumeroDaVersao).length() == 5) {
			strNumeroDaVersao = "0" + pNumeroDaVersao;
		} else if (String.valueOf(pNumeroDaVersao).length() == 6) {
			strNumeroDaVersao = String.valueOf(pNumeroDaVersao);
		}

		if (strNumeroDaVersao != null && strNumeroDaVersao.length() == 6) {
			this.codigo = strNumeroDaVersao.substring(0, 2) + "." + strNumeroDaVersao.substring(2, 4);
			this.release = strNumeroDaVersao.substring(4, strNumeroDaVersao.length());
		}
	}

	/**
	 * Deduz o atributo NUMERO a partir do código e da release.
	 * 
	 * @param pCodigoDaVersao
	 * @param pRelease
	 * @return número da versão
	 */
	private Long deduzirAtributoNumeroDaVersao(final String pCodigoDaVersao, final String pRelease) {

		// Assumes pCodigoDaVersao has already passed validarAtributoCodigoDaVersao, so it holds
		// exactly one '.' with two digits on each side.
		final String versaoEsquerda = pCodigoDaVersao.substring(0, pCodigoDaVersao.indexOf('.'));
		final String versaoDireita =
			pCodigoDaVersao.substring(pCodigoDaVersao.indexOf('.') + 1, pCodigoDaVersao.length());

		return Long.valueOf(versaoEsquerda + versaoDireita + pRelease);
	}

	/**
	 * @see br.com.eldavo.framework.ha.integration.api.IAuditavel#getAuditavelProps()
	 */
	@Override
	public AuditavelProps getAuditavelProps() {

		return auditavelProps;
	}

	/**
	 * Método assessor para o atributo <code>codigo</code>.
	 * 
	 * @return String
	 */
	public String getCodigo() {

		return codigo;
	}

	/**
	 * @return Número completo da versão, de acordo com a concatenação do código e release, separados por '.'.
	 */
	public String getCodigoCompleto() {

		// For numero 10205 this returns "01.02.05".
		return codigo + "." + release;
	}

	/**
	 * Método assessor para o atributo <code>componenteDaVersao</code>.
	 * 
	 * @return SdComponenteTO
	 */
	public SdComponenteTO getComponenteDaVersao() {

		return componenteDaVersao;
	}

	/**
	 * Recupera a data do último status da versão.
	 * 
	 * @return <code>dtUltStatus</code> do tipo <code>Timestamp</code>.
	 */
	public Timestamp getDtUltStatus() {

		return dtUltStatus;
	}

	/**
	 * Método assessor para o atributo <code>identificador</code>.
	 * 
	 * @return Long
	 */
	public Long getId() {

		return id;
	}

	/**
	 * Método assessor para o atributo <code>numero</code>.
	 * 
	 * @return Long
	 */
	public Long getNumero() {

		return numero;
	}

	/**
	 * Método assessor para o atributo <code>objVersion</code>.
	 * 
	 * @return Integer
	 */
	public Integer getObjVersion() {

		return objVersion;
	}

	/**
	 * Método assessor para o atributo <code>release</code>.
	 * 
	 * @return String
	 */
	public String getRelease() {

		return release;
	}

	/**
	 * Método assessor para o atributo <code>releases</code>.
	 * 
	 * @return List<Versao>
	 */
	public List<Versao> getReleases() {

		// Loads the releases lazily on Hibernate-created instances. If the repository returns
		// null, it is queried again on every call.
		if (releases == null) {
			inicializaListaReleases();
		}

		return releases;
	}

	/**
	 * @return Recupera o repositório de versões.
	 */
	private IRepositorioDeVersoes getRepositorioVersoes() {

		// The repository is transient and not injected, so it is read from Registry on first use.
		// This also covers instances built by Hibernate.
		if (repositorioVersoes == null) {
			repositorioVersoes = Registry.repositorioDeVersoes;
		}

		return repositorioVersoes;
	}

	/**
	 * Método assessor para o atributo <code>status</code>.
	 * 
	 * @return StatusDaVersao
	 */
	public StatusDaVersao getStatus() {

		return statusDaVersao;
	}

	/**
	 * Método assessor para o atributo <code>versaoAnterior</code>.
	 * 
	 * @return Versao
	 */
	public Versao getVersaoAnterior() {

		// The result is cached only when it is non-null. When no earlier version exists, every
		// call queries the repository again.
		if (versaoAnterior == null) {
			versaoAnterior = getRepositorioVersoes().buscarVersaoAnterior(this);
		}
		return versaoAnterior;
	}

	/**
	 * Inicializa a coleção de releases.
	 */
	private void inicializaListaReleases() {

		this.releases = this.getRepositorioVersoes().buscarReleasesPorVersao(this);

		if (this.releases != null) {
			// Uses compareTo, which leaves the highest numero at index 0. validarStatusDoRelease
			// relies on that position.
			Collections.sort(this.releases);
		}

	}

	/**
	 * Define se uma versão está congelada ou não. Um componente versão sempre deverá possuir um RELEASE que não esteja
	 * congelado.
	 * 
	 * @return <code>true</code> se sim <code>false</code> se não
	 */
	public boolean isCongelada() {

		// statusDaVersao is non-null on constructed instances. Its congelamento flag decides
		// whether this version counts as frozen.
		return statusDaVersao.isCongelado();
	}

	/**
	 * @see br.com.eldavo.framework.ha.integration.api.IAuditavel#setAuditavelProps(br.com.eldavo.framework.ha.integration.api.AuditavelProps)
	 */
	@Override
	public void setAuditavelProps(AuditavelProps pAuditavelProps) {

		auditavelProps = pAuditavelProps;
	}

	/**
	 * Define o valor a propriedade.
	 * 
	 * @param pDtUltStatus <code>Timestamp</code>.
	 */
	public void setDtUltStatus(final Timestamp pDtUltStatus) {

		this.dtUltStatus = pDtUltStatus;
	}

	/**
	 * Método assessor para o atributo <code>id</code>.
	 * 
	 * @param pObj Long
	 */
	public void setId(final Object pObj) {

		// Casts to Long, so any other type throws ClassCastException.
		id = (Long)pObj;
	}

	/**
	 * Método assessor para o atributo <code>objVersion</code>.
	 * 
	 * @param pObjVersion Integer
	 */
	public void setObjVersion(final Integer pObjVersion) {

		objVersion = pObjVersion;
	}

	/**
	 * Valida o formato do código da versão: dois blocos de dois números separados por '.' (##.##).
	 * 
	 * @param pCodigoDaVersao
	 * @return <code>true</code> se o código for válido
	 */
	private boolean validarAtributoCodigoDaVersao(final String pCodigoDaVersao) {

		boolean retorno = false;

		// Requires 5 characters containing a '.', then two digits on each side of it. For example,
		// "01.02" passes, while "1.023" and "0102." fail.
		if (pCodigoDaVersao.length() == 5 && pCodigoDaVersao.indexOf('.') >= 0) {
			final String versaoEsquerda = pCodigoDaVersao.substring(0, pCodigoDaVersao.indexOf('.'));
			final String versaoDireita =
				pCodigoDaVersao.substring(pCodigoDaVersao.indexOf('.') + 1, pCodigoDaVersao.length());

			if (versaoEsquerda.length() == 2 && versaoDireita.length() == 2
				&& this.validarFormatoDosBlocosDaVersao(versaoEsquerda)
				&& this.validarFormatoDosBlocosDaVersao(versaoDireita)) {

				retorno = true;
			}
		}

		return retorno;
	}

	/**
	 * Valida se o atributo número possui o valor mínimo, ou máximo. <code>10000</code> e <code>999999</code>,
	 * respectivamente.
	 * 
	 * @param pNumeroDaVersao
	 * @return <code>true</code> se o número estiver no intervalo
	 */
	private boolean validarAtributoNumeroDaVersao(final Long pNumeroDaVersao) {

		boolean retorno = false;

		// Inclusive range, so 10000 and 999999 are both valid.
		if (pNumeroDaVersao >= 10000 && pNumeroDaVersao <= 999999) {
			retorno = true;
		}

		return retorno;
	}

	/**
	 * Valida os atributos que fazem parte da versão do componente, todos devem possuir obrigatoriamente o formato ##
	 * (números).
	 * 
	 * @param pRelease
	 * @return <code>true</code> se o bloco for válido
	 */
	private boolean validarFormatoDosBlocosDaVersao(final String pRelease) {

		boolean retorno = false;

		// Exactly two characters, and both must be digits.
		if (pRelease.length() == 2) {
			final Pattern p = Pattern.compile("[0-9]+");
			final Matcher m = p.matcher(pRelease);
			retorno = m.matches();
		}

		return retorno;
	}

	/**
	 * Realiza a validação do status dos releases de uma versão. Somente a última release de cada versão deve possuir o
	 * indicador de status congelado setado Não.
	 */
	private void validarStatusDoRelease() throws StatusReleaseInvalidoException {

		// The rules are skipped when there are no other releases. Otherwise at most one release
		// may be unfrozen, and it must be the highest.
		if (releases != null && !releases.isEmpty()) {

			// Example: if the highest existing release is 10205, an unfrozen new version numbered
			// 10205 or lower is rejected.
			if (numero <= releases.get(0).getNumero() && !statusDaVersao.isCongelado()) {
				throw new StatusReleaseInvalidoException(
					new MensagemBundle(
						"Somente a última release de cada versão deve possuir o indicador de congelamento igual a Não.",
						"sd_validacaoStatusReleaseInvalido"));
			}

			// Any existing unfrozen release blocks a new unfrozen one. A frozen new version is
			// only rejected when its numero is above an unfrozen release.
			for (final Versao outraVersao : releases) {
				if (!outraVersao.isCongelada() && !statusDaVersao.isCongelado()) {
					throw new StatusReleaseInvalidoException(
						new MensagemBundle(
							"Somente a última release de cada versão deve possuir o indicador de congelamento igual a Não.",
							"sd_validacaoStatusReleaseInvalido", outraVersao.getCodigoCompleto(), false, outraVersao
								.getCodigoCompleto(), false));
				} else if (!outraVersao.isCongelada() && statusDaVersao.isCongelado()) {
					/**
					 * Uma versão congelada não é aceita se existir uma release anterior daquela versão que não esteja
					 * congelada.
					 */
					if (this.numero > outraVersao.getNumero()) {

						final StringBuilder mensagem = new StringBuilder("O status da versão ");
						mensagem.append(outraVersao.getCodigoCompleto());
						mensagem.append(
							" possui indicador de congelamento igual à \"não\", porém, só é permitido que a última release tenha esse estado. Altere a versão ");
						mensagem.append(outraVersao.getCodigoCompleto());
						mensagem.append(" para um status cujo indicador seja igual à \"sim\".");

						throw new StatusReleaseInvalidoException(
							new MensagemBundle(mensagem.toString(),
								"versao_msg_jaExisteReleaseDescongelado", outraVersao.getCodigoCompleto(), false,
								outraVersao.getCodigoCompleto(), false));
					}
				}
			}
		}
	}

	/**
	 * Realiza a validação da ordem de uma release. Somente é possível seguir a ordem de um release baseado na release
	 * mais alta. Isto é, se a release existente é a 01.00.00, e eu desejo fazer a 01.00.01,existe 5 situações possíveis: <br/>
	 * 1) Posso seguir 01.00/01 <br/>
	 * 2) Posso seguir 01.01/00<br/>
	 * 3) Posso seguir 02.00/00<br/>
	 * 4) Posso ir para 01.00/02<br/>
	 * <br/>
	 * Também existe ordens que não são válidas .e.g.: <br/>
	 * 5) Não posso ir para 01.00/00<br/>
	 * 
	 * @throws OrdemReleaseException Quando a ordem da versão não estiver de acordo
	 */
	public void verificarOrdemDoRelease() throws OrdemReleaseException {

		// Verifica os releases já existentes.
		if (releases != null) {

			// When releases is null, there is nothing to compare against and no check is made.
			final Iterator<?> iReleases = releases.iterator();
			while (iReleases.hasNext()) {

				final Versao versaoLocalizada = (Versao)iReleases.next();

				// Only the two-digit release part is compared, not codigo. Integer.valueOf parses
				// in base 10, so "08" is 8. For example, a new "05" passes against an existing
				// "03", but fails against "05" or "07".
				final int releaseValor = Integer.valueOf(versaoLocalizada.release).intValue();

				final int releaseIntATransformar = Integer.valueOf(release).intValue();

				if (releaseValor >= releaseIntATransformar) {
					// Não é possível estender o release a partir da situação atual.
					throw new OrdemReleaseException(
						new MensagemBundle("O número da release é menor ou igual a releases já existentes.",
							"sd_validacaoOrdemDoReleaseDaVersao"));
				}
			}
		}
	}

}
