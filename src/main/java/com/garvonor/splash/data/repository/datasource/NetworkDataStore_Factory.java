/*
 * Creates NetworkDataStore instances. get() pulls AppConfig, PubSubManager and OkHttpClient from
 * their providers for the constructor, then runs the members injector to add diskCache and the
 * fields of the supertype. Each get() call builds a new instance and asks every provider again, so
 * any sharing across calls depends on the providers passed in.
 */
package com.garvonor.splash.data.repository.datasource;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkDataStore_Factory implements Factory<NetworkDataStore> {
  private final MembersInjector<NetworkDataStore> membersInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PubSubManager> pubSubManagerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkDataStore_Factory(MembersInjector<NetworkDataStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {  
    // These null checks fire only with assertions enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;  
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;  
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkDataStore get() {
    // Construction comes first and injection second: the injector needs a live instance, and
    // diskCache stays null until it runs.
    NetworkDataStore instance =
        new NetworkDataStore(
            appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equal to calling the constructor, with the same argument order.
   */
  public static Factory<NetworkDataStore> create(
      MembersInjector<NetworkDataStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkDataStore_Factory(
        membersInjector, appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
