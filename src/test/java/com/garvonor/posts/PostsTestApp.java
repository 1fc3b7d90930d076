package com.garvonor.posts;

import android.content.Intent;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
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
import com.garvonor.pagedFeeds.AppComponentFake;
import com.garvonor.pubSub.PubSubManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;

/**
 * The post fragments read the graph from their SportsproApplication; until the app's own
 * Application compiles, this one hands them an AppComponentFake with the app's base URL and
 * domain, a disk cache and a monetization controller that shows no ads.
 */
public class PostsTestApp extends SportsproApplication {

    public AppComponentFake app;

    @Override
    public void initializeInjector() {
        app = new AppComponentFake(this);
        AppConfig appConfig = app.get("appConfig");
        appConfig.setBaseUrlForApi("http://mobile-api.sportsfeed.example/api/1/");
        appConfig.setDomain("sportsfeed.example");
        appConfig.setAppName("seriea");
        app.provisions.put("diskCache", new DiskCache(getCacheDir().toString()));
        // Nothing leaves the machine: a test that serves a host puts its own client.
        app.provisions.put("okHttpClient", new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("offline: " + chain.request().url());
        }).build());
        app.provisions.put("userProfileManager", new UserProfileManager(appConfig, null, null));
        app.provisions.put("monetizaionViews", Proxy.newProxyInstance(getClassLoader(),
                new Class<?>[]{MonetizationViewsController.class}, (proxy, method, args) -> null));
    }

    @Override
    public ApplicationComponent getApplicationComponent() {
        return app.component();
    }

    @Override public void initializeAnalyticsAndCrashReport() { }
    @Override public void initializeFacebookAnalytics() { }
    @Override public void initNotifications() { }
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
    @Override public MatchesByTeamStore getMatchesByTeamStore(AppConfig c, PubSubManager p, OkHttpClient o, DiskCache d) { return null; }
    @Override public Converter getConverter(Prefs p, PrefsIO io, UserSelectionsDataStore s, AppConfig c, File dir) { return null; }
}
