/*
 * Wires the dependencies of PagedMatchesByTeamPresenter from two inputs given to Builder: an
 * ApplicationComponent, whose accessors are wrapped as providers, and a
 * PagedMatchesByTeamPresneterModule, whose provide methods are turned into factories. The private
 * constructor runs initialize once, and initialize joins all providers into a single members
 * injector kept in a field. inject then only passes the presenter to that injector. Builder.build
 * must come after both setters, because it refuses to create the component while either input is
 * missing.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.FeedDefaultSelector_Factory;
import com.garvonor.scores.domain.UserFeedsByTypeProvider_Factory;
import com.garvonor.scores.domain.UserFeedsByTypeProvider_MembersInjector;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByTeamPresneterModule;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByTeamPresneterModule_ProvideFeedDefaultSelectorFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByTeamPresneterModule_ProvideOrderFeedsAlphabeticallyOperatorFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByTeamPresneterModule_ProvidePagedMatchesByTeamAdapterFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByTeamPresneterModule_ProvideUserFeedsByTypeProviderFactory;
import com.garvonor.scores.presentation.presenters.PagedMatchesByTeamPresenter;
import com.garvonor.scores.presentation.presenters.PagedMatchesByTeamPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph of the matches-by-team pager presenter, built through Builder. Its bindings are
 * unscoped; the presenter is injected once.
 */
public final class DaggerPagedMatchesByTeamPresneterComponent implements PagedMatchesByTeamPresneterComponent {
  /**
   * Assigned only in initialize and read only in inject, so the whole provider tree is assembled
   * once per component and each injection reuses it.
   */
  private MembersInjector<PagedMatchesByTeamPresenter> pagedMatchesByTeamPresenterMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which has already checked both
   * inputs; the assert is checked only when assertions are enabled.
   */
  private DaggerPagedMatchesByTeamPresneterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copied into a final local so the anonymous providers below can capture it. Each provider
    // calls its accessor on every get(), so nothing is cached at this level.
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

    // The one module instance is shared by every module factory below, so all its provide methods
    // run on the same object.
    PagedMatchesByTeamPresneterModule module = builder.pagedMatchesByTeamPresneterModule;
    // The default feed selector comes from the module, which is given a FeedDefaultSelector
    // factory built on the thread executor and the post-execution thread. The user-feeds provider
    // also comes from the module, which is given a UserFeedsByTypeProvider whose members are the
    // user selections store and the module's alphabetical-order operator; that operator is itself
    // built from the dev level and crash report. devLevelProvider and crashReportProvider are
    // therefore shared by the presenter and the operator.
    this.pagedMatchesByTeamPresenterMembersInjector =
        PagedMatchesByTeamPresenter_MembersInjector.create(
            PagedMatchesByTeamPresneterModule_ProvidePagedMatchesByTeamAdapterFactory.create(module),
            devLevelProvider,
            crashReportProvider,
            PagedMatchesByTeamPresneterModule_ProvideFeedDefaultSelectorFactory.create(
                module,
                FeedDefaultSelector_Factory.create(
                    MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider)),
            PagedMatchesByTeamPresneterModule_ProvideUserFeedsByTypeProviderFactory.create(
                module,
                UserFeedsByTypeProvider_Factory.create(
                    UserFeedsByTypeProvider_MembersInjector.create(
                        MembersInjectors.noOp(),
                        userSelectionsDataStoreProvider,
                        PagedMatchesByTeamPresneterModule_ProvideOrderFeedsAlphabeticallyOperatorFactory.create(
                            module, devLevelProvider, crashReportProvider)),
                    threadExecutorProvider,
                    postExecutionThreadProvider)),
            analyticsProvider,
            appConfigProvider);
  }

  /**
   * Turns a null from an application accessor into a NullPointerException. The check runs when a
   * provider's get() is called, not in initialize, so a null accessor does not stop build() and
   * fails only when that provider is first asked for a value.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public void inject(PagedMatchesByTeamPresenter pagedMatchesByTeamPresenter) {
    pagedMatchesByTeamPresenterMembersInjector.injectMembers(pagedMatchesByTeamPresenter);
  }

  public static final class Builder {
    private PagedMatchesByTeamPresneterModule pagedMatchesByTeamPresneterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. For example, builder().applicationComponent(app).build() without
     * the module throws IllegalStateException naming pagedMatchesByTeamPresneterModule. Each call
     * builds a new component from the current fields, so one builder can produce several.
     */
    public PagedMatchesByTeamPresneterComponent build() {
      if (pagedMatchesByTeamPresneterModule == null) {
        throw new IllegalStateException("pagedMatchesByTeamPresneterModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedMatchesByTeamPresneterComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException, whereas an input never set is
     * reported later by build as IllegalStateException. Calling the setter again replaces the
     * earlier module.
     */
    public Builder pagedMatchesByTeamPresneterModule(PagedMatchesByTeamPresneterModule pagedMatchesByTeamPresneterModule) {
      if (pagedMatchesByTeamPresneterModule == null) {
        throw new NullPointerException("pagedMatchesByTeamPresneterModule");
      }
      this.pagedMatchesByTeamPresneterModule = pagedMatchesByTeamPresneterModule;
      return this;
    }

    /**
     * Follows the same null rule as the module setter; the two setters can be called in either
     * order.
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
