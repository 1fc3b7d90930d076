/*
 * Adapts provideLeaguesOrder to a Factory of integer lists: get() resolves the memory data store,
 * then the module blocks until that store emits leagues and returns their ids as a lazily mapped
 * view. A null list raises NullPointerException.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.cache.MemoryDataStore;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLeaguesOrderFactory
    implements Factory<List<Integer>> {
  private final ApplicationModule module;
  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  public ApplicationModule_ProvideLeaguesOrderFactory(
      ApplicationModule module, Provider<MemoryDataStore> memoryDataStoreProvider) {
    assert module != null;
    this.module = module;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public List<Integer> get() {
    // This call can block the calling thread for as long as the leagues observable has not
    // emitted.
    List<Integer> provided = module.provideLeaguesOrder(memoryDataStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<Integer>> create(
      ApplicationModule module, Provider<MemoryDataStore> memoryDataStoreProvider) {
    return new ApplicationModule_ProvideLeaguesOrderFactory(module, memoryDataStoreProvider);
  }
}
