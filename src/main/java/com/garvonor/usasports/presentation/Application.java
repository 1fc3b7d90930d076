/*
 * Application subclass that wires the dependency graph and third-party SDKs at startup. It fills
 * AppConfig with API URLs, environment levels and resource-driven feature flags, and hands
 * app-specific implementations to the shared base application. Startup runs attachBaseContext,
 * which installs MultiDex, then onCreate, which depends on applicationComponent already being
 * built. Later, signUpToUserSelectionAnalyzedDataStore subscribes once to analysed user
 * selections. Each emission may report a manage-feeds completion event and pushes tag changes to
 * the notifications controller held in AppConfig.
 */
package com.garvonor.usasports.presentation;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.appsflyer.AppsFlyerLib;
import com.comscore.analytics.comScore;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.components.DaggerApplicationComponent;
import com.garvonor.baseviews.di.modules.ApplicationModule;
import com.garvonor.baseviews.di.modules.FeedItemSelectionExpendableFragmentFactoryModule;
import com.garvonor.baseviews.di.modules.FeedsFragmentFactoryModule;
import com.garvonor.baseviews.di.modules.PagedFeedsPresenterFactoryModule;
import com.garvonor.baseviews.interfaces.UserProfile;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.profiles.FacebookProfile;
import com.garvonor.migration.Converter;
import com.garvonor.monetization.presentation.controllers.AppMonetizationViewsController;
import com.garvonor.notifications.presentation.supplier.AppNotificationsController;
import com.garvonor.notificationssettingspage.presentation.view.suplier.AppMatchNotificationsFragmentSupplier;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.reactions.domain.factory.ReactionsFactory;
import com.garvonor.scores.data.repository.AppMatchesByTeamStore;
import com.garvonor.scores.domain.AppMatchUpdateDataStore;
import com.garvonor.usasports.R;
import com.garvonor.usasports.domain.LocationTracker;
import com.garvonor.usasports.domain.interactor.InitAnalytics;
import com.garvonor.usasports.migration.MigrationConverter;
import com.garvonor.usasports.presentation.analytics.AnalyticsFixedData;
import com.garvonor.usasports.presentation.analytics.Cooladata;
import com.garvonor.usasports.presentation.crashes.CrashlyticsHelper;
import com.garvonor.usasports.presentation.factory.FeedItemSelectionExpendableFragmentFactory;
import com.garvonor.usasports.presentation.factory.FeedsFragmentFactory;
import com.garvonor.usasports.presentation.factory.PagedFeedsPresenterFactory;
import com.garvonor.usasports.presentation.helpers.ApiHelper;
import com.garvonor.usasports.presentation.navigation.Navigator;
import com.garvonor.usasports.presentation.supplier.AppPagerFragmentSuppliers;
import com.garvonor.usasports.utils.DebugUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

public class Application extends SportsproApplication implements LocationTracker.LocationTrackerListener {

    /**
     * Set by the first setAnalyticsForAppConfig call so the InitAnalytics use case runs at most
     * once per process.
     */
    private boolean analyticsInitialized;
    /**
     * Cleared on every sign-up and set after an emission that did not lead to a report; a
     * completion event is reported only while it is true.
     */
    private boolean feedSelectionChangePending;
    /**
     * Guards against subscribing twice when signUpToUserSelectionAnalyzedDataStore is called more
     * than once.
     */
    private boolean userSelectionsSubscribed;


    @Override
    protected void attachBaseContext(Context ctx) {
        super.attachBaseContext(ctx);
        // MultiDex must be installed after the base context is attached and before other code
        // touches classes that may sit in secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The steps below all use applicationComponent, so it must already be built when
        // super.onCreate returns.
        super.onCreate();
        analyticsInitialized = false;
        installLeakCanary();
        initComscore();
        setUserLocation();
        DebugUtils.installStetho(this);
        setupReactionsFactory();
        AppsFlyerLib.getInstance().startTracking(this, getResources().getString(R.string.apps_flyer_id));
        // Runs on every process start; whether an earlier start date is kept depends on the Prefs
        // implementation.
        applicationComponent.prefs().setUserStartDate(System.currentTimeMillis());
    }

    private void installLeakCanary() {
        if (getResources().getBoolean(R.bool.should_use_leak_canary)) {
            LeakCanary.install(this);
        }
    }

    private void setupReactionsFactory() {
        applicationComponent.reactionsFactoryDelegate().setReactionsFactory(new ReactionsFactory());
    }

    public String getDevLevel() {
        return getResources().getString(R.string.dev_level);
    }

