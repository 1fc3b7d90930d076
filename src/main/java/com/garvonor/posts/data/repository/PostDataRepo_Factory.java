/*
 * Creates a PostDataRepo by constructor injection alone, pulling a NetworkDataStore and a
 * CacheDataStore from their providers. No members injector is needed because the class has no
 * injected fields.
 */
package com.garvonor.posts.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDataRepo_Factory implements Factory<PostDataRepo> {
  private final Provider<NetworkDataStore> networkDataStoreProvider;
  private final Provider<CacheDataStore> cacheDataStoreProvider;

  public PostDataRepo_Factory(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider) {
    assert networkDataStoreProvider != null;
    this.networkDataStoreProvider = networkDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
  }

  @Override
  public PostDataRepo get() {
    // Each get() builds a new repo and fetches both stores fresh from the providers, so whether
    // stores are shared depends on the providers.
    return new PostDataRepo(networkDataStoreProvider.get(), cacheDataStoreProvider.get());
  }

  public static Factory<PostDataRepo> create(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider) {
    return new PostDataRepo_Factory(networkDataStoreProvider, cacheDataStoreProvider);
  }
}
