/*
 * Supplies the FeedPresenter by handing FeedModule.getFeedPresenter one lazy wrapper per concrete
 * presenter and returning whichever the module picks from the fragment's view type. Fresh wrappers
 * are made on every get(), so nothing is cached across calls in this class. Each wrapper defers
 * its provider until the module calls get() on it.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.feed.presentation.presenter.FeedPresenterDefault;
import com.garvonor.feed.presentation.presenter.FeedPresenterMatchPageArticles;
import com.garvonor.feed.presentation.presenter.FeedPresenterTimeout;
import com.garvonor.feed.presentation.view.interfaces.FeedPresenter;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideFeedPresenterFactory implements Factory<FeedPresenter> {
  private final FeedModule module;
  /**
   * Kept as plain providers and wrapped into Lazy only inside get(), which keeps presenters the
   * module does not pick from being built.
   */
  private final Provider<FeedPresenterDefault> defaultPresenterProvider;
  private final Provider<FeedPresenterTimeout> timeoutPresenterProvider;
  private final Provider<FeedPresenterMatchPageArticles> matchPageArticlesPresenterProvider;

  public FeedModule_ProvideFeedPresenterFactory(
      FeedModule module,
      Provider<FeedPresenterDefault> defaultPresenterProvider,
      Provider<FeedPresenterTimeout> timeoutPresenterProvider,
      Provider<FeedPresenterMatchPageArticles> matchPageArticlesPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert defaultPresenterProvider != null;
    this.defaultPresenterProvider = defaultPresenterProvider;
    assert timeoutPresenterProvider != null;
    this.timeoutPresenterProvider = timeoutPresenterProvider;
    assert matchPageArticlesPresenterProvider != null;
    this.matchPageArticlesPresenterProvider = matchPageArticlesPresenterProvider;
  }

  @Override
  public FeedPresenter get() {  
    // DoubleCheckLazy.create adapts each Provider to the Lazy the module expects; e.g. with
    // FEED_VIEW_TYPE set to FEED_TYPE_TIMEOUT only timeoutPresenterProvider is called, and the
    // other two stay untouched.
    FeedPresenter result = module.getFeedPresenter(DoubleCheckLazy.create(defaultPresenterProvider), DoubleCheckLazy.create(timeoutPresenterProvider), DoubleCheckLazy.create(matchPageArticlesPresenterProvider));
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same four non-null arguments.
   */
  public static Factory<FeedPresenter> create(
      FeedModule module,
      Provider<FeedPresenterDefault> defaultPresenterProvider,
      Provider<FeedPresenterTimeout> timeoutPresenterProvider,
      Provider<FeedPresenterMatchPageArticles> matchPageArticlesPresenterProvider) {  
    return new FeedModule_ProvideFeedPresenterFactory(module, defaultPresenterProvider, timeoutPresenterProvider, matchPageArticlesPresenterProvider);
  }
}
