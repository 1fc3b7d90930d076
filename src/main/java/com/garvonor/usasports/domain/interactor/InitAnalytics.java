/*
 * Builds the app's analytics fan-out when subscribed and stores it in AppConfig. A console logger
 * is added outside production configurations and a GA360 tracker is always added. The Cooladata
 * passed in as the parameter is added only when the should_enable_cooladata resource is true. All
 * of them go into one AnalyticsManager that replaces whatever AppConfig held. The constructor
 * takes every dependency explicitly and keeps UserProfileManager Lazy, handing it on to GA360.
 */
package com.garvonor.usasports.domain.interactor;

import android.content.Context;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.R;
import com.garvonor.usasports.presentation.analytics.AnalyticsConsoleLogger;
import com.garvonor.usasports.presentation.analytics.AnalyticsManager;
import com.garvonor.usasports.presentation.analytics.Cooladata;
import com.garvonor.usasports.presentation.analytics.GA360;

import dagger.Lazy;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class InitAnalytics extends UseCase<Cooladata, Void> {
    private final AppConfig appConfig;
    private final Context context;
    private final Lazy<UserProfileManager> userProfileManager;
    private final CrashReport crashReport;
    private final Prefs prefs;
    private final AnalyticsPNData analyticsPNData;

    public InitAnalytics(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AppConfig appConfig, Context context, Lazy<UserProfileManager> userProfileManager, CrashReport crashReport, Prefs prefs, AnalyticsPNData analyticsPNData) {
        super(threadExecutor, postExecutionThread);
        this.appConfig = appConfig;
        this.context = context;
        this.userProfileManager = userProfileManager;
        this.crashReport = crashReport;
        this.prefs = prefs;
        this.analyticsPNData =analyticsPNData;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(final Cooladata cooladata) {
        // The work runs on each subscription, so subscribing twice builds and stores a second
        // AnalyticsManager.
        return Observable.create(new Observable.OnSubscribe<Void>() {

            @Override
            public void call(Subscriber<? super Void> subscriber) {
                initAnalyticsAndNotify(subscriber);
            }

            private void initAnalyticsAndNotify(Subscriber<? super Void> subscriber) {
                ArrayList<Analytics> analyticsList = new ArrayList<Analytics>();
                addAnalytics(analyticsList, cooladata);
                AnalyticsManager analytics = new AnalyticsManager(analyticsList);
                appConfig.setAnalytics(analytics);

                // Emits a single null once AppConfig holds the new manager.
                subscriber.onNext(null);
            }
        });
    }

    /**
     * The list keeps the order of addition: the console logger first when present, then GA360,
     * then Cooladata. E.g. in production with the flag off, the list holds only GA360.
     */
    private void addAnalytics(ArrayList<Analytics> analyticsList, Cooladata cooladata) {
        if (!DevLevel.isProductionAppByConfiguration(appConfig.getDevLevel())) {
            analyticsList.add(new AnalyticsConsoleLogger());
        }

        analyticsList.add(new GA360(context, appConfig.getDevLevel(), userProfileManager, crashReport, prefs, appConfig, analyticsPNData));

        if (context.getResources().getBoolean(R.bool.should_enable_cooladata)) {
            analyticsList.add(cooladata);
        }
    }
}
