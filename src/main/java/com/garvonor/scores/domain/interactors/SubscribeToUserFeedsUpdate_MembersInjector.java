/*
 * Dagger members injector for SubscribeToUserFeedsUpdate. It first lets the UseCase supertype
 * injector fill inherited fields, then sets dataStore from its provider. Factories call it right
 * after the constructor.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeToUserFeedsUpdate_MembersInjector implements MembersInjector<SubscribeToUserFeedsUpdate> {
  private final MembersInjector<UseCase<Void, Void>> supertypeInjector;
  private final Provider<UserSelectionsDataStore> dataStoreProvider;

  public SubscribeToUserFeedsUpdate_MembersInjector(
      MembersInjector<UseCase<Void, Void>> supertypeInjector,
      Provider<UserSelectionsDataStore> dataStoreProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(SubscribeToUserFeedsUpdate instance) {  
    // Fails fast with a clear message instead of a later NullPointerException on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited UseCase fields are injected before the subclass field, so superclass members are
    // ready first.
    supertypeInjector.injectMembers(instance);
    instance.dataStore = dataStoreProvider.get();
  }

  public static MembersInjector<SubscribeToUserFeedsUpdate> create(
      MembersInjector<UseCase<Void, Void>> supertypeInjector,
      Provider<UserSelectionsDataStore> dataStoreProvider) {  
    return new SubscribeToUserFeedsUpdate_MembersInjector(supertypeInjector, dataStoreProvider);
  }
}
