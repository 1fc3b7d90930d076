/*
 * Supplies the RecyclerView item decoration chosen by FeedModule.getItemDecoration, handing it
 * lazy wrappers around the timeout and default decorator providers. Only the wrapper the module
 * calls get() on reaches its provider, so one decorator is built per call. New wrappers are made
 * on each get(), so this class caches nothing between calls.
 */
package com.garvonor.feed.presentation.di.modules;

import android.support.v7.widget.RecyclerView;

import com.garvonor.feed.presentation.view.customViews.DefaultItemDecorator;
import com.garvonor.feed.presentation.view.customViews.TimeoutItemDecorator;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final FeedModule module;
  /**
   * Wrapped into Lazy only inside get(), so this provider runs only when the view type is
   * FEED_TYPE_TIMEOUT.
   */
  private final Provider<TimeoutItemDecorator> timeoutItemDecoratorProvider;
  /**
   * Used for every other view type, including a missing FEED_VIEW_TYPE.
   */
  private final Provider<DefaultItemDecorator> defaultItemDecoratorProvider;

  public FeedModule_ProvideItemDecorationFactory(
      FeedModule module,
      Provider<TimeoutItemDecorator> timeoutItemDecoratorProvider,
      Provider<DefaultItemDecorator> defaultItemDecoratorProvider) {  
    assert module != null;
    this.module = module;
    assert timeoutItemDecoratorProvider != null;
    this.timeoutItemDecoratorProvider = timeoutItemDecoratorProvider;
    assert defaultItemDecoratorProvider != null;
    this.defaultItemDecoratorProvider = defaultItemDecoratorProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {  
    // For example, view type FEED_TYPE_MATCH_PAGE_ARTICLES yields the default decorator and leaves
    // timeoutItemDecoratorProvider uncalled.
    RecyclerView.ItemDecoration result = module.getItemDecoration(DoubleCheckLazy.create(timeoutItemDecoratorProvider), DoubleCheckLazy.create(defaultItemDecoratorProvider));
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<RecyclerView.ItemDecoration> create(
      FeedModule module,
      Provider<TimeoutItemDecorator> timeoutItemDecoratorProvider,
      Provider<DefaultItemDecorator> defaultItemDecoratorProvider) {  
    return new FeedModule_ProvideItemDecorationFactory(module, timeoutItemDecoratorProvider, defaultItemDecoratorProvider);
  }
}
