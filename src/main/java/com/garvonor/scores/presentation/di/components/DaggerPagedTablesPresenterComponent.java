/*
 * Wires PagedTablesPresenter from an ApplicationComponent and a PagedTablesPresenterModules given
 * to Builder. initialize wraps the application accessors as providers. It then builds a
 * PagedLeaguesDataPresenter injector for the feed-update subscription, the default feed selector,
 * analytics, dev level and crash report. On that base it builds the tables presenter's injector
 * together with a GetLeaguesTables factory and the module's adapter. League tables pass from a
 * network store through the followed-only filter and then the ordering operator, both typed to
 * LeagueTableModel. inject passes a presenter to the final injector; build requires both inputs.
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
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.data.repository.TablesNetworkDataStore_Factory;
import com.garvonor.scores.data.repository.TablesNetworkDataStore_MembersInjector;
import com.garvonor.scores.domain.interactors.GetLeaguesTables_Factory;
import com.garvonor.scores.domain.interactors.GetLeaguesTables_MembersInjector;
import com.garvonor.scores.domain.interactors.SubscribeToUserFeedsUpdate_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToUserFeedsUpdate_MembersInjector;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator_Factory;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator_MembersInjector;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables_Factory;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables_MembersInjector;
import com.garvonor.scores.presentation.di.modules.PagedTablesPresenterModules;
import com.garvonor.scores.presentation.di.modules.PagedTablesPresenterModules_ProvideFeedDefaultSelectorFactory;
import com.garvonor.scores.presentation.di.modules.PagedTablesPresenterModules_ProvidePagedStatisticsAdapaterFactory;
import com.garvonor.scores.presentation.presenters.PagedLeaguesDataPresenter;
import com.garvonor.scores.presentation.presenters.PagedLeaguesDataPresenter_MembersInjector;
import com.garvonor.scores.presentation.presenters.PagedTablesPresenter;
import com.garvonor.scores.presentation.presenters.PagedTablesPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the league tables pager presenter, built through Builder: the tables of the followed
 * leagues and cups from the tables endpoint, in the init params' order.
 */
public final class DaggerPagedTablesPresenterComponent implements PagedTablesPresenterComponent {
  /**
   * Assigned once by initialize and used only by inject; it carries the complete provider tree.
   */
  private MembersInjector<PagedTablesPresenter> pagedTablesPresenterMembersInjector;

  /**
   * Private constructor reached only from Builder.build after both inputs are checked; the assert
   * has effect only when assertions are enabled.
   */
  private DaggerPagedTablesPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured as a final local for the anonymous providers. None of them caches a result, so
    // every get() asks the application component again.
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
    // Used both by the followed-ids lookup and by the ordering operator below.
    final Provider<MemoryDataStore> memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return nonNull(app.memoryDataStore());
      }
    };
    // The context, pub-sub manager and OkHttp client reach only the tables network store.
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

    // The module supplies the default feed selector and the tables adapter; all other bindings
    // come from the application component.
    PagedTablesPresenterModules module = builder.pagedTablesPresenterModules;
    // The subscription is built from the user selections store plus the thread executor and
    // post-execution thread. The default selector is the module's, given a FeedDefaultSelector
    // factory on the same two threads.
    MembersInjector<PagedLeaguesDataPresenter> pagedLeaguesDataPresenterMembersInjector =
        PagedLeaguesDataPresenter_MembersInjector.create(
            devLevelProvider,
            crashReportProvider,
            SubscribeToUserFeedsUpdate_Factory.create(
                SubscribeToUserFeedsUpdate_MembersInjector.create(
                    MembersInjectors.noOp(), userSelectionsDataStoreProvider),
                threadExecutorProvider,
                postExecutionThreadProvider),
            PagedTablesPresenterModules_ProvideFeedDefaultSelectorFactory.create(
                module,
                FeedDefaultSelector_Factory.create(
                    MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider)),
            analyticsProvider);
    // Followed league and cup ids come from the user selections store and the memory data store,
    // and feed only the removal operator.
    Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider =
        UserFollowLeaguesAndCupsIds_Factory.create(
            UserFollowLeaguesAndCupsIds_MembersInjector.create(
                userSelectionsDataStoreProvider, memoryDataStoreProvider));
    // The PagedLeaguesDataPresenter injector goes in first, so those members share this graph's
    // providers. GetLeaguesTables gets a tables network store that receives the app config both
    // through its members injector, with the context, and as a factory argument, with the pub-sub
    // manager and OkHttp client. It also gets the RemoveUnFollowLeaguesAndCupsFromStatisticsTables
    // and OrderStatisticsLeaguesAndCupsOperator classes, here with the type argument
    // LeagueTableModel. The module's adapter factory also receives analyticsProvider.
    this.pagedTablesPresenterMembersInjector =
        PagedTablesPresenter_MembersInjector.create(
            pagedLeaguesDataPresenterMembersInjector,
            GetLeaguesTables_Factory.create(
                GetLeaguesTables_MembersInjector.create(
                    MembersInjectors.noOp(),
                    TablesNetworkDataStore_Factory.create(
                        TablesNetworkDataStore_MembersInjector.create(
                            MembersInjectors.noOp(), appConfigProvider, contextProvider),
                        appConfigProvider,
                        pubSubManagerProvider,
                        okHttpClientProvider),
                    RemoveUnFollowLeaguesAndCupsFromStatisticsTables_Factory.<LeagueTableModel>create(
                        RemoveUnFollowLeaguesAndCupsFromStatisticsTables_MembersInjector.<LeagueTableModel>create(
                            devLevelProvider, crashReportProvider, userFollowLeaguesAndCupsIdsProvider)),
                    OrderStatisticsLeaguesAndCupsOperator_Factory.<LeagueTableModel>create(
                        OrderStatisticsLeaguesAndCupsOperator_MembersInjector.<LeagueTableModel>create(
                            devLevelProvider, crashReportProvider, memoryDataStoreProvider))),
                threadExecutorProvider,
                postExecutionThreadProvider),
            PagedTablesPresenterModules_ProvidePagedStatisticsAdapaterFactory.create(module, analyticsProvider));
  }

  /**
   * A null from an application accessor throws NullPointerException when the matching provider's
   * get() is called, not during build().
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Needs a built component; each call runs the complete injector on the given presenter again.
   */
  @Override
  public void inject(PagedTablesPresenter pagedTablesPresenter) {
    pagedTablesPresenterMembersInjector.injectMembers(pagedTablesPresenter);
  }

  public static final class Builder {
    private PagedTablesPresenterModules pagedTablesPresenterModules;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set. For example, a builder given only pagedTablesPresenterModules
     * throws IllegalStateException with "applicationComponent must be set". Each call creates a
     * separate component.
     */
    public PagedTablesPresenterComponent build() {
      if (pagedTablesPresenterModules == null) {
        throw new IllegalStateException("pagedTablesPresenterModules must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedTablesPresenterComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException; calling it again replaces the
     * stored module.
     */
    public Builder pagedTablesPresenterModules(PagedTablesPresenterModules pagedTablesPresenterModules) {
      if (pagedTablesPresenterModules == null) {
        throw new NullPointerException("pagedTablesPresenterModules");
      }
      this.pagedTablesPresenterModules = pagedTablesPresenterModules;
      return this;
    }

    /**
     * Uses the same null rule as the module setter; the setters may be called in either order.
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
