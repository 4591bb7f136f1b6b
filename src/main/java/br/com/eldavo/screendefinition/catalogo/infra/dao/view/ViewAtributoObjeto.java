/*
 * Maps one row of SD_ATRIBUTO_OBJETO_DIAGRAMA to a bean with a Long id and three string columns.
 * The row's link to its diagram object, the ID_OBJETO column, is not a property here;
 * ViewObjetoDiagrama holds that link through the join column on its one-to-many set.
 */
package br.com.eldavo.screendefinition.catalogo.infra.dao.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Atributo de um objeto de diagrama: nome, descrição e o tipo como escrito no diagrama.
 */
@Entity
@Table(name = "SD_ATRIBUTO_OBJETO_DIAGRAMA")
public class ViewAtributoObjeto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String nome;

    private String descricao;

    private String tipo;

    /**
     * The mapping annotations sit on the getters, so JPA reads and writes every column through
     * these accessors rather than through the fields.
     */
    @Id
    @Column(name = "ID", nullable = false)
    public Long getId() {
        return this.id;
    }

    @Column(name = "NOME")
    public String getNome() {
        return this.nome;
    }

    @Column(name = "DESCRICAO")
    public String getDescricao() {
        return this.descricao;
    }

    @Column(name = "TIPO")
    public String getTipo() {
        return this.tipo;
    }

    public void setId(Long pId) {
        this.id = pId;
    }

    public void setNome(String pNome) {
        this.nome = pNome;
    }

    public void setDescricao(String pDescricao) {
        this.descricao = pDescricao;
    }

    public void setTipo(String pTipo) {
        this.tipo = pTipo;
    }
}
