/*
 * Stores and searches stock receipts. Every findAll overload builds one Filtro through filtro and
 * sorts through ordem; the shorter overloads pass the same date as both bounds, or null for
 * criteria they lack. Saving a receipt happens in one concurrency-checked write. In that write,
 * each of its new items becomes a stock lot, the product is repriced and the empenho balance is
 * lowered, and only then is the receipt itself stored.
 */
package cylaza.model.manager.hibernate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.EntradaManager;

import cylaza_base.util.Periodo;

public class EntradaManagerImpl extends HibernateManager<Entrada, Integer> implements EntradaManager {

	public EntradaManagerImpl() {
		super(Entrada.class);
	}

	public Entrada createEntrada() {
		return new Entrada();
	}

	public ItemEntrada createItemEntrada() {
		return new ItemEntrada();
	}

	private static Filtro<Entrada> filtro(String notaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataInicio,
			Date dataFim, Integer idItemProduto) {
		// The exists subquery keeps a receipt when any of its items draws on a lot of the given
		// product, so a receipt with several such items still appears only once.
		return new Filtro<Entrada>(Entrada.class, "from Entrada e").e("e.notaFiscal = ?", notaFiscal)
				.e("e.empenho.numeroEmpenho = ?", numeroEmpenho).e("e.fornecedor.idFornecedor = ?", idFornecedor)
				.desde("e.dataInclusao", dataInicio).ate("e.dataInclusao", dataFim)
				.e("exists (from ItemEntrada i where i.entrada = e and i.itemEstoque.itemProduto.idItemProduto = ?)",
						idItemProduto);
	}

	private static String ordem(int ordenacao) {
		// Code 1 sorts by nota fiscal, and any other value sorts by inclusion date. idEntrada
		// breaks ties, so the order stays the same between calls.
		return ordenacao == 1 ? "order by e.notaFiscal, e.idEntrada" : "order by e.dataInclusao, e.idEntrada";
	}

	public List<Entrada> findAll(String notaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataRecebimento,
			Integer idItemProduto, int ordenacao) {
		// The receipt date is passed as both the start and the end of the range.
		return findAll(notaFiscal, numeroEmpenho, idFornecedor, dataRecebimento, dataRecebimento, idItemProduto, ordenacao);
	}

	public List<Entrada> findAll(String notaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataInicio,
			Date dataFim, Integer idItemProduto, int ordenacao) {
		return filtro(notaFiscal, numeroEmpenho, idFornecedor, dataInicio, dataFim, idItemProduto).lista(ordem(ordenacao));
	}

	public List<Entrada> findAll(String notaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataRecebimento,
			int ordenacao) {
		return findAll(notaFiscal, numeroEmpenho, idFornecedor, dataRecebimento, null, ordenacao);
	}

	public List<Entrada> findAll(Integer numeroGuia, Periodo periodo, String numeroEmpenho, Integer idFornecedor,
			String nomeDocumento) {
		// A null periodo gives no date bounds. This list is always sorted by inclusion date, since
		// ordem(0) is not 1.
		return filtro(null, numeroEmpenho, idFornecedor, periodo == null ? null : periodo.getDataInicial(),
				periodo == null ? null : periodo.getDataFinal(), null).e("e.numeroGuia = ?", numeroGuia)
				.e("e.nomeDocumento = ?", nomeDocumento).lista(ordem(0));
	}

	public List<Entrada> findByDataFechamento(int ano, int mes) {
		// mes binds ?1 and ano ?2, even though the method takes the year first.
		return lista(Entrada.class, "from Entrada e where e.mesFechamento = ?1 and e.anoFechamento = ?2", mes, ano);
	}

	public List<Entrada> findNotaFiscalFornecedor(String notaFiscal, Fornecedor fornecedor) {
		return lista(Entrada.class, "from Entrada e where e.notaFiscal = ?1 and e.fornecedor = ?2", notaFiscal, fornecedor);
	}

	public void saveOrUpdate(Entrada entrada) throws ModificacaoConcorrenteException {
		noMesAberto(entrada);
		escreverVerificandoConcorrencia(s -> {
			for (ItemEntrada item : entrada.getItemEntradas()) {
				// Only items without an id are new. Items that are already stored went into stock
				// when they were first saved, so saving the receipt again does not count them
				// twice.
				if (item.getIdItemEntrada() == null) {
					darEntradaEmEstoque(s, item);
				}
			}
			salvar(s, entrada);
		});
	}

	/**
	 * The received quantity becomes a lot of the item, the stored item's average price takes it in
	 * weighted by stock (and the handed item shows it), and the handed empenho item has that much
	 * less still to receive.
	 */
	private static void darEntradaEmEstoque(Session s, ItemEntrada item) {
		ItemEstoque lote = item.getItemEstoque();
		// The product is read through the session, so the new average price is set on the instance
		// that this session writes.
		ItemProduto itemProduto = s.get(ItemProduto.class, lote.getItemProduto().getIdItemProduto());
		BigDecimal estoque = soma("select sum(i.qtdeEstoque) from ItemEstoque i where i.itemProduto = ?1", itemProduto);
		BigDecimal novoEstoque = estoque.add(item.getQuantidade());
		// With no average price yet, or when the new stock would be zero (which would divide by
		// zero), the receipt price is taken as it is. Example: 10 in stock at 2.00 plus 5 received
		// at 3.20 gives (20.00 + 16.00) / 15 = 2.40.
		if (itemProduto.getPrecoMedio() == null || novoEstoque.signum() == 0) {
			itemProduto.setPrecoMedio(item.getValor());
		} else {
			itemProduto.setPrecoMedio(estoque.multiply(itemProduto.getPrecoMedio())
					.add(item.getQuantidade().multiply(item.getValor())).divide(novoEstoque, 2, RoundingMode.HALF_UP));
		}
		lote.getItemProduto().setPrecoMedio(itemProduto.getPrecoMedio());
		lote.setQtdeEstoque(item.getQuantidade());
		lote.setValorAtual(item.getValor());
		itemProduto.getItemEstoques().add(lote);
		// Stored at once, so that another item of the same receipt counts it in the stock above.
		s.saveOrUpdate(lote);

		EmpenhoProduto itemEmpenho = item.getItemEmpenho();
		if (itemEmpenho != null) {
			itemEmpenho.setQtdeSaldo(itemEmpenho.getQtdeSaldo().subtract(item.getQuantidade()));
			salvar(s, itemEmpenho);
		}
	}
}
