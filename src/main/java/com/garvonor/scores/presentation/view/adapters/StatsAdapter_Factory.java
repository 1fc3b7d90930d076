/*
 * Builds StatsAdapter instances for Dagger, creating each one with its no-argument constructor and
 * then running the members injector on it.
 */
package com.garvonor.scores.presentation.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StatsAdapter_Factory implements Factory<StatsAdapter> {
  private final MembersInjector<StatsAdapter> membersInjector;

  public StatsAdapter_Factory(MembersInjector<StatsAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StatsAdapter get() {
    // The constructor already sets up the item list and the type map; the injector runs
    // afterwards.
    StatsAdapter adapter = new StatsAdapter();
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<StatsAdapter> create(MembersInjector<StatsAdapter> membersInjector) {
    return new StatsAdapter_Factory(membersInjector);
  }
}
