/*
 * Gathers the values for one monthly statement: header strings such as cidade, estado and
 * mesAtual, three more name fields, the year, and twenty BigDecimal amounts covering the previous
 * month, the current month, materialRecebidoOutraUGMes, valorSaidaOutraUG and transfers. No amount
 * is computed here; callers set each one and the class only stores it. Every amount except
 * saldoFays has a plain getter returning the BigDecimal and a Formatado getter that passes it to
 * Formatador.formatar. The two getters therefore agree, except for saldoTransferencias, whose
 * formatted form drops the sign.
 */
package cylaza.business.bean;

import base.util.Formatador;

import java.math.BigDecimal;

public class DEFVO {

    /**
     * Header strings have no initializer and stay null until their setters run.
     */
    private String cidade;
    private String estado;
    private String mesAtual;
    /**
     * Defaults to 0 when setAno is never called.
     */
    private int ano;
    private String siglaUG;
    private String codigoUG;
    private String gestorSubsistencia;
    private String agenteControleInterno;
    private String ordenadorDespesas;
    /**
     * The nineteen amounts below start at zero, so an amount the caller never sets reads and
     * formats as zero instead of null.
     */
    private BigDecimal creditoDisponivelMesAnterior = new BigDecimal(0);
    private BigDecimal estoqueMesAnterior = new BigDecimal(0);    
    private BigDecimal creditoEmpenhadoLiquidarMesAnterior = new BigDecimal(0); 
    /**
     * Fields ending in Anterior and their counterparts ending in Mes are independent: setting
     * estoqueMes does not touch estoqueMesAnterior or any other amount.
     */
    private BigDecimal saldoMesAnterior = new BigDecimal(0); 
    private BigDecimal provisaoRecebidaMes = new BigDecimal(0);
    private BigDecimal materialRecebidoOutraUGMes = new BigDecimal(0);
    private BigDecimal ingressosMes = new BigDecimal(0);    
    private BigDecimal disponibilidadeMes = new BigDecimal(0);
    private BigDecimal creditoEmpenhadoLiquidadoMes = new BigDecimal(0);	
    private BigDecimal variacaoNegativaEstoque = new BigDecimal(0);
    private BigDecimal variacaoPositivaEstoque = new BigDecimal(0);
    private BigDecimal consumoMes = new BigDecimal(0);    
    private BigDecimal creditoDisponivelMes = new BigDecimal(0);
    private BigDecimal estoqueMes = new BigDecimal(0);
    private BigDecimal creditoEmpenhadoLiquidarMes = new BigDecimal(0);
    private BigDecimal valorSaidaOutraUG = new BigDecimal(0);
    /**
     * Stored with its sign; only getSaldoTransferenciasFormatado discards it.
     */
    private BigDecimal saldoTransferencias = new BigDecimal(0);    
    private BigDecimal saldoMes = new BigDecimal(0);
    private BigDecimal compromissosMes = new BigDecimal(0);
	/**
	 * Unlike the amounts, unidadeMilitar has no initializer and reads null until set.
	 */
	private String unidadeMilitar;
	/**
	 * Starts null, not zero, and has no Formatado getter, so callers must handle a null from
	 * getSaldoFays when it was never set.
	 */
	private BigDecimal saldoFays;
	/**
	 * Defaults to a single dash, so getComentario returns a dash, not null, until setComentario is
	 * called.
	 */
	private String comentario = "-";
    
