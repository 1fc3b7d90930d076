/*
 * Wires the matches-by-date pager presenter. Builder takes the presenter module and the
 * application component, initialize links factories into one members injector, and inject() fills
 * an existing presenter. The presenter receives dev level, crash reporting, a pager adapter and
 * two domain providers. The module wraps both domain providers and also supplies the today title
 * and the feed ordering operator they depend on.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.scores.domain.MatchesDatesProvider_Factory;
import com.garvonor.scores.domain.MatchesDatesProvider_MembersInjector;
import com.garvonor.scores.domain.UserFeedsByTypeProvider_Factory;
import com.garvonor.scores.domain.UserFeedsByTypeProvider_MembersInjector;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule_ProvideOrderFeedsAlphabeticallyOperatorFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule_ProvidePagedMatchesByDateAdapterFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule_ProvideTodayTitleFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule_ProvideUserFeedsByTypeProviderFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule_ProvidemMtchesDatesProviderFactory;
import com.garvonor.scores.presentation.presenters.PagedMatchesByDatePresenter;
import com.garvonor.scores.presentation.presenters.PagedMatchesByDatePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph of the matches-by-date pager presenter, built through Builder. Its bindings are
 * unscoped; the presenter is injected once, so it gets one adapter and one of each use case.
 */
public final class DaggerPagedMatchesByDatePresenterComponent implements PagedMatchesByDatePresenterComponent {
  private MembersInjector<PagedMatchesByDatePresenter> pagedMatchesByDatePresenterMembersInjector;

  private DaggerPagedMatchesByDatePresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only factories are chained here, so a null from the application component surfaces at inject
   * time, not when build() returns.
   */
  private void initialize(final Builder builder) {
    // Captured by the factories below; every get() asks the application component again.
    final ApplicationComponent app = builder.applicationComponent;
    // Dev level and crash reporting go both to the presenter and to the feed ordering operator,
    // and each consumer asks for them separately.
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

    // The same module instance feeds the adapter, today title, ordering operator and both domain
    // provider factories.
    PagedMatchesByDatePresenterModule module = builder.pagedMatchesByDatePresenterModule;
    // The adapter comes straight from the module. MatchesDatesProvider is constructed with the two
    // thread handles, then gets the module's today title and the app config injected, and is
    // passed to the module, whose result the presenter receives. UserFeedsByTypeProvider is built
    // the same way, with the user selections store and an ordering operator injected. The module
    // makes that operator from dev level and crash reporting.
    this.pagedMatchesByDatePresenterMembersInjector =
        PagedMatchesByDatePresenter_MembersInjector.create(
            devLevelProvider,
            crashReportProvider,
            PagedMatchesByDatePresenterModule_ProvidePagedMatchesByDateAdapterFactory.create(module),
            PagedMatchesByDatePresenterModule_ProvidemMtchesDatesProviderFactory.create(
                module,
                MatchesDatesProvider_Factory.create(
                    MatchesDatesProvider_MembersInjector.create(
                        MembersInjectors.noOp(),
                        PagedMatchesByDatePresenterModule_ProvideTodayTitleFactory.create(module),
                        appConfigProvider),
                    threadExecutorProvider,
                    postExecutionThreadProvider)),
            PagedMatchesByDatePresenterModule_ProvideUserFeedsByTypeProviderFactory.create(
                module,
                UserFeedsByTypeProvider_Factory.create(
                    UserFeedsByTypeProvider_MembersInjector.create(
                        MembersInjectors.noOp(),
                        userSelectionsDataStoreProvider,
                        PagedMatchesByDatePresenterModule_ProvideOrderFeedsAlphabeticallyOperatorFactory.create(
                            module, devLevelProvider, crashReportProvider)),
                    threadExecutorProvider,
                    postExecutionThreadProvider)));
  }

  /**
   * A null from the application component becomes an NPE at request time, not at build time.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Each call builds a new adapter and new domain providers, so injecting the same presenter twice
   * replaces them.
   */
  @Override
  public void inject(PagedMatchesByDatePresenter pagedMatchesByDatePresenter) {
    pagedMatchesByDatePresenterMembersInjector.injectMembers(pagedMatchesByDatePresenter);
  }

  /**
   * Both inputs are mandatory: setters reject null immediately and build() rejects any that were
   * never set.
   */
  public static final class Builder {
    private PagedMatchesByDatePresenterModule pagedMatchesByDatePresenterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PagedMatchesByDatePresenterComponent build() {
      if (pagedMatchesByDatePresenterModule == null) {
        throw new IllegalStateException("pagedMatchesByDatePresenterModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedMatchesByDatePresenterComponent(this);
    }

    public Builder pagedMatchesByDatePresenterModule(PagedMatchesByDatePresenterModule pagedMatchesByDatePresenterModule) {
      if (pagedMatchesByDatePresenterModule == null) {
        throw new NullPointerException("pagedMatchesByDatePresenterModule");
      }
      this.pagedMatchesByDatePresenterModule = pagedMatchesByDatePresenterModule;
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
