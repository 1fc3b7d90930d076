/*
 * Offers the named UserFeedsProvider binding of PagedFeedsPresenterModule. Each get fetches a
 * UserFeedsProvider from its provider and returns it as a UseCase that takes Void and yields a
 * list of FeedDataItemEntity. The module method returns its argument as is, so the result is the
 * provider's own object under the UseCase type.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pagedFeeds.domain.interactor.UserFeedsProvider;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PagedFeedsPresenterModule_ProvideUserFeedsDataFactory
    implements Factory<UseCase<Void, List<FeedDataItemEntity>>> {
  private final PagedFeedsPresenterModule module;
  private final Provider<UserFeedsProvider> userFeedsProvider;

  public PagedFeedsPresenterModule_ProvideUserFeedsDataFactory(
      PagedFeedsPresenterModule module, Provider<UserFeedsProvider> userFeedsProvider) {
    assert module != null;
    this.module = module;
    assert userFeedsProvider != null;
    this.userFeedsProvider = userFeedsProvider;
  }

  @Override
  public UseCase<Void, List<FeedDataItemEntity>> get() {
    UseCase<Void, List<FeedDataItemEntity>> useCase =
        module.userFeedsProvider(userFeedsProvider.get());
    // A null use case is refused with a NullPointerException rather than injected.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase<Void, List<FeedDataItemEntity>>> create(
      PagedFeedsPresenterModule module, Provider<UserFeedsProvider> userFeedsProvider) {
    return new PagedFeedsPresenterModule_ProvideUserFeedsDataFactory(module, userFeedsProvider);
  }
}
