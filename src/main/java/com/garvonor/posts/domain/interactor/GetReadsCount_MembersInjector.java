/*
 * Fills the injected fields of a GetReadsCount. It first delegates to the injector for the UseCase
 * supertype, then sets cvcSlaveDataStore from its provider. That order sets any base-class fields
 * before the subclass field.
 */
package com.garvonor.posts.domain.interactor;

import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public final class GetReadsCount_MembersInjector implements MembersInjector<GetReadsCount> {
  private final MembersInjector<UseCase<List<String>, HashMap<String, String>>> supertypeMembersInjector;

  private final Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider;

  public GetReadsCount_MembersInjector(
      MembersInjector<UseCase<List<String>, HashMap<String, String>>> supertypeMembersInjector,
      Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider) {
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert cvcSlaveDataStoreProvider != null;
    this.cvcSlaveDataStoreProvider = cvcSlaveDataStoreProvider;
  }

  @Override
  public void injectMembers(GetReadsCount instance) {
    // A null instance fails at once with NullPointerException instead of failing partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeMembersInjector.injectMembers(instance);
    // The provider is asked again on every injection; whether that gives a shared or a new store
    // depends on its binding.
    instance.cvcSlaveDataStore = cvcSlaveDataStoreProvider.get();
  }

  public static MembersInjector<GetReadsCount> create(
      MembersInjector<UseCase<List<String>, HashMap<String, String>>> supertypeMembersInjector,
      Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider) {
    return new GetReadsCount_MembersInjector(supertypeMembersInjector, cvcSlaveDataStoreProvider);
  }
}
