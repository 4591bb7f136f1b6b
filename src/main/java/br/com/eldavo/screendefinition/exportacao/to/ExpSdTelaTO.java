package br.com.eldavo.screendefinition.exportacao.to;

import br.com.eldavo.framework.dao.IHibernateTO;
import br.com.eldavo.framework.service.ITransferObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Classe TO da tabela VIEW_EXPORT_SD_TELA.
 */
@Entity
@Table(name = "VIEW_EXPORT_SD_TELA",
       uniqueConstraints = {@UniqueConstraint(columnNames = {"CODIGO"})})
public class ExpSdTelaTO
       implements IHibernateTO, ITransferObject {
   /**
    * CODIGO
    */
   private String codigo;
   
   /**
    * ID
    */
   private Long   id;
   
   /**
    * ROTULO
    */
   private String rotulo;
   
   /**
    * NUM_VER_INI
    */
   private Long   numVerIni;
   
   /**
    * NUM_VER_FIM
    */
   private Long   numVerFim;
   
   /**
    * ID_COMP
    */
   private Long   idComp;
   
   /**
    * Construtor padrão.
    */
   public ExpSdTelaTO() {
      // JPA needs a public no-argument constructor to build instances when it reads rows from the
      // view.
      super();
   }
   
   /**
    * @return valor do atributo codigo
    */
   @Column(name = "CODIGO")
   public String getCodigo() {
      // CODIGO carries the table's unique constraint, so at most one row per code is expected.
      return codigo;
   }
   
   /**
    * @return valor do atributo id
    */
   @Id
   @Column(name = "ID")
   public Long getId() {
      // Because @Id sits on a getter, JPA uses property access for the whole entity: every mapped
      // value is read and written through these getters and setters, not the fields.
      return id;
   }
   
   /**
    * @return valor do atributo idComp
    */
   @Column(name = "ID_COMP")
   public Long getIdComp() {
      return idComp;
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
    * @return valor do atributo rotulo
    */
   @Column(name = "ROTULO")
   public String getRotulo() {
      return rotulo;
   }
   
   /**
    * Atribui valor à propriedade codigo.
    * 
    * @param pCodigo O valor de codigo a ser atribuído.
    */
   public void setCodigo(final String pCodigo) {
      this.codigo = pCodigo;
   }
   
   /**
    * Atribui valor à propriedade id.
    * 
    * @param pId O valor de id a ser atribuído.
    */
   public void setId(final Long pId) {
      this.id = pId;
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
    * Atribui valor à propriedade idComp.
    * 
    * @param pIdComp O valor de idComp a ser atribuído.
    */
   public void setIdComp(final Long pIdComp) {
      this.idComp = pIdComp;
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
    * Atribui valor à propriedade rotulo.
    * 
    * @param pRotulo O valor de rotulo a ser atribuído.
    */
   public void setRotulo(final String pRotulo) {
      this.rotulo = pRotulo;
   }
}
