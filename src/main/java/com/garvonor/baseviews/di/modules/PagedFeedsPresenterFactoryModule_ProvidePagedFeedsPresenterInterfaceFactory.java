/*
 * Produces the PagedFeedsPresenterFactoryInterface binding by forwarding each get() to
 * PagedFeedsPresenterFactoryModule.providePagedFeedsPresenterFactory(). That method returns the
 * instance the module was constructed with.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;

import dagger.internal.Factory;

public final class PagedFeedsPresenterFactoryModule_ProvidePagedFeedsPresenterInterfaceFactory implements Factory<PagedFeedsPresenterFactoryInterface> {
  private final PagedFeedsPresenterFactoryModule module;

  public PagedFeedsPresenterFactoryModule_ProvidePagedFeedsPresenterInterfaceFactory(PagedFeedsPresenterFactoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PagedFeedsPresenterFactoryInterface get() {
    // Because the module returns one stored object, every successful call yields that same
    // instance. A null stored value makes the check below throw each time.
    PagedFeedsPresenterFactoryInterface provided = module.providePagedFeedsPresenterFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PagedFeedsPresenterFactoryInterface> create(PagedFeedsPresenterFactoryModule module) {
    return new PagedFeedsPresenterFactoryModule_ProvidePagedFeedsPresenterInterfaceFactory(module);
  }
}
