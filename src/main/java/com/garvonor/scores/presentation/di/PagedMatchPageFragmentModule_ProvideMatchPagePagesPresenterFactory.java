/*
 * The component wraps this factory in ScopedProvider. It passes the module lazy handles to the
 * four tab presenters and returns the one presenter the module gives back.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.scores.presentation.presenters.CommentaryPresenter;
import com.garvonor.scores.presentation.presenters.HighlightsPresenter;
import com.garvonor.scores.presentation.presenters.LineUpPresenter;
import com.garvonor.scores.presentation.presenters.MatchPagePagesPresenter;
import com.garvonor.scores.presentation.presenters.StatsPresenter;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Asks the module for the page's presenter; only the presenter of the page's type is built, once.
 */
public final class PagedMatchPageFragmentModule_ProvideMatchPagePagesPresenterFactory implements Factory<MatchPagePagesPresenter> {
  /**
   * Providers are held so that any choice among presenters happens inside the module, at get()
   * time.
   */
  private final PagedMatchPageFragmentModule module;
  private final Provider<HighlightsPresenter> highlightsPresenterProvider;
  private final Provider<StatsPresenter> statsPresenterProvider;
  private final Provider<CommentaryPresenter> commentaryPresenterProvider;
  private final Provider<LineUpPresenter> lineupsPresenterProvider;

  public PagedMatchPageFragmentModule_ProvideMatchPagePagesPresenterFactory(
      PagedMatchPageFragmentModule module,
      Provider<HighlightsPresenter> highlightsPresenterProvider,
      Provider<StatsPresenter> statsPresenterProvider,
      Provider<CommentaryPresenter> commentaryPresenterProvider,
      Provider<LineUpPresenter> lineupsPresenterProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider passes through the
    // constructor unchecked.
    assert module != null;
    this.module = module;
    assert highlightsPresenterProvider != null;
    this.highlightsPresenterProvider = highlightsPresenterProvider;
    assert statsPresenterProvider != null;
    this.statsPresenterProvider = statsPresenterProvider;
    assert commentaryPresenterProvider != null;
    this.commentaryPresenterProvider = commentaryPresenterProvider;
    assert lineupsPresenterProvider != null;
    this.lineupsPresenterProvider = lineupsPresenterProvider;
  }

  @Override
  public MatchPagePagesPresenter get() {
    // Each DoubleCheckLazy builds its presenter, including the shared MatchPagePagesPresenter
    // member injection, only when the module calls get() on it, and caches it for this call.
    // Presenters left untouched are never built, so their injected dependencies are not requested
    // for them either.
    MatchPagePagesPresenter provided =
        module.provideMatchPagePagesPresenter(
            DoubleCheckLazy.create(highlightsPresenterProvider),
            DoubleCheckLazy.create(statsPresenterProvider),
            DoubleCheckLazy.create(commentaryPresenterProvider),
            DoubleCheckLazy.create(lineupsPresenterProvider));
    // A null from the module becomes an NPE here instead of a null presenter reaching the
    // fragment.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry the component uses; same as calling the constructor.
   */
  public static Factory<MatchPagePagesPresenter> create(
      PagedMatchPageFragmentModule module,
      Provider<HighlightsPresenter> highlightsPresenterProvider,
      Provider<StatsPresenter> statsPresenterProvider,
      Provider<CommentaryPresenter> commentaryPresenterProvider,
      Provider<LineUpPresenter> lineupsPresenterProvider) {
    return new PagedMatchPageFragmentModule_ProvideMatchPagePagesPresenterFactory(module, highlightsPresenterProvider, statsPresenterProvider, commentaryPresenterProvider, lineupsPresenterProvider);
  }
}
