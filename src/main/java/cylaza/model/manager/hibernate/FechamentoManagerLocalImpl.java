/*
 * Works out and stores the unit's monthly closing, and can undo the latest one. fecharMes first
 * gathers every figure in memory: meal counts, issue costs, credits carried from the previous
 * closing, the CeAFA table and stock qualifications, the empenho balance still to receive, and the
 * stock per product. Only then does a single escrever call save the closing, its three kinds of
 * snapshot rows and any expedientes given. anularUltimoFechamento removes those snapshot rows
 * before the closing, and diasSemExpediente with preencherExpedientes fill in the days of a month
 * that lack an expediente.
 */
package cylaza.model.manager.hibernate;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;

import cylaza.model.bean.CeafaFechamento;
import cylaza.model.bean.ControleRefeicoesLocal;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.EmpenhoProdutoFechamento;
import cylaza.model.bean.Expediente;
import cylaza.model.bean.FechamentoUnidadeMilitarLocal;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemFechamento;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.NotaCredito;
import cylaza.model.bean.RefeicaoEfetivo;
import cylaza.model.bean.Saida;
import cylaza.model.bean.TipoCredito;
import cylaza.model.bean.TipoExpediente;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.FechamentoManagerLocal;
import cylaza.relatorio_duracao_estoque.business.DuracaoEstoqueVO;
import cylaza.relatorio_duracao_estoque.service.AlimentoCeafaImpl;
import cylaza.relatorio_duracao_estoque.service.DuracaoEstoqueService;
import cylaza.service.ControleRefeicoesService;
import cylaza.tabela_ceafa.business.AlimentoCeafaVO;

import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.Siafi;
import cylaza_base.util.DataFechamentoAtual;

/**
 * Monthly closings. The open month is the one after the last closing; closing it stores its figures
 * and snapshots of the stock, the CeAFA table and what the empenhos still have to receive.
 */
