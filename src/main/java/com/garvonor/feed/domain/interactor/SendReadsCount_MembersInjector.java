/*
 * Fills the injected fields of a SendReadsCount that already exists. The members declared on its
 * UseCase parent go first, through the parent injector; then cvcDataStore and appConfig are set
 * from their providers. The factory calls this right after construction, and
 * buildUseCaseObservable needs both fields set before it runs.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.ItemsReadData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendReadsCount_MembersInjector implements MembersInjector<SendReadsCount> {
  private final MembersInjector<UseCase<ItemsReadData, Void>> useCaseMembersInjector;

  private final Provider<CvcDataStore> cvcDataStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SendReadsCount_MembersInjector(
      MembersInjector<UseCase<ItemsReadData, Void>> useCaseMembersInjector,
      Provider<CvcDataStore> cvcDataStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    // The null checks run only with Java assertions enabled, so a null provider otherwise surfaces
    // later, in injectMembers.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert cvcDataStoreProvider != null;
    this.cvcDataStoreProvider = cvcDataStoreProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(SendReadsCount instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injection comes first, so the UseCase part is filled before this class's own
    // fields.
    useCaseMembersInjector.injectMembers(instance);
    instance.cvcDataStore = cvcDataStoreProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<SendReadsCount> create(
      MembersInjector<UseCase<ItemsReadData, Void>> useCaseMembersInjector,
      Provider<CvcDataStore> cvcDataStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SendReadsCount_MembersInjector(
        useCaseMembersInjector, cvcDataStoreProvider, appConfigProvider);
  }
}
