/*
 * Fetches the fragment manager through MainActivityModule.provideFragmentManager each time get
 * runs, so it reflects the activity at that moment. A null result is turned into a
 * NullPointerException instead of being injected.
 */
package com.garvonor.usasports.presentation.di;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link FragmentManager} declared in {@link MainActivityModule}.
 */
public final class MainActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideFragmentManagerFactory(MainActivityModule module) {
    // Active only under -ea; without it a null module is first noticed when get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager fragmentManager = module.provideFragmentManager();
    // Guards the non-null contract of the provider method.
    if (fragmentManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragmentManager;
  }

  /**
   * Factory method used in place of the constructor.
   */
  public static Factory<FragmentManager> create(MainActivityModule module) {
    return new MainActivityModule_ProvideFragmentManagerFactory(module);
  }
}
