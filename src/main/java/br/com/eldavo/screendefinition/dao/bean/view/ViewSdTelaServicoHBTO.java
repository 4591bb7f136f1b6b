package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_SD_TELA_SERVICO")
public class ViewSdTelaServicoHBTO implements Serializable,
        IHibernateTO, ITransferObject {

    /** Identificador do servico da tela. */
    private Long id;

    /** Identificador da tela servico. */
    private Long idTela;

    /** Versao de inicio a qual a versao se refere. */
    private Integer verCompIni;

    /** Versao de fim a qual a versao se refere. */
    private Integer verCompFim;

    /** Nome do servico da tela. */
    private String nome;

    /** Rotulo do servico da tela. */
    private String rotulo;

    /** Ordem do servico da tela. */
    private Integer ordem;

    /** PK do servico da tela. */
    private String pk;

    /** Identificador do registro.*/
    private String identificadorRegistro;

    /** Class listerner da tela de servico. */
    private String listenerClass;

    public ViewSdTelaServicoHBTO() {
        //Construtor padrao da classe
    }

    /** Construtor com todos os atributos da Classe.
     *
     * @param pId specifies the id
     * @param pIdTela specifies the idTela
     * @param pNome specifies the nome
     * @param pRotulo specifies the rotulo
     * @param pOrdem specifies the ordem
     * @param pPk pk
     * @param pIdentificadorRegistro identificadorRegistro
     * @param pListenerClass listenerClass
     */
    public ViewSdTelaServicoHBTO(final Long pId,
            final Long pIdTela, final String pNome,
            final String pRotulo, final Integer pOrdem, final String pPk,
            final String pIdentificadorRegistro, final String pListenerClass) {
        super();
        this.id = pId;
        this.idTela = pIdTela;
        this.nome = pNome;
        this.rotulo = pRotulo;
        this.ordem = pOrdem;
        this.pk = pPk;
        this.identificadorRegistro = pIdentificadorRegistro;
        this.listenerClass = pListenerClass;
    }

    /** Construtor com alguns atributos da Classe.
     *
     * @param pId specifies the id
     * @param pNome specifies the nome
     * @param pRotulo specifies the rotulo
     * @param pOrdem specifies the ordem
     */
    public ViewSdTelaServicoHBTO(final Long pId,
            final String pNome, final String pRotulo, final Integer pOrdem) {
        super();
        this.id = pId;
        this.nome = pNome;
        this.rotulo = pRotulo;
        this.ordem = pOrdem;
    }

    /**
     * get Id.
     * @return id
     */
    @Id
    @Column(name = "ID", unique = false, nullable = false, precision = 15, scale = 0)
    public Long getId() {
        return id;
    }

    /**
     * set Id.
     * @param pId id
     */
    public void setId(final Long pId) {
        this.id = pId;
    }

    /**
     * get IdentificadorRegistro.
     * @return identificadorRegistro
     */
    @Column(name = "IDENTIFICADOR_REGISTRO",
            unique = false, nullable = true, length = 67, precision = 0)
    public String getIdentificadorRegistro() {
        return identificadorRegistro;
    }

    /**
     * set IdentificadorRegistro.
     * @param pIdentificadorRegistro identificadorRegistro
     */
    public void setIdentificadorRegistro(final String pIdentificadorRegistro) {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    /**
     * get IdTela.
     * @return idTela
     */
    @Column(name = "ID_TELA", unique = false, nullable = true, precision = 15, scale = 0)
    public Long getIdTela() {
        return idTela;
    }

    /**
     * set IdTela.
     * @param pIdTela idTela
     */
    public void setIdTela(final Long pIdTela) {
        this.idTela = pIdTela;
    }

    /**
     * get ListenerClass.
     * @return listenerClass
     */
    @Column(name = "LISTENER_CLASS", unique = false, nullable = true, length = 100, precision = 0)
    public String getListenerClass() {
        return listenerClass;
    }

    /**
     * set ListenerClass.
     * @param pListenerClass listenerClass
     */
    public void setListenerClass(final String pListenerClass) {
        this.listenerClass = pListenerClass;
    }

    /**
     * get Nome.
     * @return nome
     */
    @Column(name = "NOME", unique = false, nullable = false, length = 50, precision = 0)
    public String getNome() {
        return nome;
    }

    /**
     * set Nome.
     * @param pNome nome
     */
    public void setNome(final String pNome) {
        this.nome = pNome;
    }

    /**
     * get ObjVersion.
     * @return ObjVersion
     */
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    /**
     * get Ordem.
     * @return ordem
     */
    @Column(name = "ORDEM", unique = false, nullable = false, precision = 2, scale = 0)
    public Integer getOrdem() {
        return ordem;
    }

    /**
     * set Ordem.
     * @param pOrdem ordem
     */
    public void setOrdem(final Integer pOrdem) {
        this.ordem = pOrdem;
    }

    /**
     * get PK.
     * @return pk
     */
    @Column(name = "PK", unique = false, nullable = true, length = 43, precision = 0)
    public String getPk() {
        return pk;
    }

    /**
     * set PK.
     * @param pPk pk
     */
    public void setPk(final String pPk) {
        this.pk = pPk;
    }

    /**
     * get Rotulo.
     * @return rotulo
     */
    @Column(name = "ROTULO", unique = false, nullable = false, length = 100, precision = 0)
    public String getRotulo() {
        return rotulo;
    }

    /**
     * set Rotulo.
     * @param pRotulo rotulo
     */
    public void setRotulo(final String pRotulo) {
        this.rotulo = pRotulo;
    }

    /**
     * get VerCompFim.
     * @return VerCompFim
     */
    @Column(name = "VER_COMP_FIM", unique = false, nullable = true, precision = 0)
    public Integer getVerCompFim() {
        return verCompFim;
    }

    /**
     * get VerCompIni.
     * @return VerCompIni
     */
    @Column(name = "VER_COMP_INI", unique = false, nullable = true, precision = 0)
    public Integer getVerCompIni() {
        return verCompIni;
    }

    /** This setter sets the value to the Attribute id.
     * @param pObj specifies the id value to be set.
     */
    @Override
    public void setId(final Object pObj) {
        this.id = (Long) pObj;
    }

    /** This setter is not in use.
     * @param pObjVersion specifies the value to be set for 'pObjVersion'.
     */
    @Override
    public void setObjVersion(final Integer pObjVersion) {
    }

    /** This setter sets the value to the Attribute verCompFim.
     * @param pVerCompFim specifies the verCompFim field
     */
    public void setVerCompFim(final Integer pVerCompFim) {
        this.verCompFim = pVerCompFim;
    }

    /** This setter sets the value to the Attribute verCompIni.
     * @param pVerCompIni specifies the verCompIni field
     */
    public void setVerCompIni(final Integer pVerCompIni) {
        this.verCompIni = pVerCompIni;
    }

}
