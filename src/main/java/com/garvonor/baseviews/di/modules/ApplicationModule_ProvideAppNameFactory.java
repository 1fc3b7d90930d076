/*
 * Adapts provideAppName to a Factory of String: get() resolves AppConfig from its provider, reads
 * its app name and throws NullPointerException if the name is null, so injection sites never
 * receive a null name.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppNameFactory implements Factory<String> {
  private final ApplicationModule module;
  /**
   * The config the name is read from; it is resolved again on each get().
   */
  private final Provider<AppConfig> configProvider;

  public ApplicationModule_ProvideAppNameFactory(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    String provided = module.provideAppName(configProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    return new ApplicationModule_ProvideAppNameFactory(module, configProvider);
  }
}
