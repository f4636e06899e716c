/*
 * Filters stock entries. One method removes from the given list each entry whose item quantities
 * sum to exactly its reversed quantities. The other copies the entries closed in a given month and
 * year into a new list.
 */
package cylaza.business;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import cylaza.model.bean.Entrada;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.ItemEstornoEntrada;

public class EntradaBusiness {

	/**
	 * Mutates and returns the caller's list, removing through the iterator so iteration stays
	 * valid. Entries with no reversal stay, while an entry with no items has both sums at 0 and is
	 * removed.
	 */
	public static List<Entrada> obtemEntradasComEstornoParcial(List<Entrada> entradas) {

		// RESULTADO
		// entradas com estorno parcial
		Iterator<Entrada> iteratorEntradas = entradas.iterator();
		while (iteratorEntradas.hasNext()) {

			Entrada entrada = iteratorEntradas.next();
			Set<ItemEntrada> itensEntrada = entrada.getItemEntradas();

			Iterator<ItemEntrada> iteratorItensEntrada = itensEntrada.iterator();
			BigDecimal qtdTotalEstornada = new BigDecimal(0);
			BigDecimal qtdTotalItensEntrada = new BigDecimal(0);
			while (iteratorItensEntrada.hasNext()) {

				ItemEntrada itemEntrada = iteratorItensEntrada.next();
				qtdTotalItensEntrada = qtdTotalItensEntrada.add(itemEntrada.getQuantidade());

				Set<ItemEstornoEntrada> itensEstornoEntrada = itemEntrada.getItemEstornoEntradas();
				Iterator<ItemEstornoEntrada> iteratorItensEstornoEntrada = itensEstornoEntrada.iterator();
				while (iteratorItensEstornoEntrada.hasNext()) {

					ItemEstornoEntrada itemEstornoEntrada = iteratorItensEstornoEntrada.next();
					qtdTotalEstornada = qtdTotalEstornada.add(itemEstornoEntrada.getQuantidade());
				}
			}

			// se o total de itens de entrada for diferente do total de itens
			// estornados, a entrada tem estornos parciais
			// se estiver estornada, nao exibir
			if (qtdTotalItensEntrada.equals(qtdTotalEstornada)) {
				iteratorEntradas.remove();
			}
		}

		return entradas;
	}

	/**
	 * Returns a new list of the entries whose closing month and year both match; a null collection
	 * gives an empty list.
	 */
	public static List<Entrada> obtemEntradasMesFechamento(Collection<Entrada> entradas, int mes,
			int ano) {

		List<Entrada> lista = new ArrayList<Entrada>();
		if (entradas != null) {
			Iterator<Entrada> iterator = entradas.iterator();
			while (iterator.hasNext()) {

				Entrada bean = iterator.next();
				if (mes == bean.getMesFechamento() && ano == bean.getAnoFechamento()) {
					lista.add(bean);
				}
			}

			return lista;
		} else {
			return lista;
		}
	}

}
