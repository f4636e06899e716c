/*
 * Records and searches reversals of stock receipts. Saving a reversal happens in one
 * concurrency-checked write. In it, each new item's quantity is taken back out of the lot its
 * receipt item created, and the item is linked to that receipt item. FechamentoDiarioManagerImpl
 * subtracts those linked reversals when it values a receipt.
 */
package cylaza.model.manager.hibernate;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EstornoEntrada;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstornoEntrada;
import cylaza.model.manager.EstornoEntradaManager;

public class EstornoEntradaManagerImpl extends HibernateManager<EstornoEntrada, Integer> implements EstornoEntradaManager {

	public EstornoEntradaManagerImpl() {
		super(EstornoEntrada.class);
	}

	public EstornoEntrada createEstornoEntrada() {
		return new EstornoEntrada();
	}

	public List<EstornoEntrada> findAll(String notaFiscal, String numeroEmpenho, Integer idEntrada, Date dataInicial,
			Date dataFinal) {
		return new Filtro<EstornoEntrada>(EstornoEntrada.class, "from EstornoEntrada e")
				.e("e.entrada.notaFiscal = ?", notaFiscal).e("e.entrada.empenho.numeroEmpenho = ?", numeroEmpenho)
				.e("e.entrada.idEntrada = ?", idEntrada).desde("e.dataEstorno", dataInicial)
				.ate("e.dataEstorno", dataFinal).lista("order by e.idEstornoEntrada");
	}

	public List<EstornoEntrada> findByIdEntrada(Integer idEntrada) {
		// Only the receipt id is given; every other criterion is null.
		return findAll(null, null, idEntrada, null, null);
	}

	public void saveOrUpdate(EstornoEntrada estorno) throws ModificacaoConcorrenteException {
		escreverVerificandoConcorrencia(s -> {
			for (ItemEstornoEntrada item : estorno.getItemEstornoEntradas()) {
				// Items that have an id were already taken out of stock when they were first
				// saved, so only new items change the lot.
				if (item.getIdItemEstornoEntrada() == null) {
					ItemEstoque lote = s.get(ItemEstoque.class, item.getItemEntrada().getItemEstoque().getIdItemEstoque());
					lote.setQtdeEstoque(lote.getQtdeEstoque().subtract(item.getQuantidade()));
					item.getItemEntrada().getItemEstornoEntradas().add(item);
				}
			}
			salvar(s, estorno);
		});
	}
}
