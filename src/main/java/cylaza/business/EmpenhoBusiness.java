/*
 * Validates a goods receipt against a commitment's remaining balance, and flags commitments for
 * display as belonging to a given closing month and as fully reversed. A commitment with a parent
 * commitment counts as a reversal and is flagged as fully reversed without a query. Any other is
 * flagged when the manager reports a total balance of zero for its number.
 */
package cylaza.business;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import cylaza.exceptions.QuantidadeRecebimentoInvalidaException;
import cylaza.exceptions.RecebimentoProdutoInvalidoException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.factory.EmpenhoManagerFactory;

public class EmpenhoBusiness {

	private static EmpenhoManagerFactory empenhoManagerFactory = new EmpenhoManagerFactory();

	/**
	 * Throws RecebimentoProdutoInvalidoException when the commitment has no item for this product
	 * and packaging pair. Throws QuantidadeRecebimentoInvalidaException, carrying the remaining
	 * balance, when the quantity exceeds that balance. Receiving exactly the balance passes: with
	 * 5 left, 5 is accepted and 5.01 is rejected.
	 */
	public static void validaRecebimentoProduto(ItemProduto itemProduto, Empenho empenho,
			BigDecimal quantidadeRecebimento) throws RecebimentoProdutoInvalidoException,
			QuantidadeRecebimentoInvalidaException {

		InsumoLocal produto = itemProduto.getProduto();
		Long idProduto = produto.getId();
		Integer idEmbalagem = itemProduto.getEmbalagem().getIdEmbalagem();

		if (empenho.contemProdutoEmbalagem(idProduto, idEmbalagem)) {

			EmpenhoProduto itemEmpenho = empenho.getItemEmpenho(idProduto, idEmbalagem);
			BigDecimal qtdeFaltaReceber = itemEmpenho.getQtdeSaldo();

			if (quantidadeRecebimento.compareTo(qtdeFaltaReceber) > 0) {
				throw new QuantidadeRecebimentoInvalidaException(qtdeFaltaReceber);
			}
		} else {
			throw new RecebimentoProdutoInvalidoException();
		}
	}

	/**
	 * Sets each commitment's month flag and full-reversal flag in place and returns the same
	 * objects in a new list, in iteration order; a null collection gives an empty list.
	 */
	public static Collection<Empenho> consultarEmpenhoVO(Collection<Empenho> empenhos, int mes,
			int ano) {

		Collection<Empenho> listaVO = new ArrayList<Empenho>();
		if (empenhos != null) {
			Iterator<Empenho> iterator = empenhos.iterator();
			while (iterator.hasNext()) {

				Empenho vo = iterator.next();

				if (mes == vo.getMesFechamento() && ano == vo.getAnoFechamento()) {
					vo.setMesAtual(true);
				} else {
					vo.setMesAtual(false);
				}
				boolean totalmenteEstornado = isTotalmenteEstornado(vo);
				vo.setEstornadoTotalmente(totalmenteEstornado);

				listaVO.add(vo);
			}

			return listaVO;
		} else {
			return listaVO;
		}
	}

	public static boolean isTotalmenteEstornado(Empenho empenho) {

		if (!isEmpenhoEstorno(empenho)) {

			BigDecimal qtdSaldoTotal = empenhoManagerFactory.createManager()
					.getSaldoTotalEmpenho(empenho.getNumeroEmpenho());

			// compareTo ignores scale, so a balance of 0.00 also counts as zero.
			if (qtdSaldoTotal.compareTo(new BigDecimal(0)) == 0) {
				return true;
			} else {
				return false;
			}

		} else {
			return true;
		}
	}

	public static boolean isEmpenhoEstorno(Empenho empenho) {

		// empenho estorno
		Empenho empenhoVOPai = empenho.getEmpenho();
		if (empenhoVOPai != null) {
			return true;
		} else {
			return false;
		}
	}

}