	/**
	 * Getters for header fields return whatever was last set, or null for strings that were never
	 * set.
	 */
	public String getAgenteControleInterno() {
        return agenteControleInterno;
    }
    public int getAno() {
        return ano;
    }
    public String getCidade() {
        return cidade;
    }
    public String getCodigoUG() {
        return codigoUG;
    }
    public String getEstado() {
        return estado;
    }
    public String getGestorSubsistencia() {
        return gestorSubsistencia;
    }
    public String getMesAtual() {
        return mesAtual;
    }
    public String getOrdenadorDespesas() {
        return ordenadorDespesas;
    }
    public String getSiglaUG() {
        return siglaUG;
    }
    public String getUnidadeMilitar() {
        return unidadeMilitar;
    }
    /**
     * Raw getters hand back the stored BigDecimal itself; since BigDecimal is immutable, callers
     * cannot alter the amount through it.
     */
    public BigDecimal getCompromissosMes() {
        return compromissosMes;
    }
    public BigDecimal getConsumoMes() {
        return consumoMes;
    }
    public BigDecimal getCreditoDisponivelMes() {
        return creditoDisponivelMes;
    }
    public BigDecimal getCreditoDisponivelMesAnterior() {
        return creditoDisponivelMesAnterior;
    }
    public BigDecimal getCreditoEmpenhadoLiquidadoMes() {
        return creditoEmpenhadoLiquidadoMes;
    }
    public BigDecimal getCreditoEmpenhadoLiquidarMes() {
        return creditoEmpenhadoLiquidarMes;
    }
    public BigDecimal getCreditoEmpenhadoLiquidarMesAnterior() {
        return creditoEmpenhadoLiquidarMesAnterior;
    }
    public BigDecimal getDisponibilidadeMes() {
        return disponibilidadeMes;
    }
    public BigDecimal getEstoqueMes() {
        return estoqueMes;
    }
    public BigDecimal getEstoqueMesAnterior() {
        return estoqueMesAnterior;
    }
    public BigDecimal getIngressosMes() {
        return ingressosMes;
    }
    public BigDecimal getMaterialRecebidoOutraUGMes() {
        return materialRecebidoOutraUGMes;
    }
    public BigDecimal getProvisaoRecebidaMes() {
        return provisaoRecebidaMes;
    }
    public BigDecimal getSaldoMes() {
        return saldoMes;
    }
    public BigDecimal getSaldoMesAnterior() {
        return saldoMesAnterior;
    }
    /**
     * valorSaidaOutraUG and materialRecebidoOutraUGMes are separate fields; neither is netted
     * against the other here, nor folded into saldoTransferencias.
     */
    public BigDecimal getValorSaidaOutraUG() {
        return valorSaidaOutraUG;
    }
    public BigDecimal getVariacaoNegativaEstoque() {
        return variacaoNegativaEstoque;
    }
    public BigDecimal getVariacaoPositivaEstoque() {
        return variacaoPositivaEstoque;
    }

	/**
	 * Each Formatado getter calls Formatador.formatar on the current field value, so the
	 * formatting is redone on every call and follows any later setter.
	 */
	public String getCompromissosMesFormatado() {
		return Formatador.formatar(compromissosMes);
	}
    
	public String getConsumoMesFormatado() {
		return Formatador.formatar(consumoMes);
	}
    
	public String getCreditoDisponivelMesFormatado() {
		return Formatador.formatar(creditoDisponivelMes);
	}
    
	public String getCreditoDisponivelMesAnteriorFormatado() {
		return Formatador.formatar(creditoDisponivelMesAnterior);
	}
    
	public String getCreditoEmpenhadoLiquidadoMesFormatado() {
		return Formatador.formatar(creditoEmpenhadoLiquidadoMes);
	}
    
	public String getCreditoEmpenhadoLiquidarMesFormatado() {
		return Formatador.formatar(creditoEmpenhadoLiquidarMes);
	}
    
	public String getCreditoEmpenhadoLiquidarMesAnteriorFormatado() {
		return Formatador.formatar(creditoEmpenhadoLiquidarMesAnterior);
	}
    
	public String getDisponibilidadeMesFormatado() {
		return Formatador.formatar(disponibilidadeMes);
	}
    
	public String getEstoqueMesFormatado() {
		return Formatador.formatar(estoqueMes);
	}
    
	public String getEstoqueMesAnteriorFormatado() {
		return Formatador.formatar(estoqueMesAnterior);
	}
    
	public String getIngressosMesFormatado() {
		return Formatador.formatar(ingressosMes);
	}
    
	public String getMaterialRecebidoOutraUGMesFormatado() {
		return Formatador.formatar(materialRecebidoOutraUGMes);
	}
    
	public String getProvisaoRecebidaMesFormatado() {
		return Formatador.formatar(provisaoRecebidaMes);
	}
    
	public String getSaldoMesFormatado() {
		return Formatador.formatar(saldoMes);
	}
    
	public String getSaldoMesAnteriorFormatado() {
		return Formatador.formatar(saldoMesAnterior);
	}
    
	public String getValorSaidaOutraUGFormatado() {
		return Formatador.formatar(valorSaidaOutraUG);
	}
    
	public String getVariacaoNegativaEstoqueFormatado() {
		return Formatador.formatar(variacaoNegativaEstoque);
	}
    
	public String getVariacaoPositivaEstoqueFormatado() {
		return Formatador.formatar(variacaoPositivaEstoque);
	}
    
	/**
	 * Formats the absolute value: a stored saldoTransferencias of -150.00 and one of 150.00 both
	 * pass 150.00 to Formatador.formatar, so the sign must be read from getSaldoTransferencias.
	 * Setting the field to null makes this call throw NullPointerException.
	 */
	public String getSaldoTransferenciasFormatado() {
		return Formatador.formatar(saldoTransferencias.abs());
	}
    
