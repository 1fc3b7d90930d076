/*
 * Unchecked exception with no message, thrown by base-view methods that a subclass has to
 * override.
 */
package com.garvonor.baseviews.exception;

public class MethodNotImplementedInChildClassException extends RuntimeException {
}
