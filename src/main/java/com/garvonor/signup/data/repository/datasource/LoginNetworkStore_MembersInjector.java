/*
 * Fills the injectable fields of an already built LoginNetworkStore. It first delegates to the
 * SportsproDataStore injector for inherited fields, then sets diskCache and prefs from their
 * providers. Those fields are package-private, which lets this class, in the same package, assign
 * them directly.
 */
package com.garvonor.signup.data.repository.datasource;

import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNetworkStore_MembersInjector
    implements MembersInjector<LoginNetworkStore> {
  private final MembersInjector<SportsproDataStore> parentMembersInjector;
  private final Provider<DiskCache> diskCacheProvider;
  private final Provider<Prefs> prefsProvider;

  public LoginNetworkStore_MembersInjector(
      MembersInjector<SportsproDataStore> parentMembersInjector,
      Provider<DiskCache> diskCacheProvider,
      Provider<Prefs> prefsProvider) {
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(LoginNetworkStore instance) {
    // A null instance is rejected up front with a NullPointerException rather than failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields.
    parentMembersInjector.injectMembers(instance);
    instance.diskCache = diskCacheProvider.get();
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<LoginNetworkStore> create(
      MembersInjector<SportsproDataStore> parentMembersInjector,
      Provider<DiskCache> diskCacheProvider,
      Provider<Prefs> prefsProvider) {
    return new LoginNetworkStore_MembersInjector(
        parentMembersInjector, diskCacheProvider, prefsProvider);
  }
}
