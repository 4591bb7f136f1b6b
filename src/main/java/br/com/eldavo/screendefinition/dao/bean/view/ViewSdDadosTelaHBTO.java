/*
 * Maps each row of the view VIEW_SD_DADOS_TELA, keyed by ID, to one object holding the TELA_CODIGO
 * and XML_DADOS strings and two pairs of version columns. As in the other view beans, the
 * annotations on the getters make Hibernate use property access. The object carries no version,
 * because getObjVersion answers null.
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
@Table(name = "VIEW_SD_DADOS_TELA")
public class ViewSdDadosTelaHBTO implements ITransferObject, IHibernateTO {
 private static final long serialVersionUID = 3987869496037879002L;
 private String telaCodigo;
 private String xmlDados;
 private Long versaoIdInicial;
 private Long versaoIdFinal;
 private Long id;
 private Long numVerFim;
 private Long numVerIni;

 public ViewSdDadosTelaHBTO() {
 }
 @Id
 @Column(name = "ID")
 public Long getId() {
  return id;
 }

 @Column(name = "NUM_VER_FIM")
 public Long getNumVerFim() {
  return numVerFim;
 }

 @Column(name = "NUM_VER_INI")
 public Long getNumVerIni() {
  return numVerIni;
 }

 @Transient
 public Integer getObjVersion() {
  return null;
 }

 @Column(name = "TELA_CODIGO")
 public String getTelaCodigo() {
  return telaCodigo;
 }

 @Column(name = "VERSAO_ID_FINAL")
 public Long getVersaoIdFinal() {
  return versaoIdFinal;
 }

 @Column(name = "VERSAO_ID_INICIAL")
 public Long getVersaoIdInicial() {
  return versaoIdInicial;
 }

 @Column(name = "XML_DADOS")
 public String getXmlDados() {
  return xmlDados;
 }

 public void setId(Long pId) {
  id = pId;
 }

 /**
  * Casts to Long, throwing ClassCastException for any other type. Both this overload and
  * setId(Long) write the identifier field.
  */
 public void setId(Object newVal) {
  id = (Long) newVal;
 }

 public void setNumVerFim(Long pNumVerFim) {
  numVerFim = pNumVerFim;
 }

 public void setNumVerIni(Long pNumVerIni) {
  numVerIni = pNumVerIni;
 }

 /**
  * Ignores its argument, so getObjVersion keeps returning null.
  */
 @Transient
 public void setObjVersion(Integer newVal) {
 }

 public void setTelaCodigo(String newVal) {
  telaCodigo = newVal;
 }

 public void setVersaoIdFinal(Long pVersaoIdFinal) {
  versaoIdFinal = pVersaoIdFinal;
 }

 public void setVersaoIdInicial(Long pVersaoIdInicial) {
  versaoIdInicial = pVersaoIdInicial;
 }

 public void setXmlDados(String newVal) {
  xmlDados = newVal;
 }
}
