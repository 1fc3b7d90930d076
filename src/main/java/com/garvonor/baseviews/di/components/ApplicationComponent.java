/*
 * Singleton-scoped Dagger component built from six modules. inject fills BaseActivity's fields,
 * and every other method is a provision method that dependent components call, as the add-feeds
 * presenter graph calls devLevel, prefs, gson and the two thread providers.
 */
package com.garvonor.baseviews.di.components;

import android.content.Context;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;
import com.garvonor.baseviews.di.modules.ApplicationModule;
import com.garvonor.baseviews.di.modules.FeedItemSelectionExpendableFragmentFactoryModule;
import com.garvonor.baseviews.di.modules.FeedsFragmentFactoryModule;
import com.garvonor.baseviews.di.modules.NetworkModule;
import com.garvonor.baseviews.di.modules.PagedFeedsPresenterFactoryModule;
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
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.datastore.UserSelectionAnalyzedDataStore;
import com.garvonor.domain.datastore.UserSelectionDataStoreModule;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.migration.Converter;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import dagger.Component;
import dagger.Lazy;

import java.io.File;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * The application-wide graph. Activity and fragment components depend on it and can reach only
 * what it exposes here.
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, UserSelectionDataStoreModule.class,
        FeedsFragmentFactoryModule.class, FeedItemSelectionExpendableFragmentFactoryModule.class,
        PagedFeedsPresenterFactoryModule.class})
public interface ApplicationComponent {
    // Dagger injects only the fields declared on BaseActivity here; extra @Inject fields of a
    // subclass are not filled through this method.
    void inject(BaseActivity baseActivity);

    // Read by the add-feeds graph to build PersistData, together with postExecutionThread.
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    AppConfig appConfig();

    // String appears under several qualifiers, so each needs its @Named, and the name must match
    // the module's @Provides method exactly.
    @Named("devLevel")
    String devLevel();

    Prefs prefs();

    UserProfileManager userProfileManager();

    MemoryDataStore memoryDataStore();

    // Read by the add-feeds graph to fill PersistData.
    UserSelectionsDataStore userSelectionsDataStore();

    // The add-feeds graph reads this to build its adapter.
    Context context();

    // Requested under the "analytics" name; an unqualified Analytics would be a different binding
    // key.
    @Named("analytics")
    Analytics analytics();

    CrashReport crashReport();

    @Named("cacheDir")
    File cacheDir();

    DiskCache diskCache();

    MonetizationViewsController monetizaionViews();

    PrefsIO prefsIO();

    Gson gson();

    OkHttpClient okHttpClient();

    ReactionsFactoryDelegate reactionsFactoryDelegate();

    // Lazy defers building UserProfileManager until the first get(), and later get() calls on the
    // same Lazy return that instance.
    Lazy<UserProfileManager> lazyUserProfileManager();

    PubSubManager pubSubManager();

    FeedsFragmentFactoryInterface feedFragmentFactory();

    // Read by the add-feeds graph for the adapter's selection fragments.
    FeedItemSelectionExpendableFragmentFactoryInterface feedItemSelectionExpendableFragmentFactory();

    PagedFeedsPresenterFactoryInterface pagedFeedsPresenterFactoryInterface();

    @Named("currentAppVersion")
    String appVersion();

    @Named("appName")
    String appName();

    @Named("leaguesOrder")
    List<Integer> leaguesOrder();

    UserSelectionAnalyzedDataStore userSelectionAnalyzedDataStore();

    MatchNotificationsHelperSupplier matchNotificationsHelperSupplier();

    MatchNotificationsFragmentSupplier matchNotificationsFragmentSupplier();

    PagerFragmentSuppliers pagerFragmentSuppliers();

    MatchUpdateDataStore matchUpdateDataStore();

    // The qualifier is part of the binding key, so callers must use @Named("matchesByTeamStore")
    // to receive this store.
    @Named("matchesByTeamStore")
    MatchesByTeamStore matchesByTeamNetworkStore();

    Converter converter();
}