    public void setAgenteControleInterno(String agenteControleInterno) {
        this.agenteControleInterno = agenteControleInterno;
    }
    /**
     * Accepts any int with no range check.
     */
    public void setAno(int i) {
        ano = i;
    }
    public void setCidade(String string) {
        cidade = string;
    }
    public void setCodigoUG(String string) {
        codigoUG = string;
    }
    /**
     * Amount setters store the argument as given, null included; a null replaces the zero default
     * and is then handed unchanged to Formatador.formatar by the matching Formatado getter.
     */
    public void setCompromissosMes(BigDecimal decimal) {
        compromissosMes = decimal;
    }
    public void setConsumoMes(BigDecimal decimal) {
        consumoMes = decimal;
    }
    public void setCreditoDisponivelMes(BigDecimal decimal) {
        creditoDisponivelMes = decimal;
    }
    public void setCreditoDisponivelMesAnterior(BigDecimal decimal) {
        creditoDisponivelMesAnterior = decimal;
    }
    public void setCreditoEmpenhadoLiquidadoMes(BigDecimal decimal) {
        creditoEmpenhadoLiquidadoMes = decimal;
    }
    public void setCreditoEmpenhadoLiquidarMes(BigDecimal decimal) {
        creditoEmpenhadoLiquidarMes = decimal;
    }
    public void setCreditoEmpenhadoLiquidarMesAnterior(BigDecimal decimal) {
        creditoEmpenhadoLiquidarMesAnterior = decimal;
    }
    public void setDisponibilidadeMes(BigDecimal decimal) {
        disponibilidadeMes = decimal;
    }
    public void setEstado(String string) {
        estado = string;
    }
    public void setEstoqueMes(BigDecimal decimal) {
        estoqueMes = decimal;
    }
    public void setEstoqueMesAnterior(BigDecimal decimal) {
        estoqueMesAnterior = decimal;
    }
    public void setGestorSubsistencia(String string) {
        gestorSubsistencia = string;
    }
    public void setIngressosMes(BigDecimal decimal) {
        ingressosMes = decimal;
    }
    public void setMaterialRecebidoOutraUGMes(BigDecimal decimal) {
        materialRecebidoOutraUGMes = decimal;
    }
    public void setMesAtual(String string) {
        mesAtual = string;
    }
    public void setOrdenadorDespesas(String string) {
        ordenadorDespesas = string;
    }
    public void setProvisaoRecebidaMes(BigDecimal decimal) {
        provisaoRecebidaMes = decimal;
    }
    /**
     * Sets saldoMes alone; the class keeps no rule tying it to disponibilidadeMes, consumoMes or
     * any other amount.
     */
    public void setSaldoMes(BigDecimal decimal) {
        saldoMes = decimal;
    }
    public void setSaldoMesAnterior(BigDecimal decimal) {
        saldoMesAnterior = decimal;
    }
    public void setSiglaUG(String string) {
        siglaUG = string;
    }
    public void setValorSaidaOutraUG(BigDecimal decimal) {
        valorSaidaOutraUG = decimal;
    }
    public void setVariacaoNegativaEstoque(BigDecimal decimal) {
        variacaoNegativaEstoque = decimal;
    }
    public void setVariacaoPositivaEstoque(BigDecimal decimal) {
        variacaoPositivaEstoque = decimal;
    }
    public void setUnidadeMilitar(String string) {
        unidadeMilitar = string;
    }

    /**
     * @return Returns the saldoTransferencias.
     */
    public BigDecimal getSaldoTransferencias() {
        return saldoTransferencias;
    }
    
    /**
     * @param saldoTransferencias The saldoTransferencias to set.
     */
    public void setSaldoTransferencias(BigDecimal saldoTransferencias) {
        // Either sign may be stored; the plain getter returns it unchanged.
        this.saldoTransferencias = saldoTransferencias;
    }

    /**
     * @return the saldoFays
     */
    public BigDecimal getSaldoFays() {
        return saldoFays;
    }

    /**
     * @param saldoFays the saldoFays to set
     */
    public void setSaldoFays(BigDecimal saldoFays) {
        // A value set here is reachable only through getSaldoFays, since no formatted getter
        // exists for it.
        this.saldoFays = saldoFays;
    }

    public String getComentario() {
        return comentario;
    }

    /**
     * Passing null here makes getComentario return null instead of the dash default.
     */
    public void setComentario(String comentario) {
        this.comentario = comentario;
    }
}
