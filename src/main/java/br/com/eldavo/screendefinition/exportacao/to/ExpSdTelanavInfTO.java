package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Classe TO da tabela VIEW_EXPORT_SD_TELANAV_INF.
 */
@Entity
@Table(name = "VIEW_EXPORT_SD_TELANAV_INF")
public class ExpSdTelanavInfTO
       implements IHibernateTO, Serializable {
   
   /**
    * ID
    */
   private Long   id;
   
   /**
    * ORDEM
    */
   private Integer ordem;
   
   /**
    * VERSAO_ID_INICIAL
    */
   private Long versaoIdInicial;
   
   /**
    * VERSAO_ID_FINAL
    */
   private Long versaoIdFinal;
   
   /**
    * NUM_VER_FIM
    */
   private Long   numVerFim;
   
   /**
    * NUM_VER_INI
    */
   private Long   numVerIni;
   
   /**
    * TELANAV_CODIGO
    */
   private String telanavCodigo;
   
   /**
    * TELA_CODIGO
    */
   private String telaCodigo;
   
   /**
    * CODIGO_CAMPO_ORIGEM
    */
   private String codigoCampoOrigem;
   
   /**
    * CODIGO_TELA_CAMPO_ORIGEM
    */
   private String codigoTelaCampoOrigem;
   
   /**
    * ID_COMP_CAMPO_ORIGEM
    */
   private Long   idCompCampoOrigem;
   
   /**
    * CODIGO_CAMPO_DESTINO
    */
   private String codigoCampoDestino;
   
   /**
    * CODIGO_TELA_CAMPO_DESTINO
    */
   private String codigoTelaCampoDestino;
   
   /**
    * ID_COMP_CAMPO_DESTINO
    */
   private Long   idCompCampoDestino;
   
   /**
    * Construtor padrão.
    */
   public ExpSdTelanavInfTO() {
      // JPA needs a public no-argument constructor to build instances when it reads rows from the
      // view.
      super();
   }
   
   /**
    * @return valor do atributo codigoCampoDestino
    */
   @Column(name = "CODIGO_CAMPO_DESTINO")
   public String getCodigoCampoDestino() {
      return codigoCampoDestino;
   }
   
   /**
    * @return valor do atributo codigoCampoOrigem
    */
   @Column(name = "CODIGO_CAMPO_ORIGEM")
   public String getCodigoCampoOrigem() {
      // Origin and destination are each three plain columns: field code, screen code and component
      // id. No relation mapping ties them to other entities, so the view alone keeps them
      // consistent.
      return codigoCampoOrigem;
   }
   
   /**
    * @return valor do atributo codigoTelaCampoDestino
    */
   @Column(name = "CODIGO_TELA_CAMPO_DESTINO")
   public String getCodigoTelaCampoDestino() {
      return codigoTelaCampoDestino;
   }
   
   /**
    * @return valor do atributo codigoTelaCampoOrigem
    */
   @Column(name = "CODIGO_TELA_CAMPO_ORIGEM")
   public String getCodigoTelaCampoOrigem() {
      return codigoTelaCampoOrigem;
   }
   
   /**
    * @return valor do atributo id
    */
   @Id
   @Column(name = "ID")
   public Long getId() {
      // With @Id on a getter, JPA uses property access, so every mapped getter needs a matching
      // setter. Unlike the screen TO, no unique constraint is declared here, so ID is the only
      // declared row identity.
      return id;
   }
   
   /**
    * @return valor do atributo idCompCampoDestino
    */
   @Column(name = "ID_COMP_CAMPO_DESTINO")
   public Long getIdCompCampoDestino() {
      return idCompCampoDestino;
   }
   
   /**
    * @return valor do atributo idCompCampoOrigem
    */
   @Column(name = "ID_COMP_CAMPO_ORIGEM")
   public Long getIdCompCampoOrigem() {
      return idCompCampoOrigem;
   }
   
   /**
    * @return valor do atributo numVerFim
    */
   @Column(name = "NUM_VER_FIM")
   public Long getNumVerFim() {
      return numVerFim;
   }
   
   /**
    * @return valor do atributo numVerIni
    */
   @Column(name = "NUM_VER_INI")
   public Long getNumVerIni() {
      return numVerIni;
   }
   
   /**
    * Sem controle de versão do objeto.
    * 
    * @return sempre null
    */
   @Transient
   public Integer getObjVersion() {
      // Being @Transient, this maps to no column and does not act as a version property; null
      // means the object carries no version.
      return null;
   }
   
   /**
    * @return valor do atributo ordem
    */
   @Column(name = "ORDEM", precision = 3, scale = 0)
   public Integer getOrdem() {
      // Precision 3 and scale 0 declare a whole number of at most three digits, so up to 999. This
      // only describes the column; setOrdem does no range check.
      return ordem;
   }
   
   /**
    * @return valor do atributo telaCodigo
    */
   @Column(name = "TELA_CODIGO")
   public String getTelaCodigo() {
      return telaCodigo;
   }
   
   /**
    * @return valor do atributo telanavCodigo
    */
   @Column(name = "TELANAV_CODIGO")
   public String getTelanavCodigo() {
      return telanavCodigo;
   }
   
   /**
    * @return valor do atributo versaoIdFinal
    */
   @Column(name = "VERSAO_ID_FINAL")
   public Long getVersaoIdFinal() {
      return versaoIdFinal;
   }
   
   /**
    * @return valor do atributo versaoIdInicial
    */
   @Column(name = "VERSAO_ID_INICIAL")
   public Long getVersaoIdInicial() {
      return versaoIdInicial;
   }
   
   /**
    * Atribui valor à propriedade codigoCampoDestino.
    * 
    * @param pCodigoCampoDestino O valor de codigoCampoDestino a ser atribuído.
    */
   public void setCodigoCampoDestino(final String pCodigoCampoDestino) {
      this.codigoCampoDestino = pCodigoCampoDestino;
   }
   
   /**
    * Atribui valor à propriedade codigoCampoOrigem.
    * 
    * @param pCodigoCampoOrigem O valor de codigoCampoOrigem a ser atribuído.
    */
   public void setCodigoCampoOrigem(final String pCodigoCampoOrigem) {
      this.codigoCampoOrigem = pCodigoCampoOrigem;
   }
   
   /**
    * Atribui valor à propriedade codigoTelaCampoDestino.
    * 
    * @param pCodigoTelaCampoDestino O valor de codigoTelaCampoDestino a ser atribuído.
    */
   public void setCodigoTelaCampoDestino(final String pCodigoTelaCampoDestino) {
      this.codigoTelaCampoDestino = pCodigoTelaCampoDestino;
   }
   
   /**
    * Atribui valor à propriedade codigoTelaCampoOrigem.
    * 
    * @param pCodigoTelaCampoOrigem O valor de codigoTelaCampoOrigem a ser atribuído.
    */
   public void setCodigoTelaCampoOrigem(final String pCodigoTelaCampoOrigem) {
      this.codigoTelaCampoOrigem = pCodigoTelaCampoOrigem;
   }
   
   /**
    * Atribui valor à propriedade id.
    * 
    * @param id O valor de id a ser atribuído.
    */
   public void setId(final Long id) {
      // The parameter has the same name as the field, so the this qualifier is needed; without it
      // the assignment would change only the parameter.
      this.id = id;
   }
   
   /**
    * Atribui valor à propriedade id a partir de um Object (deve ser Long).
    * 
    * @param pId O valor de id a ser atribuído.
    */
   public void setId(final Object pId) {
      // The cast accepts only a Long or null; any other type throws ClassCastException, and null
      // leaves id unset.
      this.id = (Long) pId;
   }
   
   /**
    * Atribui valor à propriedade idCompCampoDestino.
    * 
    * @param pIdCompCampoDestino O valor de idCompCampoDestino a ser atribuído.
    */
   public void setIdCompCampoDestino(final Long pIdCompCampoDestino) {
      this.idCompCampoDestino = pIdCompCampoDestino;
   }
   
   /**
    * Atribui valor à propriedade idCompCampoOrigem.
    * 
    * @param pIdCompCampoOrigem O valor de idCompCampoOrigem a ser atribuído.
    */
   public void setIdCompCampoOrigem(final Long pIdCompCampoOrigem) {
      this.idCompCampoOrigem = pIdCompCampoOrigem;
   }
   
   /**
    * Atribui valor à propriedade numVerFim.
    * 
    * @param pNumVerFim O valor de numVerFim a ser atribuído.
    */
   public void setNumVerFim(final Long pNumVerFim) {
      this.numVerFim = pNumVerFim;
   }
   
   /**
    * Atribui valor à propriedade numVerIni.
    * 
    * @param pNumVerIni O valor de numVerIni a ser atribuído.
    */
   public void setNumVerIni(final Long pNumVerIni) {
      this.numVerIni = pNumVerIni;
   }
   
   /**
    * Sem controle de versão do objeto; o valor é ignorado.
    * 
    * @param pObjVersion valor ignorado
    */
   public void setObjVersion(final Integer pObjVersion) {
   }
   
   /**
    * Atribui valor à propriedade ordem.
    * 
    * @param ordem O valor de ordem a ser atribuído.
    */
   public void setOrdem(final Integer ordem) {
      // The parameter has the same name as the field, so the this qualifier is what writes the
      // field.
      this.ordem = ordem;
   }
   
   /**
    * Atribui valor à propriedade telaCodigo.
    * 
    * @param pTelaCodigo O valor de telaCodigo a ser atribuído.
    */
   public void setTelaCodigo(final String pTelaCodigo) {
      this.telaCodigo = pTelaCodigo;
   }
   
   /**
    * Atribui valor à propriedade telanavCodigo.
    * 
    * @param pTelanavCodigo O valor de telanavCodigo a ser atribuído.
    */
   public void setTelanavCodigo(final String pTelanavCodigo) {
      this.telanavCodigo = pTelanavCodigo;
   }
   
   /**
    * Atribui valor à propriedade versaoIdFinal.
    * 
    * @param pVersaoIdFinal O valor de versaoIdFinal a ser atribuído.
    */
   public void setVersaoIdFinal(final Long pVersaoIdFinal) {
      this.versaoIdFinal = pVersaoIdFinal;
   }
   
   /**
    * Atribui valor à propriedade versaoIdInicial.
    * 
    * @param pVersaoIdInicial O valor de versaoIdInicial a ser atribuído.
    */
   public void setVersaoIdInicial(final Long pVersaoIdInicial) {
      this.versaoIdInicial = pVersaoIdInicial;
   }
}
