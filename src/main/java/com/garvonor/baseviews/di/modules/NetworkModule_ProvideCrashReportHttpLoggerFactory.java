/*
 * Produces NetworkModule.CrashReportHttpLogger by resolving AppConfig through its provider and
 * calling NetworkModule.provideCrashReportHttpLogger() on each get(). A null result throws.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideCrashReportHttpLoggerFactory implements Factory<NetworkModule.CrashReportHttpLogger> {
  private final NetworkModule module;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideCrashReportHttpLoggerFactory(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NetworkModule.CrashReportHttpLogger get() {
    // This class keeps no instance. Each get() builds a new logger bound to whatever CrashReport
    // the config returns at that moment.
    NetworkModule.CrashReportHttpLogger provided = module.provideCrashReportHttpLogger(appConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkModule.CrashReportHttpLogger> create(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideCrashReportHttpLoggerFactory(module, appConfigProvider);
  }
}
