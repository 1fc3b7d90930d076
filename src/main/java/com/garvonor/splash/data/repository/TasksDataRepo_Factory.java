/*
 * Dagger factory that builds a TasksDataRepo from ten providers. Each get() makes a new repo and
 * takes a fresh value from every provider except the network store. The network store provider is
 * wrapped in a lazy, so NetworkDataStore is built only when the repo first asks for it. create()
 * only wraps the constructor.
 */
package com.garvonor.splash.data.repository;

import android.content.Context;

import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.splash.data.persistency.SplashPrefs;
import com.garvonor.splash.data.repository.datasource.CacheDataStore;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksDataRepo_Factory implements Factory<TasksDataRepo> {
  private final Provider<SplashPrefs> splashPrefsProvider;

  /**
   * Its value is passed into the constructor position qualified as currentAppVersion. The mapping
   * here is by argument position only.
   */
  private final Provider<String> appVersionProvider;

  /**
   * Boolean values are unboxed when passed to the constructor, so a provider that returned null
   * would throw NullPointerException in get().
   */
  private final Provider<Boolean> shouldForceCacheProvider;

  private final Provider<Boolean> shouldForceFromNetworkProvider;

  private final Provider<CacheDataStore> cacheDataStoreProvider;

  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  /**
   * Never called directly in get(). It is handed to DoubleCheckLazy instead.
   */
  private final Provider<NetworkDataStore> networkDataStoreProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;

  private final Provider<Context> contextProvider;

  public TasksDataRepo_Factory(
      Provider<SplashPrefs> splashPrefsProvider,
      Provider<String> appVersionProvider,
      Provider<Boolean> shouldForceCacheProvider,
      Provider<Boolean> shouldForceFromNetworkProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<Prefs> prefsProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled. Without them, a null provider fails first
    // when get() calls it.
    assert splashPrefsProvider != null;
    this.splashPrefsProvider = splashPrefsProvider;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert shouldForceCacheProvider != null;
    this.shouldForceCacheProvider = shouldForceCacheProvider;
    assert shouldForceFromNetworkProvider != null;
    this.shouldForceFromNetworkProvider = shouldForceFromNetworkProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    assert networkDataStoreProvider != null;
    this.networkDataStoreProvider = networkDataStoreProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TasksDataRepo get() {
    // The argument order must match the repo constructor's parameter order exactly, because
    // several parameters share a type (two Booleans). The providers are queried in this order on
    // every call.
    return new TasksDataRepo(
        splashPrefsProvider.get(),
        appVersionProvider.get(),
        shouldForceCacheProvider.get(),
        shouldForceFromNetworkProvider.get(),
        cacheDataStoreProvider.get(),
        memoryDataStoreProvider.get(),
        DoubleCheckLazy.create(networkDataStoreProvider),
        prefsProvider.get(),
        userSelectionsDataStoreProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that only forwards the providers to the constructor, in the same order.
   */
  public static Factory<TasksDataRepo> create(
      Provider<SplashPrefs> splashPrefsProvider,
      Provider<String> appVersionProvider,
      Provider<Boolean> shouldForceCacheProvider,
      Provider<Boolean> shouldForceFromNetworkProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<Prefs> prefsProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<Context> contextProvider) {
    return new TasksDataRepo_Factory(
        splashPrefsProvider,
        appVersionProvider,
        shouldForceCacheProvider,
        shouldForceFromNetworkProvider,
        cacheDataStoreProvider,
        memoryDataStoreProvider,
        networkDataStoreProvider,
        prefsProvider,
        userSelectionsDataStoreProvider,
        contextProvider);
  }
}
