/*
 * Holds meal counts for one unidadeMilitar value: cafe, almoco and jantar counts split into praca,
 * graduado and oficial groups, a separate total per meal, leito counts per meal, and four single
 * counts for ceia, lanche bordo, colacao and lanche. Nothing here computes one count from another.
 * Every value, the totals included, is whatever a caller last set, and unset counts read as zero.
 */
package cylaza.business.bean;

public class ControleFrequenciaVO {
    /**
     * Starts as an empty string rather than null, so callers reading it before setUnidadeMilitar
     * get an empty string, not null.
     */
    private String unidadeMilitar = "";
    private int qtdeCafePraca = 0;
    private int qtdeAlmocoPraca = 0;
    private int qtdeJantarPraca = 0;
    private int qtdeCafeGraduado = 0;
    private int qtdeAlmocoGraduado = 0;
    private int qtdeJantarGraduado = 0;
    private int qtdeCafeOficial = 0;
    private int qtdeAlmocoOficial = 0;
    private int qtdeJantarOficial = 0;
    /**
     * The total fields are not derived from the praca, graduado and oficial fields: if a caller
     * sets 3, 4 and 5 for cafe but never calls setQtdeCafeTotal, getQtdeCafeTotal still returns 0.
     */
    private int qtdeCafeTotal = 0;
    private int qtdeAlmocoTotal = 0;
    private int qtdeJantarTotal = 0;
    /**
     * The leito counts sit apart from the totals: setting qtdeCafeLeito does not change
     * qtdeCafeTotal.
     */
    private int qtdeCafeLeito = 0;
    private int qtdeAlmocoLeito = 0;
    private int qtdeJantarLeito = 0;
    /**
     * These four have no initializer but, as int fields, still start at 0 like the explicit ones
     * above.
     */
    private int qtdeCeia;
	private int qtdeLancheBordo;
	private int qtdeColacao;
	private int qtdeLanche;
    
    public String getUnidadeMilitar() {
        return unidadeMilitar;
    }

    public void setUnidadeMilitar(String unidadeMilitar) {
        this.unidadeMilitar = unidadeMilitar;
    }

    /**
     * The twelve group and total getters box the value into a new Integer on every call, so two
     * reads of the same count compare unequal with ==; use equals or intValue instead.
     */
    public Integer getQtdeAlmocoGraduado() {
        return new Integer(qtdeAlmocoGraduado);
    }

    /**
     * Setters take any int, negatives included, and store it without checks.
     */
    public void setQtdeAlmocoGraduado(int qtdeAlmocoGraduado) {
        this.qtdeAlmocoGraduado = qtdeAlmocoGraduado;
    }

    public Integer getQtdeAlmocoOficial() {
        return new Integer(qtdeAlmocoOficial);
    }

    public void setQtdeAlmocoOficial(int qtdeAlmocoOficial) {
        this.qtdeAlmocoOficial = qtdeAlmocoOficial;
    }

    public Integer getQtdeAlmocoPraca() {
        return new Integer(qtdeAlmocoPraca);
    }

    public void setQtdeAlmocoPraca(int qtdeAlmocoPraca) {
        this.qtdeAlmocoPraca = qtdeAlmocoPraca;
    }

    /**
     * Returns the stored total only; it is not recomputed from the group getters.
     */
    public Integer getQtdeAlmocoTotal() {
        return new Integer(qtdeAlmocoTotal);
    }

    public void setQtdeAlmocoTotal(int qtdeAlmocoTotal) {
        this.qtdeAlmocoTotal = qtdeAlmocoTotal;
    }

    public Integer getQtdeCafeGraduado() {
        return new Integer(qtdeCafeGraduado);
    }

    public void setQtdeCafeGraduado(int qtdeCafeGraduado) {
        this.qtdeCafeGraduado = qtdeCafeGraduado;
    }

    public Integer getQtdeCafeOficial() {
        return new Integer(qtdeCafeOficial);
    }

    public void setQtdeCafeOficial(int qtdeCafeOficial) {
        this.qtdeCafeOficial = qtdeCafeOficial;
    }

    public Integer getQtdeCafePraca() {
        return new Integer(qtdeCafePraca);
    }

