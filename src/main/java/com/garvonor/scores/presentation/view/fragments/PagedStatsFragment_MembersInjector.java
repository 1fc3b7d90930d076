/*
 * Fills PagedStatsFragment's three injected fields from providers, after first running the
 * BaseFragment injector on the same instance. create and the constructor only store the four
 * collaborators. injectMembers calls get() once per field on each injection, so any scoping comes
 * from the providers themselves.
 */
package com.garvonor.scores.presentation.view.fragments;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.scores.presentation.view.adapters.PagedStatisticsRecyclerViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedStatsFragment_MembersInjector implements MembersInjector<PagedStatsFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PagedStatisticsRecyclerViewAdapter> adapterProvider;
  private final Provider<Analytics> analyticsProvider;

  public PagedStatsFragment_MembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PagedStatisticsRecyclerViewAdapter> adapterProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts only run when JVM assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PagedStatsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected before the subclass fields, so base setup is in place
    // first.
    baseInjector.injectMembers(instance);
    // The fields are assigned directly, which is why the target fields are package-private and
    // this class shares their package.
    instance.appConfig = appConfigProvider.get();
    instance.adapter = adapterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<PagedStatsFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PagedStatisticsRecyclerViewAdapter> adapterProvider,
      Provider<Analytics> analyticsProvider) {
    return new PagedStatsFragment_MembersInjector(
        baseInjector, appConfigProvider, adapterProvider, analyticsProvider);
  }
}
