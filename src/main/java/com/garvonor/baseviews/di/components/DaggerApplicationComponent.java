/*
 * Builds and holds the application-wide object graph. A Builder collects the module instances, and
 * build() checks that four required modules were supplied and creates the two optional ones. The
 * constructor then runs initialize() once, which wires every provider by passing the providers of
 * its dependencies into each factory. Most of these are wrapped in ScopedProvider, so the first
 * get() creates the object and later calls reuse it. The accessor methods and inject() only read
 * these fields, so objects are created when something first asks for them, not when the component
 * is built.
 */
package com.garvonor.baseviews.di.components;

import android.content.Context;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;
import com.garvonor.baseviews.di.modules.ApplicationModule;
import com.garvonor.baseviews.di.modules.ApplicationModule_MemoryDataStoreFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideAnalyticsFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideAppConfigFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideAppNameFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideAppVersionFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideCacheDirFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideConverterFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideCrashReportFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideDevLevelFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideDiskCacheFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideGsonFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideLeaguesOrderFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideMatchNotificationsFragmentSupplierFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideMatchNotificationsHelperSupplierFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideMatchUpdateDataStoreFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideMatchesByTeamStoreFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideMonetizaionViewsControllerFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvidePagerFragmentSuppliersFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideReactionsFactoryDelegateFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.garvonor.baseviews.di.modules.ApplicationModule_ProvideUserProfileManagerFactory;
import com.garvonor.baseviews.di.modules.DaggerApplicationComponent_PackageProxy;
import com.garvonor.baseviews.di.modules.FeedItemSelectionExpendableFragmentFactoryModule;
import com.garvonor.baseviews.di.modules.FeedItemSelectionExpendableFragmentFactoryModule_ProvideFeedItemSelectionExpendableFragmentFactoryFactory;
import com.garvonor.baseviews.di.modules.FeedsFragmentFactoryModule;
import com.garvonor.baseviews.di.modules.FeedsFragmentFactoryModule_ProvideFeedsFragmentFactoryFactory;
import com.garvonor.baseviews.di.modules.NetworkModule;
import com.garvonor.baseviews.di.modules.NetworkModule_ProvideCrashReportHttpLoggerFactory;
import com.garvonor.baseviews.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.garvonor.baseviews.di.modules.NetworkModule_ProvideUserAgnetInterceptorFactory;
import com.garvonor.baseviews.di.modules.PagedFeedsPresenterFactoryModule;
import com.garvonor.baseviews.di.modules.PagedFeedsPresenterFactoryModule_ProvidePagedFeedsPresenterInterfaceFactory;
import com.garvonor.baseviews.executor.JobExecutor;
import com.garvonor.baseviews.executor.JobExecutor_Factory;
import com.garvonor.baseviews.executor.UIThread;
import com.garvonor.baseviews.executor.UIThread_Factory;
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
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.datastore.UserSelectionAnalyzedDataStore;
import com.garvonor.domain.datastore.UserSelectionAnalyzedDataStore_Factory;
import com.garvonor.domain.datastore.UserSelectionAnalyzedDataStore_MembersInjector;
import com.garvonor.domain.datastore.UserSelectionDataStoreModule;
import com.garvonor.domain.datastore.UserSelectionDataStoreModule_ProvideAnalyzedObservableFactory;
import com.garvonor.domain.datastore.UserSelectionDataStoreModule_ProvideUserSelectionDataStoreFactory;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.opertators.DiffFromOldIdsOperator;
import com.garvonor.domain.opertators.DiffFromOldIdsOperator_Factory;
import com.garvonor.domain.opertators.ExtractIdsFromFeedsOperator;
import com.garvonor.domain.opertators.ExtractIdsFromFeedsOperator_Factory;
import com.garvonor.migration.Converter;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.pubSub.PubSubManager_Factory;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import rx.Observable;