    public void setQtdeCafePraca(int qtdeCafePraca) {
        this.qtdeCafePraca = qtdeCafePraca;
    }

    public Integer getQtdeCafeTotal() {
        return new Integer(qtdeCafeTotal);
    }

    public void setQtdeCafeTotal(int qtdeCafeTotal) {
        this.qtdeCafeTotal = qtdeCafeTotal;
    }

    public Integer getQtdeJantarGraduado() {
        return new Integer(qtdeJantarGraduado);
    }

    public void setQtdeJantarGraduado(int qtdeJantarGraduado) {
        this.qtdeJantarGraduado = qtdeJantarGraduado;
    }

    public Integer getQtdeJantarOficial() {
        return new Integer(qtdeJantarOficial);
    }

    public void setQtdeJantarOficial(int qtdeJantarOficial) {
        this.qtdeJantarOficial = qtdeJantarOficial;
    }

    public Integer getQtdeJantarPraca() {
        return new Integer(qtdeJantarPraca);
    }

    public void setQtdeJantarPraca(int qtdeJantarPraca) {
        this.qtdeJantarPraca = qtdeJantarPraca;
    }

    public Integer getQtdeJantarTotal() {
        return new Integer(qtdeJantarTotal);
    }

    public void setQtdeJantarTotal(int qtdeJantarTotal) {
        this.qtdeJantarTotal = qtdeJantarTotal;
    }

    /**
     * @return Returns the qtdeAlmocoLeito.
     */
    public int getQtdeAlmocoLeito() {
        // The leito, ceia, lanche bordo, colacao and lanche getters return a primitive int instead
        // of a boxed Integer, unlike the group and total getters.
        return qtdeAlmocoLeito;
    }
    /**
     * @param qtdeAlmocoLeito The qtdeAlmocoLeito to set.
     */
    public void setQtdeAlmocoLeito(int qtdeAlmocoLeito) {
        this.qtdeAlmocoLeito = qtdeAlmocoLeito;
    }
    /**
     * @return Returns the qtdeCafeLeito.
     */
    public int getQtdeCafeLeito() {
        return qtdeCafeLeito;
    }
    /**
     * @param qtdeCafeLeito The qtdeCafeLeito to set.
     */
    public void setQtdeCafeLeito(int qtdeCafeLeito) {
        this.qtdeCafeLeito = qtdeCafeLeito;
    }
    /**
     * @return Returns the qtdeJantarLeito.
     */
    public int getQtdeJantarLeito() {
        return qtdeJantarLeito;
    }
    /**
     * @param qtdeJantarLeito The qtdeJantarLeito to set.
     */
    public void setQtdeJantarLeito(int qtdeJantarLeito) {
        this.qtdeJantarLeito = qtdeJantarLeito;
    }

	/**
	 * @return Returns the qtdeCeia.
	 */
	public int getQtdeCeia() {
		return qtdeCeia;
	}
	/**
	 * @param qtdeCeia the qtdeCeia to set.
	 */
	public void setQtdeCeia(int qtdeCeia) {
		// Overwrites the previous count with no accumulation, so a caller combining several
		// sources must sum them before setting.
		this.qtdeCeia = qtdeCeia;
	}
	/**
	 * @return Returns the qtdeLancheBordo.
	 */
	public int getQtdeLancheBordo() {
		return qtdeLancheBordo;
	}
	/**
	 * @param qtdeLancheBordo the qtdeLancheBordo to set.
	 */
	public void setQtdeLancheBordo(int qtdeLancheBordo) {
		this.qtdeLancheBordo = qtdeLancheBordo;
	}
	
	
	/**
	 * @return the qtdeColacao
	 */
	public int getQtdeColacao() {
		return qtdeColacao;
	}

	/**
	 * @param qtdeColacao the qtdeColacao to set
	 */
	public void setQtdeColacao(int qtdeColacao) {
		this.qtdeColacao = qtdeColacao;
	}

	/**
	 * @return the qtdeLanche
	 */
	public int getQtdeLanche() {
		return qtdeLanche;
	}

	/**
	 * @param qtdeLanche the qtdeLanche to set
	 */
	public void setQtdeLanche(int qtdeLanche) {
		this.qtdeLanche = qtdeLanche;
	}
}
