/*
 * Null-safe wrapper around CrashReport: each method forwards only when a target was given at
 * construction. The field is final, so the target can never change afterwards.
 */
package com.garvonor.baseviews.crashes;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;

/**
 * Forwards to the wrapped crash report; with none, reports are dropped.
 */
public class CrashReportDelegate implements CrashReport {

    private final CrashReport crashReport;

    /**
     * Gives a delegate that drops every call.
     */
    public CrashReportDelegate() {
        this(null);
    }

    public CrashReportDelegate(CrashReport crashReport) {
        this.crashReport = crashReport;
    }

    @Override
    public void logException(Throwable t) {
        if (crashReport != null) {
            crashReport.logException(t);
        }
    }

    @Override
    public void log(String message) {
        if (crashReport != null) {
            crashReport.log(message);
        }
    }
}
