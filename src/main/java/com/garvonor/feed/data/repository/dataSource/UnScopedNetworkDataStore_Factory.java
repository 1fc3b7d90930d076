/*
 * Builds UnScopedNetworkDataStore instances with constructor injection first and member injection
 * second. The app config, pub-sub manager and HTTP client go to the constructor. feedId, feedType,
 * the disk cache and the superclass fields come from the members injector. Unlike
 * NetworkDataStore, this type has no scope annotation, so it is available wherever those bindings
 * exist. Each get() call produces a new instance.
 */
package com.garvonor.feed.data.repository.dataSource;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UnScopedNetworkDataStore_Factory
    implements Factory<UnScopedNetworkDataStore> {
  private final MembersInjector<UnScopedNetworkDataStore> unScopedNetworkDataStoreMembersInjector;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UnScopedNetworkDataStore_Factory(
      MembersInjector<UnScopedNetworkDataStore> unScopedNetworkDataStoreMembersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert unScopedNetworkDataStoreMembersInjector != null;
    this.unScopedNetworkDataStoreMembersInjector = unScopedNetworkDataStoreMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UnScopedNetworkDataStore get() {
    // The constructor builds the Retrofit interface right away, so the HTTP client and config
    // providers must be usable at this point.
    UnScopedNetworkDataStore instance =
        new UnScopedNetworkDataStore(
            appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Without this step, feedId, feedType and the disk cache stay null, and both the request path
    // and the cache key would be built from nulls.
    unScopedNetworkDataStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UnScopedNetworkDataStore> create(
      MembersInjector<UnScopedNetworkDataStore> unScopedNetworkDataStoreMembersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new UnScopedNetworkDataStore_Factory(
        unScopedNetworkDataStoreMembersInjector,
        appConfigProvider,
        pubSubManagerProvider,
        okHttpClientProvider);
  }
}
