/*
 * Singleton-scoped, with an injectable no-arg constructor. Every call returns RxAndroid's
 * main-thread scheduler, so observeOn with it moves delivery to the UI thread.
 */
package com.garvonor.baseviews.executor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Results of the use cases are delivered on Android's main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
