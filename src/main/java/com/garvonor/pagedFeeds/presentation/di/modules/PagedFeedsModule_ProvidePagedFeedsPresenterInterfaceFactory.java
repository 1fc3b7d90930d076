/*
 * Produces a PagedFeedsPresenterInterface on each get by resolving four providers and passing them
 * to PagedFeedsModule.presenterInterface, which forwards them with the module's fragment to the
 * presenter factory. Nothing is cached here, so every get asks the presenter factory again;
 * whether that yields a new presenter depends on that factory.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedFeedsModule_ProvidePagedFeedsPresenterInterfaceFactory
    implements Factory<PagedFeedsPresenterInterface> {
  private final PagedFeedsModule module;
  private final Provider<PagedFeedsPresenterFactoryInterface> presenterFactoryProvider;
  private final Provider<String> presenterTypeProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<Context> contextProvider;

  public PagedFeedsModule_ProvidePagedFeedsPresenterInterfaceFactory(
      PagedFeedsModule module,
      Provider<PagedFeedsPresenterFactoryInterface> presenterFactoryProvider,
      Provider<String> presenterTypeProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider) {
    // Each assert guards a constructor argument only when assertions are enabled; create is the
    // static entry point and passes the same arguments to this constructor.
    assert module != null;
    this.module = module;
    assert presenterFactoryProvider != null;
    this.presenterFactoryProvider = presenterFactoryProvider;
    assert presenterTypeProvider != null;
    this.presenterTypeProvider = presenterTypeProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PagedFeedsPresenterInterface get() {
    // Providers are read in parameter order: presenter factory, presenter type, fragment manager,
    // context. If the type provider is PagedFeedsModule_ProvidePresenterTypeFactory, a missing
    // PRESENTER_TYPE argument throws here before the presenter factory is called.
    PagedFeedsPresenterInterface presenter =
        module.presenterInterface(
            presenterFactoryProvider.get(),
            presenterTypeProvider.get(),
            fragmentManagerProvider.get(),
            contextProvider.get());
    // A null presenter from the factory is refused instead of being injected.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<PagedFeedsPresenterInterface> create(
      PagedFeedsModule module,
      Provider<PagedFeedsPresenterFactoryInterface> presenterFactoryProvider,
      Provider<String> presenterTypeProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider) {
    return new PagedFeedsModule_ProvidePagedFeedsPresenterInterfaceFactory(
        module,
        presenterFactoryProvider,
        presenterTypeProvider,
        fragmentManagerProvider,
        contextProvider);
  }
}
