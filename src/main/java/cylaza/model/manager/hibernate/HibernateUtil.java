package cylaza.model.manager.hibernate;

import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Holds the SessionFactory built from hibernate.cfg.xml, and the session of the manager call under
 * way on each thread. Each call gets a session of its own, closed when it returns, so what a manager
 * returns is detached: it holds the stored state and no later write stores it unless handed it.
 * Its relations still load on their own (hibernate.enable_lazy_load_no_trans).
 */
public class HibernateUtil {

	private static SessionFactory sessionFactory;

	private static final ThreadLocal<Session> sessao = new ThreadLocal<Session>();

	/**
	 * Synchronized so concurrent first calls build only one factory.
	 */
	public static synchronized SessionFactory getSessionFactory() {
		if (sessionFactory == null) {
			sessionFactory = new Configuration().configure().buildSessionFactory();
		}
		return sessionFactory;
	}

	/**
	 * Runs the work on the session of the call under way on this thread; outside any call, on a new
	 * session that is closed when the work ends.
	 */
	public static <R> R naSessao(Function<Session, R> trabalho) {
		Session atual = sessao.get();
		// Nested calls share the outer session, so a write inside a read joins the state that read
		// has loaded.
		if (atual != null) {
			return trabalho.apply(atual);
		}
		try (Session nova = getSessionFactory().openSession()) {
			// Set before the work runs so that nested naSessao calls reuse this session.
			sessao.set(nova);
			return trabalho.apply(nova);
		} finally {
			// Cleared even when the work throws, so the thread's next call opens a fresh session.
			sessao.remove();
		}
	}
}
