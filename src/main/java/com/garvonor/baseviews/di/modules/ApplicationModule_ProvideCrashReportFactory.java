/*
 * Adapts provideCrashReport to a Factory: get() resolves AppConfig from its provider and returns
 * the crash reporter the config holds, throwing NullPointerException when the config has none. No
 * instance is kept here, so reuse depends on the AppConfig provider and on any scoping around this
 * factory.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashReportFactory implements Factory<CrashReport> {
  private final ApplicationModule module;
  private final Provider<AppConfig> configProvider;

  public ApplicationModule_ProvideCrashReportFactory(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public CrashReport get() {
    CrashReport provided = module.provideCrashReport(configProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CrashReport> create(
      ApplicationModule module, Provider<AppConfig> configProvider) {
    return new ApplicationModule_ProvideCrashReportFactory(module, configProvider);
  }
}
