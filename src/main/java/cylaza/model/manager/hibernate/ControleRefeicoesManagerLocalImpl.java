/*
 * Queries and stores ControleRefeicoesLocal records through the HibernateManager base. Every
 * search starts from a fresh Filtro built by filtro(). Its select left-joins the refeitorio and
 * organizacaoMilitar, so rows lacking either still come back and can be picked with an "is null"
 * clause. Conditions are chained onto that filter, and the query runs with ORDEM. saveOrUpdate
 * writes through gravar, while merge writes through escrever with a Session merge.
 */
package cylaza.model.manager.hibernate;

import base.exception.DuplicatedKeyException;

import java.util.Date;
import java.util.List;

import org.hibernate.exception.ConstraintViolationException;

import cylaza.model.bean.ControleRefeicoesLocal;
import cylaza.model.manager.ControleRefeicoesManagerLocal;

public class ControleRefeicoesManagerLocalImpl extends HibernateManager<ControleRefeicoesLocal, Integer>
		implements ControleRefeicoesManagerLocal {

	/**
	 * Putting the id after the date gives records that share a date a fixed order from one call to
	 * the next.
	 */
	private static final String ORDEM = "order by c.data, c.idControleRefeicoes";

	public ControleRefeicoesManagerLocalImpl() {
		super(ControleRefeicoesLocal.class);
	}

	/**
	 * A new Filtro on each call matters: findRefeicoes adds clauses to its filter without
	 * reassigning it, so a shared filter would carry over the clauses of earlier searches.
	 */
	private static Filtro<ControleRefeicoesLocal> filtro() {
		return new Filtro<ControleRefeicoesLocal>(ControleRefeicoesLocal.class,
				"select c from ControleRefeicoesLocal c left join c.refeitorio r left join c.organizacaoMilitar om");
	}

	public ControleRefeicoesLocal createControleRefeicao() {
		return new ControleRefeicoesLocal();
	}

	public ControleRefeicoesLocal findByDataSemRefeitorio(Date data) {
		// This seeks the control for that day that has no refeitorio. "r is null" can match only
		// because the refeitorio is left-joined.
		return filtro().noDia("c.data", data).e("r is null").unico(ORDEM);
	}

	public List<ControleRefeicoesLocal> findByDate(Date data) {
		return filtro().noDia("c.data", data).lista(ORDEM);
	}

	public ControleRefeicoesLocal findByDateClassificacao(Date data, Integer classificacao) {
		// This filters on the joined refeitorio's classificacao, so a control without a refeitorio
		// never matches here.
		return filtro().noDia("c.data", data).e("r.classificacao = ?", classificacao)
				.unico(ORDEM);
	}

	public List<ControleRefeicoesLocal> findByFechamento(int mes, int ano) {
		return filtro().e("c.mesFechamento = ?", mes).e("c.anoFechamento = ?", ano).lista(ORDEM);
	}

	public List<ControleRefeicoesLocal> findByMesAnoFechamento(int ano, int mes) {
		// The parameters come year first, then month, and are swapped for findByFechamento. For
		// ano = A and mes = M, it calls findByFechamento(M, A).
		return findByFechamento(mes, ano);
	}

	public List<ControleRefeicoesLocal> findByMesAnoRefeitorio(int ano, int mes, Integer idRefeitorio) {
		return filtro().e("c.mesFechamento = ?", mes).e("c.anoFechamento = ?", ano)
				.e("r.idRefeitorio = ?", idRefeitorio).lista(ORDEM);
	}

	public List<ControleRefeicoesLocal> findByMesAnoSemRefeitorio(int ano, int mes) {
		// Same month and year filter as findByFechamento, but keeps only controls with no
		// refeitorio, which the left join allows.
		return filtro().e("c.mesFechamento = ?", mes).e("c.anoFechamento = ?", ano).e("r is null").lista(ORDEM);
	}

	public List<ControleRefeicoesLocal> findByPeriodo(Date dataInicial, Date dataFinal) {
		return filtro().desde("c.data", dataInicial).ate("c.data", dataFinal).lista(ORDEM);
	}

	public List<ControleRefeicoesLocal> findRefeicoes(Date dataInicial, Date dataFinal, String codigoUg, boolean daUg) {
		Filtro<ControleRefeicoesLocal> filtro = filtro().desde("c.data", dataInicial).ate("c.data", dataFinal);
		// With daUg, only controls whose OM has exactly this codigoUg are kept; otherwise the
		// remaining controls are kept.
		if (daUg) {
			filtro.e("om.codigoUg = ?", codigoUg);
		} else {
			// "om is null" is needed because comparing a missing OM with <> gives unknown in SQL,
			// which would drop controls that have no OM.
			filtro.e("(om is null or om.codigoUg <> ?)", codigoUg);
		}
		return filtro.lista(ORDEM);
	}

	public void merge(ControleRefeicoesLocal controle) {
		// Session.merge copies the controle's state onto the persistent instance with the same id
		// instead of attaching this object to the session.
		escrever(s -> s.merge(controle));
	}

	public void saveOrUpdate(ControleRefeicoesLocal controle) throws DuplicatedKeyException {
		try {
			gravar(controle);
		} catch (ConstraintViolationException e) {
			// Any ConstraintViolationException raised by gravar reaches callers as the
			// DuplicatedKeyException the interface declares, whatever constraint was violated.
			throw new DuplicatedKeyException();
		}
	}
}
