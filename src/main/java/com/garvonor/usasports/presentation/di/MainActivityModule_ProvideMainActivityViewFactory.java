/*
 * Supplies MainActivityView by calling MainActivityModule.provideMainActivityView, which returns
 * the activity itself, and checks that the result is non-null before handing it out. No instance
 * is kept between calls to get.
 */
package com.garvonor.usasports.presentation.di;

import com.garvonor.usasports.presentation.interfaces.MainActivityView;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link MainActivityView} declared in {@link MainActivityModule}.
 */
public final class MainActivityModule_ProvideMainActivityViewFactory implements Factory<MainActivityView> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainActivityViewFactory(MainActivityModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivityView get() {
    MainActivityView mainActivityView = module.provideMainActivityView();
    // A null here means the module was built without an activity; it is reported at once rather
    // than injected.
    if (mainActivityView == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return mainActivityView;
  }

  /**
   * Static entry point that wraps the module in a new factory.
   */
  public static Factory<MainActivityView> create(MainActivityModule module) {
    return new MainActivityModule_ProvideMainActivityViewFactory(module);
  }
}
