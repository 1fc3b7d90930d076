/*
 * Adapts provideAppConfig to a Factory: get() resolves the app version string, Prefs and Context
 * from its three providers in that order, passes them to the module and turns a null result into a
 * NullPointerException. Nothing is cached here, so each call builds a new AppConfig and runs the
 * application's config initialization again.
 */
package com.garvonor.baseviews.di.modules;

import android.content.Context;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final ApplicationModule module;
  /**
   * Supplies the string bound under the currentAppVersion name, which is empty when the package
   * lookup fails.
   */
  private final Provider<String> appVersionProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppConfigFactory(
      ApplicationModule module,
      Provider<String> appVersionProvider,
      Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider) {
    // These guards fire only when Java assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    AppConfig provided =
        module.provideAppConfig(
            appVersionProvider.get(), prefsProvider.get(), contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppConfig> create(
      ApplicationModule module,
      Provider<String> appVersionProvider,
      Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppConfigFactory(
        module, appVersionProvider, prefsProvider, contextProvider);
  }
}
