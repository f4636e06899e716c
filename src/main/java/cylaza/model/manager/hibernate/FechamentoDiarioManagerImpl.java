/*
 * Finds daily closings by day, and builds report rows of receipts and issues, picked either by
 * inclusion day or by the month and year in which they were closed. Each list of records goes
 * through linhasEntrada or linhasSaida, which value it with the valorLiquido overloads.
 * FechamentoManagerLocalImpl uses those same overloads when it costs a month's issues.
 */
package cylaza.model.manager.hibernate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cylaza.model.bean.Entrada;
import cylaza.model.bean.FechamentoDiario;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.ItemEstornoEntrada;
import cylaza.model.bean.ItemEstornoSaida;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Saida;
import cylaza.model.manager.FechamentoDiarioManager;

/**
 * Daily closings, and the rows of the daily and monthly movement report: values are quantity times
 * price, net of what was reversed.
 */
public class FechamentoDiarioManagerImpl extends HibernateManager<FechamentoDiario, Integer>
		implements FechamentoDiarioManager {

	public FechamentoDiarioManagerImpl() {
		super(FechamentoDiario.class);
	}

	public FechamentoDiario createFechamentoDiario() {
		return new FechamentoDiario();
	}

	public FechamentoDiario findByData(Date data) {
		return new Filtro<FechamentoDiario>(FechamentoDiario.class, "from FechamentoDiario f")
				.noDia("f.diaFechado", data).unico("order by f.idFechamentoDiario");
	}

	public FechamentoDiario findHomologadaByData(Date data) {
		// The same search as findByData, keeping only homologated closings.
		return new Filtro<FechamentoDiario>(FechamentoDiario.class, "from FechamentoDiario f")
				.noDia("f.diaFechado", data).e("f.homologado = true").unico("order by f.idFechamentoDiario");
	}

	public List<List<?>> getEntradasByData(String data) {
		// data must be in the yyyy-[m]m-[d]d form that java.sql.Date.valueOf accepts; any other
		// text throws IllegalArgumentException.
		return linhasEntrada(new Filtro<Entrada>(Entrada.class, "from Entrada e")
				.noDia("e.dataInclusao", java.sql.Date.valueOf(data)).lista("order by e.idEntrada"));
	}

	public List<List<?>> getEntradasByFechamento(int mes, int ano) {
		return linhasEntrada(lista(Entrada.class,
				"from Entrada e where e.mesFechamento = ?1 and e.anoFechamento = ?2 order by e.idEntrada", mes, ano));
	}

	public List<List<?>> getSaidasRefeicaoByData(String data) {
		// true keeps the issues that have a meal; the setor variants pass false to keep issues
		// without one.
		return linhasSaida(saidasDoDia(data), true);
	}

	public List<List<?>> getSaidasRefeicaoByFechamento(int mes, int ano) {
		return linhasSaida(saidasDoMes(mes, ano), true);
	}

	public List<List<?>> getSaidasSetorByData(String data) {
		return linhasSaida(saidasDoDia(data), false);
	}

	public List<List<?>> getSaidasSetorByFechamento(int mes, int ano) {
		return linhasSaida(saidasDoMes(mes, ano), false);
	}

	private static List<Saida> saidasDoDia(String data) {
		return new Filtro<Saida>(Saida.class, "from Saida s").noDia("s.dataInclusao", java.sql.Date.valueOf(data))
				.lista("order by s.idSaida");
	}

	private static List<Saida> saidasDoMes(int mes, int ano) {
		return lista(Saida.class, "from Saida s where s.mesFechamento = ?1 and s.anoFechamento = ?2 order by s.idSaida",
				mes, ano);
	}

	/**
	 * One row [nota fiscal, supplier, value] per receipt.
	 */
	private static List<List<?>> linhasEntrada(List<Entrada> entradas) {
		List<List<?>> linhas = new ArrayList<List<?>>();
		for (Entrada entrada : entradas) {
			// The value is net of reversals, so a fully reversed receipt still gives a row, with a
			// value of zero.
			linhas.add(Arrays.asList(entrada.getNotaFiscal(), entrada.getFornecedor().getFornecedor(),
					valorLiquido(entrada)));
		}
		return linhas;
	}

	/**
	 * One row [destination, value] per meal type (refeicao) or per sector of the issues without a
	 * meal.
	 */
	private static List<List<?>> linhasSaida(List<Saida> saidas, boolean refeicao) {
		Map<String, BigDecimal> porDestino = new LinkedHashMap<String, BigDecimal>();
		for (Saida saida : saidas) {
			// The test keeps issues with a meal when refeicao is true and only issues without one
			// when it is false, so each issue falls into exactly one of the two reports.
			if ((saida.getRefeicao() != null) == refeicao) {
				String destino = refeicao ? saida.getRefeicao().getDescricao() : saida.getSetor().getSetor();
				// Values of issues to the same destination are summed, and the LinkedHashMap keeps
				// destinations in the order of their first issue by id. Example: issues of 10.00
				// and 5.50 to one sector give one row of 15.50.
				porDestino.merge(destino, valorLiquido(saida), BigDecimal::add);
			}
		}
		List<List<?>> linhas = new ArrayList<List<?>>();
		porDestino.forEach((destino, valor) -> linhas.add(Arrays.asList(destino, valor)));
		return linhas;
	}

	static BigDecimal valorLiquido(Entrada entrada) {
		BigDecimal total = BigDecimal.ZERO;
		for (ItemEntrada item : entrada.getItemEntradas()) {
			BigDecimal quantidade = item.getQuantidade();
			// Each reversal of the item lowers the quantity that is charged. Example: 10 received,
			// 2 reversed, at 3.00 gives 8 × 3.00 = 24.00.
			for (ItemEstornoEntrada estorno : item.getItemEstornoEntradas()) {
				quantidade = quantidade.subtract(estorno.getQuantidade());
			}
			total = total.add(quantidade.multiply(item.getValor()));
		}
		return total;
	}

	static BigDecimal valorLiquido(ItemSaida item) {
		BigDecimal quantidade = item.getQuantidade();
		for (ItemEstornoSaida estorno : item.getItemEstornoSaidas()) {
			quantidade = quantidade.subtract(estorno.getQuantidade());
		}
		// Issued items are valued at valorPrecoMedio, net of their own reversals in the same way
		// as receipts.
		return quantidade.multiply(item.getValorPrecoMedio());
	}

	static BigDecimal valorLiquido(Saida saida) {
		BigDecimal total = BigDecimal.ZERO;
		for (ItemSaida item : saida.getItemSaidas()) {
			total = total.add(valorLiquido(item));
		}
		return total;
	}

	public void saveOrUpdate(FechamentoDiario fechamento) {
		gravar(fechamento);
	}

	public void delete(FechamentoDiario fechamento) {
		excluir(fechamento);
	}
}
