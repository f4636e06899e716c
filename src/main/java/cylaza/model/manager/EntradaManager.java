package cylaza.model.manager;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.ItemEntrada;

import cylaza_base.util.Periodo;

public interface EntradaManager {

	public Entrada createEntrada();

	public ItemEntrada createItemEntrada();

	/**
	 * Null criteria are left out; ordenacao 1 orders by invoice number, anything else by date.
	 */
	public List<Entrada> findAll(String notaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataRecebimento,
			Integer idItemProduto, int ordenacao);

	/**
	 * Same criteria, with a date range in place of the single receipt date.
	 */
	public List<Entrada> findAll(String notaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataInicio, Date dataFim,
			Integer idItemProduto, int ordenacao);

	/**
	 * Same as the first findAll, without the item filter.
	 */
	public List<Entrada> findAll(String notaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataRecebimento, int ordenacao);

	public List<Entrada> findAll(Integer numeroGuia, Periodo periodo, String numeroEmpenho, Integer idFornecedor, String nomeDocumento);

	/**
	 * Takes ano before mes; both are int, so a swapped call still compiles.
	 */
	public List<Entrada> findByDataFechamento(int ano, int mes);

	public Entrada findById(Integer idEntrada);

	public List<Entrada> findNotaFiscalFornecedor(String notaFiscal, Fornecedor fornecedor);

	/**
	 * A new receipt enters each item in stock as a lot and lowers the balance of its empenho item.
	 */
	public void saveOrUpdate(Entrada entrada) throws ModificacaoConcorrenteException;
}
