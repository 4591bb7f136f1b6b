/*
 * Maps rows of the VIEW_SD_TELA_NAVEGACAO view to a JPA entity that links a screen (idTela,
 * codigoTela) to a subscreen (idSubtela, subtelaCodigo), with a label, hint, order, listener
 * class, type, condition, filter expression and start/end version columns. As in ViewSdTelaHBTO,
 * the mappings sit on the getters, so the provider uses property access and fills the object
 * through its setters. Two constructors fill different subsets and leave the rest null, and the
 * object version pair is not persisted.
 */
package br.com.eldavo.screendefinition.dao.bean.view;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "VIEW_SD_TELA_NAVEGACAO")
public class ViewSdTelaNavegacaoHBTO implements IHibernateTO, ITransferObject
{

    /**
     * Unlike ViewSdTelaHBTO, both constructors take the id as a boxed Long, so a null id can be
     * passed and is stored as null.
     */
    private Long     id;

    private Long     idTela;

    private Long     idSubtela;

    private String   subtelaCodigo;

    private String   indSublista;

    private String   rotulo;

    /**
     * Integer rather than int, so a row with a null ORDEM loads as null, and unboxing it to int
     * would then throw NullPointerException.
     */
    private Integer  ordem;

    private String   listenerClass;

    private String   tipo;

    private String   pk;

    private String   identificadorRegistro;

    private String   verCompIni;

    private String   verCompFim;

    private String   condNaveg;

    private String   expressaoFiltro;

    private Long     idComp;

    private String   hint;

    private String   codigoTela;

    private Long     numVerIni;

    private Long     numVerFim;

    private Long     versaoIdInicial;

    private Long     versaoIdFinal;

    private String   codigo;

    /**
     * JPA needs this no-argument constructor to create the instance before the provider calls the
     * setters.
     */
    public ViewSdTelaNavegacaoHBTO()
    {

    }

    /**
     * The telaId argument is stored in idTela; subtelaCodigo, the codes, condition, filter and
     * version properties stay null. This constructor sets listenerClass and tipo, which the other
     * one leaves null.
     */
    public ViewSdTelaNavegacaoHBTO(Long id, Long telaId, Long idSubtela, String indSublista, String rotulo, Integer ordem, String listenerClass, String tipo,
            String hint)
    {
        this.id = id;
        this.idTela = telaId;
        this.idSubtela = idSubtela;
        this.indSublista = indSublista;
        this.rotulo = rotulo;
        this.ordem = ordem;
        this.listenerClass = listenerClass;
        this.tipo = tipo;
        this.hint = hint;
    }

    /**
     * The two constructors differ in arity, eight arguments here against nine, so a call is
     * matched by count. Here the fourth argument is the subscreen code (pPrjCodigo) stored in
     * subtelaCodigo, ordem moves to seventh place, and listenerClass and tipo stay null.
     */
    public ViewSdTelaNavegacaoHBTO(Long id, Long telaId, Long idSubtela, String pPrjCodigo, String indSublista, String rotulo, Integer ordem, String hint)
    {
        this.id = id;
        this.idTela = telaId;
        this.idSubtela = idSubtela;
        this.subtelaCodigo = pPrjCodigo;
        this.indSublista = indSublista;
        this.rotulo = rotulo;
        this.ordem = ordem;
        this.hint = hint;
    }

    /**
     * @return codigo
     */
    @Column(name = "CODIGO")
    public String getCodigo()
    {
        return this.codigo;
    }

    /**
     * @return codigoTela
     */
    @Column(name = "CODIGO_TELA")
    public String getCodigoTela()
    {
        return this.codigoTela;
    }

    /**
     * @return condNaveg
     */
    @Column(name = "COND_NAVEG")
    public String getCondNaveg()
    {
        return this.condNaveg;
    }

    /**
     * @return expressaoFiltro
     */
    @Column(name = "EXPRESSAO_FILTRO")
    public String getExpressaoFiltro()
    {
        return this.expressaoFiltro;
    }

    /**
     * @return hint
     */
    @Column(name = "HINT")
    public String getHint()
    {
        return this.hint;
    }

    /**
     * @return id
     */
    @Id
    @Column(name = "ID", unique = true, nullable = false, scale = 0, precision = 15)
    public Long getId()
    {
        return this.id;
    }

    /**
     * @return idComp
     */
    @Column(name = "ID_COMP")
    public Long getIdComp()
    {
        return this.idComp;
    }

    /**
     * @return identificadorRegistro
     */
    @Column(name = "IDENTIFICADOR_REGISTRO")
    public String getIdentificadorRegistro()
    {
        return this.identificadorRegistro;
    }

    /**
     * @return idSubtela
     */
    @Column(name = "ID_SUBTELA")
    public Long getIdSubtela()
    {
        return this.idSubtela;
    }

    /**
     * @return idTela
     */
    @Column(name = "ID_TELA")
    public Long getIdTela()
    {
        return this.idTela;
    }

    /**
     * @return indSublista
     */
    @Column(name = "IND_SUBLISTA")
    public String getIndSublista()
    {
        return this.indSublista;
    }

    /**
     * @return listenerClass
     */
    @Column(name = "LISTENER_CLASS")
    public String getListenerClass()
    {
        return this.listenerClass;
    }

    /**
     * @return numVerFim
     */
    @Column(name = "NUM_VER_FIM")
    public Long getNumVerFim()
    {
        return this.numVerFim;
    }

    /**
     * @return numVerIni
     */
    @Column(name = "NUM_VER_INI")
    public Long getNumVerIni()
    {
        return this.numVerIni;
    }

