/*
 * Supplies the "persistData" UseCase. Each get() fetches PersistData from the provider, passes it
 * to WhiteLabelWelcomeActivityModule.providePersistData and returns that value, throwing if it is
 * null.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteLabelWelcomeActivityModule_ProvidePersistDataFactory implements Factory<UseCase> {
  private final WhiteLabelWelcomeActivityModule module;
  private final Provider<PersistData> provider;

  public WhiteLabelWelcomeActivityModule_ProvidePersistDataFactory(WhiteLabelWelcomeActivityModule module, Provider<PersistData> provider) {  
    // Asserts guard the arguments only under enabled JVM assertions.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    UseCase uc = module.providePersistData(provider.get());
    // A null would break the non-@Nullable contract, so it fails here with an explicit message.
    if (uc == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return uc;
  }

  public static Factory<UseCase> create(WhiteLabelWelcomeActivityModule module, Provider<PersistData> provider) {  
    return new WhiteLabelWelcomeActivityModule_ProvidePersistDataFactory(module, provider);
  }
}
