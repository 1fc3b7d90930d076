/*
 * Produces the MatchUpdateDataStore binding by calling
 * ApplicationModule.provideMatchUpdateDataStore() on every get().
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideMatchUpdateDataStoreFactory implements Factory<MatchUpdateDataStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMatchUpdateDataStoreFactory(ApplicationModule module) {
    // Java asserts run only when assertions are enabled. When they are off, a null module shows up
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MatchUpdateDataStore get() {
    MatchUpdateDataStore provided = module.provideMatchUpdateDataStore();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchUpdateDataStore> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMatchUpdateDataStoreFactory(module);
  }
}
