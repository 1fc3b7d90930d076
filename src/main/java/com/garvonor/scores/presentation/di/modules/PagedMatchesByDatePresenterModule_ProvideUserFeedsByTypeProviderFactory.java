/*
 * Exposes the user feeds-by-type provider as a UseCase that is keyed by FeedDataEnum and returns a
 * list of feed items. On each get() it resolves the concrete UserFeedsByTypeProvider and passes it
 * through the date module, which returns the same instance. Whether that instance is shared
 * between calls therefore depends on how the concrete provider is bound.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.domain.UserFeedsByTypeProvider;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PagedMatchesByDatePresenterModule_ProvideUserFeedsByTypeProviderFactory implements Factory<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> {
  private final PagedMatchesByDatePresenterModule module;
  
  /**
   * Supplies the concrete use case; this factory only narrows how callers see it.
   */
  private final Provider<UserFeedsByTypeProvider> userFeedsByTypeProvider;
  
  public PagedMatchesByDatePresenterModule_ProvideUserFeedsByTypeProviderFactory(PagedMatchesByDatePresenterModule module, Provider<UserFeedsByTypeProvider> userFeedsByTypeProvider) {  
    assert module != null;
    this.module = module;
    assert userFeedsByTypeProvider != null;
    this.userFeedsByTypeProvider = userFeedsByTypeProvider;
  }
  
  @Override 
  public UseCase<FeedDataEnum, List<FeedDataItemEntity>> get() {  
    // The module only widens the type, so a null coming from the concrete provider would also fail
    // the check below.
    UseCase<FeedDataEnum, List<FeedDataItemEntity>> provided = module.provideUserFeedsByTypeProvider(userFeedsByTypeProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<UseCase<FeedDataEnum, List<FeedDataItemEntity>>> create(PagedMatchesByDatePresenterModule module, Provider<UserFeedsByTypeProvider> userFeedsByTypeProvider) {  
    return new PagedMatchesByDatePresenterModule_ProvideUserFeedsByTypeProviderFactory(module, userFeedsByTypeProvider);
  }
}
