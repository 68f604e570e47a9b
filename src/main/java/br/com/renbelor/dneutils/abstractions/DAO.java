/*
 * Hibernate data-access contract for saving and deleting entities and running Criteria or native
 * SQL queries.
 */
package br.com.renbelor.dneutils.abstractions;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;

public interface DAO extends SessionHolder {

	void persist(EntityIF entidade);

	void delete(EntityIF entidade);
	
	/**
	 * Criteria made here feed uniqueByCriteria or findByCriteria, which return results typed by
	 * klazz.
	 */
	Criteria newCriteria(final Class<? extends EntityIF> klazz);
	
	<E> E uniqueByCriteria(Criteria criteria, Class<E> klazz);
	
	<E> List<E> findByCriteria(Criteria criteria, Class<E> klazz);

	<E> E exists(Class<E> klazz, Serializable id);

	SQLQuery newSQLQuery(String sql);

}
