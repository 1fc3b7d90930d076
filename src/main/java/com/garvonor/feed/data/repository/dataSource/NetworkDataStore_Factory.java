/*
 * Builds NetworkDataStore instances in two steps. The constructor receives the app config, the
 * pub-sub manager and the HTTP client. The members injector then fills the inherited field
 * dependencies (feedId, feedType and the disk cache) plus whatever the base types inject. A new
 * instance comes from every call to get(). Any per-fragment sharing must come from the caller's
 * scoping.
 */
package com.garvonor.feed.data.repository.dataSource;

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

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkDataStore_Factory(
      MembersInjector<NetworkDataStore> networkDataStoreMembersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert networkDataStoreMembersInjector != null;
    this.networkDataStoreMembersInjector = networkDataStoreMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkDataStore get() {
    // The constructor creates the retrofit interface, but feedId and feedType are still null at
    // this point.
    NetworkDataStore instance =
        new NetworkDataStore(
            appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Must run before the instance is returned, because feed() builds its URL and cache key from
    // the injected feedId and feedType.
    networkDataStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkDataStore> create(
      MembersInjector<NetworkDataStore> networkDataStoreMembersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkDataStore_Factory(
        networkDataStoreMembersInjector,
        appConfigProvider,
        pubSubManagerProvider,
        okHttpClientProvider);
  }
}