    public String getDomain() {
        return getResources().getString(R.string.api_domain_name);
    }

    @Override
    public void setDevLevel(String devLevel) {
        applicationComponent.appConfig().setDevLevel(devLevel);
        // Dev level and base URL are updated together so API calls target the environment just
        // chosen. The URL combines the api_version resource, the new level and the domain.
        applicationComponent.appConfig().setBaseUrlForApi(ApiHelper.getBaseApiUrl(getResources().getString(R.string.api_version), devLevel, getDomain()));
    }

    @Override
    public void setStadiumDevLevel(String devLevel) {
        applicationComponent.appConfig().setStadiumDevLevel(devLevel);
        // Same pairing for the stadium API, whose URL is derived from the level and this context.
        applicationComponent.appConfig().setStadiumBaseUrlForApi(ApiHelper.getStadiumBaseApiUrl(devLevel, this));
    }

    @Override
    public void initAppConfig(AppConfig appConfig, Prefs prefs, Analytics analytics) {
        // Initial URLs use the dev_level resource. setDevLevel and setStadiumDevLevel can replace
        // them later at runtime.
        appConfig.setBaseUrlForApi(ApiHelper.getBaseApiUrl(getResources().getString(R.string.api_version), getDevLevel(), getDomain()));
        appConfig.setStadiumBaseUrlForApi(ApiHelper.getStadiumBaseApiUrl(getDevLevel(), this));
        appConfig.setDeviceLocale(appConfig.getDeviceLocale());
        appConfig.setAppName(getResources().getString(R.string.app_name));
        appConfig.setInnerAppName(getResources().getString(R.string.inner_app_name));
        // The country comes from what LocationTracker has stored in prefs; onLocationSet refreshes
        // it once a location is resolved.
        appConfig.setUserCountry(LocationTracker.getUsersCountry(prefs));
        appConfig.setDomain(getDomain());
        appConfig.setDevLevel(getDevLevel());
        appConfig.setStadiumDevLevel(getResources().getString(R.string.prod));
        appConfig.setCrashReport(new CrashlyticsHelper());
        appConfig.setUserProfiles(createUserProfiles());
        appConfig.setNavigation(new Navigator(prefs, analytics));
        appConfig.setShouldKeepAtLeastOneTeam(getResources().getBoolean(R.bool.must_select_at_least_one_team));
        // Inverse of the 12up flag: must-read reactions are removed from the list only when
        // is_12up_scores_type is false.
        appConfig.setShouldRemoveMustReadReactionsFromReactionsList(!getResources().getBoolean(R.bool.is_12up_scores_type));
    }

    @NonNull
    private List<UserProfile> createUserProfiles() {
        List<UserProfile> userProfiles = new ArrayList<>();
        userProfiles.add(new FacebookProfile());
        return userProfiles;
    }

    @Override
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void initializeInjector() {
        // Each module gets this app's own factory implementation, so the shared base code builds
        // app-specific fragments and presenters through the component.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .feedsFragmentFactoryModule(new FeedsFragmentFactoryModule(new FeedsFragmentFactory()))
                .feedItemSelectionExpendableFragmentFactoryModule(new FeedItemSelectionExpendableFragmentFactoryModule(new FeedItemSelectionExpendableFragmentFactory()))
                .pagedFeedsPresenterFactoryModule(new PagedFeedsPresenterFactoryModule(new PagedFeedsPresenterFactory()))
                .build();
    }

    @Override
    public void initializeAnalyticsAndCrashReport() {
        initializeFabric();
    }

    @Override
    public void initializeFacebookAnalytics() {
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
    }

    public void initComscore() {
        comScore.setAppContext(this.getApplicationContext());
        comScore.setCustomerC2(getResources().getString(R.string.comscore_c2));
        comScore.setPublisherSecret(getResources().getString(R.string.comscore_publisher_secret));
    }

    @Override
    public void initNotifications() {
        AppConfig appConfig = applicationComponent.appConfig();
        // The controller is stored in AppConfig before its subscription starts.
        // syncNotificationsTags later reaches it through AppConfig, so this must run before
        // selection changes arrive.
        AppNotificationsController controller = new AppNotificationsController(this, getDevLevel(), appConfig.getCrashReport());
        appConfig.setNotificationsController(controller);
        appConfig.getNotificationsController().initNotificationsSubscription();
    }

    @Override
    protected void initMonetization() {
        applicationComponent.appConfig().setMonetizationViewsController(new AppMonetizationViewsController(applicationComponent));
    }

