/*
 * Dagger factory that supplies a StatsFragment. Each get() takes a fresh Analytics from its
 * provider, passes it to the module's provideStatsFragment and returns that method's result.
 */
package com.garvonor.singlescreen.presentation.di.modules;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.presentation.view.fragments.StatsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleScreenActivityModule_ProvideStatsFragmentFactory implements Factory<StatsFragment> {
  private final SingleScreenActivityModule module;

  private final Provider<Analytics> analyticsProvider;

  public SingleScreenActivityModule_ProvideStatsFragmentFactory(
      SingleScreenActivityModule module, Provider<Analytics> analyticsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StatsFragment get() {
    StatsFragment result = module.provideStatsFragment(analyticsProvider.get());
    // The module method is not marked @Nullable, so a null fragment is stopped here with
    // NullPointerException rather than handed to the caller.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<StatsFragment> create(
      SingleScreenActivityModule module, Provider<Analytics> analyticsProvider) {
    return new SingleScreenActivityModule_ProvideStatsFragmentFactory(module, analyticsProvider);
  }
}
