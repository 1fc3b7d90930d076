/*
 * Fills the injected fields of a CheckForNewTimeoutItems. It first fills what the UseCase base
 * class needs, through the super injector. It then sets the network data store, the cache data
 * store and AppConfig, each taken from its provider at injection time.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore;
import com.garvonor.usasports.data.NewtWorkDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckForNewTimeoutItems_MembersInjector
    implements MembersInjector<CheckForNewTimeoutItems> {
  /**
   * Fills the injected members declared on the UseCase base type.
   */
  private final MembersInjector<UseCase<Void, Boolean>> superMembersInjector;

  private final Provider<NewtWorkDataStore> networkDataStoreProvider;

  private final Provider<CacheDataStore> cacheDataStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CheckForNewTimeoutItems_MembersInjector(
      MembersInjector<UseCase<Void, Boolean>> superMembersInjector,
      Provider<NewtWorkDataStore> networkDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    // These null checks on providers are active only when assertions are enabled.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert networkDataStoreProvider != null;
    this.networkDataStoreProvider = networkDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(CheckForNewTimeoutItems instance) {
    // A null instance fails here, with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, then this class's three fields.
    superMembersInjector.injectMembers(instance);
    instance.networkDataStore = networkDataStoreProvider.get();
    instance.cacheDataStore = cacheDataStoreProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<CheckForNewTimeoutItems> create(
      MembersInjector<UseCase<Void, Boolean>> superMembersInjector,
      Provider<NewtWorkDataStore> networkDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    return new CheckForNewTimeoutItems_MembersInjector(
        superMembersInjector,
        networkDataStoreProvider,
        cacheDataStoreProvider,
        appConfigProvider);
  }
}
