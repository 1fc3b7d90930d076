/*
 * Builds the object graph for a MatchesByFragment, a matches list shown either by team or by date,
 * from an ApplicationComponent and a MatchesByFragmentModule. initialize assigns every provider
 * field once, in dependency order. It wraps the application getters and feeds them through stores,
 * operators and use cases into two presenter providers. The module's presenter binding receives
 * the page type and both presenter providers. The fragment injector then gets that presenter, the
 * shared adapter, the type and a notifications helper. Apart from the fragment injector used by
 * inject(), the fields are read only inside initialize.
 */
package com.garvonor.scores.presentation.di;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds_Factory;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds_MembersInjector;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.scores.data.entity.DataForMatchesByTeamSubscriber;
import com.garvonor.scores.data.repository.AppMatchesByTeamStore;
import com.garvonor.scores.data.repository.AppMatchesByTeamStore_Factory;
import com.garvonor.scores.data.repository.MatchesByDateNetworkStore;
import com.garvonor.scores.data.repository.MatchesByDateNetworkStore_Factory;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByDate;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByDate_Factory;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByDate_MembersInjector;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByTeam;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByTeam_Factory;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByTeam_MembersInjector;
import com.garvonor.scores.domain.interactors.SubscribeToTeamTagsChanges;
import com.garvonor.scores.domain.interactors.SubscribeToTeamTagsChanges_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToTeamTagsChanges_MembersInjector;
import com.garvonor.scores.domain.operators.OrderLeaguesAndCupsOperator;
import com.garvonor.scores.domain.operators.OrderLeaguesAndCupsOperator_Factory;
import com.garvonor.scores.domain.operators.OrderLeaguesAndCupsOperator_MembersInjector;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsMatchesOperator;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsMatchesOperator_Factory;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsMatchesOperator_MembersInjector;
import com.garvonor.scores.presentation.presenters.MatchesByDatePresenter;
import com.garvonor.scores.presentation.presenters.MatchesByDatePresenter_Factory;
import com.garvonor.scores.presentation.presenters.MatchesByDatePresenter_MembersInjector;
import com.garvonor.scores.presentation.presenters.MatchesByPresenter;
import com.garvonor.scores.presentation.presenters.MatchesByTeamPresenter;
import com.garvonor.scores.presentation.presenters.MatchesByTeamPresenter_Factory;
import com.garvonor.scores.presentation.presenters.MatchesByTeamPresenter_MembersInjector;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;
import com.garvonor.scores.presentation.view.fragments.MatchesByFragment;
import com.garvonor.scores.presentation.view.fragments.MatchesByFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Date;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of one matches list page, built through Builder. Every module binding is scoped to this
 * component, so the fragment and its presenter share one adapter. Only the presenter of the
 * page's type is built, with its use case.
 */
public final class DaggerMatchesByFragmentComponent implements MatchesByFragmentComponent {
  /**
   * Handed to the fragment injector as its first argument, so the analytics member declared by
   * BaseFragment is filled in the same inject call.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  /**
   * Application-level bindings: each one wraps a single ApplicationComponent getter, caches
   * nothing and calls the getter again on every get().
   */
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<Context> contextProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<MemoryDataStore> memoryDataStoreProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<MatchNotificationsHelperSupplier> matchNotificationsHelperSupplierProvider;
  private Provider<MatchNotificationsFragmentSupplier> matchNotificationsFragmentSupplierProvider;
  /**
   * Scoped, so the adapter factory, the presenter choice and the fragment all see one type value
   * per component.
   */
  private Provider<String> matchesByTypeProvider;
  private Provider<MatchesAdapter> matchesAdapterProvider;
  private Provider<String> feedIdProvider;
  private Provider<Date> matchDateProvider;
  /**
   * Unscoped factory for the concrete use case; presenters receive only its scoped wrapper on the
   * next field.
   */
  private Provider<SubscribeToTeamTagsChanges> subscribeToTeamTagsChangesProvider;
  private Provider<UseCase<Void, String>> subscribeToTeamTagsChangesUseCaseProvider;
  private Provider<AppMatchesByTeamStore> appMatchesByTeamStoreProvider;
  private Provider<GetDataForMatchesFragmentByTeam> getDataForMatchesFragmentByTeamProvider;
  private Provider<UseCase<String, DataForMatchesByTeamSubscriber>> byTeamUseCaseProvider;
  private Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider;
  private Provider<RemoveUnFollowLeaguesAndCupsMatchesOperator> removeUnFollowOperatorProvider;
  private Provider<OrderLeaguesAndCupsOperator> orderOperatorProvider;
  private Provider<MatchesByDateNetworkStore> matchesByDateNetworkStoreProvider;
  private Provider<GetDataForMatchesFragmentByDate> getDataForMatchesFragmentByDateProvider;
  private Provider<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>> byDateUseCaseProvider;
  /**
   * Both concrete presenters stay unscoped and are passed on as Providers. A presenter, with its
   * use case chain, is constructed only if the module's presenter binding calls get() on its
   * provider.
   */
  private Provider<MatchesByTeamPresenter> matchesByTeamPresenterProvider;
  private Provider<MatchesByDatePresenter> matchesByDatePresenterProvider;
  private Provider<MatchesByPresenter> matchesByPresenterProvider;
  private Provider<MatchNotificationsHelper> notificationsHelperProvider;
  private MembersInjector<MatchesByFragment> matchesByFragmentMembersInjector;

