/*
 * Database operation that decides whether a given failure allows another attempt.
 */
package br.com.renbelor.dneutils.abstractions;

public interface RetryableDatabaseOperation extends DatabaseOperation {

	boolean isRetryable(Exception exception);
	
}
