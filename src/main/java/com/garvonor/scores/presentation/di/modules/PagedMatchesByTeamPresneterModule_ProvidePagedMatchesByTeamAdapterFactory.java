/*
 * Yields a new PagedMatchesByTeamAdapter on each get() call by delegating to the team module. The
 * module builds the adapter on the presenter's current fragment manager, and this factory takes no
 * other inputs.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.scores.presentation.view.adapters.PagedMatchesByTeamAdapter;

import dagger.internal.Factory;

public final class PagedMatchesByTeamPresneterModule_ProvidePagedMatchesByTeamAdapterFactory implements Factory<PagedMatchesByTeamAdapter> {
  private final PagedMatchesByTeamPresneterModule module;
  
  public PagedMatchesByTeamPresneterModule_ProvidePagedMatchesByTeamAdapterFactory(PagedMatchesByTeamPresneterModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public PagedMatchesByTeamAdapter get() {  
    PagedMatchesByTeamAdapter provided = module.providePagedMatchesByTeamAdapter();
    // A null adapter is turned into a NullPointerException instead of being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<PagedMatchesByTeamAdapter> create(PagedMatchesByTeamPresneterModule module) {  
    return new PagedMatchesByTeamPresneterModule_ProvidePagedMatchesByTeamAdapterFactory(module);
  }
}
