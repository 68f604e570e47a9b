/*
 * Wraps a Hibernate SessionFactory as a DAO holding one reusable Session. executeInTransaction
 * runs its operations in order in one transaction, clears the session after commit, and on failure
 * rolls it back and closes it. persist and delete go through that path, while the query methods
 * use the cached session without a transaction.
 */
package br.com.renbelor.dneutils.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.*;

import br.com.renbelor.dneutils.abstractions.*;
import br.com.renbelor.dneutils.exception.DNEException;

public class HibernateDAO implements DAO, DatabaseOperationExecutor {

	private final SessionFactory sessionFactory;

	/**
	 * Shared by all calls; getSession reopens it lazily once a failed transaction has closed it.
	 */
	private Session session;

	public HibernateDAO(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Session getSession() {
		if (session == null || !session.isOpen()) {
			session = sessionFactory.openSession();
		}
		return session;
	}

	@Override
	public void returnSession(Session session) {
		// Clearing detaches loaded entities but keeps the session open for reuse.
		session.clear();
	}

	@Override
	public void forceSessionClose(Session session) {
		session.close();
	}

	@Override
	public void executeInTransaction(DatabaseOperation... operations) {
		while (true) {
			Session session = getSession();
			Transaction transaction = session.beginTransaction();
			int i = 0;
			try {
				for (; i < operations.length; i++) {
					operations[i].execute(session);
				}
				transaction.commit();
				returnSession(session);
				return;
			} catch (Exception e) {
				transaction.rollback();
				forceSessionClose(session);
				// i still points at the operation that threw. If commit threw, i equals
				// operations.length and the exception always propagates. A retry restarts from the
				// first operation on a fresh session, and it repeats for as long as the failure
				// stays retryable.
				if (!(i < operations.length && operations[i] instanceof RetryableDatabaseOperation retryable
						&& retryable.isRetryable(e))) {
					throw new DNEException(e);
				}
			}
		}
	}

	@Override
	public void persist(EntityIF entidade) {
		executeInTransaction(session -> session.persist(entidade));
	}

	@Override
	public void delete(EntityIF entidade) {
		executeInTransaction(session -> session.delete(entidade));
	}

	@Override
	public Criteria newCriteria(final Class<? extends EntityIF> klazz) {
		return getSession().createCriteria(klazz);
	}

	@Override
	public <E> E uniqueByCriteria(Criteria criteria, Class<E> klazz) {
		return klazz.cast(criteria.uniqueResult());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <E> List<E> findByCriteria(Criteria criteria, Class<E> klazz) {
		return criteria.list();
	}

	@Override
	public <E> E exists(Class<E> klazz, Serializable id) {
		return getSession().get(klazz, id);
	}

	@Override
	public SQLQuery newSQLQuery(String sql) {
		return getSession().createSQLQuery(sql);
	}

}
