/*
 * Adapts provideAnalytics to a Factory: get() resolves AppConfig from its provider and returns the
 * config's analytics object, throwing NullPointerException when that object is null.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final ApplicationModule module;
  private final Provider<AppConfig> configProvider;

  public ApplicationModule_ProvideAnalyticsFactory(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Analytics get() {
    // The config provider is resolved on every call, and this factory stores nothing, so reuse of
    // AppConfig depends entirely on that provider.
    Analytics provided = module.provideAnalytics(configProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Analytics> create(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    return new ApplicationModule_ProvideAnalyticsFactory(module, configProvider);
  }
}
