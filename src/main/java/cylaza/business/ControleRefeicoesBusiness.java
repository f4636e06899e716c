/*
 * Aggregates lists of per-refectory meal records into daily summaries, per-unit attendance rows
 * and daily averages, and values each day's stock issues. Most methods group records by date by
 * walking the list and starting a new group whenever the date differs from the previous record, so
 * records with equal dates must be adjacent. consultarResumoRefeicoes sorts its records first,
 * while the averaging methods take the order as given. consultarListaBaixas joins meal records
 * with stock issues by exact date and asks an expediente manager for each day's type.
 * calcularValorLimiteEntradaEfetivosPorEtapa builds on calcularMediaEntradaEfetivos.
 */
package cylaza.business;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import cylaza.business.bean.ControleFrequenciaVO;
import cylaza.business.bean.EtapaPraticadaVO;
import cylaza.business.bean.ResumoRefeicaoVO;
import cylaza.model.bean.ControleRefeicoesLocal;
import cylaza.model.bean.ItemEstornoSaida;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Refeitorio;
import cylaza.model.bean.Saida;
import cylaza.model.manager.ExpedienteManager;
import cylaza.model.manager.factory.ExpedienteManagerFactory;
import cylaza.service.ControleRefeicoesService;

import cylaza_base.model.bean.ControleRefeicoes;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;

public class ControleRefeicoesBusiness {

	/**
	 * Shared by every call to consultarListaBaixas, which asks it for a new ExpedienteManager for
	 * each day it reports.
	 */
	private static ExpedienteManagerFactory expedienteManagerFactory = new ExpedienteManagerFactory();

	/**
	 * Returns null for a null list, and otherwise one ResumoRefeicaoVO per distinct date in
	 * ascending order, holding the sums of every meal count for that date. The caller's list is
	 * reordered by the sort. Example: records dated D1 (cafe 3), D1 (cafe 2) and D2 (cafe 4) give
	 * two rows: D1 with cafe 5 and D2 with cafe 4.
	 */
	public final static List<ResumoRefeicaoVO> consultarResumoRefeicoes(
			List<ControleRefeicoesLocal> listaBean) {

		List<ResumoRefeicaoVO> listaEtapas = null;

		if (listaBean != null) {
			listaEtapas = new ArrayList<ResumoRefeicaoVO>();

			// Sorting by date puts equal dates next to each other, which the grouping loop needs;
			// a record with a null date makes compareTo throw.
			Collections.sort(listaBean, new Comparator<ControleRefeicoesLocal>() {
				public int compare(ControleRefeicoesLocal crl1, ControleRefeicoesLocal crl2) {

					Date data1 = crl1.getData();
					Date data2 = crl2.getData();

					int comparacaoData = data1.compareTo(data2);
					return comparacaoData;
				}
			});

			Date dataAnterior = null;
			ResumoRefeicaoVO vo = null;
			for (ControleRefeicoesLocal bean : listaBean) {

				// Dates match only when compareTo gives 0, so two records of the same day at
				// different times of day fall into separate rows.
				if (dataAnterior == null || bean.getData().compareTo(dataAnterior) != 0) {
					dataAnterior = bean.getData();

					vo = new ResumoRefeicaoVO();
					vo.setData((dataAnterior));
					listaEtapas.add(vo);
				}

				vo.setQtdeCafe(vo.getQtdeCafe() + bean.getQtdeCafe());
				vo.setQtdeAlmoco(vo.getQtdeAlmoco() + bean.getQtdeAlmoco());
				vo.setQtdeJantar(vo.getQtdeJantar() + bean.getQtdeJantar());

				vo.setQtdeLanchesBordo(vo.getQtdeLanchesBordo() + bean.getQtdeLanchesBordo());

				vo.setQtdeCeia(vo.getQtdeCeia() + bean.getQtdeCeia());
				vo.setQtdeColacao(vo.getQtdeColacao() + bean.getQtdeColacao());
				vo.setQtdeLanche(vo.getQtdeLanche() + bean.getQtdeLanche());

				vo.setQtdeCafeLeito(vo.getQtdeCafeLeito() + bean.getQtdeCafeLeito());
				vo.setQtdeAlmocoLeito(vo.getQtdeAlmocoLeito() + bean.getQtdeAlmocoLeito());
				vo.setQtdeJantarLeito(vo.getQtdeJantarLeito() + bean.getQtdeJantarLeito());
			}

			return listaEtapas;
		} else {
			return listaEtapas;
		}
	}

