/*
 * Dagger factory that builds a LineupsAdapter with its no-argument constructor and then runs the
 * given members injector on it, so each get call yields a new adapter.
 */
package com.garvonor.scores.presentation.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LineupsAdapter_Factory implements Factory<LineupsAdapter> {
  private final MembersInjector<LineupsAdapter> lineupsAdapterMembersInjector;

  public LineupsAdapter_Factory(
      MembersInjector<LineupsAdapter> lineupsAdapterMembersInjector) {
    // The assert only takes effect when assertions are enabled; otherwise a null injector fails in
    // get.
    assert lineupsAdapterMembersInjector != null;
    this.lineupsAdapterMembersInjector = lineupsAdapterMembersInjector;
  }

  @Override
  public LineupsAdapter get() {
    LineupsAdapter adapter = new LineupsAdapter();
    lineupsAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<LineupsAdapter> create(
      MembersInjector<LineupsAdapter> lineupsAdapterMembersInjector) {
    return new LineupsAdapter_Factory(lineupsAdapterMembersInjector);
  }
}
