/*
 * Declares creation, searches and storage of Saida issues. The searches are findAll overloads that
 * differ in which criteria they take: date range, sector, origin, meal type, product item, a
 * Periodo or a guide number. There is also a search by closing year and month, which takes the
 * year before the month, and a lookup by id. Storing takes the stock lots touched along with the
 * issue and can report a concurrent modification.
 */
package cylaza.model.manager;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.Saida;

import cylaza_base.util.Periodo;

public interface SaidaManager {

	public Saida createSaida();

	/**
	 * Null criteria are left out in every search.
	 */
	public List<Saida> findAll(Date dataInicio, Date dataFim, Integer idSetor, Integer origem, Long idTipoRefeicao);

	public List<Saida> findAll(Date dataInicio, Date dataFim, Integer idSetor, Integer origem, Long idTipoRefeicao, Integer idItemProduto);

	public List<Saida> findAll(Date dataInclusao, Integer idItemProduto);

	public List<Saida> findAll(Date dataInicio, Date dataFim, Integer idItemProduto);

	public List<Saida> findAll(Integer idSetor, Periodo periodo, Integer numeroGuia);

	public List<Saida> findAll(Long idTipoRefeicao, Integer idSetor, Periodo periodo, Integer numeroGuia);

	public List<Saida> findByDataFechamento(int ano, int mes);

	public Saida findById(Integer idSaida);

	/**
	 * Stores the issue with its items and the lots they drew from, in one transaction.
	 */
	public void saveOrUpdate(Saida saida, Collection<ItemEstoque> itensEstoque) throws ModificacaoConcorrenteException;
}