public class FechamentoManagerLocalImpl extends HibernateManager<FechamentoUnidadeMilitarLocal, Integer>
		implements FechamentoManagerLocal {

	public FechamentoManagerLocalImpl() {
		super(FechamentoUnidadeMilitarLocal.class);
	}

	public FechamentoUnidadeMilitarLocal findUltimoFechamento() throws DataNotFoundException {
		// Closings sort by year and then by month, newest first, so month 1 of a year ranks above
		// month 12 of the year before. With no closing at all, DataNotFoundException is thrown.
		FechamentoUnidadeMilitarLocal ultimo = unico(FechamentoUnidadeMilitarLocal.class,
				"from FechamentoUnidadeMilitarLocal f order by f.anoFechamento desc, f.mesFechamento desc");
		if (ultimo == null) {
			throw new DataNotFoundException();
		}
		return ultimo;
	}

	public DataFechamentoAtual getDataFechamentoAtual() throws DataNotFoundException {
		FechamentoUnidadeMilitarLocal ultimo = findUltimoFechamento();
		// Month 12 rolls over to month 1 of the next year; any other month moves to the next one
		// in the same year, so month 5 gives month 6.
		if (ultimo.getMesFechamento() == 12) {
			return new DataFechamentoAtual(1, ultimo.getAnoFechamento() + 1);
		}
		return new DataFechamentoAtual(ultimo.getMesFechamento() + 1, ultimo.getAnoFechamento());
	}

	public FechamentoUnidadeMilitarLocal consultarPorMesAno(int ano, int mes) {
		// ano binds ?1 and mes ?2, matching the order of the parameters.
		return unico(FechamentoUnidadeMilitarLocal.class,
				"from FechamentoUnidadeMilitarLocal f where f.anoFechamento = ?1 and f.mesFechamento = ?2", ano, mes);
	}

	public void incluirComentarioNoUltimoFechamento(String comentario) throws DataNotFoundException {
		FechamentoUnidadeMilitarLocal ultimo = findUltimoFechamento();
		ultimo.setComentario(comentario);
		gravar(ultimo);
	}

	public List<Date> diasSemExpediente(int ano, int mes) {
		// Calendar months count from 0, hence mes - 1. The calendar starts at midnight of day 1,
		// and that same moment is the lower bound of the query.
		Calendar dia = new GregorianCalendar(ano, mes - 1, 1);
		Set<Date> comExpediente = new HashSet<Date>();
		for (Expediente expediente : new Filtro<Expediente>(Expediente.class, "from Expediente e")
				.desde("e.data", dia.getTime()).ate("e.data", fimDoMes(ano, mes)).lista("")) {
			comExpediente.add(dia(expediente.getData()));
		}
		List<Date> dias = new ArrayList<Date>();
		// Steps one day at a time until the calendar rolls into the next month, so each day of the
		// month is checked once. Example: a 30-day month with expedientes on days 1 to 28 returns
		// days 29 and 30.
		while (dia.get(Calendar.MONTH) == mes - 1) {
			if (!comExpediente.contains(dia.getTime())) {
				dias.add(dia.getTime());
			}
			dia.add(Calendar.DATE, 1);
		}
		return dias;
	}

	public void preencherExpedientes(List<Date> diasSemExpediente, List<TipoExpediente> expedientes) {
		escrever(s -> gravarExpedientes(s, diasSemExpediente, expedientes));
	}

	/**
	 * Pairs dias and tipos by index, so day i gets type i. tipos must therefore have at least as
	 * many entries as dias, or get throws IndexOutOfBoundsException.
	 */
	private static void gravarExpedientes(Session s, List<Date> dias, List<TipoExpediente> tipos) {
		for (int i = 0; i < dias.size(); i++) {
			Expediente expediente = new Expediente();
			expediente.setData(dia(dias.get(i)));
			expediente.setTipoExpediente(tipos.get(i));
			s.save(expediente);
		}
	}

	public List<Object> movimentacoesMesCorrente(DataFechamentoAtual mes) {
		List<Object> movimentacoes = new ArrayList<Object>();
		// The four entity names are fixed literals joined into the query, and each entity must
		// have mesFechamento and anoFechamento; the results of all four are appended into one list
		// in this order.
		for (String entidade : new String[] { "Entrada", "Saida", "Empenho", "NotaCredito" }) {
			movimentacoes.addAll(lista(Object.class, "from " + entidade + " m where m.mesFechamento = ?1"
					+ " and m.anoFechamento = ?2", mes.getMesFechamentoAtual(), mes.getAnoFechamentoAtual()));
		}
		return movimentacoes;
	}

	public void anularUltimoFechamento(DataFechamentoAtual dataFechamentoAtual) throws DataNotFoundException {
		FechamentoUnidadeMilitarLocal ultimo = findUltimoFechamento();
		escrever(s -> {
			// Snapshot rows refer to the closing, so they are removed with bulk HQL deletes, which
			// do not cascade, before the closing itself is deleted.
			for (String snapshot : new String[] { "ItemFechamento", "CeafaFechamento", "EmpenhoProdutoFechamento" }) {
				s.createQuery("delete from " + snapshot + " x where x.fechamento = ?1").setParameter(1, ultimo)
						.executeUpdate();
			}
			s.delete(ultimo);
		});
	}

	/**
	 * Closes the open month from its records: meal head counts, the cost of the issues by meal, the
	 * etapas, the credit left of each type, the CeAFA figures and the stock qualifications, plus the
	 * snapshots later reports read and the expediente days given.
	 */
	public void fecharMes(Integer idUltimoFechamento, int idUsuario, BigDecimal etapaEstabelecida,
			List<Date> diasSemExpediente, List<TipoExpediente> expedientes, BigDecimal saldoFays)
			throws DataNotFoundException {
		// The previous closing is the base from which apurarCreditos carries credit forward.
		FechamentoUnidadeMilitarLocal anterior = findById(idUltimoFechamento);
		// The month being closed is always the open one, never a month picked by the caller.
		DataFechamentoAtual aberto = getDataFechamentoAtual();
		int mes = aberto.getMesFechamentoAtual();
		int ano = aberto.getAnoFechamentoAtual();

		FechamentoUnidadeMilitarLocal fechamento = new FechamentoUnidadeMilitarLocal();
		fechamento.setMesFechamento(mes);
		fechamento.setAnoFechamento(ano);
		fechamento.setSaldoFays(saldoFays);

		contarRefeicoes(fechamento, new ControleRefeicoesManagerLocalImpl().findByFechamento(mes, ano));
		// qtdeEtapas is set before custearSaidas, because the practised etapa is the consumption
		// divided by it.
		fechamento.setQtdeEtapas(ControleRefeicoesService.getQtdeEtapas(mes, ano));
		custearSaidas(fechamento, new SaidaManagerImpl().findByDataFechamento(ano, mes));
		// apurarCreditos has to run before the financial availability below, which reads the
		// credit it sets.
		apurarCreditos(fechamento, anterior);

		// One list of CeAFA foods feeds both the table snapshot and the qualifications, which
		// match foods to report rows by position.
		List<?> alimentos = new AlimentoCeafaImpl().obterAlimentosCeafa();
		List<CeafaFechamento> tabelaCeafa = tabelaCeafa(fechamento, alimentos);
		qualificarEstoque(fechamento, alimentos);

		List<EmpenhoProduto> aReceber = lista(EmpenhoProduto.class, EmpenhoProdutoManagerImpl.A_RECEBER,
				Empenho.FINALIZADO);
		BigDecimal valorAReceber = BigDecimal.ZERO;
		// The value still to receive is price times remaining quantity. Example: 3 left at 10.00
		// and 4 left at 5.00 give 50.00.
		for (EmpenhoProduto item : aReceber) {
			valorAReceber = valorAReceber.add(item.getValor().multiply(item.getQtdeSaldo()));
		}
		// Availability 1 is the credit of both types; availability 2 adds what the final empenhos
		// still have to deliver.
		BigDecimal credito = fechamento.getValorCreditoDisponivel().add(fechamento.getValorCreditoExtraDisponivel());
		fechamento.setDisponibilidadeFinanceira1(credito);
		fechamento.setDisponibilidadeFinanceira2(credito.add(valorAReceber));

		Map<ItemProduto, BigDecimal> estoque = new LinkedHashMap<ItemProduto, BigDecimal>();
		// Only lots with stock above zero count. Quantities of lots of the same product are
		// summed, and products are kept in the order of their first lot id.
		for (ItemEstoque lote : lista(ItemEstoque.class, "from ItemEstoque i where i.qtdeEstoque > 0 order by i.idItemEstoque")) {
			estoque.merge(lote.getItemProduto(), lote.getQtdeEstoque(), BigDecimal::add);
		}

		// Nothing is written before this point, so a failure while gathering the figures stores
		// none of the closing.
		escrever(s -> {
			// The closing is saved first, so the snapshot rows below refer to a persisted closing.
			s.save(fechamento);
			estoque.forEach((itemProduto, quantidade) -> {
				ItemFechamento item = new ItemFechamento();
				item.setFechamento(fechamento);
				item.setItemProduto(itemProduto);
				item.setQtdeEstoque(quantidade);
				s.save(item);
			});
			// The CeAFA rows were built without a closing and only get one here.
			for (CeafaFechamento linha : tabelaCeafa) {
				linha.setFechamento(fechamento);
				s.save(linha);
			}
			for (EmpenhoProduto itemEmpenho : aReceber) {
				EmpenhoProdutoFechamento item = new EmpenhoProdutoFechamento();
				item.setFechamento(fechamento);
				item.setEmpenhoProduto(itemEmpenho);
				// Stores the balance as it stands at closing;
				// EmpenhoProdutoFechamentoManagerImpl.findByProdutoCeafa reads these rows back.
				item.setQtdeSaldo(itemEmpenho.getQtdeSaldo());
				s.save(item);
			}
			// Days without expediente are optional; when they are given, expedientes must pair
			// with them by index.
			if (diasSemExpediente != null) {
				gravarExpedientes(s, diasSemExpediente, expedientes);
			}
		});
	}

	/**
	 * Adds each day's meal counts onto the totals that the new closing holds, with one field per
	 * meal type, including the Leito variants.
	 */
	private static void contarRefeicoes(FechamentoUnidadeMilitarLocal f, List<ControleRefeicoesLocal> refeicoes) {
		for (ControleRefeicoesLocal r : refeicoes) {
			f.setTotalEfetivosCafe(f.getTotalEfetivosCafe() + r.getQtdeCafe());
			f.setTotalEfetivosAlmoco(f.getTotalEfetivosAlmoco() + r.getQtdeAlmoco());
			f.setTotalEfetivosJantar(f.getTotalEfetivosJantar() + r.getQtdeJantar());
			f.setTotalEfetivosCeia(f.getTotalEfetivosCeia() + r.getQtdeCeia());
			f.setTotalEfetivosLanchesBordo(f.getTotalEfetivosLanchesBordo() + r.getQtdeLanchesBordo());
			f.setTotalEfetivosLanche(f.getTotalEfetivosLanche() + r.getQtdeLanche());
			f.setTotalEfetivosColacao(f.getTotalEfetivosColacao() + r.getQtdeColacao());
			f.setTotalEfetivosCafeLeito(f.getTotalEfetivosCafeLeito() + r.getQtdeCafeLeito());
			f.setTotalEfetivosAlmocoLeito(f.getTotalEfetivosAlmocoLeito() + r.getQtdeAlmocoLeito());
			f.setTotalEfetivosJantarLeito(f.getTotalEfetivosJantarLeito() + r.getQtdeJantarLeito());
		}
	}

	/**
	 * Values the month's issues net of reversals: by meal type, to sectors (the extras), and by the
	 * SIAFI account of each product.
	 */
	private static void custearSaidas(FechamentoUnidadeMilitarLocal f, List<Saida> saidas) {
		// Meal totals are keyed by the meal type's Long id, and custo converts the RefeicaoEfetivo
		// codes to match.
		Map<Long, BigDecimal> porRefeicao = new LinkedHashMap<Long, BigDecimal>();
		BigDecimal baixasRefeicao = BigDecimal.ZERO;
		BigDecimal extras = BigDecimal.ZERO;
		BigDecimal siafi4 = BigDecimal.ZERO;
		BigDecimal siafi7 = BigDecimal.ZERO;
		BigDecimal siafiOutras = BigDecimal.ZERO;
		for (Saida saida : saidas) {
			for (ItemSaida item : saida.getItemSaidas()) {
				BigDecimal valor = FechamentoDiarioManagerImpl.valorLiquido(item);
				if (saida.getRefeicao() != null) {
					porRefeicao.merge(saida.getRefeicao().getIdTipoRefeicao(), valor, BigDecimal::add);
					baixasRefeicao = baixasRefeicao.add(valor);
				} else {
					extras = extras.add(valor);
				}
				// Each item is also classed by the SIAFI code of its product: 4, 7, or anything
				// else, including no SIAFI at all. Both splits cover every item, so baixasRefeicao
				// plus extras equals the sum of the three SIAFI totals.
				Siafi siafi = item.getItemEstoque().getItemProduto().getProduto().getSiafi();
				Integer conta = siafi == null ? null : siafi.getCodigoSiafi();
				if (Integer.valueOf(4).equals(conta)) {
					siafi4 = siafi4.add(valor);
				} else if (Integer.valueOf(7).equals(conta)) {
					siafi7 = siafi7.add(valor);
				} else {
					siafiOutras = siafiOutras.add(valor);
				}
			}
		}
		f.setCustoCafe(custo(porRefeicao, RefeicaoEfetivo.CAFE_DA_MANHA));
		f.setCustoAlmoco(custo(porRefeicao, RefeicaoEfetivo.ALMOCO));
		f.setCustoJantar(custo(porRefeicao, RefeicaoEfetivo.JANTAR));
		f.setCustoCeia(custo(porRefeicao, RefeicaoEfetivo.CEIA));
		f.setCustoLanchesBordo(custo(porRefeicao, RefeicaoEfetivo.LANCHE_BORDO));
		f.setCustoLanche(custo(porRefeicao, RefeicaoEfetivo.LANCHE));
		f.setCustoColacao(custo(porRefeicao, RefeicaoEfetivo.COLACAO));
		f.setCustoCafeLeito(custo(porRefeicao, RefeicaoEfetivo.CAFE_DA_MANHA_LEITO));
		f.setCustoAlmocoLeito(custo(porRefeicao, RefeicaoEfetivo.ALMOCO_LEITO));
		f.setCustoJantarLeito(custo(porRefeicao, RefeicaoEfetivo.JANTAR_LEITO));
		f.setBaixasRefeicao(baixasRefeicao);
		f.setCustoBaixasExtras(extras);
		f.setValorConsumo(baixasRefeicao.add(extras));
		f.setBaixasSiafi4(siafi4);
		f.setBaixasSiafi7(siafi7);
		f.setBaixasSiafiOutras(siafiOutras);
		// The practised etapa is the consumption per etapa, rounded half up to 2 places; with no
		// etapas it is zero instead of a division by zero. Example: 1000.00 over 400 etapas gives
		// 2.50.
		f.setEtapaPraticada(f.getQtdeEtapas().signum() > 0
				? f.getValorConsumo().divide(f.getQtdeEtapas(), 2, RoundingMode.HALF_UP)
				: BigDecimal.ZERO);
	}

	/**
	 * Looks a meal code up as a Long, since an Integer key never equals a Long key in the map; a
	 * meal type with no issues costs zero.
	 */
	private static BigDecimal custo(Map<Long, BigDecimal> porRefeicao, Integer codigo) {
		return porRefeicao.getOrDefault(codigo.longValue(), BigDecimal.ZERO);
	}

	/**
	 * Credit left of each type: the last closing's, plus the month's credit notes, less the month's
	 * final empenhos, plus the value of the month's reversals.
	 */
	private static void apurarCreditos(FechamentoUnidadeMilitarLocal f, FechamentoUnidadeMilitarLocal anterior) {
		BigDecimal recebidoRancho = BigDecimal.ZERO;
		BigDecimal recebidoExtra = BigDecimal.ZERO;
		for (NotaCredito nota : new NotaCreditoManagerImpl().findByDataFechamento(f.getAnoFechamento(),
				f.getMesFechamento())) {
			// Only rancho and extra credit notes count; notes of any other type are left out.
			if (TipoCredito.TIPO_CREDITO_RANCHO.equals(nota.getTipoCredito().getIdTipoCredito())) {
				recebidoRancho = recebidoRancho.add(nota.getValorCredito());
			} else if (TipoCredito.TIPO_CREDITO_EXTRA.equals(nota.getTipoCredito().getIdTipoCredito())) {
				recebidoExtra = recebidoExtra.add(nota.getValorCredito());
			}
		}
		// A missing credit on the previous closing counts as zero.
		BigDecimal rancho = naoNulo(anterior.getValorCreditoDisponivel()).add(recebidoRancho);
		BigDecimal extra = naoNulo(anterior.getValorCreditoExtraDisponivel()).add(recebidoExtra);
		for (Empenho empenho : lista(Empenho.class, "from Empenho e where e.mesFechamento = ?1 and e.anoFechamento = ?2"
				+ " and e.status = ?3", f.getMesFechamento(), f.getAnoFechamento(), Empenho.FINALIZADO)) {
			// An empenho that points at another empenho is a reversal, so its value is given back
			// to the credit, while a normal empenho's value is spent. A reversal without its own
			// credit type uses the type of the empenho it reverses.
			boolean estorno = empenho.getEmpenho() != null;
			TipoCredito tipo = empenho.getTipoCredito() != null || !estorno ? empenho.getTipoCredito()
					: empenho.getEmpenho().getTipoCredito();
			BigDecimal valor = estorno ? empenho.getValorEmpenho() : empenho.getValorEmpenho().negate();
			// Example: 1000.00 of rancho carried over, 500.00 of notes, a 300.00 empenho and a
			// 50.00 reversal leave 1250.00.
			if (tipo != null && TipoCredito.TIPO_CREDITO_RANCHO.equals(tipo.getIdTipoCredito())) {
				rancho = rancho.add(valor);
			} else if (tipo != null && TipoCredito.TIPO_CREDITO_EXTRA.equals(tipo.getIdTipoCredito())) {
				extra = extra.add(valor);
			}
		}
		// Received values hold only the month's notes, while available values are the running
		// balance.
		f.setValorCreditoRecebido(recebidoRancho);
		f.setValorCreditoExtraRecebido(recebidoExtra);
		f.setValorCreditoDisponivel(rancho);
		f.setValorCreditoExtraDisponivel(extra);
	}

	/**
	 * The CeAFA table as it stands, as rows to store with the closing; its cost is valorCeafa.
	 */
	private static List<CeafaFechamento> tabelaCeafa(FechamentoUnidadeMilitarLocal f, List<?> alimentos) {
		List<CeafaFechamento> linhas = new ArrayList<CeafaFechamento>();
		BigDecimal valorCeafa = BigDecimal.ZERO;
		for (Object alimento : alimentos) {
			// Every element is cast to AlimentoCeafaVO, so the list must hold only those.
			AlimentoCeafaVO vo = (AlimentoCeafaVO) alimento;
			CeafaFechamento linha = new CeafaFechamento();
			// Each row refers to the food's Ceafa entity, loaded by its id, and takes the food's
			// preco and bruta values.
			linha.setCeafa(porId(Ceafa.class, vo.getIdProdutoCeafa()));
			linha.setPrecoMedio(vo.getPreco());
			linha.setQtdeCeafa(vo.getBruta());
			linhas.add(linha);
			valorCeafa = valorCeafa.add(vo.getPrecoCEAFA());
		}
		f.setValorCeafa(valorCeafa);
		return linhas;
	}

	/**
	 * The stock qualifications of the CeAFA foods as the live stock duration report gives them, food
	 * by food, their averages, and the two table qualifications. The report lists the foods in the
	 * order of alimentos, the CeAFA table's rows.
	 */
	private static void qualificarEstoque(FechamentoUnidadeMilitarLocal f, List<?> alimentos)
			throws DataNotFoundException {
		List<DuracaoEstoqueVO> duracao = DuracaoEstoqueService.obterDuracaoEstoque();
		BigDecimal soma1 = BigDecimal.ZERO;
		BigDecimal soma2 = BigDecimal.ZERO;
		// The report's length drives the loop, so alimentos must have at least as many entries, in
		// the same order.
		for (int i = 0; i < duracao.size(); i++) {
			Integer idCeafa = ((AlimentoCeafaVO) alimentos.get(i)).getIdProdutoCeafa();
			f.getDisponibilidadesEstoque().put(idCeafa, duracao.get(i).getQualificacaoEstoque());
			f.getDisponibilidadesEstoqueEmpenho().put(idCeafa, duracao.get(i).getQualificacaoEstoqueEmpenho());
			soma1 = soma1.add(duracao.get(i).getQualificacaoEstoque());
			soma2 = soma2.add(duracao.get(i).getQualificacaoEstoqueEmpenho());
		}
		// max(1, ...) keeps an empty report from dividing by zero, which gives averages of 0.00.
		// Example: qualifications of 80, 90 and 100 average 90.00.
		BigDecimal quantos = BigDecimal.valueOf(Math.max(1, duracao.size()));
		f.setMediaQualificacaoEstoqueCeafa1(soma1.divide(quantos, 2, RoundingMode.HALF_UP));
		f.setMediaQualificacaoEstoqueCeafa2(soma2.divide(quantos, 2, RoundingMode.HALF_UP));
		try {
			AlimentoCeafaImpl ceafa = new AlimentoCeafaImpl();
			f.setQualificacaoTabelaCeafa(ceafa.getQualificacao(AlimentoCeafaImpl.TIPO_QUAL_1));
			f.setQualificacaoTabelaCeafaEmpenhos(ceafa.getQualificacao(AlimentoCeafaImpl.TIPO_QUAL_2));
		} catch (Exception e) {
			// Any failure of the table qualification is rethrown unchecked, which stops fecharMes
			// before it writes anything.
			throw new IllegalStateException("Falha ao qualificar a tabela CeAFA.", e);
		}
	}

	private static BigDecimal naoNulo(BigDecimal valor) {
		return valor == null ? BigDecimal.ZERO : valor;
	}

	private static Date fimDoMes(int ano, int mes) {
		Calendar fim = new GregorianCalendar(ano, mes - 1, 1);
		// getActualMaximum gives the month's real length, such as 29 for month 2 of a leap year;
		// the time stays at midnight.
		fim.set(Calendar.DATE, fim.getActualMaximum(Calendar.DATE));
		return fim.getTime();
	}
}
