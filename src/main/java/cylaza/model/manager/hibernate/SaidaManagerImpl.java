/*
 * Searches issues (Saida) through one shared Filtro that builds the optional date, setor, meal and
 * item-of-product criteria; each overload fixes some of them or adds origem or numeroGuia. Every
 * list is sorted by ORDEM. Saving writes the issue and its drawn-down stock lots in one
 * transaction. A lost update reaches the caller as ModificacaoConcorrenteException.
 */
package cylaza.model.manager.hibernate;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.Saida;
import cylaza.model.manager.SaidaManager;

import cylaza_base.util.Periodo;

public class SaidaManagerImpl extends HibernateManager<Saida, Integer> implements SaidaManager {

	/**
	 * Appended after the where clause, so every search sorts by inclusion time and then by id.
	 */
	private static final String ORDEM = "order by s.dataInclusao, s.idSaida";

	public SaidaManagerImpl() {
		super(Saida.class);
	}

	public Saida createSaida() {
		return new Saida();
	}

	/**
	 * Conditions are numbered in the order they are added. With only idSetor and origem given, the
	 * query reads "s.setor.idSetor = ?1 and s.origem = ?2". The item condition uses an exists
	 * subquery, so an issue is listed once even when several of its items match.
	 */
	private static Filtro<Saida> filtro(Date dataInicio, Date dataFim, Integer idSetor, Long idTipoRefeicao,
			Integer idItemProduto) {
		return new Filtro<Saida>(Saida.class, "from Saida s").desde("s.dataInclusao", dataInicio)
				.ate("s.dataInclusao", dataFim).e("s.setor.idSetor = ?", idSetor)
				.e("s.refeicao.idTipoRefeicao = ?", idTipoRefeicao)
				.e("exists (from ItemSaida i where i.saida = s and i.itemEstoque.itemProduto.idItemProduto = ?)",
						idItemProduto);
	}

	public List<Saida> findAll(Date dataInicio, Date dataFim, Integer idSetor, Integer origem, Long idTipoRefeicao) {
		return findAll(dataInicio, dataFim, idSetor, origem, idTipoRefeicao, null);
	}

	public List<Saida> findAll(Date dataInicio, Date dataFim, Integer idSetor, Integer origem, Long idTipoRefeicao,
			Integer idItemProduto) {
		return filtro(dataInicio, dataFim, idSetor, idTipoRefeicao, idItemProduto).e("s.origem = ?", origem).lista(ORDEM);
	}

	/**
	 * The same date as both ends gives one whole day. A time of 14:30 on day D becomes >= D 00:00
	 * and < D+1 00:00.
	 */
	public List<Saida> findAll(Date dataInclusao, Integer idItemProduto) {
		return findAll(dataInclusao, dataInclusao, idItemProduto);
	}

	public List<Saida> findAll(Date dataInicio, Date dataFim, Integer idItemProduto) {
		return filtro(dataInicio, dataFim, null, null, idItemProduto).lista(ORDEM);
	}

	public List<Saida> findAll(Integer idSetor, Periodo periodo, Integer numeroGuia) {
		return findAll(null, idSetor, periodo, numeroGuia);
	}

	/**
	 * A null periodo passes null for both dates, which drops the date bounds.
	 */
	public List<Saida> findAll(Long idTipoRefeicao, Integer idSetor, Periodo periodo, Integer numeroGuia) {
		return filtro(periodo == null ? null : periodo.getDataInicial(), periodo == null ? null : periodo.getDataFinal(),
				idSetor, idTipoRefeicao, null).e("s.numeroGuia = ?", numeroGuia).lista(ORDEM);
	}

	/**
	 * Takes (ano, mes) but binds mes to ?1 and ano to ?2.
	 */
	public List<Saida> findByDataFechamento(int ano, int mes) {
		return lista(Saida.class, "from Saida s where s.mesFechamento = ?1 and s.anoFechamento = ?2 " + ORDEM, mes, ano);
	}

	/**
	 * The lots were already drawn down in memory; they are written with the issue.
	 */
	public void saveOrUpdate(Saida saida, Collection<ItemEstoque> itensEstoque) throws ModificacaoConcorrenteException {
		// The closing month is resolved before the transaction opens, and only when saida has
		// none.
		noMesAberto(saida);
		escreverVerificandoConcorrencia(s -> {
			// The lots are written before the issue, inside the same transaction. If any of them
			// is stale, everything rolls back.
			itensEstoque.forEach(lote -> salvar(s, lote));
			salvar(s, saida);
		});
	}
}
