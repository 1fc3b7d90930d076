/*
 * Builds a RealTimeFromServerDataStore on each get(). The three providers supply the constructor
 * arguments, then the members injector fills the field-injected parts of the store and its
 * superclass. No instance is kept, so each call creates a new store and a new Retrofit interface.
 */
package com.garvonor.usasports.data;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RealTimeFromServerDataStore_Factory implements Factory<RealTimeFromServerDataStore> {
  private final MembersInjector<RealTimeFromServerDataStore> membersInjector;

  private final Provider<AppConfig> configProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RealTimeFromServerDataStore_Factory(
      MembersInjector<RealTimeFromServerDataStore> membersInjector,
      Provider<AppConfig> configProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RealTimeFromServerDataStore get() {
    // Each provider is asked for a value on every call; whether they return shared objects depends
    // on their scopes.
    RealTimeFromServerDataStore instance = new RealTimeFromServerDataStore(configProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Runs after construction, so superclass field-injected members are set before the store is
    // handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RealTimeFromServerDataStore> create(
      MembersInjector<RealTimeFromServerDataStore> membersInjector,
      Provider<AppConfig> configProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {  
      // Static equivalent of the constructor.
      return new RealTimeFromServerDataStore_Factory(membersInjector, configProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
