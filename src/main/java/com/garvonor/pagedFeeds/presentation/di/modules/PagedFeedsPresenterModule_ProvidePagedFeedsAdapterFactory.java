/*
 * Builds a PagedFeedsAdapter through PagedFeedsPresenterModule.pagedFeedsAdapter from a
 * FragmentManager and a FeedsFragmentFactoryInterface, both resolved from providers when get runs.
 * The module method calls new each time, so every get returns a separate adapter over whatever
 * manager the provider returns at that moment.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.pagedFeeds.presentation.adapter.PagedFeedsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedFeedsPresenterModule_ProvidePagedFeedsAdapterFactory
    implements Factory<PagedFeedsAdapter> {
  private final PagedFeedsPresenterModule module;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<FeedsFragmentFactoryInterface> fragmentFactoryInterfaceProvider;

  public PagedFeedsPresenterModule_ProvidePagedFeedsAdapterFactory(
      PagedFeedsPresenterModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeedsFragmentFactoryInterface> fragmentFactoryInterfaceProvider) {
    // The three asserts apply only when assertions are enabled; the static create method passes
    // its arguments through unchanged.
    assert module != null;
    this.module = module;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert fragmentFactoryInterfaceProvider != null;
    this.fragmentFactoryInterfaceProvider = fragmentFactoryInterfaceProvider;
  }

  @Override
  public PagedFeedsAdapter get() {
    // The fragment manager is fetched before the fragment factory, so a failure in the manager
    // provider stops resolution before the factory is asked.
    PagedFeedsAdapter adapter =
        module.pagedFeedsAdapter(
            fragmentManagerProvider.get(), fragmentFactoryInterfaceProvider.get());
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  public static Factory<PagedFeedsAdapter> create(
      PagedFeedsPresenterModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeedsFragmentFactoryInterface> fragmentFactoryInterfaceProvider) {
    return new PagedFeedsPresenterModule_ProvidePagedFeedsAdapterFactory(
        module, fragmentManagerProvider, fragmentFactoryInterfaceProvider);
  }
}
