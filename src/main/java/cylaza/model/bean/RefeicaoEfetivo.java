/*
 * Records one meal per row: a badge number, the day, an integer meal code matching the constants
 * below, the dining hall and the clock number, under an identity-generated key with no accessor.
 */
package cylaza.model.bean;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One meal taken by one badge, as the time clock numbered numeroRelogio recorded it.
 */
@Entity
public class RefeicaoEfetivo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idRefeicaoEfetivo;

	private String numeroCracha;

	/**
	 * Only the day is stored; any time of day in the Date is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date data;

	/**
	 * Primitive int, so an unset code reads 0, which no constant uses; comparing with a constant
	 * unboxes it, e.g. getTipoRefeicao() == ALMOCO is true when the code is 2.
	 */
	private int tipoRefeicao;

	@ManyToOne
	private Refeitorio refeitorio;

	/**
	 * Write-only in this class: it has a setter but no getter.
	 */
	private Integer numeroRelogio;

	/**
	 * Meal codes; they are the ids of the meal types (TipoRefeicao).
	 */
	public static final Integer CAFE_DA_MANHA = Integer.valueOf(1);
	/**
	 * These are boxed Integer values while the field is an int, so == between two constants
	 * compares references, but == against the field compares numbers.
	 */
	public static final Integer ALMOCO = Integer.valueOf(2);
	public static final Integer JANTAR = Integer.valueOf(3);
	public static final Integer CEIA = Integer.valueOf(4);
	public static final Integer LANCHE_BORDO = Integer.valueOf(5);
	public static final Integer LANCHE = Integer.valueOf(6);
	public static final Integer COLACAO = Integer.valueOf(7);
	public static final Integer CAFE_DA_MANHA_LEITO = Integer.valueOf(8);
	public static final Integer ALMOCO_LEITO = Integer.valueOf(9);
	public static final Integer JANTAR_LEITO = Integer.valueOf(10);

	public String getNumeroCracha() {
		return numeroCracha;
	}

	public void setNumeroCracha(String numeroCracha) {
		this.numeroCracha = numeroCracha;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public int getTipoRefeicao() {
		return tipoRefeicao;
	}

	public void setTipoRefeicao(int tipoRefeicao) {
		this.tipoRefeicao = tipoRefeicao;
	}

	public Refeitorio getRefeitorio() {
		return refeitorio;
	}

	public void setRefeitorio(Refeitorio refeitorio) {
		this.refeitorio = refeitorio;
	}

	public void setNumeroRelogio(Integer numeroRelogio) {
		this.numeroRelogio = numeroRelogio;
	}
}
