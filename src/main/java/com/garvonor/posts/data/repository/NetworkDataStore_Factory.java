/*
 * Builds a NetworkDataStore in two steps: constructor arguments come from the AppConfig,
 * PubSubManager and OkHttpClient providers, then the members injector fills the injected fields. A
 * new instance is built on each get().
 */
package com.garvonor.posts.data.repository;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkDataStore_Factory implements Factory<NetworkDataStore> {
  private final MembersInjector<NetworkDataStore> networkDataStoreMembersInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PubSubManager> pubSubManagerProvider;
  private final Provider<OkHttpClient> clientProvider;

  public NetworkDataStore_Factory(
      MembersInjector<NetworkDataStore> networkDataStoreMembersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> clientProvider) {
    assert networkDataStoreMembersInjector != null;
    this.networkDataStoreMembersInjector = networkDataStoreMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public NetworkDataStore get() {
    // The constructor already needs all three dependencies, because the superclass builds its
    // retrofit from them.
    NetworkDataStore instance =
        new NetworkDataStore(
            appConfigProvider.get(), pubSubManagerProvider.get(), clientProvider.get());
    // Injection runs after construction, so diskCache is still null while the constructor creates
    // apiService.
    networkDataStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers. Nothing is resolved until get() is
   * called.
   */
  public static Factory<NetworkDataStore> create(
      MembersInjector<NetworkDataStore> networkDataStoreMembersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkDataStore_Factory(
        networkDataStoreMembersInjector, appConfigProvider, pubSubManagerProvider, clientProvider);
  }
}
