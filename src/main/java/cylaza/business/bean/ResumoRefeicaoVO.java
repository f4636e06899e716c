/*
 * Holds one day's meal counts, ten per-type integers tied to a date, together with the selection
 * flag required by Selecionavel. Equality and hashing look only at the date, so two summaries for
 * the same day with different counts are equal and a hashed set keeps just one of them. toString
 * lists the date and every count but leaves out the flag.
 */
package cylaza.business.bean;

import base.web.bean.Selecionavel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("serial")
public class ResumoRefeicaoVO implements Selecionavel{

	private Date data;
	
	/**
	 * Counts are plain ints, so they start at 0 and cannot be null.
	 */
	private int qtdeCafe;
	private int qtdeAlmoco;
	private int qtdeJantar;
	private int qtdeLanchesBordo;
	private int qtdeCeia;
	private int qtdeColacao;
	private int qtdeLanche;
	private int qtdeCafeLeito;
	private int qtdeAlmocoLeito;
	private int qtdeJantarLeito;

	private boolean selecionado;
	
	/**
	 * Counts are taken strictly by position; all ten are int, so swapped arguments compile without
	 * any warning.
	 */
	public ResumoRefeicaoVO(Date data, int qtdeCafe,
			int qtdeAlmoco, int qtdeJantar, int qtdeLanchesBordo,
			int qtdeCeia, int qtdeColacao, int qtdeLanche, int qtdeCafeLeito,
			int qtdeAlmocoLeito, int qtdeJantarLeito) {
		super();
		this.data = data;
		this.qtdeCafe = qtdeCafe;
		this.qtdeAlmoco = qtdeAlmoco;
		this.qtdeJantar = qtdeJantar;
		this.qtdeLanchesBordo = qtdeLanchesBordo;
		this.qtdeCeia = qtdeCeia;
		this.qtdeColacao = qtdeColacao;
		this.qtdeLanche = qtdeLanche;
		this.qtdeCafeLeito = qtdeCafeLeito;
		this.qtdeAlmocoLeito = qtdeAlmocoLeito;
		this.qtdeJantarLeito = qtdeJantarLeito;
	}

	/**
	 * Leaves the date null and every count at 0; two such instances compare equal, because
	 * EqualsBuilder treats two nulls as equal.
	 */
	public ResumoRefeicaoVO() {}
	
	public Date getData() {
		return data;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public int getQtdeAlmoco() {
		return qtdeAlmoco;
	}
	public void setQtdeAlmoco(int qtdeAlmoco) {
		this.qtdeAlmoco = qtdeAlmoco;
	}
	public int getQtdeCafe() {
		return qtdeCafe;
	}
	public void setQtdeCafe(int qtdeCafe) {
		this.qtdeCafe = qtdeCafe;
	}
	public int getQtdeJantar() {
		return qtdeJantar;
	}
	public void setQtdeJantar(int qtdeJantar) {
		this.qtdeJantar = qtdeJantar;
	}
	public int getQtdeLanchesBordo() {
		return qtdeLanchesBordo;
	}
	public void setQtdeLanchesBordo(int qtdeLanchesBordo) {
		this.qtdeLanchesBordo = qtdeLanchesBordo;
	}
	public int getQtdeCeia() {
		return qtdeCeia;
	}
	public void setQtdeCeia(int qtdeCeia) {
		this.qtdeCeia = qtdeCeia;
	}
	public int getQtdeColacao() {
		return qtdeColacao;
	}
	public void setQtdeColacao(int qtdeColacao) {
		this.qtdeColacao = qtdeColacao;
	}
	public int getQtdeLanche() {
		return qtdeLanche;
	}
	public void setQtdeLanche(int qtdeLanche) {
		this.qtdeLanche = qtdeLanche;
	}
	public int getQtdeCafeLeito() {
		return qtdeCafeLeito;
	}
	public void setQtdeCafeLeito(int qtdeCafeLeito) {
		this.qtdeCafeLeito = qtdeCafeLeito;
	}
	public int getQtdeAlmocoLeito() {
		return qtdeAlmocoLeito;
	}
	public void setQtdeAlmocoLeito(int qtdeAlmocoLeito) {
		this.qtdeAlmocoLeito = qtdeAlmocoLeito;
	}
	public int getQtdeJantarLeito() {
		return qtdeJantarLeito;
	}
	public void setQtdeJantarLeito(int qtdeJantarLeito) {
		this.qtdeJantarLeito = qtdeJantarLeito;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( !(other instanceof ResumoRefeicaoVO) ) return false;
		ResumoRefeicaoVO castOther = (ResumoRefeicaoVO) other;
		// Counts and the selection flag are ignored here, e.g. two summaries for the same day with
		// 120 and 95 lunches are equal.
		return new EqualsBuilder().append(this.getData(), castOther.getData()).isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Uses the same single field as equals, which keeps the two consistent; changing the date
		// of an instance held in a hashed collection leaves it in the wrong bucket.
		return new HashCodeBuilder().append(this.getData()).toHashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("data", this.getData())
			.append("qtdeCafe", this.getQtdeCafe())
			.append("qtdeAlmoco", this.getQtdeAlmoco())
			.append("qtdeJantar", this.getQtdeJantar())
			.append("qtdeLanchesBordo", this.getQtdeLanchesBordo())
			.append("qtdeCeia", this.getQtdeCeia())
			.append("qtdeColacao", this.getQtdeColacao())
			.append("qtdeLanche", this.getQtdeLanche())
			.append("qtdeCafeLeito", this.getQtdeCafeLeito())
			.append("qtdeAlmocoLeito", this.getQtdeAlmocoLeito())
			.append("qtdeJantarLeito", this.getQtdeJantarLeito())
			.toString();
	}

	/* (non-Javadoc)
	 * @see base.web.bean.Selecionavel#isSelecionado()
	 */
	public boolean isSelecionado() {
		// The flag takes no part in equals, hashCode or toString, so selecting an item never
		// changes its identity.
		return selecionado;
	}

	/* (non-Javadoc)
	 * @see base.web.bean.Selecionavel#setSelecionado(boolean)
	 */
	public void setSelecionado(boolean sel) {
		selecionado = sel;
	}
	
	
	
}
