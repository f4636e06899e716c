package cylaza;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;

import cylaza.model.manager.hibernate.HibernateUtil;

/**
 * Each test starts on an empty database; the deployment data a test needs is stored through save.
 */
public abstract class BaseTeste {

	@Before
	public void limparBanco() {
		Session s = HibernateUtil.getSession();
		s.clear();
		Transaction tx = s.beginTransaction();
		s.createNativeQuery("SET REFERENTIAL_INTEGRITY FALSE").executeUpdate();
		@SuppressWarnings("unchecked")
		List<String> tabelas = s.createNativeQuery(
				"select table_name from information_schema.tables where table_schema = 'PUBLIC'").list();
		for (String tabela : tabelas) {
			s.createNativeQuery("TRUNCATE TABLE \"" + tabela + "\" RESTART IDENTITY").executeUpdate();
		}
		s.createNativeQuery("SET REFERENTIAL_INTEGRITY TRUE").executeUpdate();
		tx.commit();
	}

	/**
	 * Stores deployment data that no service writes.
	 */
	protected static <T> T salvar(T bean) {
		Session s = HibernateUtil.getSession();
		Transaction tx = s.beginTransaction();
		s.saveOrUpdate(bean);
		tx.commit();
		return bean;
	}

	protected static Date data(String ddMMyyyy) {
		try {
			return new SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	protected static BigDecimal valor(String valor) {
		return new BigDecimal(valor);
	}
}
