/*
 * Supplies the "feedId" string by calling the module's provideFeedId on every get(), caching
 * nothing itself. A null result becomes an immediate NullPointerException instead of a null
 * injected into the fragment.
 */
package com.garvonor.scores.presentation.di;

import dagger.internal.Factory;

public final class MatchesByFragmentModule_ProvideFeedIdFactory implements Factory<String> {
  private final MatchesByFragmentModule module;

  public MatchesByFragmentModule_ProvideFeedIdFactory(MatchesByFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideFeedId();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(MatchesByFragmentModule module) {
    return new MatchesByFragmentModule_ProvideFeedIdFactory(module);
  }
}
