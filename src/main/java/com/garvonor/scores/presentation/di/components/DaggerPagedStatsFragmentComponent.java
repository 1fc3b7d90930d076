/*
 * Wires PagedStatsFragment using only the analytics and app config of an ApplicationComponent
 * given to Builder. initialize builds one members injector from four pieces: the BaseFragment
 * injector with analytics, the app config, a PagedStatisticsRecyclerViewAdapter factory whose own
 * injector also takes analytics, and analytics once more. inject passes the fragment to that
 * injector.
 */
package com.garvonor.scores.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.scores.presentation.di.modules.PagedStatsFragmentModule;
import com.garvonor.scores.presentation.view.adapters.PagedStatisticsRecyclerViewAdapter_Factory;
import com.garvonor.scores.presentation.view.adapters.PagedStatisticsRecyclerViewAdapter_MembersInjector;
import com.garvonor.scores.presentation.view.fragments.PagedStatsFragment;
import com.garvonor.scores.presentation.view.fragments.PagedStatsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph of one league's player statistics page, built through Builder. Its module binds
 * nothing; the page gets a new cards adapter.
 */
public final class DaggerPagedStatsFragmentComponent implements PagedStatsFragmentComponent {
  /**
   * Assigned once in initialize; inject only delegates to it.
   */
  private MembersInjector<PagedStatsFragment> pagedStatsFragmentMembersInjector;

  private DaggerPagedStatsFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only two accessors are wrapped here, so nothing else on the application component is read by
    // this graph. Each get() queries the component again.
    final ApplicationComponent app = builder.applicationComponent;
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

    // The single analyticsProvider object is passed three times, to the base fragment, the adapter
    // and the fragment itself, so all three get analytics from the same accessor.
    this.pagedStatsFragmentMembersInjector =
        PagedStatsFragment_MembersInjector.create(
            BaseFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider),
            appConfigProvider,
            PagedStatisticsRecyclerViewAdapter_Factory.create(
                PagedStatisticsRecyclerViewAdapter_MembersInjector.create(
                    MembersInjectors.noOp(), analyticsProvider)),
            analyticsProvider);
  }

  /**
   * Throws NullPointerException when an accessor returns null, at the time a provider's get() runs
   * rather than at build time.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Needs a component obtained from build(); every call runs the whole injector on the given
   * fragment.
   */
  @Override
  public void inject(PagedStatsFragment pagedStatsFragment) {
    pagedStatsFragmentMembersInjector.injectMembers(pagedStatsFragment);
  }

  public static final class Builder {
    private PagedStatsFragmentModule pagedStatsFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are checked; without pagedStatsFragmentModule, build throws
     * IllegalStateException before any wiring happens.
     */
    public PagedStatsFragmentComponent build() {
      if (pagedStatsFragmentModule == null) {
        throw new IllegalStateException("pagedStatsFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedStatsFragmentComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException; calling it again replaces the
     * stored module.
     */
    public Builder pagedStatsFragmentModule(PagedStatsFragmentModule pagedStatsFragmentModule) {
      if (pagedStatsFragmentModule == null) {
        throw new NullPointerException("pagedStatsFragmentModule");
      }
      this.pagedStatsFragmentModule = pagedStatsFragmentModule;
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
