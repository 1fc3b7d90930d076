/*
 * Supplies the OnMatchClickListener by calling the module, which returns the module's fragment.
 * That means the click listener is the same object handed out as the reach-to listener. A null
 * fragment in the module would surface here as a NullPointerException.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.scores.presentation.OnMatchClickListener;

import dagger.internal.Factory;

public final class MatchesByFragmentModule_ProvideOnMatchClickListenerFactory implements Factory<OnMatchClickListener> {
  private final MatchesByFragmentModule module;

  public MatchesByFragmentModule_ProvideOnMatchClickListenerFactory(MatchesByFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OnMatchClickListener get() {
    OnMatchClickListener provided = module.provideOnMatchClickListener();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OnMatchClickListener> create(MatchesByFragmentModule module) {
    return new MatchesByFragmentModule_ProvideOnMatchClickListenerFactory(module);
  }
}
