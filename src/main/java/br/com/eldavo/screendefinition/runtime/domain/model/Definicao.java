/*
 * JPA entity for a row of SDRT_DEFINICAO, holding a definition's code, component code, XML body
 * and kind. The update processors in this package build instances by setting codigo, codigoComp
 * and tipo. validar picks an insert, update or delete check from the TipoValidacao it is given and
 * hands the validator this object's properties as a map read through PropertyUtils.describe.
 */
package br.com.eldavo.screendefinition.runtime.domain.model;

import br.com.eldavo.framework.exception.SistemaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.framework.validador.IValidador;
import br.com.eldavo.framework.validador.ValidadorFactory;
import br.com.eldavo.framework.validador.exception.ValidadorException;
import br.com.eldavo.screendefinition.runtime.domain.exception.ValidacaoDefinicaoException;
import br.com.eldavo.screendefinition.runtime.infra.dao.TipoValidacao;
import br.com.eldavo.screendefinition.shared.IEntidade;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The mapping annotations sit on the getters, so JPA reads and writes state through the getter and
 * setter pairs.
 */
@Entity
@Table(name = "SDRT_DEFINICAO")
public class Definicao implements IEntidade
{
	private static final Logger logger = Logger.getLogger(br.com.eldavo.screendefinition.runtime.domain.model.Definicao.class, "SCREEN DEFINITION");

  private static final long serialVersionUID = 6248958232622743082L;
  
  private String codigo;
  private Long id;
  private String codigoComp;
  private String definicaoXml;
  private TipoDefinicao tipo;

  @Column(name = "CODIGO")
  public String getCodigo()
  {
    return this.codigo;
  }

  @Column(name = "CODIGO_COMP")
  public String getCodigoComp()
  {
    return this.codigoComp;
  }


  @Column(name = "DEFINICAO_XML")
  @Lob
  public String getDefinicaoXml()
  {
  	return definicaoXml;
  }

  @Id
  @SequenceGenerator(name="SDRT_SEQ_ID", sequenceName="SDRT_SEQ_ID", allocationSize = 1)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SDRT_SEQ_ID")
  @Column (name = "ID")
  public Long getId()
  {
    return this.id;
  }

  @Transient
  public Integer getObjVersion()
  {
    return null;
  }

  @Column(name = "TIPO")
  @Enumerated(EnumType.STRING)
  public TipoDefinicao getTipo()
  {
    return this.tipo;
  }

  public void setCodigo(String pValorAtributo)
  {
    this.codigo = pValorAtributo;
  }

  public void setCodigoComp(String pValorAtributo)
  {
    this.codigoComp = pValorAtributo;
  }



  public void setDefinicaoXml(String pValorAtributo)
  {
  	definicaoXml = pValorAtributo;
  }

  public void setId(Long pValorAtributo)
  {
    this.id = pValorAtributo;
  }

  public void setId(Object pValorAtributo)
  {
    // Accepts null, but any non-Long argument throws ClassCastException.
    this.id = (Long) pValorAtributo;
  }

  @Transient
  public void setObjVersion(Integer pObjVersion)
  {
  }

  public void setTipo(TipoDefinicao pValorAtributo)
  {
    this.tipo = pValorAtributo;
  }

  public void validar(TipoValidacao pTipoValidacao) throws ValidacaoDefinicaoException
  {
    IValidador validador = ValidadorFactory.getInstance().getValidadorImpl();
    try
    {
      // A null pTipoValidacao throws NullPointerException here; any value other than the three
      // checked runs no validation at all.
      if (pTipoValidacao.equals(TipoValidacao.ALTERACAO))
      {
        validador.validarUpdate("SDRT_DEFINICAO", null ,PropertyUtils.describe(this));
      }

      if(pTipoValidacao.equals(TipoValidacao.INCLUSAO))
      {
        validador.validarInsert("SDRT_DEFINICAO", PropertyUtils.describe(this));
      }

      if(pTipoValidacao.equals(TipoValidacao.EXCLUSAO))
      {
        validador.validarDelete("SDRT_DEFINICAO", PropertyUtils.describe(this));
      }
    }
    catch (ValidadorException e)
    {
      final StringBuilder errMsg = new StringBuilder();
      errMsg.append("Viola\u00e7\u00e3o de Constraint identificada pelo mecanismo de valida\u00e7\u00e3o.");
      logger.error(errMsg, e);
      throw new ValidacaoDefinicaoException(e);
    }
    catch (Exception e)
    {
      final StringBuilder errMsg = new StringBuilder();
      errMsg.append("Erro durante describe do TO.");
      logger.error(errMsg, e);
      throw new SistemaException(errMsg.toString(), e);
    }
  }

  

}
