/*
 * Supplies the "matchesByType" mode string from the module on every get(). A missing value becomes
 * a NullPointerException, so the adapter and presenter choices never see a null type.
 */
package com.garvonor.scores.presentation.di;

import dagger.internal.Factory;

public final class MatchesByFragmentModule_ProvideMatchesByTypeFactory implements Factory<String> {
  private final MatchesByFragmentModule module;

  public MatchesByFragmentModule_ProvideMatchesByTypeFactory(MatchesByFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideMatchesByType();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(MatchesByFragmentModule module) {
    return new MatchesByFragmentModule_ProvideMatchesByTypeFactory(module);
  }
}
