/*
 * Registers the application-wide bindings: the Application serves as the Context, and AppConfig is
 * built and then supplies the analytics, crash report, app name, dev level and monetization
 * bindings. Several suppliers and stores come straight from the application object. Most bindings
 * are singletons, but the matches-by-team store and the converter have no scope, so each injection
 * calls the application again. AppConfig needs the app version string and Prefs first, and the
 * leagues order blocks until the memory data store emits.
 */
package com.garvonor.baseviews.di.modules;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.executor.JobExecutor;
import com.garvonor.baseviews.executor.UIThread;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.baseviews.reactions.ReactionsFactoryDelegate;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.migration.Converter;
import com.garvonor.pubSub.PubSubManager;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class ApplicationModule {

    /**
     * Set once in the constructor; serves as the Context and as the source of every value this
     * module delegates to the application.
     */
    private final SportsproApplication application;

    public ApplicationModule(SportsproApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    /**
     * Builds the config, then passes it to the application together with prefs and the config's
     * own analytics. The config must exist before that call because its analytics object is an
     * argument, and initAppConfig runs every time this method runs.
     */
    @Provides
    @Singleton
    AppConfig provideAppConfig(@Named("currentAppVersion") String appVersion, Prefs prefs, Context context) {
        AppConfig appConfig = new AppConfig(appVersion, prefs, context);
        application.initAppConfig(appConfig, prefs, appConfig.getAnalytics());
        return appConfig;
    }

    @Singleton
    @Provides
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Singleton
    @Provides
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    /**
     * The cache is created over the path of the directory that provideCacheDir chooses.
     */
    @Singleton
    @Provides
    DiskCache provideDiskCache(@Named("cacheDir") File cacheDir, @Named("currentAppVersion") String appVersion) {
        return new DiskCache(cacheDir.toString());
    }

    /**
     * Android's getExternalCacheDir returns null when external storage is unavailable; in that
     * case the internal cache directory is used, so a mounted card gives the external directory
     * and a missing one gives the internal one.
     */
    @Singleton
    @Provides
    @Named("cacheDir")
    File provideCacheDir() {
        return (application.getExternalCacheDir() == null)? application.getCacheDir() : application.getExternalCacheDir();
    }

    @Singleton
    @Provides
    @Named("currentAppVersion")
    String provideAppVersion() {
        // Starts as an empty string, so a failed package lookup still produces a value.
        String appVersion = "";
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // versionName comes from the manifest; if it is null, the factory for this binding
            // throws a NullPointerException.
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore
        }
        return appVersion;
    }

    @Singleton
    @Provides
    MemoryDataStore provideMemoryDataStore(Prefs prefs) {
        return new MemoryDataStore(prefs);
    }

    @Singleton
    @Provides
    @Named("devLevel")
    String provideDevLevel(AppConfig appConfig) {
        return appConfig.getDevLevel();
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    @Named("leaguesOrder")
    List<Integer> provideLeaguesOrder(final MemoryDataStore memoryDataStore) {
        // Blocks the calling thread until the leagues observable emits, then casts that first item
        // to LeaguesEntity; an observable that completes without emitting makes first() throw.
        final LeaguesEntity leaguesEntity = (LeaguesEntity) memoryDataStore.leaguesObservable().toBlocking().first();

        // Lists.transform returns a live view rather than a copy, so the id mapping runs on each
        // element access and later changes to the entity's list show through. Leagues with ids 5
        // and 9 read as [5, 9].
        return Lists.transform(leaguesEntity.getLeagues(), new Function<LeagueOrCupEntity, Integer>() {
            @Override
            @Nullable
            public Integer apply(LeagueOrCupEntity input) {
                return Integer.valueOf(input.getLeagueInformation().getId());
            }
        });
    }

    @Singleton
    @Provides
    ReactionsFactoryDelegate provideReactionsFactoryDelegate() {
        return new ReactionsFactoryDelegate();
    }

    @Singleton
    @Provides
    @Named("analytics")
    Analytics provideAnalytics(AppConfig appConfig) {
        // Analytics, the crash report, the app name, the dev level and the monetization controller
        // are all read from the singleton AppConfig, not built here.
        return appConfig.getAnalytics();
    }

    @Singleton
    @Provides
    UserProfileManager provideUserProfileManager(AppConfig appConfig, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // Shares the singleton background executor and UI-thread poster bound above.
        return new UserProfileManager(appConfig, threadExecutor, postExecutionThread);
    }

    @Singleton
    @Provides
    CrashReport provideCrashReport(AppConfig appConfig) {
        return appConfig.getCrashReport();
    }

    @Singleton
    @Provides
    @Named("appName")
    String provideAppName(AppConfig appConfig) {
        return appConfig.getAppName();
    }

    @Singleton
    @Provides
    MonetizationViewsController provideMonetizationViewsController(AppConfig appConfig) {
        return appConfig.getMonetizationViewsController();
    }

    @Singleton
    @Provides
    MatchNotificationsHelperSupplier provideMatchNotificationsHelperSupplier() {
        // This supplier and the ones below, plus the match update store, are owned by the
        // application; this module only exposes them.
        return application.getMatchNotificationsHelperSupplier();
    }

    @Singleton
    @Provides
    MatchNotificationsFragmentSupplier provideMatchNotificationsFragmentSupplier() {
        return application.getMatchNotificationsFragmentSupplier();
    }

    @Singleton
    @Provides
    PagerFragmentSuppliers providePagerFragmentSuppliers() {
        return application.getPagerFragmentSuppliers();
    }

    @Singleton
    @Provides
    MatchUpdateDataStore provideMatchUpdateDataStore() {
        return application.getMatchUpdateDataStore();
    }

    /**
     * Unscoped and qualified by name, so each injection calls the application again with the
     * config, pub/sub manager, HTTP client and disk cache; any reuse is up to the application.
     */
    @Provides
    @Named("matchesByTeamStore")
    MatchesByTeamStore provideMatchesByTeamStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient, DiskCache diskCache) {
        return application.getMatchesByTeamStore(appConfig, pubSubManager, okHttpClient, diskCache);
    }

    /**
     * Also unscoped; it receives the same cacheDir binding as the disk cache.
     */
    @Provides
    Converter provideConverter(Prefs prefs, PrefsIO prefsIO, UserSelectionsDataStore userSelectionsDataStore, AppConfig appConfig, @Named("cacheDir") File cacheDir) {
        return application.getConverter(prefs, prefsIO, userSelectionsDataStore, appConfig, cacheDir);
    }
}
