/*
 * Sets the injected members of a GetRealTimeFromServer: first those of its UseCase base, through
 * the super injector, then realTimeDataStore from its provider.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.data.RealTimeFromServerDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRealTimeFromServer_MembersInjector
    implements MembersInjector<GetRealTimeFromServer> {
  private final MembersInjector<UseCase<Void, Long>> superMembersInjector;

  private final Provider<RealTimeFromServerDataStore> realTimeDataStoreProvider;

  public GetRealTimeFromServer_MembersInjector(
      MembersInjector<UseCase<Void, Long>> superMembersInjector,
      Provider<RealTimeFromServerDataStore> realTimeDataStoreProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert realTimeDataStoreProvider != null;
    this.realTimeDataStoreProvider = realTimeDataStoreProvider;
  }

  @Override
  public void injectMembers(GetRealTimeFromServer instance) {
    // A null instance fails here, with an explicit message, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // The provider is asked once per injection, so each instance gets whatever the provider
    // returns at that moment.
    instance.realTimeDataStore = realTimeDataStoreProvider.get();
  }

  public static MembersInjector<GetRealTimeFromServer> create(
      MembersInjector<UseCase<Void, Long>> superMembersInjector,
      Provider<RealTimeFromServerDataStore> realTimeDataStoreProvider) {
    return new GetRealTimeFromServer_MembersInjector(superMembersInjector, realTimeDataStoreProvider);
  }
}
