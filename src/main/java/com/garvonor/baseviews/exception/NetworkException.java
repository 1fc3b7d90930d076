/*
 * Unchecked exception that carries either an error text or a wrapped cause, read back through its
 * two getters.
 */
package com.garvonor.baseviews.exception;

public class NetworkException extends RuntimeException {

    /**
     * Each constructor sets only one of these two fields, so the other getter returns null.
     */
    private String errorMessage;
    private Throwable throwable;

    public NetworkException(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public NetworkException(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
