/*
 * Wires PagedStatisticsPresneter from an ApplicationComponent and a PagedStatisticsPresneterModule
 * given to Builder. initialize first wraps the application accessors as providers. It then builds
 * a members injector for PagedLeaguesDataPresenter, covering the feed-update subscription, the
 * default feed selector, analytics, dev level and crash report. Finally it builds the statistics
 * presenter's injector from that injector, a GetStatisticsTables factory and the module's adapter.
 * Table data passes from a network store through an operator that removes leagues and cups the
 * user does not follow, then through one that orders the rest. inject passes a presenter to the
 * final injector.
 */
package com.garvonor.scores.presentation.di.components;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.FeedDefaultSelector_Factory;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds_Factory;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds_MembersInjector;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.data.repository.StatisticsNetworkDataStore_Factory;
import com.garvonor.scores.data.repository.StatisticsNetworkDataStore_MembersInjector;
import com.garvonor.scores.domain.interactors.GetStatisticsTables_Factory;
import com.garvonor.scores.domain.interactors.GetStatisticsTables_MembersInjector;
import com.garvonor.scores.domain.interactors.SubscribeToUserFeedsUpdate_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToUserFeedsUpdate_MembersInjector;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator_Factory;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator_MembersInjector;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables_Factory;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables_MembersInjector;
import com.garvonor.scores.presentation.di.modules.PagedStatisticsPresneterModule;
import com.garvonor.scores.presentation.di.modules.PagedStatisticsPresneterModule_ProvideFeedDefaultSelectorFactory;
import com.garvonor.scores.presentation.di.modules.PagedStatisticsPresneterModule_ProvidePagedStatisticsAdapaterFactory;
import com.garvonor.scores.presentation.presenters.PagedLeaguesDataPresenter;
import com.garvonor.scores.presentation.presenters.PagedLeaguesDataPresenter_MembersInjector;
import com.garvonor.scores.presentation.presenters.PagedStatisticsPresneter;
import com.garvonor.scores.presentation.presenters.PagedStatisticsPresneter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the player statistics pager presenter, built through Builder: the stats of the followed
 * leagues and cups from the stats endpoint, in the init params' order.
 */
public final class DaggerPagedStatisticsPresneterComponent implements PagedStatisticsPresneterComponent {
  /**
   * Assigned once in initialize and read only by inject; it holds the complete provider tree for
   * the presenter.
   */
  private MembersInjector<PagedStatisticsPresneter> pagedStatisticsPresneterMembersInjector;

