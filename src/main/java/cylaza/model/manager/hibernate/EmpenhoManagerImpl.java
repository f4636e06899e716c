/*
 * Manages Empenho records, keyed by their number, along with their EmpenhoProduto items, through
 * the HibernateManager base. Saving, finalizing and reversing all end in the private gravar.
 * gravar links each item to its empenho, resets item balances while the empenho is open, and
 * writes everything in one escreverVerificandoConcorrencia call. A reversal (estorno) is a
 * finalized Empenho that points to its parent; estornar subtracts its received quantities from the
 * matching parent items' balances. Searches chain Filtro clauses, treat a blank supplier name as
 * no criterion, and sort by empenho number.
 */
package cylaza.model.manager.hibernate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import cylaza.exceptions.EmpenhoAbertoException;
import cylaza.exceptions.EmpenhoFinalizadoException;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.manager.EmpenhoManager;

import cylaza_base.util.DataFechamentoAtual;

public class EmpenhoManagerImpl extends HibernateManager<Empenho, String> implements EmpenhoManager {

	/**
	 * Sort order used by every list search here: by empenho number.
	 */
	private static final String ORDEM = "order by e.numeroEmpenho";

	public EmpenhoManagerImpl() {
		super(Empenho.class);
	}

	public Empenho createEmpenho() {
		return new Empenho();
	}

	public EmpenhoProduto atualizarItemEmpenho(EmpenhoProduto item) {
		// A one-slot array carries salvar's result out of the lambda, because a lambda may only
		// capture effectively final locals. The method returns whatever salvar gave back for the
		// item.
		EmpenhoProduto[] gravado = new EmpenhoProduto[1];
		escrever(s -> gravado[0] = salvar(s, item));
		return gravado[0];
	}

	public void deleteIfOpened(String numeroEmpenho) throws EmpenhoFinalizadoException {
		Empenho empenho = findById(numeroEmpenho);
		// An unknown number is not an error: nothing is deleted and no exception is raised.
		if (empenho == null) {
			return;
		}
		// Only a finalized empenho is refused; any other status lets it be deleted.
		if (empenho.getStatus() == Empenho.FINALIZADO) {
			throw new EmpenhoFinalizadoException();
		}
		excluir(empenho);
	}

	public void estornar(Empenho estorno) throws EmpenhoAbertoException, ModificacaoConcorrenteException {
		// The parent is reloaded by number, so the balances reduced are the stored ones rather
		// than the caller's copy.
		Empenho pai = findById(estorno.getEmpenho().getNumeroEmpenho());
		// A reversal needs a parent that is no longer ABERTO.
		if (pai.getStatus() == Empenho.ABERTO) {
			throw new EmpenhoAbertoException();
		}
		// The reversal is pointed at the loaded parent and marked finalized before gravar runs.
		// This order matters: gravar resets item balances to the received quantity only while the
		// empenho is ABERTO, so the zero balances set below survive.
		estorno.setEmpenho(pai);
		estorno.setStatus(Empenho.FINALIZADO);
		List<EmpenhoProduto> itensPai = new ArrayList<EmpenhoProduto>();
		for (EmpenhoProduto item : estorno.getEmpenhoProdutos()) {
			item.setQtdeSaldo(BigDecimal.ZERO);
			// Parent items are matched by product id and packaging id. A reversal item with no
			// match changes no parent balance.
			EmpenhoProduto itemPai = pai.getItemEmpenho(item.getProduto().getId(), item.getEmbalagem().getIdEmbalagem());
			if (itemPai != null) {
				// Example: a parent balance of 100 and a reversal that received 30 leave a parent
				// balance of 70.
				itemPai.setQtdeSaldo(itemPai.getQtdeSaldo().subtract(item.getQtdeRecebida()));
				itensPai.add(itemPai);
			}
		}
		// The reversal is booked in the open closing month, as a new empenho is in save.
		noMesAberto(estorno);
		// The changed parent items go in as the other items, so they are written in the same write
		// as the reversal.
		gravar(estorno, itensPai);
	}

	public void finalizar(Empenho empenho) throws EmpenhoFinalizadoException, ModificacaoConcorrenteException {
		// The stored status is checked rather than the argument's, so an outdated copy cannot
		// finalize an empenho a second time.
		Empenho gravado = findById(empenho.getNumeroEmpenho());
		if (gravado.getStatus() == Empenho.FINALIZADO) {
			throw new EmpenhoFinalizadoException();
		}
		// Because the empenho is marked finalized before update, gravar leaves item balances as
		// they are, except null ones, which take the received quantity.
		empenho.setStatus(Empenho.FINALIZADO);
		update(empenho);
	}

	public List<Empenho> findAll(boolean mesCorrente, int status, boolean buscaEmpenhosEstorno) {
		Filtro<Empenho> filtro = new Filtro<Empenho>(Empenho.class, "from Empenho e");
		if (mesCorrente) {
			// mesAberto from the base supplies the open closing month and year to match.
			DataFechamentoAtual mes = mesAberto();
			filtro.e("e.mesFechamento = ?", mes.getMesFechamentoAtual()).e("e.anoFechamento = ?", mes.getAnoFechamentoAtual());
		}
		// Any status other than ABERTO or FINALIZADO adds no status clause, so every status comes
		// back.
		if (status == Empenho.ABERTO || status == Empenho.FINALIZADO) {
			filtro.e("e.status = ?", status);
		}
		if (!buscaEmpenhosEstorno) {
			// Reversals carry a parent empenho, so requiring none leaves them out.
			filtro.e("e.empenho is null");
		}
		return filtro.lista(ORDEM);
	}

