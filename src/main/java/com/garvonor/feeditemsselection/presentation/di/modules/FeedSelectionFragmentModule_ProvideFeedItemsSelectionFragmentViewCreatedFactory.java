/*
 * Builds the @Named("feedItemsSelectionFragmentViewCreated") use case by handing the module two
 * lazy wrappers, one per candidate implementation, and letting the module pick which one to
 * resolve. Because the wrappers are lazy, neither constructing this factory nor calling get()
 * builds either implementation until the module calls get() on the one it selects.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.CategoryItemsSelectionFragmentViewCreated;
import com.garvonor.feeditemsselection.domain.interactor.FeedItemsSelectionFragmentViewCreated;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionFragmentModule_ProvideFeedItemsSelectionFragmentViewCreatedFactory implements Factory<UseCase> {
  private final FeedSelectionFragmentModule module;
  /**
   * Source of the use case chosen for "FEEDS_DATA_SOURCE_TYPE".
   */
  private final Provider<FeedItemsSelectionFragmentViewCreated> feedProvider;
  /**
   * Source for every other data source type, including a missing one.
   */
  private final Provider<CategoryItemsSelectionFragmentViewCreated> categoryProvider;

  public FeedSelectionFragmentModule_ProvideFeedItemsSelectionFragmentViewCreatedFactory(
      FeedSelectionFragmentModule module, Provider<FeedItemsSelectionFragmentViewCreated> feedProvider,
      Provider<CategoryItemsSelectionFragmentViewCreated> categoryProvider) {  
    assert module != null;
    this.module = module;  
    assert feedProvider != null;
    this.feedProvider = feedProvider;  
    assert categoryProvider != null;
    this.categoryProvider = categoryProvider;
  }

  @Override
  
  public UseCase get() {    
    // A new DoubleCheckLazy pair is made on each call, so any caching a lazy does lasts only for
    // this one get(), and the provider for the branch not taken is never invoked.
    UseCase result = module.provideFeedItemsSelectionFragmentViewCreated(DoubleCheckLazy.create(feedProvider), DoubleCheckLazy.create(categoryProvider));    
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(FeedSelectionFragmentModule module,
      Provider<FeedItemsSelectionFragmentViewCreated> feedProvider,
      Provider<CategoryItemsSelectionFragmentViewCreated> categoryProvider) {    
    return new FeedSelectionFragmentModule_ProvideFeedItemsSelectionFragmentViewCreatedFactory(module, feedProvider, categoryProvider);  
  }
}
