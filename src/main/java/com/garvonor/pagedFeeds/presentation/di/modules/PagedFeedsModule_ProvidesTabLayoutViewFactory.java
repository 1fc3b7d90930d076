/*
 * Supplies the same PagedFeedsFragment as the PagedFeedsView factory, this time typed as
 * TabLayoutView, so both interfaces resolve to one object.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import com.garvonor.baseviews.interfaces.TabLayoutView;

import dagger.internal.Factory;

public final class PagedFeedsModule_ProvidesTabLayoutViewFactory implements Factory<TabLayoutView> {
  private final PagedFeedsModule module;

  public PagedFeedsModule_ProvidesTabLayoutViewFactory(PagedFeedsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TabLayoutView get() {
    TabLayoutView view = module.tabLayoutView();
    // Null is refused here with a NullPointerException; it can only arise when the module was
    // constructed with a null fragment.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<TabLayoutView> create(PagedFeedsModule module) {
    return new PagedFeedsModule_ProvidesTabLayoutViewFactory(module);
  }
}
