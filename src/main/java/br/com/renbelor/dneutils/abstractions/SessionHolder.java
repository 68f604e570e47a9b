/*
 * Lends out Hibernate sessions, takes them back, or closes one forcibly.
 */
package br.com.renbelor.dneutils.abstractions;

import org.hibernate.Session;

public interface SessionHolder {

	Session getSession();

	void returnSession(Session session);

	void forceSessionClose(Session session);
	
}
