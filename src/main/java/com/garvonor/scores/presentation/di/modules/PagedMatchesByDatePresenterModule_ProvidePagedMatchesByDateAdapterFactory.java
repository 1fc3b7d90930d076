/*
 * Yields a new PagedMatchesByDateAdapter on each get() call by delegating to the date module. The
 * module builds the adapter on the presenter's current fragment manager, and this factory takes no
 * other inputs.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.scores.presentation.view.adapters.PagedMatchesByDateAdapter;

import dagger.internal.Factory;

public final class PagedMatchesByDatePresenterModule_ProvidePagedMatchesByDateAdapterFactory implements Factory<PagedMatchesByDateAdapter> {
  private final PagedMatchesByDatePresenterModule module;
  
  public PagedMatchesByDatePresenterModule_ProvidePagedMatchesByDateAdapterFactory(PagedMatchesByDatePresenterModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public PagedMatchesByDateAdapter get() {  
    PagedMatchesByDateAdapter provided = module.providePagedMatchesByDateAdapter();
    // A null adapter is turned into a NullPointerException instead of being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<PagedMatchesByDateAdapter> create(PagedMatchesByDatePresenterModule module) {  
    return new PagedMatchesByDatePresenterModule_ProvidePagedMatchesByDateAdapterFactory(module);
  }
}
