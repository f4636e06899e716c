/*
 * Runnable walk through one month, started from main rather than JUnit, so limparBanco is not
 * called and the database is not emptied first. Working in December 2026, it stores the deployment
 * data, then goes through a rancho credit note, an empenho finalized at once, a receipt against
 * it, a breakfast issue with the day's headcount, the consumption and daily movement reports, the
 * month's closing with its indicators, and a socket exchange with a simulated time clock. Each
 * step prints what a caller would check. The order matters, since every service reads what the
 * earlier steps stored.
 */
package cylaza;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import cylaza.business.bean.ItemBaixaVO;
import cylaza.gerar_indicadores.business.IndicadoresVO;
import cylaza.gerar_indicadores.service.IndicadoresService;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.NotaCredito;
import cylaza.model.bean.Saida;
import cylaza.model.bean.TipoCredito;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocalImpl;
import cylaza.movimentacoes_diarias.business.MovimentacoesDiariasVO;
import cylaza.movimentacoes_diarias.service.MovimentacoesDiariasService;
import cylaza.relogio.comunicacao.ComunicacaoRelogioSocket;
import cylaza.relogio.protocolo.Registro;
import cylaza.relogio.simulado.RelogioSimulado;
import cylaza.service.ConsumoProduto;
import cylaza.service.ControleRefeicoesService;
import cylaza.service.EmpenhoService;
import cylaza.service.EntradaService;
import cylaza.service.FechamentoService;
import cylaza.service.ItemEstoqueService;
import cylaza.service.ItemSaidaService;
import cylaza.service.NotaCreditoService;
import cylaza.service.SaidaService;
import cylaza.service.TipoCreditoService;

import cylaza_base.util.Periodo;

/**
 * The main flow of a month, as a caller goes through it, on a fresh database: it stores the
 * deployment's data, then a credit note, an empenho, a receipt against it, an issue to a meal, the
 * reports, the closing of the month and the badge records of the time clock stand-in.
 */
public class Exemplo extends BaseTeste {

