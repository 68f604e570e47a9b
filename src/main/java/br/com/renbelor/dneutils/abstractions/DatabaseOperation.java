/*
 * Unit of database work that is handed a Hibernate Session to act on.
 */
package br.com.renbelor.dneutils.abstractions;

import org.hibernate.Session;

public interface DatabaseOperation {
	
	void execute(Session session);

}
