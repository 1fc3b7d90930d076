/*
 * Binds SendReadsCount as a UseCase<ItemsReadData, Void>: each get() takes an interactor from the
 * provider, passes it unchanged through FeedModule.getSendReadsCountUseCase and rejects a null
 * result.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.ItemsReadData;
import com.garvonor.feed.domain.interactor.SendReadsCount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the UseCase type parameters, unlike the raw UseCase factories, so it matches only
 * injection sites asking for this exact generic type.
 */
public final class FeedModule_ProvideSendReadsCountFactory implements Factory<UseCase<ItemsReadData, Void>> {
  private final FeedModule module;
  private final Provider<SendReadsCount> provider;

  public FeedModule_ProvideSendReadsCountFactory(
      FeedModule module,
      Provider<SendReadsCount> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase<ItemsReadData, Void> get() {  
    // The provider is queried on each call; this class caches nothing between calls.
    UseCase<ItemsReadData, Void> result = module.getSendReadsCountUseCase(provider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase<ItemsReadData, Void>> create(
      FeedModule module,
      Provider<SendReadsCount> provider) {  
    return new FeedModule_ProvideSendReadsCountFactory(module, provider);
  }
}
