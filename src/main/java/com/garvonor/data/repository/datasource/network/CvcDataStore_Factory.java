/*
 * Dagger factory that builds a new CvcDataStore on each get(). It takes an AppConfig,
 * PubSubManager and OkHttpClient from their providers, runs the constructor, then lets the members
 * injector fill any injected fields. The static create method wraps the same four arguments in a
 * factory.
 */
package com.garvonor.data.repository.datasource.network;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CvcDataStore_Factory implements Factory<CvcDataStore> {
  private final MembersInjector<CvcDataStore> membersInjector;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CvcDataStore_Factory(
      MembersInjector<CvcDataStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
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
  public CvcDataStore get() {
    // The providers are asked again on every get(), so whether the dependencies are shared depends
    // on how they are provided; this factory caches nothing.
    CvcDataStore instance =
        new CvcDataStore(
            appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    // Member injection comes after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CvcDataStore> create(
      MembersInjector<CvcDataStore> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CvcDataStore_Factory(
        membersInjector, appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