	public static void main(String[] args) throws Exception {
		// Every movement is dated 10/12/2026, inside December, the open month once implantacao has
		// closed November.
		Date dia = data("10/12/2026");
		// Starts with no rancho credit left over from November.
		implantacao("0");
		ProdutoLocalImpl produto = produto("Arroz", grupo("Cereais", siafi(4)), ceafa(1, "Arroz", "200"));
		// Packages of 5 kg, so the 2.4 packages issued below are 12 kg of rice.
		ItemProduto arroz = itemProduto(produto, "PCT", "5");
		System.out.println("Mes aberto: " + FechamentoService.getMesFechamentoAtual() + "/"
				+ FechamentoService.getAnoFechamentoAtual());

		NotaCredito nota = NotaCreditoService.createNotaCredito();
		nota.setNumeroNota("2026NC0001");
		nota.setValorCredito(valor("1200.00"));
		// The credit note takes the rancho type from the rows tiposDeCredito stored.
		nota.setTipoCredito(TipoCreditoService.findTipoCreditoById(TipoCredito.TIPO_CREDITO_RANCHO));
		nota.setDataEmissao(dia);
		NotaCreditoService.incluirCredito(nota);
		System.out.println("Credito de rancho: " + NotaCreditoService.consultarSaldoCredito(TipoCredito.TIPO_CREDITO_RANCHO));

		Empenho empenho = EmpenhoService.createEmpenho();
		empenho.setNumeroEmpenho("2026NE000001");
		empenho.setDataEmissao(dia);
		// 250.00 is the 20 packages ordered at 12.50 each.
		empenho.setValorEmpenho(valor("250.00"));
		empenho.setTipoCredito(nota.getTipoCredito());
		empenho.setFornecedor(fornecedor("Cerealista"));
		EmpenhoProduto itemEmpenho = EmpenhoService.createEmpenhoProduto();
		itemEmpenho.setProduto(produto);
		itemEmpenho.setEmbalagem(arroz.getEmbalagem());
		itemEmpenho.setValor(valor("12.50"));
		itemEmpenho.setQtdeRecebida(valor("20"));
		empenho.getEmpenhoProdutos().add(itemEmpenho);
		EmpenhoService.incluirEmpenho(empenho);
		// Finalized right after inclusion, using the same in-memory empenho.
		EmpenhoService.finalizarEmpenho(empenho);
		System.out.println("Empenho " + empenho.getNumeroEmpenho() + " finalizado, saldo a receber: "
				+ EmpenhoService.consultarSaldoEmpenho(empenho.getEmpenhoProdutos()));

		// The receipt points at both the empenho and its item, so its 10 packages count against
		// the 20 ordered, leaving 10 to receive.
		Entrada entrada = EntradaService.createEntrada();
		entrada.setNotaFiscal("NF-100");
		entrada.setFornecedor(empenho.getFornecedor());
		entrada.setEmpenho(empenho);
		entrada.setDataInclusao(dia);
		ItemEntrada item = EntradaService.criarItemEntrada();
		item.setQuantidade(valor("10"));
		item.setValor(valor("12.50"));
		item.setItemEmpenho(itemEmpenho);
		// The lot is built without a quantity; the stock printed below is read after
		// incluirEntrada.
		ItemEstoque lote = new ItemEstoque();
		lote.setItemProduto(arroz);
		lote.setDataValidade(data("30/06/2027"));
		item.setItemEstoque(lote);
		entrada.getItemEntradas().add(item);
		EntradaService.incluirEntrada(entrada);
		System.out.println("Recebidos 10 PCT na NF-100; saldo do empenho: " + itemEmpenho.getQtdeSaldo()
				+ " PCT; estoque: " + lote.getQtdeEstoque() + " PCT");

		Saida saida = SaidaService.createSaida();
		saida.setSetor(setor("Cozinha"));
		saida.setRefeicao(tipoRefeicao(1));
		saida.setDataInclusao(dia);
		ItemBaixaVO baixa = new ItemBaixaVO();
		baixa.setItemProduto(arroz);
		baixa.setQuantidadeBaixa(valor("2.4"));
		// 2.4 out of the 10 packages received leaves 7.6 in stock.
		SaidaService.efetuarBaixaMateriais(saida, Arrays.asList(baixa));
		// In the reports these first three counts come out as 20 lunches, 10 breakfasts and 15
		// dinners.
		ControleRefeicoesService.incluirEntradaEfetivoManual(dia, 20, 10, 15, 0, 0, 0, 0, 0, 0, 0);
		System.out.println("Baixa de 2.4 PCT para o cafe da manha; estoque: "
				+ ItemEstoqueService.consultarPorIdItemProduto(arroz.getIdItemProduto()).get(0).getQtdeEstoque() + " PCT");

		// The period spans all of December; Periodo rejects a start after the end.
		for (ConsumoProduto consumo : ItemSaidaService.consultarConsumo(new Periodo(data("01/12/2026"), data("31/12/2026")))) {
			System.out.println("Consumo de dezembro: " + consumo.getSetor() + ", " + consumo.getItemProduto() + ", "
					+ consumo.getQuantidade() + " a " + consumo.getValorUnitario() + " = " + consumo.getValorTotal());
		}
		// The daily report takes the day as a dd/MM/yyyy string, while the monthly one takes month
		// and year.
		MovimentacoesDiariasVO movimento = MovimentacoesDiariasService.getRelatorio("10/12/2026");
		System.out.println("Movimento de 10/12: entradas " + movimento.getTotalEntradaFormatado() + ", saidas "
				+ movimento.getTotalSaidaFormatado() + ", etapas " + movimento.getTotalEtapas() + ", valor da etapa "
				+ movimento.getValorEtapaFormatado());

		// Closes December, the open month; after this January 2027 is open and December's
		// indicators can be generated.
		FechamentoService.fecharMes(1, valor("9.50"), Collections.emptyList(), Collections.emptyList(), valor("0"));
		System.out.println("Dezembro fechado; mes aberto: " + FechamentoService.getMesFechamentoAtual() + "/"
				+ FechamentoService.getAnoFechamentoAtual());
		IndicadoresVO indicadores = IndicadoresService.gerarIndicadores(12, 2026);
		System.out.println("Indicadores de dezembro: custo do cafe " + indicadores.getCustoCafe() + " por efetivo, "
				+ indicadores.getQtdeEtapas() + " etapas, despesa por receita " + indicadores.getDespesaPorReceita());

		try (RelogioSimulado relogio = new RelogioSimulado(0, "001")) {
			relogio.adicionarRegistro("1001", "10/12/26", 7, 5);
			relogio.adicionarRegistro("1002", "10/12/26", 11, 40);
			// The client uses the loopback address, the port the simulator reports and the same
			// "001" as the simulator.
			ComunicacaoRelogioSocket comunicacao = new ComunicacaoRelogioSocket("127.0.0.1", relogio.getPorta(), "001");
			comunicacao.iniciaComunicacao();
			List<?> registros = comunicacao.recolheRegistros();
			// The records are collected before the exchange is finished.
			comunicacao.finalizaComunicacao();
			for (Object registro : registros) {
				// Each element is cast to Registro, because the list comes back with unknown
				// element types.
				System.out.println("Relogio: cracha " + ((Registro) registro).getNumeroCracha().trim() + " as "
						+ ((Registro) registro).getHorario());
			}
		}
	}
}
