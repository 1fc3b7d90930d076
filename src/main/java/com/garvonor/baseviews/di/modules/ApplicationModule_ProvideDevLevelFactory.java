/*
 * Adapts provideDevLevel to a Factory of String: get() resolves AppConfig, returns the dev level
 * it reports and turns a null level into a NullPointerException. This backs the devLevel binding,
 * one of several String bindings told apart by name.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDevLevelFactory implements Factory<String> {
  private final ApplicationModule module;
  private final Provider<AppConfig> configProvider;

  public ApplicationModule_ProvideDevLevelFactory(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    String provided = module.provideDevLevel(configProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    return new ApplicationModule_ProvideDevLevelFactory(module, configProvider);
  }
}
