package cylaza.model.manager.hibernate;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Holds the SessionFactory built from hibernate.cfg.xml and one open Session per thread, so that
 * the relations a caller walks after a manager has returned still load.
 */
public class HibernateUtil {

	private static SessionFactory sessionFactory;

	private static final ThreadLocal<Session> sessao = new ThreadLocal<Session>();

	public static synchronized SessionFactory getSessionFactory() {
		if (sessionFactory == null) {
			sessionFactory = new Configuration().configure().buildSessionFactory();
		}
		return sessionFactory;
	}

	/**
	 * The thread's session, opened on first use and kept open.
	 */
	public static Session getSession() {
		Session atual = sessao.get();
		if (atual == null || !atual.isOpen()) {
			atual = getSessionFactory().openSession();
			sessao.set(atual);
		}
		return atual;
	}
}