    public void initializeFabric() {
        Fabric.with(this, new Crashlytics());
        // Fabric must be initialised first; the Crashlytics user id is the int feedback reference
        // from prefs written as a decimal string.
        Crashlytics.setUserIdentifier(Integer.toString(applicationComponent.prefs().getUserFeedbackRef()));
    }

    @Override
    public void setAnalyticsForAppConfig(Intent intent) {
        // Only the first call does any work. Later calls leave the intent untouched and do not add
        // the extra.
        if (!analyticsInitialized) {
            analyticsInitialized = true;
            // The flag is true here, while updateAnalyticsFixedData sends false through the same
            // key.
            intent.putExtra("KEY_SHOULD_CHANGE_ANALYTICS_EXTRA_DATA", true);
            InitAnalytics initAnalytics = new InitAnalytics(applicationComponent.threadExecutor(), applicationComponent.postExecutionThread(),
                    applicationComponent.appConfig(), this, applicationComponent.lazyUserProfileManager(), applicationComponent.crashReport(), applicationComponent.prefs(), new AnalyticsPNData(intent));
            // Execution goes through the UseCase base with a DefaultSubscriber and a Cooladata
            // object built from AppConfig and this context.
            initAnalytics.execute(new DefaultSubscriber(applicationComponent.devLevel(), applicationComponent.crashReport()), new Cooladata(applicationComponent.appConfig(), this));
        }
    }

    private void setUserLocation() {
        if (LocationTracker.shouldSetLocation(applicationComponent.prefs())) {
            LocationTracker.setUserLocationAndAdsParams(this, applicationComponent.prefs(), this);
        }
    }

    @Override
    public void onLocationSet(String country) {
        applicationComponent.appConfig().setUserCountry(LocationTracker.getUsersCountry(applicationComponent.prefs()));
    }

    @Override
    public void updateAnalyticsFixedData() {
        AnalyticsFixedData.updateFixedData(applicationComponent.appConfig(), this, applicationComponent.prefs(), applicationComponent.userProfileManager().getUserProfile().isLoggedIn());
        // Fixed data is always recomputed, but it is pushed to the analytics object only if the
        // component provides one. The extra is marked false.
        if (getApplicationComponent().analytics() != null) {
            Intent intent = new Intent();
            intent.putExtra("KEY_SHOULD_CHANGE_ANALYTICS_EXTRA_DATA", false);
            getApplicationComponent().analytics().updateData(this, new AnalyticsPNData(intent));
        }
    }

    @Override
    public void updateAnalyticsFixedData(boolean literalTranslations) {
        AnalyticsFixedData.updateFixedData(applicationComponent.appConfig(), this, applicationComponent.prefs(), applicationComponent.userProfileManager().getUserProfile().isLoggedIn(), literalTranslations);
    }

    @Override
    public void signUpToUserSelectionAnalyzedDataStore() {
        // Each sign-up restarts the pending state. The next emission only sets the flag again and
        // cannot report by itself; a later emission with changes can.
        feedSelectionChangePending = false;
        if (!userSelectionsSubscribed) {
            userSelectionsSubscribed = true;
            applicationComponent.userSelectionAnalyzedDataStore().getAnalysedObservable()
                    .subscribe(new DefaultSubscriber(applicationComponent.devLevel(), applicationComponent.crashReport()) {
                        @Override
                        public void onNext(Object analysedUserSelections) {
                            // DefaultSubscriber delivers Object, so the cast assumes the analysed
                            // observable emits a Multimap of category key to ids.
                            onAnalysedData((Multimap<String, String>) analysedUserSelections);
                        }

                        public void onAnalysedData(Multimap<String, String> analysedUserSelections) {
                            // Reporting runs before tag sync. Tag sync does not depend on the
                            // pending flag and runs for any emission that has changes.
                            reportCompletionEvent(analysedUserSelections);
                            syncNotificationsTags(analysedUserSelections);
                        }
                    });
        }
    }

