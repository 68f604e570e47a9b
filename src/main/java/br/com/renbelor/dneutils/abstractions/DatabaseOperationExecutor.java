/*
 * Runs a varargs list of database operations inside a transaction.
 */
package br.com.renbelor.dneutils.abstractions;

public interface DatabaseOperationExecutor {

	void executeInTransaction(DatabaseOperation... operations);

}
