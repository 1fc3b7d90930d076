package com.garvonor.notifications;

import android.content.Intent;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.executor.UIThread;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.migration.Converter;
import com.garvonor.notifications.presentation.supplier.AppNotificationsController;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.usasports.presentation.AppMatchNotificationsHelperSuplier;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Application for the notification tests, until the app's own Application compiles: its graph
 * answers the provisions the notification classes read, runs use cases on the calling thread and
 * delivers their results on the main looper, records analytics events, and it builds the
 * notifications controller as the app does.
 */
public class NotificationsTestApp extends SportsproApplication {

    public final List<Event> events = new ArrayList<>();
    public Prefs prefs;
    public AppConfig appConfig;
    public List<Integer> leaguesOrder = new ArrayList<>();

    @Override
    public void initializeInjector() {
        prefs = new Prefs(this, new Gson());
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> this)).injectMembers(prefs);
        appConfig = new AppConfig("7.0.0", prefs, this);
        appConfig.setDevLevel("qa");
        appConfig.setDeviceLocale("it");
        appConfig.setAnalytics(new Analytics() {
            @Override public void reportEvent(Event event) { events.add(event); }
            @Override public void updateData(android.content.Context context, com.garvonor.data.entitiy.AnalyticsPNData data) { }
        });
        ThreadExecutor sameThread = Runnable::run;
        PostExecutionThread mainThread = new UIThread();
        PubSubManager pubSubManager = new PubSubManager(this);
        applicationComponent = (ApplicationComponent) Proxy.newProxyInstance(getClassLoader(),
                new Class<?>[]{ApplicationComponent.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "threadExecutor": return sameThread;
                        case "postExecutionThread": return mainThread;
                        case "appConfig": return appConfig;
                        case "devLevel": return appConfig.getDevLevel();
                        case "prefs": return prefs;
                        case "prefsIO": return PrefsIO_Factory.create(() -> this).get();
                        case "context": return this;
                        case "analytics": return appConfig.getAnalytics();
                        case "crashReport": return appConfig.getCrashReport();
                        case "matchNotificationsHelperSupplier": return new AppMatchNotificationsHelperSuplier();
                        case "leaguesOrder": return leaguesOrder;
                        case "pubSubManager": return pubSubManager;
                        case "inject": ((BaseActivity) args[0]).analytics = appConfig.getAnalytics(); return null;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Override
    public void initNotifications() {
        appConfig.setNotificationsController(new AppNotificationsController(this, appConfig.getDevLevel(), appConfig.getCrashReport()));
        appConfig.getNotificationsController().initNotificationsSubscription();
    }

    @Override public ApplicationComponent getApplicationComponent() { return applicationComponent; }
    @Override public void initializeAnalyticsAndCrashReport() { }
    @Override public void initializeFacebookAnalytics() { }
    @Override protected void initMonetization() { }
    @Override public void setAnalyticsForAppConfig(Intent intent) { }
    @Override public void updateAnalyticsFixedData() { }
    @Override public void updateAnalyticsFixedData(boolean literalTranslations) { }
    @Override public void signUpToUserSelectionAnalyzedDataStore() { }
    @Override public void setDevLevel(String devLevel) { }
    @Override public void setStadiumDevLevel(String devLevel) { }
    @Override public void initAppConfig(AppConfig appConfig, Prefs prefs, Analytics analytics) { }
    @Override public MatchNotificationsHelperSupplier getMatchNotificationsHelperSupplier() { return null; }
    @Override public MatchNotificationsFragmentSupplier getMatchNotificationsFragmentSupplier() { return null; }
    @Override public PagerFragmentSuppliers getPagerFragmentSuppliers() { return null; }
    @Override public MatchUpdateDataStore getMatchUpdateDataStore() { return null; }
    @Override public MatchesByTeamStore getMatchesByTeamStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient, DiskCache diskCache) { return null; }
    @Override public Converter getConverter(Prefs prefs, PrefsIO prefsIO, UserSelectionsDataStore userSelectionsDataStore, AppConfig appConfig, File cacheDir) { return null; }
}