  /**
   * Private, so only Builder.build, which checks both inputs first, can create a component; the
   * assert is checked only with assertions enabled.
   */
  private DaggerPagedStatisticsPresneterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured as a final local for the anonymous providers below. Each provider queries its
    // accessor on every get() and keeps no result, so the application component decides whether
    // callers share an instance.
    final ApplicationComponent app = builder.applicationComponent;
    final Provider<String> devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return nonNull(app.devLevel());
      }
    };
    final Provider<CrashReport> crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return nonNull(app.crashReport());
      }
    };
    final Provider<AppConfig> appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return nonNull(app.appConfig());
      }
    };
    final Provider<Analytics> analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return nonNull(app.analytics());
      }
    };
    final Provider<ThreadExecutor> threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return nonNull(app.threadExecutor());
      }
    };
    final Provider<PostExecutionThread> postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return nonNull(app.postExecutionThread());
      }
    };
    final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return nonNull(app.userSelectionsDataStore());
      }
    };
    // Used by two consumers below, the followed-ids lookup and the ordering operator, so both read
    // whatever store the application component returns.
    final Provider<MemoryDataStore> memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return nonNull(app.memoryDataStore());
      }
    };
    // The context, pub-sub manager and OkHttp client are consumed only by the statistics network
    // store.
    final Provider<Context> contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return nonNull(app.context());
      }
    };
    final Provider<PubSubManager> pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return nonNull(app.pubSubManager());
      }
    };
    final Provider<OkHttpClient> okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return nonNull(app.okHttpClient());
      }
    };

    // The module supplies only the default feed selector and the statistics adapter; everything
    // else in this graph comes from the application component.
    PagedStatisticsPresneterModule module = builder.pagedStatisticsPresneterModule;
    // The feed-update subscription is built from the user selections store plus the thread
    // executor and post-execution thread. The default selector is the module's, given a
    // FeedDefaultSelector factory on the same two threads.
    MembersInjector<PagedLeaguesDataPresenter> pagedLeaguesDataPresenterMembersInjector =
        PagedLeaguesDataPresenter_MembersInjector.create(
            devLevelProvider,
            crashReportProvider,
            SubscribeToUserFeedsUpdate_Factory.create(
                SubscribeToUserFeedsUpdate_MembersInjector.create(
                    MembersInjectors.noOp(), userSelectionsDataStoreProvider),
                threadExecutorProvider,
                postExecutionThreadProvider),
            PagedStatisticsPresneterModule_ProvideFeedDefaultSelectorFactory.create(
                module,
                FeedDefaultSelector_Factory.create(
                    MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider)),
            analyticsProvider);
    // Provides the followed league and cup ids from the user selections store and the memory data
    // store. Its only consumer is the removal operator below.
    Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider =
        UserFollowLeaguesAndCupsIds_Factory.create(
            UserFollowLeaguesAndCupsIds_MembersInjector.create(
                userSelectionsDataStoreProvider, memoryDataStoreProvider));
    // The PagedLeaguesDataPresenter injector from above goes in first, so those members use the
    // same providers as the rest of this graph. GetStatisticsTables receives a network store,
    // which gets the app config twice: once through its members injector together with the
    // context, and once as a factory argument next to the pub-sub manager and OkHttp client. It
    // also receives the removal and ordering operators, whose type argument is pinned to
    // StatsTableModel. The adapter is the module's and takes no further providers.
    this.pagedStatisticsPresneterMembersInjector =
        PagedStatisticsPresneter_MembersInjector.create(
            pagedLeaguesDataPresenterMembersInjector,
            GetStatisticsTables_Factory.create(
                GetStatisticsTables_MembersInjector.create(
                    MembersInjectors.noOp(),
                    StatisticsNetworkDataStore_Factory.create(
                        StatisticsNetworkDataStore_MembersInjector.create(
                            MembersInjectors.noOp(), appConfigProvider, contextProvider),
                        appConfigProvider,
                        pubSubManagerProvider,
                        okHttpClientProvider),
                    RemoveUnFollowLeaguesAndCupsFromStatisticsTables_Factory.<StatsTableModel>create(
                        RemoveUnFollowLeaguesAndCupsFromStatisticsTables_MembersInjector.<StatsTableModel>create(
                            devLevelProvider, crashReportProvider, userFollowLeaguesAndCupsIdsProvider)),
                    OrderStatisticsLeaguesAndCupsOperator_Factory.<StatsTableModel>create(
                        OrderStatisticsLeaguesAndCupsOperator_MembersInjector.<StatsTableModel>create(
                            devLevelProvider, crashReportProvider, memoryDataStoreProvider))),
                threadExecutorProvider,
                postExecutionThreadProvider),
            PagedStatisticsPresneterModule_ProvidePagedStatisticsAdapaterFactory.create(module));
  }

  /**
   * A null from an application accessor becomes a NullPointerException only when the matching
   * provider's get() runs, never while the component is being built.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Requires a component returned by build(); every call runs the full injector again on the given
   * presenter, so each provider is asked again.
   */
  @Override
  public void inject(PagedStatisticsPresneter pagedStatisticsPresneter) {
    pagedStatisticsPresneterMembersInjector.injectMembers(pagedStatisticsPresneter);
  }

  public static final class Builder {
    private PagedStatisticsPresneterModule pagedStatisticsPresneterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set. For example, leaving out applicationComponent throws
     * IllegalStateException with "applicationComponent must be set". Each call returns a new
     * component built from the builder's current fields.
     */
    public PagedStatisticsPresneterComponent build() {
      if (pagedStatisticsPresneterModule == null) {
        throw new IllegalStateException("pagedStatisticsPresneterModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedStatisticsPresneterComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException; a later call overwrites the stored
     * module.
     */
    public Builder pagedStatisticsPresneterModule(PagedStatisticsPresneterModule pagedStatisticsPresneterModule) {
      if (pagedStatisticsPresneterModule == null) {
        throw new NullPointerException("pagedStatisticsPresneterModule");
      }
      this.pagedStatisticsPresneterModule = pagedStatisticsPresneterModule;
      return this;
    }

    /**
     * Uses the same null rule as the module setter, and the setters may be called in any order.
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