    /**
     * @return always null; this view is not versioned
     */
    @Transient
    public Integer getObjVersion()
    {
        // @Transient keeps it out of the mapping; it returns null regardless of setObjVersion.
        return null;
    }

    /**
     * @return ordem
     */
    @Column(name = "ORDEM")
    public Integer getOrdem()
    {
        return this.ordem;
    }

    /**
     * @return pk
     */
    @Column(name = "PK")
    public String getPk()
    {
        return this.pk;
    }

    /**
     * @return rotulo
     */
    @Column(name = "ROTULO")
    public String getRotulo()
    {
        return this.rotulo;
    }

    /**
     * @return subtelaCodigo
     */
    @Column(name = "SUBTELA_CODIGO")
    public String getSubtelaCodigo()
    {
        return this.subtelaCodigo;
    }

    /**
     * @return tipo
     */
    @Column(name = "TIPO")
    public String getTipo()
    {
        return this.tipo;
    }

    /**
     * @return verCompFim
     */
    @Column(name = "VER_COMP_FIM")
    public String getVerCompFim()
    {
        return this.verCompFim;
    }

    /**
     * @return verCompIni
     */
    @Column(name = "VER_COMP_INI")
    public String getVerCompIni()
    {
        return this.verCompIni;
    }

    /**
     * @return versaoIdFinal
     */
    @Column(name = "VERSAO_ID_FINAL")
    public Long getVersaoIdFinal()
    {
        return this.versaoIdFinal;
    }

    /**
     * @return versaoIdInicial
     */
    @Column(name = "VERSAO_ID_INICIAL")
    public Long getVersaoIdInicial()
    {
        return this.versaoIdInicial;
    }

    /**
     * @param pCodigo
     */
    public void setCodigo(String pCodigo)
    {
        this.codigo = pCodigo;
    }

    /**
     * @param pCodigoTela
     */
    public void setCodigoTela(String pCodigoTela)
    {
        this.codigoTela = pCodigoTela;
    }

    /**
     * @param pCondNaveg
     */
    public void setCondNaveg(String pCondNaveg)
    {
        this.condNaveg = pCondNaveg;
    }

    /**
     * @param pExpressaoFiltro
     */
    public void setExpressaoFiltro(String pExpressaoFiltro)
    {
        this.expressaoFiltro = pExpressaoFiltro;
    }

    /**
     * @param hint
     */
    public void setHint(String hint)
    {
        this.hint = hint;
    }

    /**
     * @param id
     */
    public void setId(Long id)
    {
        // With both setId(Long) and setId(Object) present, a Long argument, or a literal null,
        // resolves to this more specific overload; only arguments statically typed as Object reach
        // setId(Object).
        this.id = id;
    }

    /**
     * @param pIdComp
     */
    public void setIdComp(Long pIdComp)
    {
        this.idComp = pIdComp;
    }

    /**
     * @param pIdentificadorRegistro
     */
    public void setIdentificadorRegistro(String pIdentificadorRegistro)
    {
        this.identificadorRegistro = pIdentificadorRegistro;
    }

    /**
     * @param idSubtela
     */
    public void setIdSubtela(Long idSubtela)
    {
        this.idSubtela = idSubtela;
    }

    /**
     * @param telaId
     */
    public void setIdTela(Long telaId)
    {
        // The telaId parameter is stored in idTela, the same naming both constructors use.
        this.idTela = telaId;
    }

    /**
     * @param indSublista
     */
    public void setIndSublista(String indSublista)
    {
        this.indSublista = indSublista;
    }

    /**
     * @param listenerClass
     */
    public void setListenerClass(String listenerClass)
    {
        this.listenerClass = listenerClass;
    }

    /**
     * @param pNumVerFim
     */
    public void setNumVerFim(Long pNumVerFim)
    {
        this.numVerFim = pNumVerFim;
    }

    /**
     * @param pNumVerIni
     */
    public void setNumVerIni(Long pNumVerIni)
    {
        this.numVerIni = pNumVerIni;
    }

    /**
     * @param objVersion ignored
     */
    public void setObjVersion(Integer objVersion)
    {

    }

    /**
     * @param ordem
     */
    public void setOrdem(Integer ordem)
    {
        this.ordem = ordem;
    }

    /**
     * @param pPk
     */
    public void setPk(String pPk)
    {
        this.pk = pPk;
    }

    /**
     * @param rotulo
     */
    public void setRotulo(String rotulo)
    {
        this.rotulo = rotulo;
    }

    /**
     * @param pSubtelaCodigo
     */
    public void setSubtelaCodigo(String pSubtelaCodigo)
    {
        this.subtelaCodigo = pSubtelaCodigo;
    }

    /**
     * @param tipo
     */
    public void setTipo(String tipo)
    {
        this.tipo = tipo;
    }

    /**
     * @param pVerCompFim
     */
    public void setVerCompFim(String pVerCompFim)
    {
        this.verCompFim = pVerCompFim;
    }

    /**
     * @param pVerCompIni
     */
    public void setVerCompIni(String pVerCompIni)
    {
        this.verCompIni = pVerCompIni;
    }

    /**
     * @param pVersaoIdFinal
     */
    public void setVersaoIdFinal(Long pVersaoIdFinal)
    {
        this.versaoIdFinal = pVersaoIdFinal;
    }

    /**
     * @param pVersaoIdInicial
     */
    public void setVersaoIdInicial(Long pVersaoIdInicial)
    {
        this.versaoIdInicial = pVersaoIdInicial;
    }

    /**
     * @param pObj
     */
    public void setId(Object pObj)
    {
        // Casts to Long, so null clears the id and any other runtime type, such as an Integer 3,
        // throws ClassCastException.
        this.id = (Long) pObj;
    }
}
