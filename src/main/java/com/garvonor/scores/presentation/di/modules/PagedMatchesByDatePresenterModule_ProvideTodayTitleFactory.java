/*
 * Serves the today title from the date module, which reads it from the presenter on every get()
 * call.
 */
package com.garvonor.scores.presentation.di.modules;

import dagger.internal.Factory;

public final class PagedMatchesByDatePresenterModule_ProvideTodayTitleFactory implements Factory<String> {
  private final PagedMatchesByDatePresenterModule module;
  
  public PagedMatchesByDatePresenterModule_ProvideTodayTitleFactory(PagedMatchesByDatePresenterModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public String get() {  
    String provided = module.provideTodayTitle();
    // If the presenter has no title, null comes back, and this check turns it into a
    // NullPointerException at injection time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<String> create(PagedMatchesByDatePresenterModule module) {  
    return new PagedMatchesByDatePresenterModule_ProvideTodayTitleFactory(module);
  }
}
