/*
 * Binds the pull-to-refresh interactor as a raw UseCase: each get() takes a
 * GetDataForFeedPullToRefresh from the provider, passes it through
 * FeedModule.getDataForFeedPullToRefreshUseCase unchanged and rejects a null result.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.domain.interactor.GetDataForFeedPullToRefresh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideGetDataForFeedPullToRefreshFactory implements Factory<UseCase> {
  private final FeedModule module;
  /**
   * Queried on every get(), so any sharing of one interactor instance comes from how this provider
   * was built.
   */
  private final Provider<GetDataForFeedPullToRefresh> provider;

  public FeedModule_ProvideGetDataForFeedPullToRefreshFactory(
      FeedModule module,
      Provider<GetDataForFeedPullToRefresh> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    // Widened to raw UseCase; the interactor's type parameters are not visible to callers.
    UseCase result = module.getDataForFeedPullToRefreshUseCase(provider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(
      FeedModule module,
      Provider<GetDataForFeedPullToRefresh> provider) {  
    return new FeedModule_ProvideGetDataForFeedPullToRefreshFactory(module, provider);
  }
}