	/**
	 * Builds one EtapaPraticadaVO per distinct issue inclusion date, in ascending order, with that
	 * day's meal totals, the value of its issues and the day type. Days that have meal records but
	 * no issue are left out. listaSaidas is sorted in place.
	 */
	public static List<EtapaPraticadaVO> consultarListaBaixas(List<ControleRefeicoesLocal> listaRefeicoes, List<Saida> listaSaidas) {

		List<EtapaPraticadaVO> result = new ArrayList<EtapaPraticadaVO>();
		// Sorting first makes getDatasSaidas return ascending dates, since it keeps the order in
		// which dates first appear.
		Collections.sort(listaSaidas, new Comparator<Saida>() {
			public int compare(Saida obj1, Saida obj2) {
				Date data1 = obj1.getDataInclusao();
				Date data2 = obj2.getDataInclusao();
				return data1.compareTo(data2);
			}
		});

		// Considerando somente as saidas passadas como parâmetro, obter uma
		// lista de dias
		List<Date> datas = getDatasSaidas(listaSaidas);

		// Para cada dia da lista, acumular os dados vindos das saidas
		for (Date data : datas) {

			EtapaPraticadaVO etapa = new EtapaPraticadaVO();
			etapa.setData(data);
			setDadosRefeicao(etapa, data, listaRefeicoes);
			setDadosBaixa(etapa, data, listaSaidas);

			// A new manager is created for each reported day, and the day type is looked up by the
			// exact issue date.
			ExpedienteManager expedienteManager = expedienteManagerFactory
					.createManager();

			etapa.setTipoExpediente(expedienteManager.findTipoExpedienteByData(data));

			result.add(etapa);
		}

		return result;
	}

	/**
	 * Adds the ceia, colacao and lanche counts and the cafe, almoco and jantar totals of every
	 * record whose date equals the given one; Date.equals matches only the same instant.
	 */
	private static void setDadosRefeicao(EtapaPraticadaVO etapa, Date data,
			List<ControleRefeicoesLocal> listaRefeicoes) {

		for (ControleRefeicoesLocal refeicao : listaRefeicoes) {

			if (refeicao.getData().equals(data)) {
				etapa.setQtdeCeiaTotal(etapa.getQtdeCeiaTotal() + refeicao.getQtdeCeia());

				etapa.setQtdeColacaoTotal(etapa.getQtdeColacaoTotal() + refeicao.getQtdeColacao());

				etapa.setQtdeLancheTotal(etapa.getQtdeLancheTotal() + refeicao.getQtdeLanche());

				etapa.setQtdeCafeTotal(refeicao.getQtdeCafeTotal() + etapa.getQtdeCafeTotal());

				etapa.setQtdeAlmocoTotal(etapa.getQtdeAlmocoTotal() + refeicao.getQtdeAlmocoTotal());

				etapa.setQtdeJantarTotal(etapa.getQtdeJantarTotal() + refeicao.getQtdeJantarTotal());
			}
		}
	}

	/**
	 * Adds getValorSaida of every issue whose inclusion date equals the day to the daily write-off
	 * value, whose starting value must be non-null because add is called on it.
	 */
	private static void setDadosBaixa(EtapaPraticadaVO etapa, Date data, List<Saida> saidas) {

		for (Saida saida : saidas) {

			if (saida.getDataInclusao().equals(data)) {

				BigDecimal total = etapa.getValorBaixaDiaria().add(getValorSaida(saida));
				etapa.setValorBaixaDiaria(total);
			}
		}
	}

	/**
	 * Collects distinct inclusion dates in first-seen order; contains relies on Date.equals, so
	 * only identical instants are merged.
	 */
	private static List<Date> getDatasSaidas(List<Saida> listaSaidas) {

		List<Date> result = new ArrayList<Date>();
		for (Saida saida : listaSaidas) {

			if (!result.contains(saida.getDataInclusao())) {
				result.add(saida.getDataInclusao());
			}
		}
		return result;
	}

