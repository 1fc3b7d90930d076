/*
 * Adapts provideMemoryDataStore to a Factory: each get() takes Prefs from its provider, builds a
 * new store through the module and throws NullPointerException if the module returns null. This
 * factory keeps no instance, so each call yields a new store unless the caller caches it.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.persistensy.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_MemoryDataStoreFactory implements Factory<MemoryDataStore> {
  private final ApplicationModule module;
  private final Provider<Prefs> prefsProvider;

  public ApplicationModule_MemoryDataStoreFactory(
      ApplicationModule module, Provider<Prefs> prefsProvider) {
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MemoryDataStore get() {
    MemoryDataStore provided = module.provideMemoryDataStore(prefsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MemoryDataStore> create(
      ApplicationModule module, Provider<Prefs> prefsProvider) {
    return new ApplicationModule_MemoryDataStoreFactory(module, prefsProvider);
  }
}
