/*
 * Records and searches reversals of stock issues, as the mirror of receipt reversals. Saving one,
 * in a concurrency-checked write, puts each new item's quantity back into the lot it was issued
 * from and links the item to the issued item.
 */
package cylaza.model.manager.hibernate;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EstornoSaida;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstornoSaida;
import cylaza.model.manager.EstornoSaidaManager;

public class EstornoSaidaManagerImpl extends HibernateManager<EstornoSaida, Integer> implements EstornoSaidaManager {

	public EstornoSaidaManagerImpl() {
		super(EstornoSaida.class);
	}

	public EstornoSaida createEstornoSaida() {
		return new EstornoSaida();
	}

	public List<EstornoSaida> findAll(Integer idSaida, Integer idEstornoSaida, Date dataInicial, Date dataFinal) {
		return new Filtro<EstornoSaida>(EstornoSaida.class, "from EstornoSaida e").e("e.saida.idSaida = ?", idSaida)
				.e("e.idEstornoSaida = ?", idEstornoSaida).desde("e.dataEstorno", dataInicial)
				.ate("e.dataEstorno", dataFinal).lista("order by e.idEstornoSaida");
	}

	public void saveOrUpdate(EstornoSaida estorno) throws ModificacaoConcorrenteException {
		escreverVerificandoConcorrencia(s -> {
			for (ItemEstornoSaida item : estorno.getItemEstornoSaidas()) {
				if (item.getIdItemEstornoSaida() == null) {
					// The lot is loaded through the session, so the raised quantity is written
					// along with the reversal. Only new items are handled, so saving the reversal
					// again does not add the quantity twice.
					ItemEstoque lote = s.get(ItemEstoque.class, item.getItemSaida().getItemEstoque().getIdItemEstoque());
					lote.setQtdeEstoque(lote.getQtdeEstoque().add(item.getQuantidade()));
					item.getItemSaida().getItemEstornoSaidas().add(item);
				}
			}
			salvar(s, estorno);
		});
	}
}
