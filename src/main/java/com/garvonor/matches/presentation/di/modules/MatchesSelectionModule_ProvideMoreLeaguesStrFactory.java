/*
 * Adapts the module's more-leagues title method to Dagger's Factory contract, calling the module
 * on every get() and rejecting a null result.
 */
package com.garvonor.matches.presentation.di.modules;

import dagger.internal.Factory;

public final class MatchesSelectionModule_ProvideMoreLeaguesStrFactory
    implements Factory<String> {
  private final MatchesSelectionModule module;

  public MatchesSelectionModule_ProvideMoreLeaguesStrFactory(MatchesSelectionModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String provided = module.provideMoreLeaguesStr();
    // The binding is not marked Nullable, so a null title fails here immediately.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(MatchesSelectionModule module) {
    return new MatchesSelectionModule_ProvideMoreLeaguesStrFactory(module);
  }
}
