package br.com.eldavo.screendefinition.catalogo.infra.dao.view;

import br.com.eldavo.screendefinition.shared.IEntidade;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Objeto (classe ou entidade) de um diagrama do EA, com os seus atributos, para a importação ao
 * catálogo. É pesquisado pelo nome do diagrama, na tabela em que o modelo do EA é exportado.
 */
@Entity
@Table(name = "SD_OBJETO_DIAGRAMA")
public class ViewObjetoDiagrama implements IEntidade {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String nomeDiagrama;

    private String nome;

    private String descricao;

    /**
     * Read by a separate select, so a search by example returns each object once and not once
     * per attribute.
     */
    private Set<ViewAtributoObjeto> atributos;

    @Id
    @Column(name = "ID", nullable = false)
    public Long getId() {
        return this.id;
    }

    @Column(name = "NOME_DIAGRAMA")
    public String getNomeDiagrama() {
        return this.nomeDiagrama;
    }

    @Column(name = "NOME")
    public String getNome() {
        return this.nome;
    }

    @Column(name = "DESCRICAO")
    public String getDescricao() {
        return this.descricao;
    }

    @OneToMany(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @JoinColumn(name = "ID_OBJETO")
    public Set<ViewAtributoObjeto> getAtributos() {
        return this.atributos;
    }

    /**
     * The view is not versioned.
     */
    @Override
    @Transient
    public Integer getObjVersion() {
        return null;
    }

    public void setId(Long pId) {
        this.id = pId;
    }

    @Override
    public void setId(Object pId) {
        this.id = (Long) pId;
    }

    public void setNomeDiagrama(String pNomeDiagrama) {
        this.nomeDiagrama = pNomeDiagrama;
    }

    public void setNome(String pNome) {
        this.nome = pNome;
    }

    public void setDescricao(String pDescricao) {
        this.descricao = pDescricao;
    }

    public void setAtributos(Set<ViewAtributoObjeto> pAtributos) {
        this.atributos = pAtributos;
    }

    @Override
    public void setObjVersion(Integer pObjVersion) {
    }
}
