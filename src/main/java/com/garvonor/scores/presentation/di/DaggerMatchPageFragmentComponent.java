/*
 * Builds the object graph that fills the injected members of a MatchPageFragmentAbstract from an
 * ApplicationComponent and a MatchPageFragmentModule. A caller sets both on Builder, build()
 * checks them, and the constructor runs initialize once. initialize wraps each application getter
 * in a provider and chains those providers into two use cases and a presenter factory. Only the
 * resulting fragment injector is kept as state, and inject() then pushes values into a fragment.
 * The two use cases are cached per component instance, so every fragment injected by the same
 * component shares them.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates_MembersInjector;
import com.garvonor.scores.domain.interactors.SubscribeToMatchNotificationsChanges;
import com.garvonor.scores.domain.interactors.SubscribeToMatchNotificationsChanges_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToMatchNotificationsChanges_MembersInjector;
import com.garvonor.scores.presentation.presenters.MatchPagePresenter_Factory;
import com.garvonor.scores.presentation.presenters.MatchPagePresenter_MembersInjector;
import com.garvonor.scores.presentation.view.fragments.MatchPageFragmentAbstract;
import com.garvonor.scores.presentation.view.fragments.MatchPageFragmentAbstract_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Graph of a match page header fragment, built through Builder. Its two use cases are scoped to
 * this component.
 */
public final class DaggerMatchPageFragmentComponent implements MatchPageFragmentComponent {
  /**
   * Sole state of the component, set once in initialize; it reaches every binding the fragment
   * needs through its providers, so inject() does no wiring of its own.
   */
  private MembersInjector<MatchPageFragmentAbstract> matchPageFragmentAbstractMembersInjector;

  private DaggerMatchPageFragmentComponent(Builder builder) {
    // build() is the only caller and always passes itself, so this holds; it is checked only when
    // the JVM runs with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are final locals captured by the anonymous factories, so each must be declared
   * before any provider that uses it; the order below follows that dependency order.
   */
  private void initialize(final Builder builder) {
    final ApplicationComponent app = builder.applicationComponent;
    // Each wrapper calls the ApplicationComponent again on every get() and caches nothing. A null
    // from the application component therefore fails in nonNull only when the value is first
    // requested, during inject, not during build().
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
    final Provider<Prefs> prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return nonNull(app.prefs());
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
    final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider = new Factory<MatchUpdateDataStore>() {
      @Override public MatchUpdateDataStore get() {
        return nonNull(app.matchUpdateDataStore());
      }
    };
    final Provider<PagerFragmentSuppliers> pagerFragmentSuppliersProvider = new Factory<PagerFragmentSuppliers>() {
      @Override public PagerFragmentSuppliers get() {
        return nonNull(app.pagerFragmentSuppliers());
      }
    };
    final Provider<MonetizationViewsController> monetizaionViewsProvider = new Factory<MonetizationViewsController>() {
      @Override public MonetizationViewsController get() {
        return nonNull(app.monetizaionViews());
      }
    };

    final MatchPageFragmentModule module = builder.matchPageFragmentModule;
    // Unscoped: every get() constructs a new SubscribeToMatchNotificationsChanges with the thread
    // executor and post-execution thread, then its members injector sets the MatchUpdateDataStore;
    // noOp means its supertype contributes no members.
    final Provider<SubscribeToMatchNotificationsChanges> notificationsChangesProvider =
        SubscribeToMatchNotificationsChanges_Factory.create(
            SubscribeToMatchNotificationsChanges_MembersInjector.create(
                MembersInjectors.noOp(), matchUpdateDataStoreProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Built the same way as the notifications use case and from the same MatchUpdateDataStore
    // provider, so both use cases read from whatever store the application component hands out.
    final Provider<SubscribeToMatchDataUpdates> matchDataUpdatesProvider =
        SubscribeToMatchDataUpdates_Factory.create(
            SubscribeToMatchDataUpdates_MembersInjector.create(
                MembersInjectors.noOp(), matchUpdateDataStoreProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);
    // ScopedProvider keeps the first value, so the module method runs at most once per component;
    // later gets, even for another fragment, return that same use case.
    Provider<UseCase<Void, Void>> notificationsUseCaseProvider =
        ScopedProvider.create(new Factory<UseCase<Void, Void>>() {
          @Override public UseCase<Void, Void> get() {
            return module.provideSubscribeToMatchNotificationsChanges(notificationsChangesProvider.get());
          }
        });
    Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUseCaseProvider =
        ScopedProvider.create(new Factory<UseCase<Void, MatchPageDataViewItem>>() {
          @Override public UseCase<Void, MatchPageDataViewItem> get() {
            return module.provideSubscribeToMatchDataUpdates(matchDataUpdatesProvider.get());
          }
        });
    // BaseFragment's injector fills the analytics member of the base class. The presenter factory
    // is not wrapped in ScopedProvider, so each injection asks it again, while the two use cases
    // it receives stay cached.
    this.matchPageFragmentAbstractMembersInjector =
        MatchPageFragmentAbstract_MembersInjector.create(
            BaseFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider),
            prefsProvider,
            appConfigProvider,
            MatchPagePresenter_Factory.create(
                MatchPagePresenter_MembersInjector.create(
                    devLevelProvider, crashReportProvider, notificationsUseCaseProvider, matchDataUseCaseProvider)),
            pagerFragmentSuppliersProvider,
            analyticsProvider,
            monetizaionViewsProvider);
  }

  /**
   * Turns a null from an application getter into a NullPointerException at the point of use, so
   * the failure names the missing binding instead of showing up later in the fragment.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public void inject(MatchPageFragmentAbstract matchPageFragment) {
    matchPageFragmentAbstractMembersInjector.injectMembers(matchPageFragment);
  }

  /**
   * Both values are required: the setters reject null at once with a NullPointerException named
   * after the argument, and build() rejects a value that was never set with an
   * IllegalStateException.
   */
  public static final class Builder {
    private MatchPageFragmentModule matchPageFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each call builds a new, independent component, so two calls yield two separate caches of the
     * scoped use cases.
     */
    public MatchPageFragmentComponent build() {
      if (matchPageFragmentModule == null) {
        throw new IllegalStateException("matchPageFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchPageFragmentComponent(this);
    }

    public Builder matchPageFragmentModule(MatchPageFragmentModule matchPageFragmentModule) {
      if (matchPageFragmentModule == null) {
        throw new NullPointerException("matchPageFragmentModule");
      }
      this.matchPageFragmentModule = matchPageFragmentModule;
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
