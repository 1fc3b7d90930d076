/*
 * Base RxJava subscriber that does nothing on completion or on values and handles errors by build
 * configuration. Production builds log the error and report it to the crash reporter. Other builds
 * ignore network, HTTP, IO and not-in-cache failures and rethrow everything else.
 */
package com.garvonor.domain.interactor;

import android.support.annotation.CallSuper;
import android.util.Log;

import com.garvonor.baseviews.exception.NetworkException;
import com.garvonor.baseviews.exception.NotInCacheException;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.common.DevLevel;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class DefaultSubscriber<T> extends Subscriber<T> {
    CrashReport crashReport;
    String configuration;
    public DefaultSubscriber(String configuration, CrashReport crashReport) {
        this.crashReport = crashReport;
        this.configuration = configuration;
    }

    @Override
    public void onCompleted() {

    }

    @CallSuper
    @Override
    public void onError(Throwable e) {
        Log.d("90min_subscribers", e.getLocalizedMessage(), e);
        // In production the error is reported and the method returns, so it is never rethrown and
        // cannot crash the app.
        if (DevLevel.isProductionAppByConfiguration(configuration)) {
            crashReport.logException(e);
            return;
        }
        // These four failure kinds are treated as expected during development, so they are only
        // logged and not rethrown.
        if (e instanceof NetworkException || e instanceof HttpException || e instanceof IOException || e instanceof NotInCacheException) {
            return;
        }
        // Any other error outside production is wrapped and rethrown, so it surfaces as a crash
        // during development.
        throw new RuntimeException(e);
    }

    @Override
    public void onNext(T t) {

    }
}