	public List<Empenho> findAll(String numeroEmpenho, Date dataInicio, Date dataFim, String fornecedor,
			Integer idTipoEmpenho, Integer idModalidadeLicitacao, Integer status, Long idProduto) {
		// numeroEmpenho, status and the ids compare by equality, and fornecedor by like after
		// semBranco. The emission date is bounded by dataInicio and dataFim, and idProduto is
		// checked through an exists subquery over the empenho's items.
		return new Filtro<Empenho>(Empenho.class, "from Empenho e").e("e.numeroEmpenho = ?", numeroEmpenho)
				.desde("e.dataEmissao", dataInicio).ate("e.dataEmissao", dataFim)
				.e("e.fornecedor.fornecedor like ?", semBranco(fornecedor))
				.e("e.tipoEmpenho.idTipoEmpenho = ?", idTipoEmpenho)
				.e("e.modalidadeLicitacao.idModalidade = ?", idModalidadeLicitacao).e("e.status = ?", status)
				.e("exists (from EmpenhoProduto ep where ep.empenho = e and ep.produto.id = ?)", idProduto).lista(ORDEM);
	}

	public List<Empenho> findByDataFechamento(int ano, int mes) {
		// The parameters come year first, then month, but the month is bound to ?1 and the year to
		// ?2 to fit the query.
		return lista(Empenho.class, "from Empenho e where e.mesFechamento = ?1 and e.anoFechamento = ?2 " + ORDEM, mes, ano);
	}

	public List<Empenho> findByEmpenho(Empenho exemplo) {
		// A missing supplier gives a null name, which semBranco passes on unchanged. The example's
		// emission date is matched by day through noDia.
		String fornecedor = exemplo.getFornecedor() == null ? null : exemplo.getFornecedor().getFornecedor();
		return new Filtro<Empenho>(Empenho.class, "from Empenho e").e("e.numeroEmpenho = ?", exemplo.getNumeroEmpenho())
				.e("e.fornecedor.fornecedor like ?", semBranco(fornecedor))
				.e("e.tipoCredito = ?", exemplo.getTipoCredito()).noDia("e.dataEmissao", exemplo.getDataEmissao())
				.lista(ORDEM);
	}

	/**
	 * A blank supplier name is no criterion.
	 */
	private static String semBranco(String texto) {
		// Example: "   " and "" both give null, while " abc" is returned untrimmed, spaces
		// included.
		return texto == null || texto.trim().isEmpty() ? null : texto;
	}

	public Empenho findByNumero(String numeroEmpenho) {
		// Delegates to the base's findById, using the number as the key.
		return findById(numeroEmpenho);
	}

	public List<Empenho> findEmpenhosLiquidar() {
		// The text after "select ep.empenho" comes from EmpenhoProdutoManagerImpl.A_RECEBER, so it
		// has to introduce the alias ep. Empenho.FINALIZADO is the only argument passed for its
		// parameters, and any change to that constant changes this query too.
		return lista(Empenho.class, "from Empenho e where e in (select ep.empenho " + EmpenhoProdutoManagerImpl.A_RECEBER
				+ ") " + ORDEM, Empenho.FINALIZADO);
	}

	public BigDecimal getSaldoTotalEmpenho(String numeroEmpenho) {
		// Sums the balances of all items of this empenho through the base's soma.
		return soma("select sum(ep.qtdeSaldo) from EmpenhoProduto ep where ep.empenho.numeroEmpenho = ?1", numeroEmpenho);
	}

	public BigDecimal getValorTotalEstornado(Empenho empenho) {
		// Adds up the valorEmpenho of the reversals whose parent is this empenho.
		return soma("select sum(e.valorEmpenho) from Empenho e where e.empenho.numeroEmpenho = ?1",
				empenho.getNumeroEmpenho());
	}

	/**
	 * A new empenho takes the open closing month.
	 */
	public void save(Empenho empenho) throws ModificacaoConcorrenteException {
		// The month is set before update, so gravar stores it together with the empenho.
		noMesAberto(empenho);
		update(empenho);
	}

	public void update(Empenho empenho) throws ModificacaoConcorrenteException {
		// No other empenho's items change here, so an empty list is passed for them.
		gravar(empenho, Collections.<EmpenhoProduto>emptyList());
	}

	/**
	 * Stores the empenho with its items, each linked to it and, while the empenho is open and so
	 * has received nothing, with all of its quantity still to be received; in the same transaction,
	 * the items of another empenho that it changed.
	 */
	private static void gravar(Empenho empenho, List<EmpenhoProduto> outrosItens) throws ModificacaoConcorrenteException {
		for (EmpenhoProduto item : empenho.getEmpenhoProdutos()) {
			// Each item's back-reference is set here, so callers need not link items to the
			// empenho themselves.
			item.setEmpenho(empenho);
			// Example: an open empenho with an item received at 50 stores a balance of 50 on every
			// save, whatever it held before. A finalized empenho keeps the item's balance unless
			// it is null.
			if (item.getQtdeSaldo() == null || empenho.getStatus() == Empenho.ABERTO) {
				item.setQtdeSaldo(item.getQtdeRecebida());
			}
		}
		escreverVerificandoConcorrencia(s -> {
			// The other items are saved before the empenho, inside the same
			// escreverVerificandoConcorrencia call. A ModificacaoConcorrenteException from that
			// call reaches the caller.
			outrosItens.forEach(item -> salvar(s, item));
			salvar(s, empenho);
		});
	}
}