	/**
	 * Values an issue at average price times quantity for each item, less each reversal quantity
	 * at that item's average price. Example: price 2.50, quantity 10 and one reversal of 4 give
	 * 25.00 - 10.00 = 15.0000.
	 */
	private static BigDecimal getValorSaida(Saida saida) {

		Set<ItemSaida> itensSaida = saida.getItemSaidas();
		BigDecimal total = BigDecimal.ZERO;
		for (ItemSaida itemSaida : itensSaida) {

			total = total.add(itemSaida.getValorPrecoMedio().multiply(itemSaida.getQuantidade()));

			Set<ItemEstornoSaida> itensEstornoSaida = itemSaida.getItemEstornoSaidas();
			for (ItemEstornoSaida estorno : itensEstornoSaida) {

				total = total.subtract(estorno.getQuantidade().multiply(itemSaida.getValorPrecoMedio()));
			}
		}
		// Rounded half up to four decimal places.
		return total.setScale(4, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Averages cafe, almoco and jantar per day, counting bedside meals with refectory meals, and
	 * returns them in a new record from ControleRefeicoesService. A day is counted at each date
	 * change, and integer division truncates: 25 lunches over 2 days give 12. An empty list leaves
	 * every average at 0.
	 */
	public static ControleRefeicoes calcularMediaEntradaEfetivos(List<ControleRefeicoesLocal> refeicoes) {

		int almoco = 0;
		int cafe = 0;
		int jantar = 0;

		int total = 0;
		Date dataAnterior = null;
		for (ControleRefeicoesLocal bean : refeicoes) {
			if (dataAnterior == null || bean.getData().compareTo(dataAnterior) != 0) {
				total++;
				dataAnterior = bean.getData();
			}

			// refeitorio
			almoco += bean.getQtdeAlmoco() + bean.getQtdeAlmocoLeito();
			cafe += bean.getQtdeCafe() + bean.getQtdeCafeLeito();
			jantar += bean.getQtdeJantar() + bean.getQtdeJantarLeito();
		}

		// media
		if (total != 0) {
			almoco = almoco / total;
			cafe = cafe / total;
			jantar = jantar / total;
		}

		// result
		ControleRefeicoesLocal vo = ControleRefeicoesService.createControleRefeicao();
		vo.setQtdeAlmoco(almoco);
		vo.setQtdeCafe(cafe);
		vo.setQtdeJantar(jantar);
		return vo;
	}

	/**
	 * Sums every meal kind of every record, bedside and extra meals included, then divides by the
	 * number of date changes, truncating. Example: a sum of 31 over 2 days gives 15; an empty list
	 * returns 0.
	 */
	public static int calcularMediaGeralEntradaEfetivos(List<ControleRefeicoesLocal> refeicoes) {

		int total = 0;
		int nDias = 0;
		Date dataAnterior = null;
		for (ControleRefeicoesLocal bean : refeicoes) {
			if (dataAnterior == null || bean.getData().compareTo(dataAnterior) != 0) {
				nDias++;
				dataAnterior = bean.getData();
			}

			// refeitorio
			total += bean.getQtdeAlmoco() + bean.getQtdeAlmocoLeito();
			total += bean.getQtdeCafe() + bean.getQtdeCafeLeito();

			// extras
			total += bean.getQtdeCeia();
			total += bean.getQtdeColacao();
			total += bean.getQtdeJantar() + bean.getQtdeJantarLeito();
			total += bean.getQtdeLanchesBordo();
			total += bean.getQtdeLanche();
		}

		// media
		if (nDias != 0) {
			total = total / nDias;
		}

		return total;
	}

	/**
	 * Raises each of the three daily averages by 20 percent and truncates back to int: an average
	 * of 12 becomes 14.4, then 14. The object built by calcularMediaEntradaEfetivos is overwritten
	 * and returned.
	 */
	public static ControleRefeicoes calcularValorLimiteEntradaEfetivosPorEtapa(
			List<ControleRefeicoesLocal> refeicoes) {

		ControleRefeicoes vo = calcularMediaEntradaEfetivos(refeicoes);
		double mediaAlmoco = (vo.getQtdeAlmoco() + (vo.getQtdeAlmoco() * 0.20));
		double mediaCafe = (vo.getQtdeCafe() + (vo.getQtdeCafe() * 0.20));
		double mediaJantar = (vo.getQtdeJantar() + (vo.getQtdeJantar() * 0.20));

		vo.setQtdeAlmoco((int) mediaAlmoco);
		vo.setQtdeCafe((int) mediaCafe);
		vo.setQtdeJantar((int) mediaJantar);

		return vo;
	}

	/**
	 * Produces one ControleFrequenciaVO per unit code, labelled with the code and the unit name.
	 * Each row sums the bedside, extra and total meals and splits cafe, almoco and jantar by
	 * refectory kind. Both lists are sorted in place by unit code and then joined with listaUG
	 * first. Only adjacent records are merged, so a code found in both lists gives two rows,
	 * unless it is the last code of listaUG and the first of listaOutraUG.
	 */
	public static List<ControleFrequenciaVO> consultarControleFrequencia(List<ControleRefeicoesLocal> listaUG, List<ControleRefeicoesLocal> listaOutraUG) {

		// coloca em ordem controles de refeicoes para unidades, para o caso de
		// a lista nao estar ordenada
		Comparator<ControleRefeicoesLocal> ordenaComparator = new Comparator<ControleRefeicoesLocal>() {
			public int compare(ControleRefeicoesLocal obj1, ControleRefeicoesLocal obj2) {

				String ug1;
				if (obj1.getOrganizacaoMilitar() == null) {
					ug1 = "99999999999";
				} else {
					ug1 = obj1.getOrganizacaoMilitar().getCodigoUg();
				}

				String ug2;
				if (obj2.getOrganizacaoMilitar() == null) {
					ug2 = "99999999999";
				} else {
					ug2 = obj2.getOrganizacaoMilitar().getCodigoUg();
				}

				int comparacaoUG = ug1.compareTo(ug2);
				return comparacaoUG;
			}
		};

		Collections.sort(listaUG, ordenaComparator);
		Collections.sort(listaOutraUG, ordenaComparator);

		List<ControleFrequenciaVO> listaResult = new ArrayList<ControleFrequenciaVO>();

		List<ControleRefeicoesLocal> listaGeral = new ArrayList<ControleRefeicoesLocal>(listaUG);
		listaGeral.addAll(listaOutraUG);

		String codigoUGAnterior = null;
		ControleFrequenciaVO vo = new ControleFrequenciaVO();
		for (ControleRefeicoesLocal controleRefeicoes : listaGeral) {

			OrganizacaoMilitarNacional om = controleRefeicoes.getOrganizacaoMilitar();
			// Records with no unit sort to the end of their list and are counted together in one
			// row of their own, "Unidade desconhecida".
			if (om != null) {
				if (codigoUGAnterior == null
						|| om.getCodigoUg().compareTo(codigoUGAnterior) != 0) {

					codigoUGAnterior = om.getCodigoUg();
					vo = new ControleFrequenciaVO();
					listaResult.add(vo);
					vo.setUnidadeMilitar(codigoUGAnterior
							+ " - "
							+ controleRefeicoes.getOrganizacaoMilitar()
									.getOrganizacaoMilitar());
				}
			} else if (!"Unidade desconhecida".equals(vo.getUnidadeMilitar())) {
				// Consecutive records without a unit share one row, but a new unknown-unit row
				// opens when the current row has another label, so each input list's tail can
				// produce its own.
				vo = new ControleFrequenciaVO();
				listaResult.add(vo);
				vo.setUnidadeMilitar("Unidade desconhecida");
			}

			vo.setQtdeCafeLeito(vo.getQtdeCafeLeito()
					+ controleRefeicoes.getQtdeCafeLeito());
			vo.setQtdeAlmocoLeito(vo.getQtdeAlmocoLeito()
					+ controleRefeicoes.getQtdeAlmocoLeito());
			vo.setQtdeJantarLeito(vo.getQtdeJantarLeito()
					+ controleRefeicoes.getQtdeJantarLeito());
			vo.setQtdeCeia(vo.getQtdeCeia() + controleRefeicoes.getQtdeCeia());
			vo.setQtdeLancheBordo(vo.getQtdeLancheBordo()
					+ controleRefeicoes.getQtdeLanchesBordo());

			vo.setQtdeColacao(vo.getQtdeColacao()
					+ controleRefeicoes.getQtdeColacao());
			vo.setQtdeLanche(vo.getQtdeLanche()
					+ controleRefeicoes.getQtdeLanche());

			Refeitorio refeitorio = controleRefeicoes.getRefeitorio();
			// The refectory must be non-null. Its kind picks the graduado, oficial or praca
			// columns for cafe, almoco and jantar; a refectory of none of these kinds adds only to
			// the bedside, extra and total columns.
			if (refeitorio.ehRefeitorioDeGraduados()) {

				vo.setQtdeCafeGraduado(vo.getQtdeCafeGraduado()
						+ controleRefeicoes.getQtdeCafe());
				vo.setQtdeAlmocoGraduado(vo.getQtdeAlmocoGraduado()
						+ controleRefeicoes.getQtdeAlmoco());
				vo.setQtdeJantarGraduado(vo.getQtdeJantarGraduado()
						+ controleRefeicoes.getQtdeJantar());

			} else if (refeitorio.ehRefeitorioDeOficiais()) {

				vo.setQtdeCafeOficial(vo.getQtdeCafeOficial()
						+ controleRefeicoes.getQtdeCafe());
				vo.setQtdeAlmocoOficial(vo.getQtdeAlmocoOficial()
						+ controleRefeicoes.getQtdeAlmoco());
				vo.setQtdeJantarOficial(vo.getQtdeJantarOficial()
						+ controleRefeicoes.getQtdeJantar());

			} else if (refeitorio.ehRefeitorioDePracas()) {

				vo.setQtdeCafePraca(vo.getQtdeCafePraca()
						+ controleRefeicoes.getQtdeCafe());
				vo.setQtdeAlmocoPraca(vo.getQtdeAlmocoPraca()
						+ controleRefeicoes.getQtdeAlmoco());
				vo.setQtdeJantarPraca(vo.getQtdeJantarPraca()
						+ controleRefeicoes.getQtdeJantar());
			}

			vo.setQtdeCafeTotal(vo.getQtdeCafeTotal()
					+ controleRefeicoes.getQtdeCafeTotal());
			vo.setQtdeAlmocoTotal(vo.getQtdeAlmocoTotal()
					+ controleRefeicoes.getQtdeAlmocoTotal());
			vo.setQtdeJantarTotal(vo.getQtdeJantarTotal()
					+ controleRefeicoes.getQtdeJantarTotal());
		}

		return listaResult;
	}

	/**
	 * Averages per day the extra meals and the three bedside meals. It counts days at each date
	 * change and truncates the division, as calcularMediaEntradaEfetivos does. Example: 7 ceias
	 * over 2 days give 3.
	 */
	public static ControleRefeicoesLocal calcularMediaExtrasEfetivos(
			List<ControleRefeicoesLocal> refeicoes) {

		int total = 0;
		int qtdeColacao = 0;
		int qtdeLanche = 0;
		int qtdeLanchesBordo = 0;
		int qtdeCeia = 0;
		int qtdeCafeLeito = 0;
		int qtdeAlmocoLeito = 0;
		int qtdeJantarLeito = 0;

		Date dataAnterior = null;
		for (ControleRefeicoesLocal bean : refeicoes) {
			if (dataAnterior == null || bean.getData().compareTo(dataAnterior) != 0) {
				total++;
				dataAnterior = bean.getData();
			}

			qtdeColacao += bean.getQtdeColacao();
			qtdeLanche += bean.getQtdeLanche();
			qtdeLanchesBordo += bean.getQtdeLanchesBordo();
			qtdeCeia += bean.getQtdeCeia();
			qtdeCafeLeito += bean.getQtdeCafeLeito();
			qtdeAlmocoLeito += bean.getQtdeAlmocoLeito();
			qtdeJantarLeito += bean.getQtdeJantarLeito();

		}

		// media
		if (total != 0) {
			qtdeColacao = qtdeColacao / total;
			qtdeLanche = qtdeLanche / total;
			qtdeLanchesBordo = qtdeLanchesBordo / total;
			qtdeCeia = qtdeCeia / total;
			qtdeCafeLeito = qtdeCafeLeito / total;
			qtdeAlmocoLeito = qtdeAlmocoLeito / total;
			qtdeJantarLeito = qtdeJantarLeito / total;
		}

		// result
		ControleRefeicoesLocal vo = ControleRefeicoesService.createControleRefeicao();
		vo.setQtdeColacao(qtdeColacao);
		vo.setQtdeLanche(qtdeLanche);
		vo.setQtdeLanchesBordo(qtdeLanchesBordo);
		vo.setQtdeCeia(qtdeCeia);
		vo.setQtdeCafeLeito(qtdeCafeLeito);
		vo.setQtdeAlmocoLeito(qtdeAlmocoLeito);
		vo.setQtdeJantarLeito(qtdeJantarLeito);

		return vo;
	}
}
