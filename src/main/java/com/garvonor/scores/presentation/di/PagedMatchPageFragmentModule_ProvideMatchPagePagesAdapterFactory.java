/*
 * The component wraps this factory in ScopedProvider. Each get() hands the module four lazy
 * handles instead of built adapters and returns the single adapter the module gives back,
 * rejecting null.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.scores.presentation.view.adapters.CommentaryAdapter;
import com.garvonor.scores.presentation.view.adapters.HighlightsAdapter;
import com.garvonor.scores.presentation.view.adapters.LineupsAdapter;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;
import com.garvonor.scores.presentation.view.adapters.StatsAdapter;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Asks the module for the page's adapter; only the adapter of the page's type is built, once.
 */
public final class PagedMatchPageFragmentModule_ProvideMatchPagePagesAdapterFactory implements Factory<MatchPagePagesAdapter> {
  /**
   * Providers are held rather than instances, so no adapter exists until the module asks for one.
   */
  private final PagedMatchPageFragmentModule module;
  private final Provider<HighlightsAdapter> highlightsAdapterProvider;
  private final Provider<StatsAdapter> statsAdapterProvider;
  private final Provider<CommentaryAdapter> commentaryAdapterProvider;
  private final Provider<LineupsAdapter> lineupsAdapterProvider;

  public PagedMatchPageFragmentModule_ProvideMatchPagePagesAdapterFactory(
      PagedMatchPageFragmentModule module,
      Provider<HighlightsAdapter> highlightsAdapterProvider,
      Provider<StatsAdapter> statsAdapterProvider,
      Provider<CommentaryAdapter> commentaryAdapterProvider,
      Provider<LineupsAdapter> lineupsAdapterProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider passes through the
    // constructor unchecked.
    assert module != null;
    this.module = module;
    assert highlightsAdapterProvider != null;
    this.highlightsAdapterProvider = highlightsAdapterProvider;
    assert statsAdapterProvider != null;
    this.statsAdapterProvider = statsAdapterProvider;
    assert commentaryAdapterProvider != null;
    this.commentaryAdapterProvider = commentaryAdapterProvider;
    assert lineupsAdapterProvider != null;
    this.lineupsAdapterProvider = lineupsAdapterProvider;
  }

  @Override
  public MatchPagePagesAdapter get() {
    // DoubleCheckLazy calls its provider on its first get() and caches the result. An adapter the
    // module never asks for is never constructed, and one asked for twice within one call is built
    // once. New lazies are made on every get(), so caching across calls rests on the
    // ScopedProvider around this factory.
    MatchPagePagesAdapter provided =
        module.provideMatchPagePagesAdapter(
            DoubleCheckLazy.create(highlightsAdapterProvider),
            DoubleCheckLazy.create(statsAdapterProvider),
            DoubleCheckLazy.create(commentaryAdapterProvider),
            DoubleCheckLazy.create(lineupsAdapterProvider));
    // A null from the module becomes an NPE here instead of a null adapter reaching the fragment.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry the component uses; same as calling the constructor.
   */
  public static Factory<MatchPagePagesAdapter> create(
      PagedMatchPageFragmentModule module,
      Provider<HighlightsAdapter> highlightsAdapterProvider,
      Provider<StatsAdapter> statsAdapterProvider,
      Provider<CommentaryAdapter> commentaryAdapterProvider,
      Provider<LineupsAdapter> lineupsAdapterProvider) {
    return new PagedMatchPageFragmentModule_ProvideMatchPagePagesAdapterFactory(module, highlightsAdapterProvider, statsAdapterProvider, commentaryAdapterProvider, lineupsAdapterProvider);
  }
}
