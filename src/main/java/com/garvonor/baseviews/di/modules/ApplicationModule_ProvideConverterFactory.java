/*
 * Adapts provideConverter to a Factory: get() resolves Prefs, PrefsIO, the user selections store,
 * AppConfig and the cache directory from five providers in argument order, then lets the module
 * obtain a converter from the application. A null converter raises NullPointerException. The
 * binding is unscoped and this factory stores nothing, so each get() returns whatever a new call
 * to the application produces.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.migration.Converter;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConverterFactory implements Factory<Converter> {
  private final ApplicationModule module;
  private final Provider<Prefs> prefsProvider;
  private final Provider<PrefsIO> prefsIOProvider;
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private final Provider<AppConfig> appConfigProvider;
  /**
   * Must supply the File bound under the cacheDir name, the same directory the disk cache uses.
   */
  private final Provider<File> cacheDirProvider;

  public ApplicationModule_ProvideConverterFactory(
      ApplicationModule module,
      Provider<Prefs> prefsProvider,
      Provider<PrefsIO> prefsIOProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<File> cacheDirProvider) {
    // Each assert guards one constructor argument but fires only with assertions enabled;
    // otherwise a null provider fails at the first get().
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert prefsIOProvider != null;
    this.prefsIOProvider = prefsIOProvider;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Converter get() {
    // All five providers are resolved before the module is called, so a failure in any of them
    // means the converter is never requested.
    Converter provided =
        module.provideConverter(
            prefsProvider.get(),
            prefsIOProvider.get(),
            userSelectionsDataStoreProvider.get(),
            appConfigProvider.get(),
            cacheDirProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Converter> create(
      ApplicationModule module,
      Provider<Prefs> prefsProvider,
      Provider<PrefsIO> prefsIOProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<File> cacheDirProvider) {
    return new ApplicationModule_ProvideConverterFactory(
        module,
        prefsProvider,
        prefsIOProvider,
        userSelectionsDataStoreProvider,
        appConfigProvider,
        cacheDirProvider);
  }
}
