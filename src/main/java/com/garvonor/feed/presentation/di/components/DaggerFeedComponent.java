/*
 * Builds and holds the provider graph that fills a FeedFragment's injected fields. Builder
 * collects a FeedModule and an ApplicationComponent. The private constructor then wires every
 * provider once in initialize, in dependency order. Application services are fetched through the
 * ApplicationComponent on each request, and the feed's own values come from FeedModule factories.
 * Data stores, use cases, decorators and presenters are chained on top of those. inject hands the
 * fragment to its members injector, which asks these providers for each field at that moment.
 */
package com.garvonor.feed.presentation.di.components;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.data.repository.datasource.network.CvcDataStore_Factory;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore_Factory;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.interactor.SendShareGamification;
import com.garvonor.domain.interactor.SendShareGamification_Factory;
import com.garvonor.domain.interactor.SendShareGamification_MembersInjector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.FeedFocusStateHolder;
import com.garvonor.feed.data.entity.ItemsReadData;
import com.garvonor.feed.data.persistency.FeedResponse;
import com.garvonor.feed.data.persistency.FeedResponse_Factory;
import com.garvonor.feed.data.repository.FeedDataRepo;
import com.garvonor.feed.data.repository.FeedDataRepo_Factory;
import com.garvonor.feed.data.repository.FeedDataRepo_MembersInjector;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore_Factory;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore_MembersInjector;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore_Factory;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore_MembersInjector;
import com.garvonor.feed.data.repository.dataSource.NetworkDataStore;
import com.garvonor.feed.data.repository.dataSource.NetworkDataStore_Factory;
import com.garvonor.feed.data.repository.dataSource.UnScopedNetworkDataStore;
import com.garvonor.feed.data.repository.dataSource.UnScopedNetworkDataStore_MembersInjector;
import com.garvonor.feed.domain.interactor.GetCountsForRelevantFeedItems;
import com.garvonor.feed.domain.interactor.GetCountsForRelevantFeedItems_Factory;
import com.garvonor.feed.domain.interactor.GetCountsForRelevantFeedItems_MembersInjector;
import com.garvonor.feed.domain.interactor.GetDataForFeed;
import com.garvonor.feed.domain.interactor.GetDataForFeedPullToRefresh;
import com.garvonor.feed.domain.interactor.GetDataForFeedPullToRefresh_Factory;
import com.garvonor.feed.domain.interactor.GetDataForFeed_Factory;
import com.garvonor.feed.domain.interactor.GetDataForFeed_MembersInjector;
import com.garvonor.feed.domain.interactor.GetDataForMatchPageFeed;
import com.garvonor.feed.domain.interactor.GetDataForMatchPageFeed_Factory;
import com.garvonor.feed.domain.interactor.SendReadsCount;
import com.garvonor.feed.domain.interactor.SendReadsCount_Factory;
import com.garvonor.feed.domain.interactor.SendReadsCount_MembersInjector;
import com.garvonor.feed.domain.interactor.SendVideoViteGamification;
import com.garvonor.feed.domain.interactor.SendVideoViteGamification_Factory;
import com.garvonor.feed.domain.interactor.SendVideoViteGamification_MembersInjector;
import com.garvonor.feed.presentation.di.modules.FeedModule;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedFocusStateHolderFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedIdFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedInfoFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedNameFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedNativeLanguageFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedPositionInPagerFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedPresenterFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedSupportedLocalesFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedTypeFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideFeedViewFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideGetCountsForArticleItemsFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideGetDataForFeedFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideGetDataForFeedPullToRefreshFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideItemDecorationFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideOnFeedClickFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideSendReadsCountFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideSendShareGamificationFactory;
import com.garvonor.feed.presentation.di.modules.FeedModule_ProvideSendVideoViteGamificationFactory;
import com.garvonor.feed.presentation.presenter.FeedPresenterDefault;
import com.garvonor.feed.presentation.presenter.FeedPresenterDefault_Factory;
import com.garvonor.feed.presentation.presenter.FeedPresenterDefault_MembersInjector;
import com.garvonor.feed.presentation.presenter.FeedPresenterMatchPageArticles;
import com.garvonor.feed.presentation.presenter.FeedPresenterMatchPageArticles_Factory;
import com.garvonor.feed.presentation.presenter.FeedPresenterMatchPageArticles_MembersInjector;
import com.garvonor.feed.presentation.presenter.FeedPresenterTimeout;
import com.garvonor.feed.presentation.presenter.FeedPresenterTimeout_Factory;
import com.garvonor.feed.presentation.presenter.FeedPresenterTimeout_MembersInjector;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter_Factory;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter_MembersInjector;
import com.garvonor.feed.presentation.view.customViews.DefaultItemDecorator;
import com.garvonor.feed.presentation.view.customViews.DefaultItemDecorator_Factory;
import com.garvonor.feed.presentation.view.customViews.TimeoutItemDecorator;
import com.garvonor.feed.presentation.view.customViews.TimeoutItemDecorator_Factory;
import com.garvonor.feed.presentation.view.fragment.FeedFragment;
import com.garvonor.feed.presentation.view.fragment.FeedFragment_MembersInjector;
import com.garvonor.feed.presentation.view.interfaces.FeedPresenter;
import com.garvonor.feed.presentation.view.interfaces.FeedView;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Object graph of one feed fragment, built through Builder on top of the application graph.
 * Bindings wrapped in ScopedProvider (the @PerFragment ones) are made once per component, so the
 * fragment and its presenter share one adapter, and each use case keeps its own page counter.
 */
