package cylaza.model.manager.hibernate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.StaleStateException;
import org.hibernate.Transaction;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.query.Query;

import base.exception.DataNotFoundException;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.Movimentacao;

import cylaza_base.util.DataFechamentoAtual;

/**
 * What every manager shares: reads and writes on the session of the call under way (HibernateUtil),
 * each write in a transaction of its own that commits before the manager returns.
 */
public abstract class HibernateManager<T, ID extends Serializable> {

	private final Class<T> classe;

	protected HibernateManager(Class<T> classe) {
		this.classe = classe;
	}

	public List<T> findAll() {
		// HQL resolves the fully qualified class name to the mapped entity, whatever entity name
		// the mapping gives it.
		return lista(classe, "from " + classe.getName());
	}

	public T findById(ID id) {
		return porId(classe, id);
	}

	protected static <X> X porId(Class<X> tipo, Serializable id) {
		// A null id returns null without touching a session, since Session.get rejects a null id.
		return id == null ? null : HibernateUtil.naSessao(s -> s.get(tipo, id));
	}

	protected void gravar(T bean) {
		escrever(s -> salvar(s, bean));
	}

	/**
	 * The delete is flushed before returning, so a row still referenced fails here with
	 * ConstraintViolationException.
	 */
	protected void excluir(T bean) {
		escrever(s -> s.delete(bean));
	}

	/**
	 * Runs the writes in one transaction. On failure it rolls back and throws Hibernate's own
	 * exception, such as ConstraintViolationException, rather than the JPA wrapper around it.
	 */
	protected static void escrever(Consumer<Session> escrita) {
		HibernateUtil.naSessao(s -> {
			Transaction tx = s.beginTransaction();
			try {
				escrita.accept(s);
				tx.commit();
			} catch (RuntimeException e) {
				// A commit that failed may already have ended the transaction, so roll back only
				// while it is still active.
				if (tx.isActive()) {
					tx.rollback();
				}
				// The outermost Hibernate exception in the cause chain is thrown, so
				// ConstraintViolationException and StaleStateException reach callers unwrapped.
				// With none in the chain, the original is rethrown.
				for (Throwable causa = e; causa != null; causa = causa.getCause()) {
					if (causa instanceof HibernateException) {
						throw (HibernateException) causa;
					}
				}
				throw e;
			}
			// naSessao needs a result, and a write has none.
			return null;
		});
	}

	/**
	 * escrever for the managers whose callers expect a lost update as ModificacaoConcorrenteException.
	 */
	protected static void escreverVerificandoConcorrencia(Consumer<Session> escrita)
			throws ModificacaoConcorrenteException {
		try {
			escrever(escrita);
		} catch (StaleStateException e) {
			throw new ModificacaoConcorrenteException();
		}
	}

	/**
	 * Saves a new bean or updates a loaded one, and returns the session's instance of it. A bean
	 * whose row the session already holds under another instance is merged onto that one. A saved
	 * bean is read back within the transaction, so its values carry the scale the columns give
	 * them, as they do when loaded later.
	 */
	@SuppressWarnings("unchecked")
	protected static <X> X salvar(Session s, X bean) {
		SessionImplementor sessao = (SessionImplementor) s;
		// Passing a null entity name lets the persister be found from the bean's class. A new bean
		// with a generated id has a null identifier.
		EntityPersister persister = sessao.getEntityPersister(null, bean);
		Serializable id = persister.getIdentifier(bean, sessao);
		// Calling saveOrUpdate on a second instance of a row the session already holds throws
		// NonUniqueObjectException. Merge copies the bean onto the held instance instead.
		if (id != null && !s.contains(bean)
				&& sessao.getPersistenceContext().getEntity(sessao.generateEntityKey(id, persister)) != null) {
			// This path neither flushes nor refreshes, and the bean passed in stays detached. The
			// commit writes the change.
			return (X) s.merge(bean);
		}
		s.saveOrUpdate(bean);
		// Flush first so the refresh reads the row just written, not the old row or none.
		s.flush();
		s.refresh(bean);
		return bean;
	}

	/**
	 * The open closing month.
	 */
	protected static DataFechamentoAtual mesAberto() {
		try {
			// A new manager is built on each call, so the month is read fresh every time.
			return new FechamentoManagerLocalImpl().getDataFechamentoAtual();
		} catch (DataNotFoundException e) {
			// Made unchecked because no movement can be stored without a month.
			throw new IllegalStateException("Nenhum fechamento registrado.", e);
		}
	}

