/*
 * Builds PagedStatisticsRecyclerViewAdapter instances for Dagger. Each instance is created with
 * its no-argument constructor and then passed through the members injector, so the analytics field
 * is set before the adapter is returned.
 */
package com.garvonor.scores.presentation.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PagedStatisticsRecyclerViewAdapter_Factory implements Factory<PagedStatisticsRecyclerViewAdapter> {
  private final MembersInjector<PagedStatisticsRecyclerViewAdapter> membersInjector;

  public PagedStatisticsRecyclerViewAdapter_Factory(
      MembersInjector<PagedStatisticsRecyclerViewAdapter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PagedStatisticsRecyclerViewAdapter get() {
    PagedStatisticsRecyclerViewAdapter adapter = new PagedStatisticsRecyclerViewAdapter();
    // Field injection has to follow construction, because the adapter's constructor does not
    // receive analytics.
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<PagedStatisticsRecyclerViewAdapter> create(
      MembersInjector<PagedStatisticsRecyclerViewAdapter> membersInjector) {
    return new PagedStatisticsRecyclerViewAdapter_Factory(membersInjector);
  }
}
