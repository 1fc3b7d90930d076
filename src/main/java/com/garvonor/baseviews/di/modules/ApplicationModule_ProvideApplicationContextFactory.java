/*
 * Calls the module's provideContext on every get() and caches nothing; create only wraps the
 * module.
 */
package com.garvonor.baseviews.di.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Dagger factory for the application Context, which the module returns as the application itself.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // Null is rejected here for a non-@Nullable binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
