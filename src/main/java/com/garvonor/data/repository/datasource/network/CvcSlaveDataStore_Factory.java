/*
 * Dagger factory that creates a new CvcSlaveDataStore on each get(). It pulls an AppConfig,
 * PubSubManager and OkHttpClient from their providers, calls the constructor, then runs the
 * members injector on the new instance. The static create method returns a factory wired with the
 * same four arguments.
 */
package com.garvonor.data.repository.datasource.network;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CvcSlaveDataStore_Factory implements Factory<CvcSlaveDataStore> {
  private final MembersInjector<CvcSlaveDataStore> membersInjector;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CvcSlaveDataStore_Factory(
      MembersInjector<CvcSlaveDataStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts are checked only with assertions enabled; otherwise a null provider is kept
    // and fails at the first get().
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
  public CvcSlaveDataStore get() {
    // Every get() calls the providers again, so sharing depends on how those dependencies are
    // provided; this factory holds no instance.
    CvcSlaveDataStore instance =
        new CvcSlaveDataStore(
            appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Fields marked for injection are set only after the constructor returns, so the constructor
    // must not rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CvcSlaveDataStore> create(
      MembersInjector<CvcSlaveDataStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CvcSlaveDataStore_Factory(
        membersInjector, appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
