/*
 * Supplies the "feedPositionInPager" value by calling the module on every get(), with no caching
 * of its own.
 */
package com.garvonor.scores.presentation.di;

import dagger.internal.Factory;

public final class MatchesByFragmentModule_ProvideFeedPositionInPagerFactory implements Factory<Integer> {
  private final MatchesByFragmentModule module;

  public MatchesByFragmentModule_ProvideFeedPositionInPagerFactory(MatchesByFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module returns a primitive int, which is boxed to Integer here to fit Factory<Integer>.
    Integer provided = module.provideFeedPositionInPager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(MatchesByFragmentModule module) {
    return new MatchesByFragmentModule_ProvideFeedPositionInPagerFactory(module);
  }
}
