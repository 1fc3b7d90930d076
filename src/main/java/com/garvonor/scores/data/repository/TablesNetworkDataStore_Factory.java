/*
 * Builds TablesNetworkDataStore instances. Each get() pulls an AppConfig, a PubSubManager and an
 * OkHttpClient from their providers and calls the constructor with them. It then runs the members
 * injector, which fills context and sets appConfig again. Every get() call constructs a new
 * object; the factory keeps no instance.
 */
package com.garvonor.scores.data.repository;

import com.garvonor.data.config.AppConfig;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TablesNetworkDataStore_Factory implements Factory<TablesNetworkDataStore> {
  private final MembersInjector<TablesNetworkDataStore> membersInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PubSubManager> pubSubManagerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The null checks are asserts, so they only take effect when assertions are enabled.
   */
  public TablesNetworkDataStore_Factory(MembersInjector<TablesNetworkDataStore> membersInjector, Provider<AppConfig> appConfigProvider, Provider<PubSubManager> pubSubManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {  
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
  public TablesNetworkDataStore get() {  
    // Because injection only happens on the next line, context is still null while the constructor
    // runs. Constructor code must not touch it.
    TablesNetworkDataStore instance = new TablesNetworkDataStore(appConfigProvider.get(), pubSubManagerProvider.get(), okHttpClientProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the constructor and exposes the result as a Factory.
   */
  public static Factory<TablesNetworkDataStore> create(MembersInjector<TablesNetworkDataStore> membersInjector, Provider<AppConfig> appConfigProvider, Provider<PubSubManager> pubSubManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new TablesNetworkDataStore_Factory(membersInjector, appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
  }
}
