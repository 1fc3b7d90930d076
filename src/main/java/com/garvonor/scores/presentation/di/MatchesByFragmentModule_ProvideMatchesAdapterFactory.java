/*
 * Supplies the mode-specific MatchesAdapter. Each get() resolves the type string, app config,
 * prefs and analytics from their providers and passes all four to the module, which builds a team
 * or date adapter. When the type matches neither mode, the module's null is turned into a
 * NullPointerException here. Nothing is cached, so each call builds a new adapter.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesByFragmentModule_ProvideMatchesAdapterFactory implements Factory<MatchesAdapter> {
  private final MatchesByFragmentModule module;
  /**
   * This provider carries the mode string that decides which adapter class is built.
   */
  private final Provider<String> typeProvider;
  private final Provider<AppConfig> configProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Analytics> analyticsProvider;

  public MatchesByFragmentModule_ProvideMatchesAdapterFactory(MatchesByFragmentModule module, Provider<String> typeProvider, Provider<AppConfig> configProvider, Provider<Prefs> prefsProvider, Provider<Analytics> analyticsProvider) {
    assert module != null;
    this.module = module;
    assert typeProvider != null;
    this.typeProvider = typeProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MatchesAdapter get() {
    // All four providers are resolved before the module chooses. Config, prefs and analytics are
    // therefore fetched even when the type is unknown and the call ends in a NullPointerException
    // below.
    MatchesAdapter provided = module.provideMatchesAdapter(typeProvider.get(), configProvider.get(), prefsProvider.get(), analyticsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchesAdapter> create(MatchesByFragmentModule module, Provider<String> typeProvider, Provider<AppConfig> configProvider, Provider<Prefs> prefsProvider, Provider<Analytics> analyticsProvider) {
    return new MatchesByFragmentModule_ProvideMatchesAdapterFactory(module, typeProvider, configProvider, prefsProvider, analyticsProvider);
  }
}
