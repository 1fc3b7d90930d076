/*
 * Builds the object graph that fills a MatchesSelectionFragment from an ApplicationComponent and a
 * MatchesSelectionModule, both required by Builder.build(). initialize() wraps each
 * ApplicationComponent accessor in a Factory that reads it lazily and rejects null. It then chains
 * the use case, presenter, adapter and fragment injectors. Module bindings are wrapped in
 * ScopedProvider so each is created at most once per component instance. The finished fragment
 * injector is stored in a field and inject() only applies it, so all wiring is done once at
 * construction.
 */
package com.garvonor.matches.presentation.di.components;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds_Factory;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds_MembersInjector;
import com.garvonor.matches.data.MatchesSelectionRowData;
import com.garvonor.matches.domain.interactor.GetMatchesSelectionData_Factory;
import com.garvonor.matches.domain.interactor.GetMatchesSelectionData_MembersInjector;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule_ProvideCupsStrFactory;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule_ProvideGetMatchesSelectionDataFactory;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule_ProvideMatchesSelectionItemClickListenerFactory;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule_ProvideMatchesSelectionViewFactory;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule_ProvideMoreLeaguesStrFactory;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule_ProvideYourLeaguesStrFactory;
import com.garvonor.matches.presentation.presenter.MatchesSelectionPresenter_Factory;
import com.garvonor.matches.presentation.presenter.MatchesSelectionPresenter_MembersInjector;
import com.garvonor.matches.presentation.view.adapter.MatchesSelectionAdapter_Factory;
import com.garvonor.matches.presentation.view.adapter.MatchesSelectionAdapter_MembersInjector;
import com.garvonor.matches.presentation.view.fragment.MatchesSelectionFragment;
import com.garvonor.matches.presentation.view.fragment.MatchesSelectionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

/**
 * Graph of the scores league list, built through Builder. The module's bindings are scoped to
 * this component; the presenter and adapter are made for the one fragment it injects.
 */
public final class DaggerMatchesSelectionComponent implements MatchesSelectionComponent {
  /**
   * Set once in initialize() and reused by every inject() call; never null after construction.
   */
  private MembersInjector<MatchesSelectionFragment> matchesSelectionFragmentMembersInjector;

  /**
   * Private so components come only from Builder.build(), which has already checked that both
   * dependencies are set.
   */
  private DaggerMatchesSelectionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factories below capture this reference and call its accessor on each get(), so
    // nothing is read from the application graph until an injection actually needs it.
    final ApplicationComponent app = builder.applicationComponent;
    // devLevel and crashReport are used only by the presenter factory below.
    Provider<String> devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return nonNull(app.devLevel());
      }
    };
    Provider<CrashReport> crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return nonNull(app.crashReport());
      }
    };
    Provider<AppConfig> appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return nonNull(app.appConfig());
      }
    };
    Provider<Prefs> prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return nonNull(app.prefs());
      }
    };
    Provider<Analytics> analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return nonNull(app.analytics());
      }
    };
    Provider<Context> contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return nonNull(app.context());
      }
    };
    Provider<ThreadExecutor> threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return nonNull(app.threadExecutor());
      }
    };
    Provider<PostExecutionThread> postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return nonNull(app.postExecutionThread());
      }
    };
    // The same memory-store provider is handed both to the use case injector and to the injector
    // of UserFollowLeaguesAndCupsIds.
    Provider<MemoryDataStore> memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return nonNull(app.memoryDataStore());
      }
    };
    Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return nonNull(app.userSelectionsDataStore());
      }
    };

    // Read from the inside out. The three label strings come from the module, each cached by
    // ScopedProvider. UserFollowLeaguesAndCupsIds is built through its own factory with no
    // scoping. The GetMatchesSelectionData factory builds the use case with the executors and
    // injects it, and the module's provide method receives that factory. The outer ScopedProvider
    // then makes the resulting UseCase a single instance for this component, shared by every
    // presenter the fragment injector creates.
    Provider<UseCase> useCaseProvider =
        ScopedProvider.create(
            MatchesSelectionModule_ProvideGetMatchesSelectionDataFactory.create(
                builder.matchesSelectionModule,
                GetMatchesSelectionData_Factory.create(
                    GetMatchesSelectionData_MembersInjector.create(
                        MembersInjectors.<UseCase<Void, List<MatchesSelectionRowData>>>noOp(),
                        memoryDataStoreProvider,
                        UserFollowLeaguesAndCupsIds_Factory.create(
                            UserFollowLeaguesAndCupsIds_MembersInjector.create(
                                userSelectionsDataStoreProvider, memoryDataStoreProvider)),
                        ScopedProvider.create(
                            MatchesSelectionModule_ProvideYourLeaguesStrFactory.create(builder.matchesSelectionModule)),
                        ScopedProvider.create(
                            MatchesSelectionModule_ProvideMoreLeaguesStrFactory.create(builder.matchesSelectionModule)),
                        ScopedProvider.create(
                            MatchesSelectionModule_ProvideCupsStrFactory.create(builder.matchesSelectionModule))),
                    threadExecutorProvider,
                    postExecutionThreadProvider)));

    // The fragment injector sets BaseFragment's analytics first, then a presenter, an adapter and
    // the app config. The presenter and adapter factories are not wrapped in ScopedProvider here,
    // but the view and item click listener they receive are, so those module objects stay the same
    // across inject() calls on one component.
    this.matchesSelectionFragmentMembersInjector =
        MatchesSelectionFragment_MembersInjector.create(
            BaseFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider),
            MatchesSelectionPresenter_Factory.create(
                MatchesSelectionPresenter_MembersInjector.create(
                    useCaseProvider,
                    ScopedProvider.create(
                        MatchesSelectionModule_ProvideMatchesSelectionViewFactory.create(builder.matchesSelectionModule))),
                devLevelProvider,
                crashReportProvider),
            MatchesSelectionAdapter_Factory.create(
                MatchesSelectionAdapter_MembersInjector.create(
                    MembersInjectors.noOp(),
                    contextProvider,
                    ScopedProvider.create(
                        MatchesSelectionModule_ProvideMatchesSelectionItemClickListenerFactory.create(
                            builder.matchesSelectionModule)),
                    prefsProvider)),
            appConfigProvider);
  }

  /**
   * ApplicationComponent accessors are not marked nullable, so a null is rejected at lookup
   * instead of being passed into an injected object; the message names the rule, not the accessor.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Each call runs the whole injector chain again; application bindings are re-read through their
   * factories, while scoped module bindings are reused.
   */
  @Override
  public void inject(MatchesSelectionFragment matchesSelectionFragment) {
    matchesSelectionFragmentMembersInjector.injectMembers(matchesSelectionFragment);
  }

  /**
   * Both setters reject null at once, and build() rejects any dependency that was never set; for
   * example, a builder given only applicationComponent throws IllegalStateException
   * "matchesSelectionModule must be set" from build().
   */
  public static final class Builder {
    private MatchesSelectionModule matchesSelectionModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MatchesSelectionComponent build() {
      if (matchesSelectionModule == null) {
        throw new IllegalStateException("matchesSelectionModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchesSelectionComponent(this);
    }

    /**
     * Calling a setter twice keeps the last value.
     */
    public Builder matchesSelectionModule(MatchesSelectionModule matchesSelectionModule) {
      if (matchesSelectionModule == null) {
        throw new NullPointerException("matchesSelectionModule");
      }
      this.matchesSelectionModule = matchesSelectionModule;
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
