/*
 * Unchecked exception for this library; every constructor forwards its arguments unchanged to
 * RuntimeException.
 */
package br.com.renbelor.dneutils.exception;

public class DNEException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DNEException() {
		super();
	}

	/**
	 * Lets callers turn off suppressed exceptions or stack trace capture.
	 */
	public DNEException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public DNEException(String message, Throwable cause) {
		super(message, cause);
	}

	public DNEException(String message) {
		super(message);
	}

	public DNEException(Throwable cause) {
		super(cause);
	}

}
