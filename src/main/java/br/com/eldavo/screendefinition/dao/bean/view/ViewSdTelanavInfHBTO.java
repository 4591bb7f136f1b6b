package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_SD_TELANAV_INF")
public class ViewSdTelanavInfHBTO
        implements IHibernateTO, ITransferObject {

    /** Identificador de registro da campo de navegacao. */
    private Long idTelanav;

    /** Identificador do campo origem da navegacao. */
    private Long idCampoOrigem;

    /** Identificador do campo destino da navegacao. */
    private Long idCampoDestino;

    /** Nome do campo de origem da navegacao. */
    private String nomeCampoOrigem;

    /** Nome do campo de destino da navegacao. */
    private String nomeCampoDestino;

    /** PK da navegacao da tela. */
    private String pk;

    /** Identificador do registro. */
    private String identificadorRegistro;

    /** Valor de ordem para a query. */
    private Integer ordem;

    /** Codigo interno do registro. */
    private Long id;

    /** Codigo da tela. */
    private String codigoTela;

    /** Codigo da navegacao. */
    private String codigoNavegacao;

    /** Versao de inicio. */
    private String verCompIni;

    /** Versao em numero de inicio. */
    private Long numVerIni;

    /** Versao de Id da versao Inicial. */
    private Long versaoIdInicial;

    /** Versao de fim. */
    private String verCompFim;

    /** Versao em numero de fim. */
    private Long numVerFim;

    /** Versao de Id da versao Final. */
    private Long versaoIdFinal;

    /**
     * Construtor padrao da classe <code>ViewSdTelanavInfHBTO</code>.
     */
    public ViewSdTelanavInfHBTO() {
        //construtor padrao da classe
    }

    /**
     * Construtor parametrizado da classe <code>ViewSdTelanavInfHBTO</code>.
     * @param pIdTelanav Identificador de registro da Tela navegacao.
     * @param pIdCampoOrigem Identificador da campo de origem.
     * @param pIdCampoDestino Identificador da campo de destino.
     * @param pNomeCampoOrigem Nome do campo de origem.
     * @param pNomeCampoDestino Nome do campo de destino.
     */
    public ViewSdTelanavInfHBTO(final Long pIdTelanav, final Long pIdCampoOrigem,
            final Long pIdCampoDestino, final String pNomeCampoOrigem,
            final String pNomeCampoDestino) {
        this.idTelanav = pIdTelanav;
        this.idCampoOrigem = pIdCampoOrigem;
        this.idCampoDestino = pIdCampoDestino;
        this.nomeCampoOrigem = pNomeCampoOrigem;
        this.nomeCampoDestino = pNomeCampoDestino;
    }

    /**
     * Construtor parametrizado da classe <code>ViewSdTelanavInfHBTO</code>.
     * @param pIdTelanav Identificador de registro da Tela navegacao.
     * @param pIdCampoOrigem Identificador da campo de origem.
     * @param pIdCampoDestino Identificador da campo de destino.
     * @param pNomeCampoOrigem Nome do campo de origem.
     * @param pNomeCampoDestino Nome do campo de destino.
     * @param pPk PK
     * @param pIdentificadorRegistro identificador do registro
     */
    public ViewSdTelanavInfHBTO(final Long pIdTelanav, final Long pIdCampoOrigem,
            final Long pIdCampoDestino, final String pNomeCampoOrigem,
            final String pNomeCampoDestino, final String pPk,
            final String pIdentificadorRegistro) {
        this.idTelanav = pIdTelanav;
        this.idCampoOrigem = pIdCampoOrigem;
        this.idCampoDestino = pIdCampoDestino;
        this.nomeCampoOrigem = pNomeCampoOrigem;
        this.nomeCampoDestino = pNomeCampoDestino;
        this.pk = pPk;
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    /**
     * get codigoNavegacao.
     * @return codigoNavegacao
     */
    @Column(name = "CODIGO_NAVEGACAO")
    public String getCodigoNavegacao() {
        return codigoNavegacao;
    }

    /**
     * get codigoTela.
     * @return codigoTela
     */
    @Column(name = "CODIGO_TELA")
    public String getCodigoTela() {
        return codigoTela;
    }

    /**
     * get Id do registro da tabela correspondente.
     * @return id
     */
    @Id
    @Column(name = "ID")
    public Long getId() {
        return id;
    }

    /**
     * get Id do registro do campo de destino.
     * @return Long
     */
    @Column(name = "ID_CAMPO_DESTINO",
            nullable = false, precision = 15, scale = 0)
    public Long getIdCampoDestino() {
        return idCampoDestino;
    }

    /**
     * get Id do registro do campo de origem.
     * @return Long
     */
    @Column(name = "ID_CAMPO_ORIGEM",
            nullable = false, precision = 15, scale = 0)
    public Long getIdCampoOrigem() {
        return idCampoOrigem;
    }

    /**
     * get IdentificadorRegistro.
     * @return identificadorRegistro
     */
    @Column(name = "IDENTIFICADOR_REGISTRO",
            nullable = true, length = 64, precision = 0)
    public String getIdentificadorRegistro() {
        return identificadorRegistro;
    }

    /**
     * Get Id da navegacao.
     * @return Long
     */
    @Column(name = "ID_TELANAV",
            nullable = false, precision = 15, scale = 0)
    public Long getIdTelanav() {
        return idTelanav;
    }

    /**
     * get Nome do registro do campo de destino.
     * @return String
     */
    @Column(name = "NOME_CAMPO_DESTINO",
            nullable = false, length = 50)
    public String getNomeCampoDestino() {
        return nomeCampoDestino;
    }

    /**
     * get Nome do registro do campo de origem.
     * @return String
     */
    @Column(name = "NOME_CAMPO_ORIGEM",
            nullable = false, length = 50)
    public String getNomeCampoOrigem() {
        return nomeCampoOrigem;
    }

    /**
     * get Versao em numero do fim.
     * @return Long
     */
    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim() {
        return numVerFim;
    }

    /**
     * get Versao em numero do inicio.
     * @return Long
     */
    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni() {
        return numVerIni;
    }

    /**
     * get ObjVersion.
     * @return ObjVersion
     */
    @Override
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    /**
     * get Ordem de apresentacao do registro.
     * @return ordem.
     */
    @Column(name = "ORDEM")
    public Integer getOrdem() {
        return ordem;
    }

    /**
     * get PK.
     * @return pk
     */
    @Column(name = "PK", unique = false, nullable = true, length = 129, precision = 0)
    public String getPk() {
        return pk;
    }

    /**
     * get Versao de fim.
     * @return String
     */
    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim() {
        return verCompFim;
    }

    /**
     * get Versao de inicio.
     * @return String
     */
    @Column(name = "VER_COMP_INI")
    public String getVerCompIni() {
        return verCompIni;
    }

    /**
     * get Versao do registro final.
     * @return Long
     */
    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal() {
        return versaoIdFinal;
    }

    /**
     * get Versao do registro inicial.
     * @return Long
     */
    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial() {
        return versaoIdInicial;
    }

    /**
     * set codigoNavegacao.
     * @param pCodigoNavegacao codigoNavegacao
     */
    public void setCodigoNavegacao(final String pCodigoNavegacao) {
        this.codigoNavegacao = pCodigoNavegacao;
    }

    /**
     * set codigoTela.
     * @param pCodigoTela codigoTela
     */
    public void setCodigoTela(final String pCodigoTela) {
        this.codigoTela = pCodigoTela;
    }

    /**
     * set Codigo Interno.
     * @param pId Codigo.
     */
    public void setId(final Long pId) {
        this.id = pId;
    }

    /**
     * Set Id do registro do campo de destino.
     * @param pIdCampoDestino Identificador do registro.
     */
    public void setIdCampoDestino(final Long pIdCampoDestino) {
        this.idCampoDestino = pIdCampoDestino;
    }

    /**
     * Set Id do registro da campo de origem.
     * @param pIdCampoOrigem Identificador do registro.
     */
    public void setIdCampoOrigem(final Long pIdCampoOrigem) {
        this.idCampoOrigem = pIdCampoOrigem;
    }

    /**
     * set IdentificadorRegistro.
     * @param pIdentificadorRegistro identificadorRegistro
     */
    public void setIdentificadorRegistro(final String pIdentificadorRegistro) {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    /**
     * set Id do registro da Tela navegacao.
     * @param pIdTelanav Identificador da navegacao
     */
    public void setIdTelanav(final Long pIdTelanav) {
        this.idTelanav = pIdTelanav;
    }

    /**
     * set Nome do registro do campo de destino.
     * @param pNomeCampoDestino Nome do registro.
     */
    public void setNomeCampoDestino(final String pNomeCampoDestino) {
        this.nomeCampoDestino = pNomeCampoDestino;
    }

    /**
     * set Nome do registro da campo de Origem.
     * @param pNomeCampoOrigem Nome do registro.
     */
    public void setNomeCampoOrigem(final String pNomeCampoOrigem) {
        this.nomeCampoOrigem = pNomeCampoOrigem;
    }

    /**
     * set Versao em numero de fim.
     * @param pNumVerFim versao em numero de fim
     */
    public void setNumVerFim(final Long pNumVerFim) {
        this.numVerFim = pNumVerFim;
    }

    /**
     * set Versao em numero de inicio.
     * @param pNumVerIni versao em numero de inicio
     */
    public void setNumVerIni(final Long pNumVerIni) {
        this.numVerIni = pNumVerIni;
    }

    /**
     * set ObjVersion.
     * @param pObjVersion ObjVersion
     */
    @Override
    public void setObjVersion(final Integer pObjVersion) {
        //do nothing
    }

    /**
     * set Ordem de apresentacao do registro.
     * @param pOrdem ordem
     */
    public void setOrdem(final Integer pOrdem) {
        this.ordem = pOrdem;
    }

    /**
     * set PK.
     * @param pPk pk
     */
    public void setPk(final String pPk) {
        this.pk = pPk;
    }

    /**
     * set Versao de fim.
     * @param pVerCompFim String
     */
    public void setVerCompFim(final String pVerCompFim) {
        this.verCompFim = pVerCompFim;
    }

    /**
     * set Versao de inicio.
     * @param pVerCompIni String
     */
    @Column(name = "VER_COMP_INI")
    public void setVerCompIni(final String pVerCompIni) {
        this.verCompIni = pVerCompIni;
    }

    /**
     * set Versao do registro final.
     * @param pVersaoIdFinal Long
     */
    public void setVersaoIdFinal(final Long pVersaoIdFinal) {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    /**
     * set Versao do registro Inicial.
     * @param pVersaoIdInicial Long
     */
    public void setVersaoIdInicial(final Long pVersaoIdInicial) {
        this.versaoIdInicial = pVersaoIdInicial;
    }

    /**
     * set Id da classe.
     * @param pId id
     */
    @Override
    public void setId(final Object pId) {
        this.id = (Long) pId;
    }

}
