/*
 * Describes a dining hall with a generated key, a description, an integer class and a default
 * flag; callers test the class only through the three eh predicates, since classificacao has no
 * getter.
 */
package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A dining hall, classed as officers', graduates' or enlisted men's; padrao marks the default one
 * of its class.
 */
@Entity
public class Refeitorio {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idRefeitorio;

	private String descricao;

	private Integer classificacao;

	private boolean padrao;

	public static final Integer CLASSE_OFICIAIS = Integer.valueOf(1);
	public static final Integer CLASSE_GRADUADOS = Integer.valueOf(2);
	public static final Integer CLASSE_PRACA = Integer.valueOf(3);

	/**
	 * The constant is the receiver of equals, so a null classificacao makes all three predicates
	 * false instead of throwing, and a value outside 1 to 3 also matches none.
	 */
	public boolean ehRefeitorioDeOficiais() {
		return CLASSE_OFICIAIS.equals(classificacao);
	}

	public boolean ehRefeitorioDeGraduados() {
		return CLASSE_GRADUADOS.equals(classificacao);
	}

	public boolean ehRefeitorioDePracas() {
		return CLASSE_PRACA.equals(classificacao);
	}

	public Integer getIdRefeitorio() {
		return idRefeitorio;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setClassificacao(Integer classificacao) {
		this.classificacao = classificacao;
	}

	/**
	 * padrao has a setter but no getter in this class.
	 */
	public void setPadrao(boolean padrao) {
		this.padrao = padrao;
	}
}
