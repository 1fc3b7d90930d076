/*
 * Hands out the presenter's FragmentManager on each get() call. It asks the module anew every
 * time, keeps no cached value, and refuses a null result.
 */
package com.garvonor.scores.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class PagedMatchPagePresenterModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final PagedMatchPagePresenterModule module;
  
  public PagedMatchPagePresenterModule_ProvideFragmentManagerFactory(PagedMatchPagePresenterModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public FragmentManager get() {  
    FragmentManager provided = module.provideFragmentManager();
    // A null from the module means the presenter had no manager to give. Failing here keeps the
    // adapter from being built with nothing to page fragments through.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<FragmentManager> create(PagedMatchPagePresenterModule module) {  
    return new PagedMatchPagePresenterModule_ProvideFragmentManagerFactory(module);
  }
}
