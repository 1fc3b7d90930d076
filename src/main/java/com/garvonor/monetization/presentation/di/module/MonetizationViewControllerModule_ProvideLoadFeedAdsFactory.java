/*
 * Factory for the use case bound as loadFeedAds. Each get() asks the provider for a LoadFeedAds,
 * passes it through the module method and returns the result, throwing instead of returning null.
 */
package com.garvonor.monetization.presentation.di.module;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.domain.interactor.LoadFeedAds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class MonetizationViewControllerModule_ProvideLoadFeedAdsFactory implements Factory<UseCase> {
  private final MonetizationViewControllerModule module;
  private final Provider<LoadFeedAds> provider;

  public MonetizationViewControllerModule_ProvideLoadFeedAdsFactory(MonetizationViewControllerModule module, Provider<LoadFeedAds> provider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    UseCase result = module.provideLoadFeedAds(provider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(MonetizationViewControllerModule module, Provider<LoadFeedAds> provider) {  
    return new MonetizationViewControllerModule_ProvideLoadFeedAdsFactory(module, provider);
  }
}
