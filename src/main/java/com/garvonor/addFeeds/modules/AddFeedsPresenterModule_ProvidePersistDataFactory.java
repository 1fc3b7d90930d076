/*
 * Dagger factory for the UseCase bound under the name "persistData". Each get() pulls a
 * PersistData from its provider and passes it through AddFeedsPresenterModule.providePersistData,
 * which returns it unchanged as a UseCase.
 */
package com.garvonor.addFeeds.modules;

import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFeedsPresenterModule_ProvidePersistDataFactory
    implements Factory<UseCase> {
  private final AddFeedsPresenterModule module;

  private final Provider<PersistData> persistDataProvider;

  public AddFeedsPresenterModule_ProvidePersistDataFactory(
      AddFeedsPresenterModule module, Provider<PersistData> persistDataProvider) {
    assert module != null;
    this.module = module;
    assert persistDataProvider != null;
    this.persistDataProvider = persistDataProvider;
  }

  @Override
  public UseCase get() {
    // The module only widens the type, so the result is the same PersistData the provider yielded;
    // whether that object is new or reused depends on the provider.
    UseCase provided = module.providePersistData(persistDataProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      AddFeedsPresenterModule module, Provider<PersistData> persistDataProvider) {
    return new AddFeedsPresenterModule_ProvidePersistDataFactory(module, persistDataProvider);
  }
}
