/*
 * Supplies the module's PagedFeedsFragment under the PagedFeedsView type, so code that depends on
 * that interface receives the same fragment instance on each get.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import com.garvonor.baseviews.interfaces.PagedFeedsView;

import dagger.internal.Factory;

public final class PagedFeedsModule_ProvidesPagedFeedsViewFactory
    implements Factory<PagedFeedsView> {
  private final PagedFeedsModule module;

  public PagedFeedsModule_ProvidesPagedFeedsViewFactory(PagedFeedsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PagedFeedsView get() {
    PagedFeedsView view = module.pagedFeedsView();
    // This branch can be reached only by a module built with a null fragment, because
    // pagedFeedsView returns the stored field.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<PagedFeedsView> create(PagedFeedsModule module) {
    return new PagedFeedsModule_ProvidesPagedFeedsViewFactory(module);
  }
}
