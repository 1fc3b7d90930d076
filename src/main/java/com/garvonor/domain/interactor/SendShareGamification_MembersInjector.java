/*
 * Dagger members injector for SendShareGamification. It first applies the injector for the
 * UseCase<ShareGamificationEntity, Void> base class. It then sets the network data store field by
 * calling its provider once per injection.
 */
package com.garvonor.domain.interactor;

import com.garvonor.data.entitiy.ShareGamificationEntity;
import com.garvonor.data.repository.datasource.network.CvcDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendShareGamification_MembersInjector implements MembersInjector<SendShareGamification> {
  private final MembersInjector<UseCase<ShareGamificationEntity, Void>> superInjector;

  private final Provider<CvcDataStore> cvcDataStoreProvider;

  public SendShareGamification_MembersInjector(
      MembersInjector<UseCase<ShareGamificationEntity, Void>> superInjector,
      Provider<CvcDataStore> cvcDataStoreProvider) {  
    // The null checks on the base injector and the provider run only when Java assertions are
    // enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert cvcDataStoreProvider != null;
    this.cvcDataStoreProvider = cvcDataStoreProvider;
  }

  @Override
  public void injectMembers(SendShareGamification instance) {  
    // A null instance fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so its members are set before the subclass field.
    superInjector.injectMembers(instance);
    instance.cvcDataStore = cvcDataStoreProvider.get();
  }

  /**
   * Static entry point that takes the same base injector and provider as the constructor.
   */
  public static MembersInjector<SendShareGamification> create(
      MembersInjector<UseCase<ShareGamificationEntity, Void>> superInjector,
      Provider<CvcDataStore> cvcDataStoreProvider) {  
    return new SendShareGamification_MembersInjector(superInjector, cvcDataStoreProvider);
  }
}
