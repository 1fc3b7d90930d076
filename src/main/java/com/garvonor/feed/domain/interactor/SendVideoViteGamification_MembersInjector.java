/*
 * Completes a SendVideoViteGamification after construction. It first lets the parent UseCase
 * injector fill the members declared on the base class, then sets cvcDataStore, userProfileManager
 * and gson from their providers. The factory in this package calls it straight after the
 * constructor. create wraps the four arguments in a new injector.
 */
package com.garvonor.feed.domain.interactor;

import android.os.Bundle;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendVideoViteGamification_MembersInjector implements MembersInjector<SendVideoViteGamification> {
  private final MembersInjector<UseCase<Bundle, Void>> useCaseMembersInjector;

  private final Provider<CvcDataStore> cvcDataStoreProvider;

  private final Provider<UserProfileManager> userProfileManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SendVideoViteGamification_MembersInjector(
      MembersInjector<UseCase<Bundle, Void>> useCaseMembersInjector,
      Provider<CvcDataStore> cvcDataStoreProvider,
      Provider<UserProfileManager> userProfileManagerProvider,
      Provider<Gson> gsonProvider) {
    // Each assert only takes effect with Java assertions enabled; with them off, a null provider
    // is accepted here.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert cvcDataStoreProvider != null;
    this.cvcDataStoreProvider = cvcDataStoreProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(SendVideoViteGamification instance) {
    // A null instance is refused with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are set before this class's own fields.
    useCaseMembersInjector.injectMembers(instance);
    instance.cvcDataStore = cvcDataStoreProvider.get();
    instance.userProfileManager = userProfileManagerProvider.get();
    // gson must be set before buildUseCaseObservable runs, since that method parses the Bundle's
    // JSON with it.
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<SendVideoViteGamification> create(
      MembersInjector<UseCase<Bundle, Void>> useCaseMembersInjector,
      Provider<CvcDataStore> cvcDataStoreProvider,
      Provider<UserProfileManager> userProfileManagerProvider,
      Provider<Gson> gsonProvider) {
    return new SendVideoViteGamification_MembersInjector(
        useCaseMembersInjector,
        cvcDataStoreProvider,
        userProfileManagerProvider,
        gsonProvider);
  }
}
