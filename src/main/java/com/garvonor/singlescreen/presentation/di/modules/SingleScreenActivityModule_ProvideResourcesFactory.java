/*
 * Adapts the module's provideResources to Factory. It asks the module on each get() and refuses a
 * null result.
 */
package com.garvonor.singlescreen.presentation.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;

/**
 * Supplies the activity's Resources.
 */
public final class SingleScreenActivityModule_ProvideResourcesFactory implements Factory<Resources> {
  private final SingleScreenActivityModule module;

  public SingleScreenActivityModule_ProvideResourcesFactory(SingleScreenActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    // This class keeps no copy of the Resources; every call goes back to the activity's
    // getResources().
    Resources result = module.provideResources();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Resources> create(SingleScreenActivityModule module) {
    return new SingleScreenActivityModule_ProvideResourcesFactory(module);
  }
}