public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Holds the user-agent interceptor and crash-report HTTP logger providers. initialize() stores
   * them here instead of in fields of this class, then reads them back when it builds the OkHttp
   * client provider.
   */
  private final DaggerApplicationComponent_PackageProxy packageProxy =
      new DaggerApplicationComponent_PackageProxy();

  /**
   * Every provider field is assigned once in initialize() and never reassigned. Those wrapped in
   * ScopedProvider hand out one shared instance; the rest run their factory again on every get().
   */
  private Provider<CrashReport> crashReportProvider;
  /**
   * Fills the analytics and Gson members of a BaseActivity passed to inject().
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<String> devLevelProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<UserProfileManager> userProfileManagerProvider;
  private Provider<MemoryDataStore> memoryDataStoreProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<Context> contextProvider;
  /**
   * Lacks the Provider suffix of its neighbours, but it holds the scoped Analytics provider used
   * by analytics() and by the BaseActivity injector.
   */
  private Provider<Analytics> analytics;
  private Provider<File> cacheDirProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<MonetizationViewsController> monetizationViewsControllerProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<String> appVersionProvider;
  private Provider<PrefsIO> prefsIOProvider;
  /**
   * Applied by the Prefs factory after construction, to set the injected members of Prefs from
   * prefsIOProvider.
   */
  private MembersInjector<Prefs> prefsMembersInjector;
  private Provider<Gson> gsonProvider;
  private Provider<UIThread> uiThreadProvider;
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<ReactionsFactoryDelegate> reactionsFactoryDelegateProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<FeedsFragmentFactoryInterface> feedsFragmentFactoryProvider;
  private Provider<FeedItemSelectionExpendableFragmentFactoryInterface>
      feedItemSelectionExpendableFragmentFactoryProvider;
  private Provider<PagedFeedsPresenterFactoryInterface> pagedFeedsPresenterFactoryInterfaceProvider;
  private Provider<String> appNameProvider;
  private Provider<List<Integer>> leaguesOrderProvider;
  private Provider<ExtractIdsFromFeedsOperator> extractIdsFromFeedsOperatorProvider;
  private Provider<DiffFromOldIdsOperator> diffFromOldIdsOperatorProvider;
  /**
   * One shared stream of string-keyed multimaps, built from the user selections store and the two
   * ID operators. It is the only dependency of the analyzed data store injector.
   */
  private Provider<Observable<Multimap<String, String>>> analyzedObservableProvider;
  private MembersInjector<UserSelectionAnalyzedDataStore>
      userSelectionAnalyzedDataStoreMembersInjector;
  /**
   * Not scoped: each get() creates a UserSelectionAnalyzedDataStore and injects it with the one
   * shared analyzed observable.
   */
  private Provider<UserSelectionAnalyzedDataStore> userSelectionAnalyzedDataStoreProvider;
  private Provider<MatchNotificationsHelperSupplier> matchNotificationsHelperSupplierProvider;
  private Provider<MatchNotificationsFragmentSupplier> matchNotificationsFragmentSupplierProvider;
  private Provider<PagerFragmentSuppliers> pagerFragmentSuppliersProvider;
  private Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;
  private Provider<MatchesByTeamStore> matchesByTeamStoreProvider;
  private Provider<Converter> converterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked the modules and
   * created the defaults. The assert only runs when assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder starts with no modules set; at least the four required ones must be added
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider references passed to it at creation
   * time, so a provider must be assigned before any later factory uses it; otherwise that factory
   * would hold null. For example, appConfigProvider needs appVersionProvider, prefsProvider and
   * contextProvider, which is why those three come first. This method runs once, from the
   * constructor, and is the only place these fields are written.
   */
  private void initialize(final Builder builder) {
    // Scoped: the module computes the app version on the first get(), and AppConfig and the disk
    // cache then reuse that value.
    this.appVersionProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideAppVersionFactory.create(builder.applicationModule));

    this.contextProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // Left unscoped, so each get() builds a PrefsIO from the shared context. Both the Prefs
    // members injector and the converter draw from this provider.
    this.prefsIOProvider = PrefsIO_Factory.create(contextProvider);

    this.prefsMembersInjector = Prefs_MembersInjector.create(prefsIOProvider);

    this.gsonProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    // The factory constructs Prefs with the shared context and Gson, then runs
    // prefsMembersInjector on it. Wrapping it in ScopedProvider means this happens only once, so
    // the memory data store, the user selections store and the converter all see the same Prefs.
    this.prefsProvider =
        ScopedProvider.create(
            Prefs_Factory.create(prefsMembersInjector, contextProvider, gsonProvider));

    // AppConfig is the hub of the graph. Analytics, the network interceptor and logger, the OkHttp
    // client, the user profile manager, monetization, dev level, app name, crash report, the
    // matches store and the converter all take this provider, so it must stay above all of them.
    this.appConfigProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideAppConfigFactory.create(
                builder.applicationModule,
                appVersionProvider,
                prefsProvider,
                contextProvider));

    this.analytics =
        ScopedProvider.create(
            ApplicationModule_ProvideAnalyticsFactory.create(
                builder.applicationModule, appConfigProvider));

    // The no-op injector passed for the supertype means only BaseActivity's own members, the
    // analytics and Gson instances, are filled in. Nothing above BaseActivity in its class
    // hierarchy is injected here.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), analytics, gsonProvider);

    // UIThread and JobExecutor are each scoped on their own, then handed to the module, which
    // exposes them as PostExecutionThread and ThreadExecutor. The interface providers are scoped
    // too, so each interface maps to one instance.
    this.uiThreadProvider = ScopedProvider.create(UIThread_Factory.create());

    this.postExecutionThreadProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uiThreadProvider));

    this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());

    this.threadExecutorProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));

    this.cacheDirProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideCacheDirFactory.create(builder.applicationModule));

    // The disk cache is built from the cache directory and app version providers, so both must be
    // assigned above this line.
    this.diskCacheProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideDiskCacheFactory.create(
                builder.applicationModule, cacheDirProvider, appVersionProvider));

    // The memory data store reads from Prefs, and the leagues order further down reads from the
    // memory data store. The chain therefore runs Prefs, then memory store, then leagues order,
    // and the assignments follow that order.
    this.memoryDataStoreProvider =
        ScopedProvider.create(
            ApplicationModule_MemoryDataStoreFactory.create(
                builder.applicationModule, prefsProvider));

    // The interceptor and logger providers go onto packageProxy. The OkHttp client factory below
    // reads them from the same proxy fields, so these two assignments must come first.
    packageProxy.provideUserAgnetInterceptorProvider =
        ScopedProvider.create(
            NetworkModule_ProvideUserAgnetInterceptorFactory.create(
                builder.networkModule, appConfigProvider));

    packageProxy.provideCrashReportHttpLoggerProvider =
        ScopedProvider.create(
            NetworkModule_ProvideCrashReportHttpLoggerFactory.create(
                builder.networkModule, appConfigProvider));

    // Builds one shared OkHttpClient from the interceptor, the logger and AppConfig. The
    // matches-by-team store receives this same client.
    this.okHttpClientProvider =
        ScopedProvider.create(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                packageProxy.provideUserAgnetInterceptorProvider,
                packageProxy.provideCrashReportHttpLoggerProvider,
                appConfigProvider));

    this.reactionsFactoryDelegateProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideReactionsFactoryDelegateFactory.create(
                builder.applicationModule));

    // The user profile manager takes both executors, so threadExecutorProvider and
    // postExecutionThreadProvider are set above it. lazyUserProfileManager() wraps this same
    // scoped provider.
    this.userProfileManagerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideUserProfileManagerFactory.create(
                builder.applicationModule,
                appConfigProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // A scoped PubSubManager built from the application context. The matches-by-team store shares
    // it.
    this.pubSubManagerProvider = ScopedProvider.create(PubSubManager_Factory.create(contextProvider));

    this.monetizationViewsControllerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMonetizaionViewsControllerFactory.create(
                builder.applicationModule, appConfigProvider));

    // This provider and the two other fragment and presenter factory providers below are not
    // scoped, so each accessor call goes back to its module method. Their modules come from the
    // Builder, which refuses to build without them.
    this.feedsFragmentFactoryProvider =
        FeedsFragmentFactoryModule_ProvideFeedsFragmentFactoryFactory.create(
            builder.feedsFragmentFactoryModule);

    this.feedItemSelectionExpendableFragmentFactoryProvider =
        FeedItemSelectionExpendableFragmentFactoryModule_ProvideFeedItemSelectionExpendableFragmentFactoryFactory
            .create(builder.feedItemSelectionExpendableFragmentFactoryModule);

    // A scoped selections store backed by the shared Prefs. It feeds both the analyzed observable
    // and the converter.
    this.userSelectionsDataStoreProvider =
        ScopedProvider.create(
            UserSelectionDataStoreModule_ProvideUserSelectionDataStoreFactory.create(
                builder.userSelectionDataStoreModule, prefsProvider));

    this.pagedFeedsPresenterFactoryInterfaceProvider =
        PagedFeedsPresenterFactoryModule_ProvidePagedFeedsPresenterInterfaceFactory.create(
            builder.pagedFeedsPresenterFactoryModule);

    // devLevelProvider and crashReportProvider must be set before the two ID operators that take
    // them.
    this.devLevelProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideDevLevelFactory.create(
                builder.applicationModule, appConfigProvider));

    this.appNameProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideAppNameFactory.create(
                builder.applicationModule, appConfigProvider));

    this.crashReportProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideCrashReportFactory.create(
                builder.applicationModule, appConfigProvider));

    this.leaguesOrderProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideLeaguesOrderFactory.create(
                builder.applicationModule, memoryDataStoreProvider));

    // Each get() builds a new operator from the dev level and crash report. The analyzed
    // observable that consumes them is scoped, so in practice they are built once, when that
    // observable is first requested.
    this.extractIdsFromFeedsOperatorProvider =
        ExtractIdsFromFeedsOperator_Factory.create(devLevelProvider, crashReportProvider);

    this.diffFromOldIdsOperatorProvider =
        DiffFromOldIdsOperator_Factory.create(devLevelProvider, crashReportProvider);

    // Combines the selections store, the two operators and the background thread executor into one
    // observable. Scoping it means every UserSelectionAnalyzedDataStore shares the same stream.
    this.analyzedObservableProvider =
        ScopedProvider.create(
            UserSelectionDataStoreModule_ProvideAnalyzedObservableFactory.create(
                builder.userSelectionDataStoreModule,
                userSelectionsDataStoreProvider,
                extractIdsFromFeedsOperatorProvider,
                diffFromOldIdsOperatorProvider,
                threadExecutorProvider));

    this.userSelectionAnalyzedDataStoreMembersInjector =
        UserSelectionAnalyzedDataStore_MembersInjector.create(analyzedObservableProvider);

    this.userSelectionAnalyzedDataStoreProvider =
        UserSelectionAnalyzedDataStore_Factory.create(userSelectionAnalyzedDataStoreMembersInjector);

    // This supplier and the three providers after it take nothing from this graph except the
    // application module, so their position in the order does not matter.
    this.matchNotificationsHelperSupplierProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMatchNotificationsHelperSupplierFactory.create(
                builder.applicationModule));

    this.matchNotificationsFragmentSupplierProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMatchNotificationsFragmentSupplierFactory.create(
                builder.applicationModule));

    this.pagerFragmentSuppliersProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidePagerFragmentSuppliersFactory.create(
                builder.applicationModule));

    this.matchUpdateDataStoreProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMatchUpdateDataStoreFactory.create(
                builder.applicationModule));

    // Not scoped: every matchesByTeamNetworkStore() call asks the module again, passing the shared
    // AppConfig, PubSubManager, OkHttpClient and DiskCache. All four of those providers must
    // already be assigned.
    this.matchesByTeamStoreProvider =
        ApplicationModule_ProvideMatchesByTeamStoreFactory.create(
            builder.applicationModule,
            appConfigProvider,
            pubSubManagerProvider,
            okHttpClientProvider,
            diskCacheProvider);

    // Not scoped either. Each converter() call passes the module the shared Prefs, a PrefsIO from
    // the unscoped provider, the selections store, AppConfig and the cache directory.
    this.converterProvider =
        ApplicationModule_ProvideConverterFactory.create(
            builder.applicationModule,
            prefsProvider,
            prefsIOProvider,
            userSelectionsDataStoreProvider,
            appConfigProvider,
            cacheDirProvider);
  }

  /**
   * Fills the fields of an activity that was created outside this graph. Call it before the
   * activity uses its analytics or Gson members.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Accessors backed by a ScopedProvider, like this one, create their instance on the first call
   * and return that same instance on every later call.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return threadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return postExecutionThreadProvider.get();
  }

  @Override
  public AppConfig appConfig() {
    return appConfigProvider.get();
  }

  @Override
  public String devLevel() {
    return devLevelProvider.get();
  }

  /**
   * Returns the same Prefs instance on each call, already injected with a PrefsIO.
   */
  @Override
  public Prefs prefs() {
    return prefsProvider.get();
  }

  @Override
  public UserProfileManager userProfileManager() {
    return userProfileManagerProvider.get();
  }

  @Override
  public MemoryDataStore memoryDataStore() {
    return memoryDataStoreProvider.get();
  }

  @Override
  public UserSelectionsDataStore userSelectionsDataStore() {
    return userSelectionsDataStoreProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Analytics analytics() {
    return analytics.get();
  }

  @Override
  public CrashReport crashReport() {
    return crashReportProvider.get();
  }

  @Override
  public File cacheDir() {
    return cacheDirProvider.get();
  }

  @Override
  public DiskCache diskCache() {
    return diskCacheProvider.get();
  }

  @Override
  public MonetizationViewsController monetizaionViews() {
    return monetizationViewsControllerProvider.get();
  }

  /**
   * Unlike most accessors this one is unscoped. Each call returns whatever PrefsIO_Factory builds
   * from the context at that moment, not a cached instance.
   */
  @Override
  public PrefsIO prefsIO() {
    return prefsIOProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public ReactionsFactoryDelegate reactionsFactoryDelegate() {
    return reactionsFactoryDelegateProvider.get();
  }

  /**
   * Returns a new Lazy on each call, and nothing is built until that Lazy's get() is called; after
   * that the Lazy caches its value. The wrapped provider is scoped, so every Lazy ends up with the
   * same UserProfileManager as userProfileManager().
   */
  @Override
  public Lazy<UserProfileManager> lazyUserProfileManager() {
    return DoubleCheckLazy.create(userProfileManagerProvider);
  }

  @Override
  public PubSubManager pubSubManager() {
    return pubSubManagerProvider.get();
  }

  /**
   * Each call goes to the feeds fragment factory module; no caching happens at this level.
   */
  @Override
  public FeedsFragmentFactoryInterface feedFragmentFactory() {
    return feedsFragmentFactoryProvider.get();
  }

  @Override
  public FeedItemSelectionExpendableFragmentFactoryInterface feedItemSelectionExpendableFragmentFactory() {
    return feedItemSelectionExpendableFragmentFactoryProvider.get();
  }

  @Override
  public PagedFeedsPresenterFactoryInterface pagedFeedsPresenterFactoryInterface() {
    return pagedFeedsPresenterFactoryInterfaceProvider.get();
  }

  @Override
  public String appVersion() {
    return appVersionProvider.get();
  }

  @Override
  public String appName() {
    return appNameProvider.get();
  }

  @Override
  public List<Integer> leaguesOrder() {
    return leaguesOrderProvider.get();
  }

  /**
   * Returns a new store on each call, but all of them share the scoped analyzed observable.
   */
  @Override
  public UserSelectionAnalyzedDataStore userSelectionAnalyzedDataStore() {
    return userSelectionAnalyzedDataStoreProvider.get();
  }

  @Override
  public MatchNotificationsHelperSupplier matchNotificationsHelperSupplier() {
    return matchNotificationsHelperSupplierProvider.get();
  }

  @Override
  public MatchNotificationsFragmentSupplier matchNotificationsFragmentSupplier() {
    return matchNotificationsFragmentSupplierProvider.get();
  }

  @Override
  public PagerFragmentSuppliers pagerFragmentSuppliers() {
    return pagerFragmentSuppliersProvider.get();
  }

  @Override
  public MatchUpdateDataStore matchUpdateDataStore() {
    return matchUpdateDataStoreProvider.get();
  }

  /**
   * Repeated calls do not reuse a cached store at this level; any reuse is up to the module
   * method.
   */
  @Override
  public MatchesByTeamStore matchesByTeamNetworkStore() {
    return matchesByTeamStoreProvider.get();
  }

  @Override
  public Converter converter() {
    // Each call returns whatever the module builds on that call.
    return converterProvider.get();
  }

  /**
   * Collects module instances before build(). Each setter rejects null with a NullPointerException
   * naming the module, so a module that was simply never set is only detected in build().
   */
  public static final class Builder {
    private NetworkModule networkModule;
    private UserSelectionDataStoreModule userSelectionDataStoreModule;
    private PagedFeedsPresenterFactoryModule pagedFeedsPresenterFactoryModule;
    private FeedsFragmentFactoryModule feedsFragmentFactoryModule;
    private FeedItemSelectionExpendableFragmentFactoryModule
        feedItemSelectionExpendableFragmentFactoryModule;
    private ApplicationModule applicationModule;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * The checks run in a fixed order, so when several modules are unset the exception names the
     * first of: application, feeds fragment factory, expandable fragment factory, then paged feeds
     * presenter. UserSelectionDataStoreModule and NetworkModule are optional and are created with
     * their no-argument constructors when unset. Calling build() twice gives two components that
     * share the same module instances.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (feedsFragmentFactoryModule == null) {
        throw new IllegalStateException("feedsFragmentFactoryModule must be set");
      }
      // The default is written back into the Builder, so a later build() reuses this module
      // instance.
      if (userSelectionDataStoreModule == null) {
        this.userSelectionDataStoreModule = new UserSelectionDataStoreModule();
      }
      if (feedItemSelectionExpendableFragmentFactoryModule == null) {
        throw new IllegalStateException(
            "feedItemSelectionExpendableFragmentFactoryModule must be set");
      }
      if (pagedFeedsPresenterFactoryModule == null) {
        throw new IllegalStateException("pagedFeedsPresenterFactoryModule must be set");
      }
      // Same defaulting as above, for the network module.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * The parameter name differs from the field, but both the null check and the exception message
     * refer to the application module.
     */
    public Builder applicationModule(ApplicationModule application) {
      if (application == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = application;
      return this;
    }

    /**
     * Replaces the default NetworkModule that build() would otherwise create.
     */
    public Builder networkModule(NetworkModule networkModule) {
      if (networkModule == null) {
        throw new NullPointerException("networkModule");
      }
      this.networkModule = networkModule;
      return this;
    }

    public Builder pagedFeedsPresenterFactoryModule(
        PagedFeedsPresenterFactoryModule pagedFeedsPresenterFactoryModule) {
      if (pagedFeedsPresenterFactoryModule == null) {
        throw new NullPointerException("pagedFeedsPresenterFactoryModule");
      }
      this.pagedFeedsPresenterFactoryModule = pagedFeedsPresenterFactoryModule;
      return this;
    }

    /**
     * Optional: if this is never called, build() creates a default instance.
     */
    public Builder userSelectionDataStoreModule(
        UserSelectionDataStoreModule userSelectionDataStoreModule) {
      if (userSelectionDataStoreModule == null) {
        throw new NullPointerException("userSelectionDataStoreModule");
      }
      this.userSelectionDataStoreModule = userSelectionDataStoreModule;
      return this;
    }

    public Builder feedsFragmentFactoryModule(
        FeedsFragmentFactoryModule feedsFragmentFactoryModule) {
      if (feedsFragmentFactoryModule == null) {
        throw new NullPointerException("feedsFragmentFactoryModule");
      }
      this.feedsFragmentFactoryModule = feedsFragmentFactoryModule;
      return this;
    }

    /**
     * Required: build() throws if this was never called.
     */
    public Builder feedItemSelectionExpendableFragmentFactoryModule(
        FeedItemSelectionExpendableFragmentFactoryModule
            feedItemSelectionExpendableFragmentFactoryModule) {
      if (feedItemSelectionExpendableFragmentFactoryModule == null) {
        throw new NullPointerException("feedItemSelectionExpendableFragmentFactoryModule");
      }
      this.feedItemSelectionExpendableFragmentFactoryModule =
          feedItemSelectionExpendableFragmentFactoryModule;
      return this;
    }
  }
}
