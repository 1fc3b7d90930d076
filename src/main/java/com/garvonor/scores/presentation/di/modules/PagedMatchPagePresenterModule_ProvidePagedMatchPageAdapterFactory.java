/*
 * Builds a new PagedMatchPageAdapter on every get() call. Its two providers are asked first, in
 * argument order: the FragmentManager provider, which itself calls back into the module, and then
 * the fragment factory provider. Both results go to the module's provide method, and a null
 * adapter ends in a NullPointerException instead of being returned.
 */
package com.garvonor.scores.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.scores.presentation.view.adapters.PagedMatchPageAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedMatchPagePresenterModule_ProvidePagedMatchPageAdapterFactory implements Factory<PagedMatchPageAdapter> {
  private final PagedMatchPagePresenterModule module;
  
  /**
   * Supplies the manager the adapter pages through; in the module shown, this is backed by the
   * presenter.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;
  
  private final Provider<FeedsFragmentFactoryInterface> fragmentFactoryProvider;
  
  public PagedMatchPagePresenterModule_ProvidePagedMatchPageAdapterFactory(PagedMatchPagePresenterModule module, Provider<FragmentManager> fragmentManagerProvider, Provider<FeedsFragmentFactoryInterface> fragmentFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert fragmentFactoryProvider != null;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }
  
  @Override 
  public PagedMatchPageAdapter get() {  
    // Both providers are resolved on each call, so each adapter gets whatever manager and factory
    // the graph yields at that moment.
    PagedMatchPageAdapter provided = module.providePagedMatchPageAdapter(fragmentManagerProvider.get(), fragmentFactoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<PagedMatchPageAdapter> create(PagedMatchPagePresenterModule module, Provider<FragmentManager> fragmentManagerProvider, Provider<FeedsFragmentFactoryInterface> fragmentFactoryProvider) {  
    return new PagedMatchPagePresenterModule_ProvidePagedMatchPageAdapterFactory(module, fragmentManagerProvider, fragmentFactoryProvider);
  }
}