public final class DaggerFeedComponent implements FeedComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned. Fields wrapped by
   * ScopedProvider cache the first value they produce. The others make a new object, or ask the
   * application graph again, on every get.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<Context> contextProvider;
  private Provider<String> devLevelProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<UserProfileManager> userProfileManagerProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<MonetizationViewsController> monetizationViewsControllerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;
  private Provider<MatchesByTeamStore> matchesByTeamStoreProvider;
  private Provider<String> feedIdProvider;
  private Provider<String> feedNameProvider;
  private Provider<String> feedTypeProvider;
  private Provider<Integer> feedPositionInPagerProvider;
  private Provider<String> feedSupportedLocalesProvider;
  private Provider<String> feedNativeLanguageProvider;
  private Provider<FeedInfo> feedInfoProvider;
  private Provider<FeedFocusStateHolder> feedFocusStateHolderProvider;
  private Provider<FeedView> feedViewProvider;
  private Provider<OnFeedClick> onFeedClickProvider;
  /**
   * Sets FeedAdapter's injected fields. The adapter factory runs it on each adapter it creates,
   * which happens once here because the adapter provider is scoped.
   */
  private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
  private Provider<FeedAdapter> feedAdapterProvider;
  private Provider<FeedResponse> feedResponseProvider;
  private Provider<FeedsMemoryDataStore> feedsMemoryDataStoreProvider;
  /**
   * Kept in a field because NetworkDataStore is injected through it with delegatingTo. The network
   * store thus receives the feed id, feed type and disk cache that this injector sets.
   */
  private MembersInjector<UnScopedNetworkDataStore> unScopedNetworkDataStoreMembersInjector;
  private Provider<NetworkDataStore> networkDataStoreProvider;
  private Provider<CacheDataStore> cacheDataStoreProvider;
  private Provider<FeedDataRepo> feedDataRepoProvider;
  /**
   * Shared by both feed loaders: the pull-to-refresh loader is filled through this same injector,
   * so both read the same locales, language, repo, prefs, config and feed id.
   */
  private MembersInjector<GetDataForFeed> getDataForFeedMembersInjector;
  private Provider<GetDataForFeed> getDataForFeedProvider;
  private Provider<GetDataForFeedPullToRefresh> getDataForFeedPullToRefreshProvider;
  private Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider;
  private Provider<GetCountsForRelevantFeedItems> getCountsForRelevantFeedItemsProvider;
  private Provider<CvcDataStore> cvcDataStoreProvider;
  private Provider<SendShareGamification> sendShareGamificationProvider;
  private Provider<SendVideoViteGamification> sendVideoViteGamificationProvider;
  private Provider<SendReadsCount> sendReadsCountProvider;
  /**
   * These are the use cases as the presenters see them, typed as UseCase by FeedModule. Each wraps
   * one of the concrete use case providers above and is scoped, so every presenter field of a
   * given kind gets the same object.
   */
  private Provider<UseCase> getDataForFeedUseCaseProvider;
  private Provider<UseCase> getDataForFeedPullToRefreshUseCaseProvider;
  private Provider<UseCase> getCountsForArticleItemsUseCaseProvider;
  private Provider<UseCase> sendShareGamificationUseCaseProvider;
  private Provider<UseCase> sendVideoViteGamificationUseCaseProvider;
  private Provider<UseCase<ItemsReadData, Void>> sendReadsCountUseCaseProvider;
  private Provider<TimeoutItemDecorator> timeoutItemDecoratorProvider;
  private Provider<DefaultItemDecorator> defaultItemDecoratorProvider;
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  /**
   * Reused as the supertype injector of the timeout and match page presenters. Those receive every
   * field the default presenter gets before their own fields are set.
   */
  private MembersInjector<FeedPresenterDefault> feedPresenterDefaultMembersInjector;
  private Provider<FeedPresenterDefault> feedPresenterDefaultProvider;
  private Provider<FeedPresenterTimeout> feedPresenterTimeoutProvider;
  private Provider<GetDataForMatchPageFeed> getDataForMatchPageFeedProvider;
  private Provider<FeedPresenterMatchPageArticles> feedPresenterMatchPageArticlesProvider;
  /**
   * The single presenter the fragment is given. FeedModule receives the default, timeout and match
   * page providers and returns one of them, and the scoped wrapper keeps whatever it returned.
   */
  private Provider<FeedPresenter> feedPresenterProvider;
  private MembersInjector<FeedFragment> feedFragmentMembersInjector;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or application
   * component, so initialize reads both without checking them.
   */
  private DaggerFeedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call gives a new Builder. FeedFragment builds one graph per onCreate, so every fragment
   * instance gets its own scoped adapter, presenter and stores.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it when it is created, so a
   * provider must be assigned before any line that passes it on. Moving a line above one of its
   * inputs would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {
    final ApplicationComponent app = builder.applicationComponent;
    // Application services are not cached in this graph. Each get asks the ApplicationComponent
    // again, so the application graph's own scoping decides whether they are shared. nonNull turns
    // a null answer into an immediate exception at the first request.
    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return nonNull(app.analytics());
      }
    };
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return nonNull(app.context());
      }
    };
    this.devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return nonNull(app.devLevel());
      }
    };
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return nonNull(app.appConfig());
      }
    };
    this.prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return nonNull(app.prefs());
      }
    };
    this.userProfileManagerProvider = new Factory<UserProfileManager>() {
      @Override public UserProfileManager get() {
        return nonNull(app.userProfileManager());
      }
    };
    this.crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return nonNull(app.crashReport());
      }
    };
    this.diskCacheProvider = new Factory<DiskCache>() {
      @Override public DiskCache get() {
        return nonNull(app.diskCache());
      }
    };
    this.monetizationViewsControllerProvider = new Factory<MonetizationViewsController>() {
      @Override public MonetizationViewsController get() {
        return nonNull(app.monetizaionViews());
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      @Override public Gson get() {
        return nonNull(app.gson());
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return nonNull(app.okHttpClient());
      }
    };
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return nonNull(app.pubSubManager());
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return nonNull(app.threadExecutor());
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return nonNull(app.postExecutionThread());
      }
    };
    this.matchUpdateDataStoreProvider = new Factory<MatchUpdateDataStore>() {
      @Override public MatchUpdateDataStore get() {
        return nonNull(app.matchUpdateDataStore());
      }
    };
    this.matchesByTeamStoreProvider = new Factory<MatchesByTeamStore>() {
      @Override public MatchesByTeamStore get() {
        return nonNull(app.matchesByTeamNetworkStore());
      }
    };

    // Every FeedModule binding here is scoped, so the feed id, name, type, position, locales and
    // language are read from the module once and reused by every consumer in this graph.
    FeedModule module = builder.feedModule;
    this.feedIdProvider = ScopedProvider.create(FeedModule_ProvideFeedIdFactory.create(module));
    this.feedNameProvider = ScopedProvider.create(FeedModule_ProvideFeedNameFactory.create(module));
    this.feedTypeProvider = ScopedProvider.create(FeedModule_ProvideFeedTypeFactory.create(module));
    this.feedPositionInPagerProvider = ScopedProvider.create(FeedModule_ProvideFeedPositionInPagerFactory.create(module));
    this.feedSupportedLocalesProvider = ScopedProvider.create(FeedModule_ProvideFeedSupportedLocalesFactory.create(module));
    this.feedNativeLanguageProvider = ScopedProvider.create(FeedModule_ProvideFeedNativeLanguageFactory.create(module));
    // FeedInfo is assembled from the scoped position, type and name. Being scoped itself, the same
    // FeedInfo reaches the adapter and the fragment.
    this.feedInfoProvider = ScopedProvider.create(FeedModule_ProvideFeedInfoFactory.create(module, feedPositionInPagerProvider, feedTypeProvider, feedNameProvider));
    // Scoped, so the holder whose focus flag the fragment sets and whose ad positions it reads is
    // the same object the adapter receives.
    this.feedFocusStateHolderProvider = ScopedProvider.create(FeedModule_ProvideFeedFocusStateHolderFactory.create(module));
    this.feedViewProvider = ScopedProvider.create(FeedModule_ProvideFeedViewFactory.create(module));
    this.onFeedClickProvider = ScopedProvider.create(FeedModule_ProvideOnFeedClickFactory.create(module));

    // The noOp first argument covers RecyclerView.Adapter, which needs nothing injected. The rest
    // are the adapter's own fields, including the scoped feed info, name and focus holder.
    this.feedAdapterMembersInjector = FeedAdapter_MembersInjector.create(MembersInjectors.<RecyclerView.Adapter<FeedViewHolder>>noOp(), contextProvider, devLevelProvider, onFeedClickProvider, monetizationViewsControllerProvider, feedInfoProvider, feedNameProvider, feedFocusStateHolderProvider, appConfigProvider);
    // Because the provider is scoped, the adapter's members injector runs only on the first get.
    // Later gets return that same filled adapter.
    this.feedAdapterProvider = ScopedProvider.create(FeedAdapter_Factory.create(feedAdapterMembersInjector));

    // The FeedResponse and the memory store holding it are scoped. Items kept in memory therefore
    // persist across the separate FeedDataRepo objects made below.
    this.feedResponseProvider = ScopedProvider.create(FeedResponse_Factory.create());
    this.feedsMemoryDataStoreProvider = ScopedProvider.create(FeedsMemoryDataStore_Factory.create(FeedsMemoryDataStore_MembersInjector.create(feedResponseProvider)));
    this.unScopedNetworkDataStoreMembersInjector = UnScopedNetworkDataStore_MembersInjector.create(MembersInjectors.<com.garvonor.data.repository.datasource.network.SportsproDataStore>noOp(), feedIdProvider, feedTypeProvider, diskCacheProvider);
    // The network store takes config, pub-sub manager and HTTP client through its constructor. Its
    // feed id, type and disk cache come through the delegating injector. Scoped, so every repo
    // uses one network store.
    this.networkDataStoreProvider = ScopedProvider.create(NetworkDataStore_Factory.create(MembersInjectors.<NetworkDataStore>delegatingTo(unScopedNetworkDataStoreMembersInjector), appConfigProvider, pubSubManagerProvider, okHttpClientProvider));
    // Not scoped: each FeedDataRepo created gets its own CacheDataStore, though all of them read
    // the same scoped feed id and type.
    this.cacheDataStoreProvider = CacheDataStore_Factory.create(CacheDataStore_MembersInjector.create(feedIdProvider, feedTypeProvider, appConfigProvider, diskCacheProvider, gsonProvider));
    // Unscoped as well. Every get makes a new repo wired to the shared scoped network and memory
    // stores, plus a fresh cache store.
    this.feedDataRepoProvider = FeedDataRepo_Factory.create(FeedDataRepo_MembersInjector.create(networkDataStoreProvider, cacheDataStoreProvider, feedsMemoryDataStoreProvider, matchesByTeamStoreProvider, feedIdProvider, feedTypeProvider, contextProvider));

    // The noOp first argument covers the UseCase supertype. The remaining providers set the feed
    // loader's own fields.
    this.getDataForFeedMembersInjector = GetDataForFeed_MembersInjector.create(MembersInjectors.<UseCase<java.util.List<com.garvonor.data.entitiy.FeedDataViewItem>, com.garvonor.feed.data.entity.FeedDataWrapperEntity>>noOp(), feedSupportedLocalesProvider, feedNativeLanguageProvider, feedDataRepoProvider, prefsProvider, appConfigProvider, feedIdProvider);
    // The first load and pull-to-refresh are separate scoped objects built with the same thread
    // executor and post-execution thread. The repo each is given comes from the unscoped repo
    // provider, so they do not share a repo object, only the stores beneath it.
    this.getDataForFeedProvider = ScopedProvider.create(GetDataForFeed_Factory.create(getDataForFeedMembersInjector, threadExecutorProvider, postExecutionThreadProvider));
    this.getDataForFeedPullToRefreshProvider = ScopedProvider.create(GetDataForFeedPullToRefresh_Factory.create(MembersInjectors.<GetDataForFeedPullToRefresh>delegatingTo(getDataForFeedMembersInjector), threadExecutorProvider, postExecutionThreadProvider));
    // The CVC stores and the concrete counting and gamification use cases are unscoped. Within
    // this graph each is reached only through one scoped UseCase provider below, so each use case
    // is still made once per graph.
    this.cvcSlaveDataStoreProvider = CvcSlaveDataStore_Factory.create(MembersInjectors.<CvcSlaveDataStore>noOp(), appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    this.getCountsForRelevantFeedItemsProvider = GetCountsForRelevantFeedItems_Factory.create(GetCountsForRelevantFeedItems_MembersInjector.create(MembersInjectors.<UseCase<com.garvonor.feed.data.entity.FeedDataWrapperEntity, com.garvonor.feed.data.entity.FeedDataWrapperEntity>>noOp(), cvcSlaveDataStoreProvider), threadExecutorProvider, postExecutionThreadProvider);
    // Unscoped and passed to three use cases: share, video view and read counts each get their own
    // CvcDataStore built from the same config, pub-sub manager and HTTP client.
    this.cvcDataStoreProvider = CvcDataStore_Factory.create(MembersInjectors.<CvcDataStore>noOp(), appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    this.sendShareGamificationProvider = SendShareGamification_Factory.create(SendShareGamification_MembersInjector.create(MembersInjectors.<UseCase<com.garvonor.data.entitiy.ShareGamificationEntity, Void>>noOp(), cvcDataStoreProvider), threadExecutorProvider, postExecutionThreadProvider);
    this.sendVideoViteGamificationProvider = SendVideoViteGamification_Factory.create(SendVideoViteGamification_MembersInjector.create(MembersInjectors.<UseCase<android.os.Bundle, Void>>noOp(), cvcDataStoreProvider, userProfileManagerProvider, gsonProvider), threadExecutorProvider, postExecutionThreadProvider);
    this.sendReadsCountProvider = SendReadsCount_Factory.create(SendReadsCount_MembersInjector.create(MembersInjectors.<UseCase<ItemsReadData, Void>>noOp(), cvcDataStoreProvider, appConfigProvider), threadExecutorProvider, postExecutionThreadProvider);

    // FeedModule may return the concrete use case as is or wrap it. Scoping the result means every
    // presenter asking for a given UseCase receives the same object.
    this.getDataForFeedUseCaseProvider = ScopedProvider.create(FeedModule_ProvideGetDataForFeedFactory.create(module, getDataForFeedProvider));
    this.getDataForFeedPullToRefreshUseCaseProvider = ScopedProvider.create(FeedModule_ProvideGetDataForFeedPullToRefreshFactory.create(module, getDataForFeedPullToRefreshProvider));
    this.getCountsForArticleItemsUseCaseProvider = ScopedProvider.create(FeedModule_ProvideGetCountsForArticleItemsFactory.create(module, getCountsForRelevantFeedItemsProvider));
    this.sendShareGamificationUseCaseProvider = ScopedProvider.create(FeedModule_ProvideSendShareGamificationFactory.create(module, sendShareGamificationProvider));
    this.sendVideoViteGamificationUseCaseProvider = ScopedProvider.create(FeedModule_ProvideSendVideoViteGamificationFactory.create(module, sendVideoViteGamificationProvider));
    this.sendReadsCountUseCaseProvider = ScopedProvider.create(FeedModule_ProvideSendReadsCountFactory.create(module, sendReadsCountProvider));

    // The timeout decorator is scoped and the default one is not. FeedModule gets both providers
    // and returns one decoration, and that result is scoped too. The default and timeout
    // presenters therefore receive the same decoration object.
    this.timeoutItemDecoratorProvider = ScopedProvider.create(TimeoutItemDecorator_Factory.create(MembersInjectors.<TimeoutItemDecorator>noOp()));
    this.defaultItemDecoratorProvider = DefaultItemDecorator_Factory.create(MembersInjectors.<DefaultItemDecorator>noOp());
    this.itemDecorationProvider = ScopedProvider.create(FeedModule_ProvideItemDecorationFactory.create(module, timeoutItemDecoratorProvider, defaultItemDecoratorProvider));

    // Lists the default presenter's fields: the five feed use cases, view, dev level, crash
    // report, user profile, adapter, feed id, decoration, analytics, feed name and monetization
    // controller.
    this.feedPresenterDefaultMembersInjector = FeedPresenterDefault_MembersInjector.create(getDataForFeedUseCaseProvider, getDataForFeedPullToRefreshUseCaseProvider, getCountsForArticleItemsUseCaseProvider, sendShareGamificationUseCaseProvider, sendVideoViteGamificationUseCaseProvider, feedViewProvider, devLevelProvider, crashReportProvider, userProfileManagerProvider, feedAdapterProvider, feedIdProvider, itemDecorationProvider, analyticsProvider, feedNameProvider, monetizationViewsControllerProvider);
    this.feedPresenterDefaultProvider = ScopedProvider.create(FeedPresenterDefault_Factory.create(feedPresenterDefaultMembersInjector));
    // The timeout presenter first gets everything the default presenter gets, then the read-count
    // use case and the decoration again. It also takes dev level and crash report through its
    // constructor.
    this.feedPresenterTimeoutProvider = ScopedProvider.create(FeedPresenterTimeout_Factory.create(FeedPresenterTimeout_MembersInjector.create(feedPresenterDefaultMembersInjector, sendReadsCountUseCaseProvider, itemDecorationProvider), devLevelProvider, crashReportProvider));
    // The match page loader takes its executors and the match update store through its
    // constructor. It has nothing injected into fields, hence the noOp.
    this.getDataForMatchPageFeedProvider = GetDataForMatchPageFeed_Factory.create(MembersInjectors.<GetDataForMatchPageFeed>noOp(), threadExecutorProvider, postExecutionThreadProvider, matchUpdateDataStoreProvider);
    // Unscoped, but the scoped presenter provider below keeps whichever presenter FeedModule
    // returned, so the fragment sees one presenter for its life.
    this.feedPresenterMatchPageArticlesProvider = FeedPresenterMatchPageArticles_Factory.create(FeedPresenterMatchPageArticles_MembersInjector.create(feedPresenterDefaultMembersInjector, getDataForMatchPageFeedProvider, feedViewProvider, devLevelProvider, crashReportProvider, feedAdapterProvider, matchUpdateDataStoreProvider, prefsProvider));
    this.feedPresenterProvider = ScopedProvider.create(FeedModule_ProvideFeedPresenterFactory.create(module, feedPresenterDefaultProvider, feedPresenterTimeoutProvider, feedPresenterMatchPageArticlesProvider));

    // BaseFragment's injector runs first and sets the analytics field the fragment inherits. Then
    // the fragment's own fields are set from the scoped presenter, adapter, feed info and focus
    // holder shared with the rest of the graph.
    this.feedFragmentMembersInjector = FeedFragment_MembersInjector.create(BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider), feedPresenterProvider, feedNameProvider, feedTypeProvider, monetizationViewsControllerProvider, devLevelProvider, appConfigProvider, crashReportProvider, gsonProvider, feedAdapterProvider, feedInfoProvider, feedFocusStateHolderProvider);
  }

  /**
   * Applied to every value taken from the application graph. A null answer fails at the first
   * request that needs it, with this message, rather than surfacing later inside a consumer.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Scoped objects are created on their first request, so the presenter, adapter, use cases and
   * stores are first built during this call. Injecting the same fragment twice would reuse them
   * rather than make new ones.
   */
  @Override
  public void inject(FeedFragment feedFragment) {
    feedFragmentMembersInjector.injectMembers(feedFragment);
  }

  /**
   * Both parts are required. Each setter rejects null at once and build rejects a part never set,
   * so a half-wired graph is never constructed.
   */
  public static final class Builder {
    private FeedModule feedModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * May be called more than once. Each call makes a separate graph with its own scoped objects,
     * built from the same module and application component.
     */
    public FeedComponent build() {
      if (feedModule == null) {
        throw new IllegalStateException("feedModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFeedComponent(this);
    }

    /**
     * Returns the builder for chaining; calling it again replaces the module set earlier.
     */
    public Builder feedModule(FeedModule feedModule) {
      if (feedModule == null) {
        throw new NullPointerException("feedModule");
      }
      this.feedModule = feedModule;
      return this;
    }

    /**
     * Returns the builder for chaining; calling it again replaces the application component set
     * earlier.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
