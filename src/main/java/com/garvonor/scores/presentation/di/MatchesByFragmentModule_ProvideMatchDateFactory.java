/*
 * Supplies the "matchDate" Date by calling the module's provideMatchDate on every get(). A
 * ClassCastException from the module's cast passes straight through, and a null date becomes a
 * NullPointerException.
 */
package com.garvonor.scores.presentation.di;

import dagger.internal.Factory;

import java.util.Date;

public final class MatchesByFragmentModule_ProvideMatchDateFactory implements Factory<Date> {
  private final MatchesByFragmentModule module;

  public MatchesByFragmentModule_ProvideMatchDateFactory(MatchesByFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Date get() {
    Date provided = module.provideMatchDate();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Date> create(MatchesByFragmentModule module) {
    return new MatchesByFragmentModule_ProvideMatchDateFactory(module);
  }
}
