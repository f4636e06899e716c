/*
 * Turns a list of Empenho beans into report rows. It emits one EmpenhoLiquidarVO per run of
 * consecutive beans sharing a number, and only the first bean of each run is used. Each row
 * carries the supplier, the empenho value minus the estorno looked up through EmpenhoInterface,
 * and the sum of value times qtdeSaldo over that bean's products.
 */
package cylaza.relatorio_empenhos_liquidar.business;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;

public class EmpenhoLiquidarBusiness {

	public static List<EmpenhoLiquidarVO> obterEmpenhosLiquidar(List<Empenho> beans, EmpenhoInterface empenhoComp) {
		Iterator<Empenho> itEmpenhos = beans.iterator();
		List<EmpenhoLiquidarVO> empenhos = new ArrayList<EmpenhoLiquidarVO>();
		String numeroEmpenho = "";
		Empenho bean;
		while (itEmpenhos.hasNext()) {
			bean = itEmpenhos.next();
			// Only the previous bean's number is remembered, so equal numbers merge only when
			// adjacent, and later beans of a run are skipped along with their products.
			if (!numeroEmpenho.equals(bean.getNumeroEmpenho())) {
				numeroEmpenho = bean.getNumeroEmpenho();
				EmpenhoLiquidarVO vo = new EmpenhoLiquidarVO();
				vo.setNumeroEmpenho(bean.getNumeroEmpenho());
				vo.setFornecedor(bean.getFornecedor().getFornecedor());
				BigDecimal valorEstornado = empenhoComp.obterValorEstorno(numeroEmpenho);
				BigDecimal totalEmpenho = bean.getValorEmpenho().subtract(valorEstornado);
				vo.setTotalEmpenho(totalEmpenho);
				BigDecimal totalLiquidar = obterTotalLiquidar(bean);
				vo.setTotalLiquidar(totalLiquidar);
				empenhos.add(vo);
			}
		}
		return empenhos;
	}

	private static BigDecimal obterTotalLiquidar(Empenho bean) {
		BigDecimal total = new BigDecimal(0);
		Iterator<EmpenhoProduto> itProdutos = bean.getEmpenhoProdutos().iterator();
		while (itProdutos.hasNext()) {
			EmpenhoProduto prod = itProdutos.next();
			// Example: valor 2.50 with qtdeSaldo 4 adds 10.00; an empty product list gives 0.
			total = total.add(prod.getValor().multiply(prod.getQtdeSaldo()));
		}
		return total;
	}

}