	/**
	 * A movement saved without its closing month is stored in the open one.
	 */
	protected static void noMesAberto(Movimentacao movimentacao) {
		// A month already set is kept, so an edited movement stays in the month it was first
		// stored in.
		if (movimentacao.getMesFechamento() == null) {
			DataFechamentoAtual mes = mesAberto();
			movimentacao.setMesFechamento(mes.getMesFechamentoAtual());
			movimentacao.setAnoFechamento(mes.getAnoFechamentoAtual());
		}
	}

	protected static <X> List<X> lista(Class<X> tipo, String hql, Object... parametros) {
		return HibernateUtil.naSessao(s -> {
			Query<X> query = s.createQuery(hql, tipo);
			for (int i = 0; i < parametros.length; i++) {
				// Parameters are positional from ?1 in the order given. For example, (a, b) binds
				// a to ?1 and b to ?2.
				query.setParameter(i + 1, parametros[i]);
			}
			return query.list();
		});
	}

	protected static <X> X unico(Class<X> tipo, String hql, Object... parametros) {
		List<X> resultado = lista(tipo, hql, parametros);
		// The whole list is read and the first row is taken, so the query's order decides which
		// row that is.
		return resultado.isEmpty() ? null : resultado.get(0);
	}

	protected static BigDecimal soma(String hql, Object... parametros) {
		BigDecimal total = unico(BigDecimal.class, hql, parametros);
		// SUM over no rows yields null, which is read as zero.
		return total == null ? BigDecimal.ZERO : total;
	}

	/**
	 * The start of the day of the date.
	 */
	protected static Date dia(Date data) {
		// Day boundaries follow the JVM's default time zone.
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(data);
		calendario.set(Calendar.HOUR_OF_DAY, 0);
		calendario.set(Calendar.MINUTE, 0);
		calendario.set(Calendar.SECOND, 0);
		calendario.set(Calendar.MILLISECOND, 0);
		return calendario.getTime();
	}

	/**
	 * The start of the day after the date.
	 */
	protected static Date diaSeguinte(Date data) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(dia(data));
		// Adding a calendar day rather than 24 hours lands on midnight even across a
		// daylight-saving change.
		calendario.add(Calendar.DATE, 1);
		return calendario.getTime();
	}

	/**
	 * An HQL search whose criteria are added only when their value is given. Each condition holds
	 * one "?", which becomes the value's parameter.
	 */
	protected static class Filtro<X> {

		private final Class<X> tipo;
		private final StringBuilder hql;
		private final List<Object> parametros = new ArrayList<Object>();

		public Filtro(Class<X> tipo, String hql) {
			this.tipo = tipo;
			// "1 = 1" lets every condition start with " and ", whether or not any came before.
			this.hql = new StringBuilder(hql).append(" where 1 = 1");
		}

		public Filtro<X> e(String condicao) {
			// Always appended and binds no value, so it holds no "?".
			hql.append(" and ").append(condicao);
			return this;
		}

		public Filtro<X> e(String condicao, Object valor) {
			if (valor != null) {
				parametros.add(valor);
				// The "?" takes the value's place among the parameters. With two already added, "x
				// = ?" becomes "x = ?3". A null value drops the whole condition.
				hql.append(" and ").append(condicao.replace("?", "?" + parametros.size()));
			}
			return this;
		}

		/**
		 * The date column from the start of that day on.
		 */
		public Filtro<X> desde(String coluna, Date data) {
			return e(coluna + " >= ?", data == null ? null : dia(data));
		}

		/**
		 * The date column up to the end of that day.
		 */
		public Filtro<X> ate(String coluna, Date data) {
			// "Less than the next midnight" keeps all of the last day. Up to 10 March keeps 23:59
			// that day and drops 00:00 on 11 March.
			return e(coluna + " < ?", data == null ? null : diaSeguinte(data));
		}

		public Filtro<X> noDia(String coluna, Date data) {
			// Both bounds come from one date, from that midnight up to the next.
			return desde(coluna, data).ate(coluna, data);
		}

		public List<X> lista(String ordem) {
			return HibernateManager.lista(tipo, hql + " " + ordem, parametros.toArray());
		}

		/**
		 * The first match in that order, or null.
		 */
		public X unico(String ordem) {
			return HibernateManager.unico(tipo, hql + " " + ordem, parametros.toArray());
		}
	}
}
