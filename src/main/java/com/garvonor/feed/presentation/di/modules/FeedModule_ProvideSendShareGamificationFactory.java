/*
 * Binds SendShareGamification as a raw UseCase: each get() takes an interactor from the provider,
 * passes it through FeedModule.getShareGamificationUseCase unchanged and throws if the result is
 * null.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.domain.interactor.SendShareGamification;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideSendShareGamificationFactory implements Factory<UseCase> {
  private final FeedModule module;
  /**
   * Queried on every get(), so any instance sharing depends on how this provider was built.
   */
  private final Provider<SendShareGamification> provider;

  public FeedModule_ProvideSendShareGamificationFactory(
      FeedModule module,
      Provider<SendShareGamification> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    // The result is widened to raw UseCase, so callers lose its type parameters.
    UseCase result = module.getShareGamificationUseCase(provider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(
      FeedModule module,
      Provider<SendShareGamification> provider) {  
    return new FeedModule_ProvideSendShareGamificationFactory(module, provider);
  }
}
