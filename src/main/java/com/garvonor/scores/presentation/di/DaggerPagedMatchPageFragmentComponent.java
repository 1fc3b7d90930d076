/*
 * Wires one match page tab. Builder collects the tab's module and the application component, the
 * constructor links providers in dependency order into one members injector, and inject() later
 * runs that injector on the fragment. Application services are fetched through small Factory
 * wrappers on every request. The adapter, data use case and presenter sit behind ScopedProvider,
 * so one component hands out one of each. The fragment and every presenter injector get the same
 * adapter provider, so they end up holding the same adapter object.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates_Factory;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates_MembersInjector;
import com.garvonor.scores.presentation.presenters.CommentaryPresenter_Factory;
import com.garvonor.scores.presentation.presenters.CommentaryPresenter_MembersInjector;
import com.garvonor.scores.presentation.presenters.HighlightsPresenter_Factory;
import com.garvonor.scores.presentation.presenters.HighlightsPresenter_MembersInjector;
import com.garvonor.scores.presentation.presenters.LineUpPresenter_Factory;
import com.garvonor.scores.presentation.presenters.LineUpPresenter_MembersInjector;
import com.garvonor.scores.presentation.presenters.MatchPagePagesPresenter;
import com.garvonor.scores.presentation.presenters.MatchPagePagesPresenter_MembersInjector;
import com.garvonor.scores.presentation.presenters.StatsPresenter_Factory;
import com.garvonor.scores.presentation.presenters.StatsPresenter_MembersInjector;
import com.garvonor.scores.presentation.view.adapters.CommentaryAdapter_Factory;
import com.garvonor.scores.presentation.view.adapters.HighlightsAdapter_Factory;
import com.garvonor.scores.presentation.view.adapters.LineupsAdapter_Factory;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;
import com.garvonor.scores.presentation.view.adapters.StatsAdapter_Factory;
import com.garvonor.scores.presentation.view.fragments.PagedMatchPageFragment;
import com.garvonor.scores.presentation.view.fragments.PagedMatchPageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Graph of one match page tab, built through Builder. The adapter, presenter and match data use
 * case are scoped to this component, so the tab's presenter fills the adapter its fragment shows.
 */
public final class DaggerPagedMatchPageFragmentComponent implements PagedMatchPageFragmentComponent {
  private MembersInjector<PagedMatchPageFragment> pagedMatchPageFragmentMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerPagedMatchPageFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from providers declared above it. adapterProvider must
   * exist before the presenter injectors that take it, and both before the fragment injector.
   * Nothing is created here yet; objects appear on the first inject call.
   */
  private void initialize(final Builder builder) {
    // Captured by the anonymous factories below; each get() calls the application component method
    // again rather than keeping a value.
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

    PagedMatchPageFragmentModule module = builder.pagedMatchPageFragmentModule;
    // ScopedProvider keeps the first adapter the module factory returns and hands it back on later
    // calls, so the presenters and the fragment share one adapter per component. The four concrete
    // adapters have nothing to inject into their fields, hence the no-op injectors.
    Provider<MatchPagePagesAdapter> adapterProvider =
        ScopedProvider.create(
            PagedMatchPageFragmentModule_ProvideMatchPagePagesAdapterFactory.create(
                module,
                HighlightsAdapter_Factory.create(MembersInjectors.noOp()),
                StatsAdapter_Factory.create(MembersInjectors.noOp()),
                CommentaryAdapter_Factory.create(MembersInjectors.noOp()),
                LineupsAdapter_Factory.create(MembersInjectors.noOp())));
    // SubscribeToMatchDataUpdates is constructed with the thread executor and post-execution
    // thread, then gets the match update data store injected into its members. Being scoped, it is
    // the single use case every tab presenter in this component receives.
    Provider<UseCase<Void, MatchPageDataViewItem>> matchDataUseCaseProvider =
        ScopedProvider.create(
            PagedMatchPageFragmentModule_ProvideSubscribeToMatchDataUpdatesUseCaseFactory.create(
                module,
                SubscribeToMatchDataUpdates_Factory.create(
                    SubscribeToMatchDataUpdates_MembersInjector.create(
                        MembersInjectors.noOp(), matchUpdateDataStoreProvider),
                    threadExecutorProvider,
                    postExecutionThreadProvider)));
    // Injector for the members the tab presenters share through MatchPagePagesPresenter. Each
    // concrete presenter injector below chains to it and adds the adapter (and analytics, for
    // LineUpPresenter).
    MembersInjector<MatchPagePagesPresenter> pagesPresenterMembersInjector =
        MatchPagePagesPresenter_MembersInjector.create(
            matchDataUseCaseProvider, devLevelProvider, crashReportProvider, matchUpdateDataStoreProvider);
    // The module's provide method receives all four tab presenter providers and returns one
    // presenter. ScopedProvider caches that result, so later inject calls on this component reuse
    // it without asking the module again.
    Provider<MatchPagePagesPresenter> presenterProvider =
        ScopedProvider.create(
            PagedMatchPageFragmentModule_ProvideMatchPagePagesPresenterFactory.create(
                module,
                HighlightsPresenter_Factory.create(
                    HighlightsPresenter_MembersInjector.create(pagesPresenterMembersInjector, adapterProvider)),
                StatsPresenter_Factory.create(
                    StatsPresenter_MembersInjector.create(pagesPresenterMembersInjector, adapterProvider)),
                CommentaryPresenter_Factory.create(
                    CommentaryPresenter_MembersInjector.create(pagesPresenterMembersInjector, adapterProvider)),
                LineUpPresenter_Factory.create(
                    LineUpPresenter_MembersInjector.create(
                        pagesPresenterMembersInjector, adapterProvider, analyticsProvider))));
    // The BaseFragment injector fills analytics on the base type; the fragment's own injector then
    // sets the adapter, presenter and analytics.
    this.pagedMatchPageFragmentMembersInjector =
        PagedMatchPageFragment_MembersInjector.create(
            BaseFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider),
            adapterProvider,
            presenterProvider,
            analyticsProvider);
  }

  /**
   * Application component methods may return null; this turns that into an NPE at the moment a
   * value is requested, not when the component is built.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Requires a built component; calling it again on this component reuses the scoped adapter,
   * presenter and use case already created.
   */
  @Override
  public void inject(PagedMatchPageFragment pagedMatchPageFragment) {
    pagedMatchPageFragmentMembersInjector.injectMembers(pagedMatchPageFragment);
  }

  /**
   * Both inputs are mandatory: setters reject null straight away and build() rejects a missing
   * one, so initialize never sees a null input.
   */
  public static final class Builder {
    private PagedMatchPageFragmentModule pagedMatchPageFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PagedMatchPageFragmentComponent build() {
      if (pagedMatchPageFragmentModule == null) {
        throw new IllegalStateException("pagedMatchPageFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedMatchPageFragmentComponent(this);
    }

    public Builder pagedMatchPageFragmentModule(PagedMatchPageFragmentModule pagedMatchPageFragmentModule) {
      if (pagedMatchPageFragmentModule == null) {
        throw new NullPointerException("pagedMatchPageFragmentModule");
      }
      this.pagedMatchPageFragmentModule = pagedMatchPageFragmentModule;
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
