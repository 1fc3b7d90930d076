/*
 * Dagger factory that supplies a FragmentManager by delegating each get() to
 * AddFeedsPresenterModule.provideFragmentManager, which reads it from the module's presenter.
 */
package com.garvonor.addFeeds.modules;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class AddFeedsPresenterModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final AddFeedsPresenterModule module;

  public AddFeedsPresenterModule_ProvideFragmentManagerFactory(AddFeedsPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager provided = module.provideFragmentManager();
    // Fails immediately if the presenter yields no FragmentManager, instead of passing null on to
    // the adapter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentManager> create(AddFeedsPresenterModule module) {
    return new AddFeedsPresenterModule_ProvideFragmentManagerFactory(module);
  }
}