    private void reportCompletionEvent(Multimap<String, String> analysedUserSelections) {
        // Example: sign-up clears the flag. Emission 1 (with or without changes) does not report
        // and sets it. Emission 2 with a team selected reports. The flag stays true afterwards, so
        // later emissions with changes also report.
        if (shouldReportCompletion(analysedUserSelections)) {
            HashMap<String, Event.EventData> eventData = new HashMap<>();
            eventData.put("manage_feeds_completion_source", new Event.EventData(getCompletionSource(analysedUserSelections)));
            // Multimap.get returns an empty collection for a missing key, so absent categories are
            // reported as empty lists.
            eventData.put("teams_selected", new Event.EventData(new ArrayList<>(analysedUserSelections.get("TEAMS_SELECTED"))));
            eventData.put("teams_unselected ", new Event.EventData(Lists.newArrayList(analysedUserSelections.get("TEAMS_UNSELECTED"))));
            eventData.put("leagues_selected", new Event.EventData(Lists.newArrayList(analysedUserSelections.get("LEAGUES_SELECTED"))));
            eventData.put("leagues_unselected ", new Event.EventData(Lists.newArrayList(analysedUserSelections.get("LEAGUES_UNSELECTED"))));
            eventData.put("categories_selected", new Event.EventData(Lists.newArrayList(analysedUserSelections.get("CATEGORIES_SELECTED"))));
            eventData.put("categories_unselected ", new Event.EventData(Lists.newArrayList(analysedUserSelections.get("CATEGORIES_UNSELECTED"))));
            applicationComponent.analytics().reportEvent(new Event("manage_feeds_completion", eventData, Event.EventType.PROCESS_FINISHED));
        } else {
            feedSelectionChangePending = true;
        }
    }

    private String getCompletionSource(Multimap<String, String> analysedUserSelections) {
        // Any previously followed league means the user came from Settings; none means Onboarding.
        return hasOldFollowedLeagues(analysedUserSelections) ? "Settings" : "Onboarding";
    }

    private boolean shouldReportCompletion(Multimap<String, String> analysedUserSelections) {
        return hasSelectionChanges(analysedUserSelections) && feedSelectionChangePending;
    }

    private boolean hasOldFollowedLeagues(Multimap<String, String> analysedUserSelections) {
        // Empty for a missing key, so a Multimap without this key counts as Onboarding.
        return !analysedUserSelections.get("OLD_FOLLOWED_LEAGUES").isEmpty();
    }

    private void syncNotificationsTags(Multimap<String, String> analysedUserSelections) {
        // Only league and team changes trigger a sync; league selections are checked for the
        // trigger but are not passed on as tags.
        if (hasSelectionChanges(analysedUserSelections)) {
            ArrayList<String> unfollowedLeagueTags = Lists.newArrayList(analysedUserSelections.get("LEAGUES_UNSELECTED"));
            ArrayList<String> unfollowedTeamTags = Lists.newArrayList(analysedUserSelections.get("TEAMS_UNSELECTED"));
            ArrayList<String> followedTeamTags = Lists.newArrayList(analysedUserSelections.get("TEAMS_SELECTED"));
            applicationComponent.appConfig().getNotificationsController().updateNotificationsTags(unfollowedLeagueTags, unfollowedTeamTags, followedTeamTags);
        }
    }

    private boolean hasSelectionChanges(Multimap<String, String> analysedUserSelections) {
        // Category keys are not checked, so an emission that changes only categories neither
        // reports nor syncs.
        return !analysedUserSelections.get("LEAGUES_SELECTED").isEmpty()
                || !analysedUserSelections.get("LEAGUES_UNSELECTED").isEmpty()
                || !analysedUserSelections.get("TEAMS_SELECTED").isEmpty()
                || !analysedUserSelections.get("TEAMS_UNSELECTED").isEmpty();
    }

    @Override
    public MatchNotificationsHelperSupplier getMatchNotificationsHelperSupplier() {
        // Each supplier getter returns a new instance per call; none is cached on the application.
        return new AppMatchNotificationsHelperSuplier();
    }

    @Override
    public MatchNotificationsFragmentSupplier getMatchNotificationsFragmentSupplier() {
        return new AppMatchNotificationsFragmentSupplier();
    }

    @Override
    public PagerFragmentSuppliers getPagerFragmentSuppliers() {
        return new AppPagerFragmentSuppliers();
    }

    @Override
    public MatchUpdateDataStore getMatchUpdateDataStore() {
        return new AppMatchUpdateDataStore();
    }

    @Override
    public MatchesByTeamStore getMatchesByTeamStore(AppConfig appConfig, PubSubManager pubSubManager, OkHttpClient okHttpClient, DiskCache diskCache) {
        // The store receives the caller's config, pub-sub manager, HTTP client and disk cache
        // unchanged.
        return new AppMatchesByTeamStore(appConfig, pubSubManager, okHttpClient, diskCache);
    }

    @Override
    public Converter getConverter(Prefs prefs, PrefsIO prefsIO, UserSelectionsDataStore userSelectionsDataStore, AppConfig appConfig, File file) {
        // Migration uses MigrationConverter with the given prefs, prefs IO, selection store,
        // config and file, all passed through unchanged.
        return new MigrationConverter(prefs, prefsIO, userSelectionsDataStore, appConfig, file);
    }
}
