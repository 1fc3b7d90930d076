/*
 * Contract for sending throwables and plain log messages to crash reporting.
 */
package com.garvonor.baseviews.interfaces.crashes;

public interface CrashReport {

    void logException(Throwable t);

    void log(String message);
}
