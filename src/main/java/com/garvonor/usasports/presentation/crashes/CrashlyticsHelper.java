/*
 * Implements CrashReport by forwarding each call unchanged to the matching static Crashlytics
 * method; it holds no state of its own.
 */
package com.garvonor.usasports.presentation.crashes;

import com.crashlytics.android.Crashlytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;

public class CrashlyticsHelper implements CrashReport {

    @Override
    public void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    @Override
    public void log(String message) {
        Crashlytics.log(message);
    }
}
