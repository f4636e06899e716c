package cylaza;

import java.util.Date;

import cylaza.model.bean.Entrada;
import cylaza.model.bean.NotaCredito;
import cylaza.model.bean.Saida;
import cylaza.model.bean.Setor;
import cylaza.model.bean.TipoCredito;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocalImpl;
import cylaza.service.ControleRefeicoesService;
import cylaza.service.EntradaService;
import cylaza.service.NotaCreditoService;
import cylaza.service.TipoCreditoService;

/**
 * A December 2026 with movement, the month the closing tests close: November is closed with 1200.00
 * of rancho credit, a credit note brings 1000.00, 10 packages of 5 kg of rice (CeAFA food 1, 200 kg
 * per thousand etapas) come in at 12.50 (125.00), 30.00 of them go to breakfast and 20.00 to a
 * sector, and the officers eat 10 breakfasts, 20 lunches and 15 dinners (17 etapas), all on 10/12.
 */
public class MesMovimentado extends BaseTeste {

	public static final Date DIA = data("10/12/2026");

	public Setor almoxarifado;
	public ItemProduto arroz;
	public Saida saidaCafe;

	public MesMovimentado() throws Exception {
		// 1200.00 left from November plus the 1000.00 note make the 2200.00 the indicators report.
		implantacao("1200.00");
		setor("Rancho");
		almoxarifado = setor("Almoxarifado");
		ProdutoLocalImpl produto = produto("Arroz", grupo("Cereais", siafi(4)), ceafa(1, "Arroz", "200"));
		arroz = itemProduto(produto, "PCT", "5");

		NotaCredito nota = NotaCreditoService.createNotaCredito();
		nota.setNumeroNota("2026NC0001");
		nota.setValorCredito(valor("1000.00"));
		nota.setTipoCredito(TipoCreditoService.findTipoCreditoById(TipoCredito.TIPO_CREDITO_RANCHO));
		nota.setDataEmissao(DIA);
		NotaCreditoService.incluirCredito(nota);

		Entrada entrada = entrada("NF-100", fornecedor("Cerealista"), null, DIA);
		// No empenho is involved. 10 packages at 12.50 make 125.00.
		itemEntrada(entrada, arroz, null, "10", "12.50");
		EntradaService.incluirEntrada(entrada);

		// 12.50 for 5 kg is 2.50 a kilo. 2.4 packages are 12 kg, or 30.00. The 1.6 below are 8 kg,
		// or 20.00.
		saidaCafe = baixa(setor("Cozinha"), tipoRefeicao(1), "2.4");
		baixa(almoxarifado, null, "1.6");
		ControleRefeicoesService.incluirEntradaEfetivoManual(DIA, 20, 10, 15, 0, 0, 0, 0, 0, 0, 0);
	}

	/**
	 * Writes rice off on the 10th.
	 */
	public Saida baixa(Setor destino, TipoRefeicao refeicao, String quantidade) throws Exception {
		return baixa(arroz, destino, refeicao, DIA, quantidade);
	}
}
