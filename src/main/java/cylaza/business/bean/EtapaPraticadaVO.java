/*
 * Holds meal counts for one date and derives two figures from them. The counts are broken down by
 * group, with per-meal totals plus colacao, ceia and lanche totals, and the class also stores
 * valorBaixaDiaria. getQtdeEtapas turns the cafe, almoco and jantar totals into a whole number of
 * etapas, and getValorEtapaPraticada divides valorBaixaDiaria by that number. Only the three total
 * fields and valorBaixaDiaria feed these results; the group counts and the colacao, ceia and
 * lanche totals are stored but never read here.
 */
package cylaza.business.bean;

import java.math.BigDecimal;
import java.util.Date;

public class EtapaPraticadaVO {
    /**
     * Starts null, so getData returns null until setData is called.
     */
    private Date data = null;
	private String tipoExpediente = "";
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
     * These totals are set by callers, not summed from the group fields, and they alone drive
     * getQtdeEtapas.
     */
    private int qtdeCafeTotal = 0;
    private int qtdeAlmocoTotal = 0;
    private int qtdeJantarTotal = 0;
    private int qtdeColacaoTotal;
    private int qtdeCeiaTotal;
    private int qtdeLancheTotal;
    /**
     * Starts at zero; setting it to null makes getValorEtapaPraticada throw NullPointerException
     * whenever the etapa count is nonzero.
     */
    private BigDecimal valorBaixaDiaria = new BigDecimal(0);
    
    /**
     * @return Returns the data.
     */
    public Date getData() {
        return data;
    }
    /**
     * @param data The data to set.
     */
    public void setData(Date data) {
        this.data = data;
    }
    /**
     * Returns a new Integer each call, so compare results with equals or intValue, not ==.
     */
    public Integer getQtdeAlmocoGraduado() {
        return new Integer(qtdeAlmocoGraduado);
    }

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
     * @return Returns the valorBaixaDiaria.
     */
    public BigDecimal getValorBaixaDiaria() {
        return valorBaixaDiaria;
    }
    /**
     * @param valorBaixaDiaria The valorBaixaDiaria to set.
     */
    public void setValorBaixaDiaria(BigDecimal valorBaixaDiaria) {
        this.valorBaixaDiaria = valorBaixaDiaria;
    }

	/**
	 * Etapas completas: cafe vale 10%, almoco 50% e jantar 40% de uma etapa.
	 */
	public Integer getQtdeEtapas() {
		// Weights are applied in whole units and the sum is cut down by integer division. Cafe 7,
		// almoco 10 and jantar 8 give 70 + 500 + 320 = 890, and 890 / 100 = 8, dropping the
		// remaining 0.9; nine cafes alone give 90 and so 0 etapas. An almoco total above
		// 42,949,672 on its own makes the int product overflow.
		return new Integer(((qtdeCafeTotal*10) + (qtdeAlmocoTotal * 50) + (qtdeJantarTotal*40)) / 100);
	}

	public BigDecimal getValorEtapaPraticada() {
		
		Integer qtdeEtapas = this.getQtdeEtapas();
		// A zero count returns zero instead of dividing, since BigDecimal.divide by zero throws
		// ArithmeticException.
		if(qtdeEtapas.intValue() == 0) {
			return new BigDecimal(0); 
		}
		else {
			// Calls getQtdeEtapas again, which yields the same count, and rounds to two decimals
			// half up: 100.00 over 3 etapas gives 33.33, and 1000.00 over 8 gives 125.00.
			return getValorBaixaDiaria().divide(new BigDecimal(getQtdeEtapas().intValue()), 2, BigDecimal.ROUND_HALF_UP);
		}
	}

	/**
	 * @return the qtdeColacaoTotal
	 */
	public int getQtdeColacaoTotal() {
		return qtdeColacaoTotal;
	}

	/**
	 * @param qtdeColacaoTotal the qtdeColacaoTotal to set
	 */
	public void setQtdeColacaoTotal(int qtdeColacaoTotal) {
		this.qtdeColacaoTotal = qtdeColacaoTotal;
	}

	/**
	 * @return the qtdeCeiaTotal
	 */
	public int getQtdeCeiaTotal() {
		return qtdeCeiaTotal;
	}

	/**
	 * @param qtdeCeiaTotal the qtdeCeiaTotal to set
	 */
	public void setQtdeCeiaTotal(int qtdeCeiaTotal) {
		this.qtdeCeiaTotal = qtdeCeiaTotal;
	}

	/**
	 * @return the qtdeLancheTotal
	 */
	public int getQtdeLancheTotal() {
		return qtdeLancheTotal;
	}

	/**
	 * @param qtdeLancheTotal the qtdeLancheTotal to set
	 */
	public void setQtdeLancheTotal(int qtdeLancheTotal) {
		this.qtdeLancheTotal = qtdeLancheTotal;
	}

	/**
	 * @return the tipoExpediente
	 */
	public String getTipoExpediente() {
		return tipoExpediente;
	}

	/**
	 * @param tipoExpediente the tipoExpediente to set
	 */
	public void setTipoExpediente(String tipoExpediente) {
		// Replaces the empty-string default; null is stored as is.
		this.tipoExpediente = tipoExpediente;
	}
}
