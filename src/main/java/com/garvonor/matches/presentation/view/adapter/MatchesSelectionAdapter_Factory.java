/*
 * Creates a new MatchesSelectionAdapter on every get() and then runs the members injector on it.
 * Context, click listener and prefs are therefore set before the adapter is returned.
 */
package com.garvonor.matches.presentation.view.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchesSelectionAdapter_Factory
    implements Factory<MatchesSelectionAdapter> {
  private final MembersInjector<MatchesSelectionAdapter> membersInjector;

  public MatchesSelectionAdapter_Factory(
      MembersInjector<MatchesSelectionAdapter> membersInjector) {  
    // The assert only runs when assertions are enabled; otherwise a null injector fails on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchesSelectionAdapter get() {  
    MatchesSelectionAdapter instance = new MatchesSelectionAdapter();
    // Without this step the injected fields stay null, and binding rows or creating headers would
    // throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchesSelectionAdapter> create(
      MembersInjector<MatchesSelectionAdapter> membersInjector) {
    return new MatchesSelectionAdapter_Factory(membersInjector);
  }
}
