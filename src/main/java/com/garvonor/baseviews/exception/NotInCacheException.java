/*
 * Unchecked exception with no message or fields; only its type tells callers what happened.
 */
package com.garvonor.baseviews.exception;

public class NotInCacheException extends RuntimeException {
}
