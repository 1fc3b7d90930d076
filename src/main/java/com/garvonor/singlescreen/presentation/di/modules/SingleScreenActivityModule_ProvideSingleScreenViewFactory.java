/*
 * Exposes provideSingleScreenView as a Factory of SingleScreenView. Each get() is forwarded to the
 * module, and a null result throws.
 */
package com.garvonor.singlescreen.presentation.di.modules;

import com.garvonor.baseviews.interfaces.SingleScreenView;

import dagger.internal.Factory;

/**
 * Supplies the activity as the SingleScreenView.
 */
public final class SingleScreenActivityModule_ProvideSingleScreenViewFactory implements Factory<SingleScreenView> {
  private final SingleScreenActivityModule module;

  public SingleScreenActivityModule_ProvideSingleScreenViewFactory(SingleScreenActivityModule module) {
    // Checked only when assertions are enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SingleScreenView get() {
    // The module returns its activity, so every get() yields that same activity object.
    SingleScreenView result = module.provideSingleScreenView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SingleScreenView> create(SingleScreenActivityModule module) {
    return new SingleScreenActivityModule_ProvideSingleScreenViewFactory(module);
  }
}
