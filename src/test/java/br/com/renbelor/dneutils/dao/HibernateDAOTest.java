/*
 * Tests HibernateDAO against an in-memory H2 database whose schema is built from the one test
 * entity: first a round trip of storing, querying and deleting, then transaction rollback and
 * retry.
 */
package br.com.renbelor.dneutils.dao;

import static org.junit.Assert.*;

import javax.persistence.*;

import org.hibernate.Session;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;

import br.com.renbelor.dneutils.abstractions.*;
import br.com.renbelor.dneutils.exception.DNEException;

public class HibernateDAOTest {

	@Entity(name = "Logradouro")
	public static class Logradouro implements EntityIF {

		@Id
		String cep;

		Logradouro() {
		}

		Logradouro(String cep) {
			this.cep = cep;
		}

	}

	private final HibernateDAO dao = new HibernateDAO(new Configuration().addAnnotatedClass(Logradouro.class)
			.setProperty("hibernate.connection.url", "jdbc:h2:mem:dne")
			.setProperty("hibernate.hbm2ddl.auto", "create").buildSessionFactory());

	@Test
	public void persistQueryAndDelete() {
		dao.persist(new Logradouro("01001000"));
		dao.persist(new Logradouro("20040002"));
		Logradouro sp = dao.exists(Logradouro.class, "01001000");
		// The criteria runs on the same session that loaded sp, so its first-level cache returns
		// the identical instance. The pattern 0% matches only 01001000.
		assertSame(sp, dao.uniqueByCriteria(dao.newCriteria(Logradouro.class).add(Restrictions.like("cep", "0%")), Logradouro.class));
		assertEquals(2, dao.findByCriteria(dao.newCriteria(Logradouro.class), Logradouro.class).size());
		dao.delete(sp);
		assertNull(dao.exists(Logradouro.class, "01001000"));
		assertEquals("20040002", dao.newSQLQuery("select cep from Logradouro").uniqueResult());
	}

	@Test
	public void executeInTransaction() {
		Session session = dao.getSession();
		DatabaseOperation insert = held -> held.persist(new Logradouro("1"));
		// The third operation persists another entity with id 1 in the same session, so the batch
		// fails. No retryable operation is at fault, so the error surfaces as DNEException after
		// the rollback and the session close.
		assertThrows(DNEException.class, () -> dao.executeInTransaction(insert, Session::flush, insert));
		assertFalse(session.isOpen());
		assertNull(dao.exists(Logradouro.class, "1"));
		int[] calls = {0};
		// The anonymous operation throws on its first call only, so the whole batch runs twice and
		// insert succeeds on the rerun.
		dao.executeInTransaction(insert, new RetryableDatabaseOperation() {

			@Override
			public void execute(Session session) {
				if (calls[0]++ == 0) {
					throw new IllegalStateException();
				}
			}

			@Override
			public boolean isRetryable(Exception exception) {
				return true;
			}

		});
		assertEquals(2, calls[0]);
		assertNotNull(dao.exists(Logradouro.class, "1"));
	}

}
