/*
 * Abstract Application that drives start-up through hooks the app subclass must fill. onCreate
 * builds the dependency graph, then sets up the device config helper, analytics and crash
 * reporting, Facebook analytics, notifications and monetization, in that order. The remaining
 * abstract methods expose app-specific suppliers, stores and analytics settings. The stores and
 * the converter receive their dependencies as parameters instead of reading the graph.
 */
package com.garvonor.baseviews.application;

import android.app.Application;
import android.content.Intent;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.migration.Converter;
import com.garvonor.pubSub.PubSubManager;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Base application of every app built on these modules. The app subclass supplies the graph, the
 * SDK set-up and the app-specific suppliers; onCreate runs them in the order the rest of the code
 * relies on.
 */
public abstract class SportsproApplication extends Application implements ApplicationComponentProvider {

    /**
     * Protected so the subclass, which also implements getApplicationComponent, can assign and
     * return it.
     */
    protected ApplicationComponent applicationComponent;

    /**
     * The graph is built first. Notifications and monetization are set on AppConfig before any
     * activity injects them.
     */
    @Override
    public void onCreate() {
        // Android's Application contract requires calling super here.
        super.onCreate();
        initializeInjector();
        DeviceConfigHelper.initialiDeviceConfigHelper(this);
        initializeAnalyticsAndCrashReport();
        initializeFacebookAnalytics();
        initNotifications();
        initMonetization();
    }

    /**
     * Re-declared abstract so every app subclass must return the graph it built.
     */
    @Override
    public abstract ApplicationComponent getApplicationComponent();

    public abstract void initializeInjector();

    public abstract void initializeAnalyticsAndCrashReport();

    public abstract void initializeFacebookAnalytics();

    public abstract void initNotifications();

    protected abstract void initMonetization();

    public abstract void setAnalyticsForAppConfig(Intent intent);

    public abstract void updateAnalyticsFixedData();

    public abstract void updateAnalyticsFixedData(boolean literalTranslations);

    public abstract void signUpToUserSelectionAnalyzedDataStore();

    public abstract void setDevLevel(String devLevel);

    public abstract void setStadiumDevLevel(String devLevel);

    /**
     * Receives AppConfig, Prefs and Analytics as arguments instead of reading them from the graph.
     */
    public abstract void initAppConfig(AppConfig appConfig, Prefs prefs, Analytics analytics);

    public abstract MatchNotificationsHelperSupplier getMatchNotificationsHelperSupplier();

    public abstract MatchNotificationsFragmentSupplier getMatchNotificationsFragmentSupplier();

    public abstract PagerFragmentSuppliers getPagerFragmentSuppliers();

    public abstract MatchUpdateDataStore getMatchUpdateDataStore();

    /**
     * The caller supplies every dependency of the store.
     */
    public abstract MatchesByTeamStore getMatchesByTeamStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient, DiskCache diskCache);

    /**
     * Likewise receives prefs, the prefs IO, the selections store, AppConfig and the cache
     * directory from its caller.
     */
    public abstract Converter getConverter(Prefs prefs, PrefsIO prefsIO, UserSelectionsDataStore userSelectionsDataStore, AppConfig appConfig, File cacheDir);
}
