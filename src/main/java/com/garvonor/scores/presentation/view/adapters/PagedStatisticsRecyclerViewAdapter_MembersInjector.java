/*
 * Performs field injection for PagedStatisticsRecyclerViewAdapter. First the parent-type injector
 * runs for the RecyclerView.Adapter part; then the analytics field is filled from its provider. A
 * null instance is rejected with a NullPointerException before either step. Both collaborators are
 * supplied through the constructor or the static create method.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.presentation.view.viewHolders.TopStatsViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedStatisticsRecyclerViewAdapter_MembersInjector
    implements MembersInjector<PagedStatisticsRecyclerViewAdapter> {
  private final MembersInjector<RecyclerView.Adapter<TopStatsViewHolder>> parentInjector;
  private final Provider<Analytics> analyticsProvider;

  public PagedStatisticsRecyclerViewAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<TopStatsViewHolder>> parentInjector,
      Provider<Analytics> analyticsProvider) {
    // These asserts take effect only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PagedStatisticsRecyclerViewAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    parentInjector.injectMembers(instance);
    // Asks the provider on each injection, so whether instances share one Analytics depends on the
    // provider's scoping.
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<PagedStatisticsRecyclerViewAdapter> create(
      MembersInjector<RecyclerView.Adapter<TopStatsViewHolder>> parentInjector,
      Provider<Analytics> analyticsProvider) {
    return new PagedStatisticsRecyclerViewAdapter_MembersInjector(
        parentInjector, analyticsProvider);
  }
}
