/*
 * Mapped superclass, so it has no table of its own: each entity that extends it inherits these
 * columns and a key the database generates. Counts are primitive ints, so any count never set
 * reads as zero rather than null. Only breakfast, lunch and dinner have an in-bed column, and only
 * those three have a ...Total getter that merges the two. Ceia, lanche, lanches de bordo and
 * colação are read as stored.
 */
package cylaza_base.model.bean;

import java.util.Date;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One day's meal count of one refeitorio, or of the day's extras when it has no refeitorio,
 * tagged with the closing month it belongs to.
 */
@MappedSuperclass
public class ControleRefeicoes {

	/**
	 * IDENTITY means the database fills the key on insert, so it stays null on a new instance
	 * until the row is saved; no accessor for it is declared here.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idControleRefeicoes;

	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day in the Date is dropped
	 * when the row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date data;

	private int qtdeCafe;

	private int qtdeAlmoco;

	private int qtdeJantar;

	private int qtdeCeia;

	private int qtdeLanche;

	private int qtdeLanchesBordo;

	private int qtdeColacao;

	private int qtdeCafeLeito;

	private int qtdeAlmocoLeito;

	private int qtdeJantarLeito;

	/**
	 * Boxed Integer, unlike the counts, so the closing month and year may be null when a row has
	 * not yet been tagged; nothing here checks that the month lies between 1 and 12.
	 */
	private Integer mesFechamento;

	private Integer anoFechamento;

	/**
	 * Many count rows can point at the same national UG, and the field may be left null, as for
	 * the day's extras.
	 */
	@ManyToOne
	private OrganizacaoMilitarNacional organizacaoMilitar;

	/**
	 * The totals add the meals served in bed to those served in the refeitorio.
	 */
	public int getQtdeCafeTotal() {
		// With qtdeCafe 120 and qtdeCafeLeito 8 this returns 128; the two stored fields stay
		// unchanged.
		return qtdeCafe + qtdeCafeLeito;
	}

	public int getQtdeAlmocoTotal() {
		// With qtdeAlmoco 300 and qtdeAlmocoLeito 12 this returns 312.
		return qtdeAlmoco + qtdeAlmocoLeito;
	}

	public int getQtdeJantarTotal() {
		// Same sum for dinner; with both counts at zero, as on a fresh instance, the total is 0.
		return qtdeJantar + qtdeJantarLeito;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public int getQtdeCafe() {
		return qtdeCafe;
	}

	public void setQtdeCafe(int qtdeCafe) {
		this.qtdeCafe = qtdeCafe;
	}

	public int getQtdeAlmoco() {
		return qtdeAlmoco;
	}

	public void setQtdeAlmoco(int qtdeAlmoco) {
		this.qtdeAlmoco = qtdeAlmoco;
	}

	public int getQtdeJantar() {
		return qtdeJantar;
	}

	public void setQtdeJantar(int qtdeJantar) {
		this.qtdeJantar = qtdeJantar;
	}

	public int getQtdeCeia() {
		return qtdeCeia;
	}

	public void setQtdeCeia(int qtdeCeia) {
		this.qtdeCeia = qtdeCeia;
	}

	public int getQtdeLanche() {
		return qtdeLanche;
	}

	public void setQtdeLanche(int qtdeLanche) {
		this.qtdeLanche = qtdeLanche;
	}

	public int getQtdeLanchesBordo() {
		return qtdeLanchesBordo;
	}

	public void setQtdeLanchesBordo(int qtdeLanchesBordo) {
		this.qtdeLanchesBordo = qtdeLanchesBordo;
	}

	public int getQtdeColacao() {
		return qtdeColacao;
	}

	public void setQtdeColacao(int qtdeColacao) {
		this.qtdeColacao = qtdeColacao;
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

	public Integer getMesFechamento() {
		return mesFechamento;
	}

	public void setMesFechamento(Integer mesFechamento) {
		this.mesFechamento = mesFechamento;
	}

	public Integer getAnoFechamento() {
		return anoFechamento;
	}

	public void setAnoFechamento(Integer anoFechamento) {
		this.anoFechamento = anoFechamento;
	}

	public OrganizacaoMilitarNacional getOrganizacaoMilitar() {
		return organizacaoMilitar;
	}

	public void setOrganizacaoMilitar(OrganizacaoMilitarNacional organizacaoMilitar) {
		this.organizacaoMilitar = organizacaoMilitar;
	}
}