  private DaggerMatchesByFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because every create() call receives the field's current value, and a field
   * passed before it is assigned would reach the factory as null. For example,
   * matchesAdapterProvider must follow matchesByTypeProvider, appConfigProvider, prefsProvider and
   * analyticsProvider, and matchesByPresenterProvider must follow both presenter providers.
   */
  private void initialize(final Builder builder) {
    final ApplicationComponent app = builder.applicationComponent;
    // nonNull throws only when a value is requested, so a missing application binding surfaces
    // during inject, not during build().
    this.devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return nonNull(app.devLevel());
      }
    };
    this.crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return nonNull(app.crashReport());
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
    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return nonNull(app.analytics());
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
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return nonNull(app.context());
      }
    };
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return nonNull(app.pubSubManager());
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return nonNull(app.okHttpClient());
      }
    };
    this.diskCacheProvider = new Factory<DiskCache>() {
      @Override public DiskCache get() {
        return nonNull(app.diskCache());
      }
    };
    this.memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return nonNull(app.memoryDataStore());
      }
    };
    this.userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return nonNull(app.userSelectionsDataStore());
      }
    };
    this.matchNotificationsHelperSupplierProvider = new Factory<MatchNotificationsHelperSupplier>() {
      @Override public MatchNotificationsHelperSupplier get() {
        return nonNull(app.matchNotificationsHelperSupplier());
      }
    };
    this.matchNotificationsFragmentSupplierProvider = new Factory<MatchNotificationsFragmentSupplier>() {
      @Override public MatchNotificationsFragmentSupplier get() {
        return nonNull(app.matchNotificationsFragmentSupplier());
      }
    };

    // noOp stands for BaseFragment's own supertype, which contributes no injected members here.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider);

    // The module method runs at most once per component, because ScopedProvider keeps the first
    // result.
    this.matchesByTypeProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideMatchesByTypeFactory.create(builder.matchesByFragmentModule));

    // One adapter for the page: the fragment shows it and the presenter fills it.
    this.matchesAdapterProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideMatchesAdapterFactory.create(
                builder.matchesByFragmentModule,
                matchesByTypeProvider,
                appConfigProvider,
                prefsProvider,
                analyticsProvider));

    // Asked for only by the presenter of the page's type: a date page has no ID argument and a
    // team page no MATCH_DATE.
    this.feedIdProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideFeedIdFactory.create(builder.matchesByFragmentModule));

    // Scoped like feedIdProvider; in this graph the date presenter is its only consumer.
    this.matchDateProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideMatchDateFactory.create(builder.matchesByFragmentModule));

    // Each get() constructs a new SubscribeToTeamTagsChanges with the two execution threads, then
    // sets its AppConfig through the members injector.
    this.subscribeToTeamTagsChangesProvider =
        SubscribeToTeamTagsChanges_Factory.create(
            SubscribeToTeamTagsChanges_MembersInjector.create(
                MembersInjectors.<UseCase<Void, String>>noOp(), appConfigProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Both presenter providers receive this same scoped wrapper, so any presenter built by this
    // component uses one shared tags use case.
    this.subscribeToTeamTagsChangesUseCaseProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideSubscribeToTeamTagsChangesFactory.create(
                builder.matchesByFragmentModule, subscribeToTeamTagsChangesProvider));

    // Unscoped: each get() creates a new store from AppConfig, PubSubManager, OkHttpClient and
    // DiskCache. Its only consumer here is the by-team use case, which sits behind the scoped
    // byTeamUseCaseProvider.
    this.appMatchesByTeamStoreProvider =
        AppMatchesByTeamStore_Factory.create(
            appConfigProvider, pubSubManagerProvider, okHttpClientProvider, diskCacheProvider);

    // The members injector supplies the team store and the Context, and the factory supplies the
    // execution threads.
    this.getDataForMatchesFragmentByTeamProvider =
        GetDataForMatchesFragmentByTeam_Factory.create(
            GetDataForMatchesFragmentByTeam_MembersInjector.create(
                MembersInjectors.<UseCase<String, DataForMatchesByTeamSubscriber>>noOp(),
                appMatchesByTeamStoreProvider,
                contextProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped, so the team presenter and any later injection reuse one by-team use case per
    // component.
    this.byTeamUseCaseProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByTeamFactory.create(
                builder.matchesByFragmentModule, getDataForMatchesFragmentByTeamProvider));

    // Built from the user selections store and the in-memory store, and used only by the unfollow
    // filter below.
    this.userFollowLeaguesAndCupsIdsProvider =
        UserFollowLeaguesAndCupsIds_Factory.create(
            UserFollowLeaguesAndCupsIds_MembersInjector.create(
                userSelectionsDataStoreProvider, memoryDataStoreProvider));

    // The by-date chain starts here: this operator and the ordering one below both go into
    // GetDataForMatchesFragmentByDate, together with the network store and the Context.
    this.removeUnFollowOperatorProvider =
        RemoveUnFollowLeaguesAndCupsMatchesOperator_Factory.create(
            RemoveUnFollowLeaguesAndCupsMatchesOperator_MembersInjector.create(
                devLevelProvider, crashReportProvider, userFollowLeaguesAndCupsIdsProvider));

    this.orderOperatorProvider =
        OrderLeaguesAndCupsOperator_Factory.create(
            OrderLeaguesAndCupsOperator_MembersInjector.create(
                memoryDataStoreProvider, devLevelProvider, crashReportProvider));

    // Takes noOp as its members injector, so only the three constructor dependencies are set;
    // unlike the team store, it gets no DiskCache.
    this.matchesByDateNetworkStoreProvider =
        MatchesByDateNetworkStore_Factory.create(
            MembersInjectors.<MatchesByDateNetworkStore>noOp(),
            appConfigProvider,
            pubSubManagerProvider,
            okHttpClientProvider);

    this.getDataForMatchesFragmentByDateProvider =
        GetDataForMatchesFragmentByDate_Factory.create(
            GetDataForMatchesFragmentByDate_MembersInjector.create(
                MembersInjectors.<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>>noOp(),
                removeUnFollowOperatorProvider,
                orderOperatorProvider,
                matchesByDateNetworkStoreProvider,
                contextProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped, so the date presenter receives one use case per component; it takes a TimeRange and
    // yields a list of flexible adapter items.
    this.byDateUseCaseProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByDateFactory.create(
                builder.matchesByFragmentModule, getDataForMatchesFragmentByDateProvider));

    // The team presenter needs feedIdProvider, which a team page supplies, plus the by-team and
    // tags use cases.
    this.matchesByTeamPresenterProvider =
        MatchesByTeamPresenter_Factory.create(
            MatchesByTeamPresenter_MembersInjector.create(
                matchesAdapterProvider,
                feedIdProvider,
                devLevelProvider,
                crashReportProvider,
                byTeamUseCaseProvider,
                subscribeToTeamTagsChangesUseCaseProvider,
                appConfigProvider,
                analyticsProvider));

    // The date presenter needs matchDateProvider in place of a feed ID, plus the by-date and tags
    // use cases. Both presenters share matchesAdapterProvider, the same adapter the fragment
    // shows.
    this.matchesByDatePresenterProvider =
        MatchesByDatePresenter_Factory.create(
            MatchesByDatePresenter_MembersInjector.create(
                matchesAdapterProvider,
                devLevelProvider,
                crashReportProvider,
                subscribeToTeamTagsChangesUseCaseProvider,
                byDateUseCaseProvider,
                matchDateProvider,
                appConfigProvider,
                analyticsProvider));

    // Scoped, so the presenter is created once per component and reused on every later inject.
    this.matchesByPresenterProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvidePresenterFactory.create(
                builder.matchesByFragmentModule,
                matchesByTypeProvider,
                matchesByTeamPresenterProvider,
                matchesByDatePresenterProvider));

    // The helper comes from the application's MatchNotificationsHelperSupplier through the module,
    // once per component.
    this.notificationsHelperProvider =
        ScopedProvider.create(
            MatchesByFragmentModule_ProvideNotificationsHelperFactory.create(
                builder.matchesByFragmentModule, matchNotificationsHelperSupplierProvider));

    // Assembled last because it reads almost every field above; a new fragment dependency must be
    // added here after its provider is assigned.
    this.matchesByFragmentMembersInjector =
        MatchesByFragment_MembersInjector.create(
            baseFragmentMembersInjector,
            devLevelProvider,
            crashReportProvider,
            appConfigProvider,
            matchesAdapterProvider,
            matchesByPresenterProvider,
            analyticsProvider,
            matchesByTypeProvider,
            notificationsHelperProvider,
            matchNotificationsFragmentSupplierProvider);
  }

  /**
   * The guard every application wrapper uses: a null from an application getter becomes a
   * NullPointerException at the point it is requested.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public void inject(MatchesByFragment matchesByFragment) {
    // Must run before the fragment reads any injected field. Injecting a second fragment with the
    // same component reuses every scoped value, including the adapter and the presenter.
    matchesByFragmentMembersInjector.injectMembers(matchesByFragment);
  }

  /**
   * Both values are required: the setters throw NullPointerException on null, and build() throws
   * IllegalStateException for a value that was never set.
   */
  public static final class Builder {
    private MatchesByFragmentModule matchesByFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each call makes a fresh component, so scoped values such as the adapter and presenter are
     * never shared between the components it returns.
     */
    public MatchesByFragmentComponent build() {
      if (matchesByFragmentModule == null) {
        throw new IllegalStateException("matchesByFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchesByFragmentComponent(this);
    }

    public Builder matchesByFragmentModule(MatchesByFragmentModule matchesByFragmentModule) {
      if (matchesByFragmentModule == null) {
        throw new NullPointerException("matchesByFragmentModule");
      }
      this.matchesByFragmentModule = matchesByFragmentModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
