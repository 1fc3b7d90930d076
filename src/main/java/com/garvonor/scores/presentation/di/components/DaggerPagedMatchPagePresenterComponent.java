/*
 * Wires the match page's tab presenter. Builder collects the presenter module and the application
 * component, the constructor assembles a members injector, and inject() runs it on a presenter the
 * caller already built. No binding here is scoped, so every get() builds a new object. Each
 * inject() call therefore gives the presenter a new use case, adapter and pages selector.
 * Application services are fetched through Factory wrappers that call the application component on
 * each request and reject null.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.scores.domain.interactors.MatchPagePagesSelector_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates_MembersInjector;
import com.garvonor.scores.presentation.di.modules.PagedMatchPagePresenterModule;
import com.garvonor.scores.presentation.di.modules.PagedMatchPagePresenterModule_ProvideFragmentManagerFactory;
import com.garvonor.scores.presentation.di.modules.PagedMatchPagePresenterModule_ProvidePagedMatchPageAdapterFactory;
import com.garvonor.scores.presentation.presenters.PagedMatchPagePresenter;
import com.garvonor.scores.presentation.presenters.PagedMatchPagePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph of the match page's tabs presenter, built through Builder. The tabs adapter takes the
 * presenter's fragment manager and the app's feed fragment factory (for the posts tab).
 */
public final class DaggerPagedMatchPagePresenterComponent implements PagedMatchPagePresenterComponent {
  /**
   * Set once by initialize and only read by inject.
   */
  private MembersInjector<PagedMatchPagePresenter> pagedMatchPagePresenterMembersInjector;

  private DaggerPagedMatchPagePresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only provider objects are created here; nothing is built until inject asks for it.
   */
  private void initialize(final Builder builder) {
    // Captured by the anonymous factories; each get() calls the application component again
    // instead of caching.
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
    final Provider<FeedsFragmentFactoryInterface> feedFragmentFactoryProvider = new Factory<FeedsFragmentFactoryInterface>() {
      @Override public FeedsFragmentFactoryInterface get() {
        return nonNull(app.feedFragmentFactory());
      }
    };

    // Used both by the adapter factory and by the fragment manager factory that the adapter
    // factory consumes.
    PagedMatchPagePresenterModule module = builder.pagedMatchPagePresenterModule;
    // Arguments in injector order. The data use case is constructed with the two thread handles
    // and then gets the data store injected. Dev level and crash reporting follow. The tabs
    // adapter is built by the module from its fragment manager and the feed fragment factory. Last
    // comes the pages selector, which has no injected members. The use case is unscoped here, so
    // it is a separate instance from those made by other components.
    this.pagedMatchPagePresenterMembersInjector =
        PagedMatchPagePresenter_MembersInjector.create(
            SubscribeToMatchDataUpdates_Factory.create(
                SubscribeToMatchDataUpdates_MembersInjector.create(
                    MembersInjectors.noOp(), matchUpdateDataStoreProvider),
                threadExecutorProvider,
                postExecutionThreadProvider),
            devLevelProvider,
            crashReportProvider,
            PagedMatchPagePresenterModule_ProvidePagedMatchPageAdapterFactory.create(
                module,
                PagedMatchPagePresenterModule_ProvideFragmentManagerFactory.create(module),
                feedFragmentFactoryProvider),
            MatchPagePagesSelector_Factory.create(
                MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider));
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
   * Each call rebuilds every dependency, so injecting the same presenter twice replaces its use
   * case, adapter and selector with new ones.
   */
  @Override
  public void inject(PagedMatchPagePresenter pagedMatchPagePresenter) {
    pagedMatchPagePresenterMembersInjector.injectMembers(pagedMatchPagePresenter);
  }

  /**
   * Both inputs are mandatory: setters reject null immediately and build() rejects any that were
   * never set.
   */
  public static final class Builder {
    private PagedMatchPagePresenterModule pagedMatchPagePresenterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PagedMatchPagePresenterComponent build() {
      if (pagedMatchPagePresenterModule == null) {
        throw new IllegalStateException("pagedMatchPagePresenterModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedMatchPagePresenterComponent(this);
    }

    public Builder pagedMatchPagePresenterModule(PagedMatchPagePresenterModule pagedMatchPagePresenterModule) {
      if (pagedMatchPagePresenterModule == null) {
        throw new NullPointerException("pagedMatchPagePresenterModule");
      }
      this.pagedMatchPagePresenterModule = pagedMatchPagePresenterModule;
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
