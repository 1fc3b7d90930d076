/*
 * Dagger factory that builds a HighlightsAdapter with its no-argument constructor and then runs
 * the given members injector on it, so each get call yields a new adapter.
 */
package com.garvonor.scores.presentation.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HighlightsAdapter_Factory implements Factory<HighlightsAdapter> {
  private final MembersInjector<HighlightsAdapter> highlightsAdapterMembersInjector;

  public HighlightsAdapter_Factory(
      MembersInjector<HighlightsAdapter> highlightsAdapterMembersInjector) {
    // The assert only takes effect when the JVM has assertions enabled; otherwise a null injector
    // surfaces as a NullPointerException in get.
    assert highlightsAdapterMembersInjector != null;
    this.highlightsAdapterMembersInjector = highlightsAdapterMembersInjector;
  }

  @Override
  public HighlightsAdapter get() {
    HighlightsAdapter adapter = new HighlightsAdapter();
    highlightsAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<HighlightsAdapter> create(
      MembersInjector<HighlightsAdapter> highlightsAdapterMembersInjector) {
    return new HighlightsAdapter_Factory(highlightsAdapterMembersInjector);
  }
}
