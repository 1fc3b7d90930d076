/*
 * Supplies the named "reachToListener" by calling the module, which returns its fragment. A null
 * result is turned into a NullPointerException instead of being injected.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.scores.ReachToListener;

import dagger.internal.Factory;

public final class MatchesByFragmentModule_ProvideReachToListenerFactory implements Factory<ReachToListener> {
  private final MatchesByFragmentModule module;

  public MatchesByFragmentModule_ProvideReachToListenerFactory(MatchesByFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReachToListener get() {
    ReachToListener provided = module.provideReachToListener();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReachToListener> create(MatchesByFragmentModule module) {
    return new MatchesByFragmentModule_ProvideReachToListenerFactory(module);
  }
}
