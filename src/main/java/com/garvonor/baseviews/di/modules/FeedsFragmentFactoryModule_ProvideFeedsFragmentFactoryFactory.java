/*
 * Produces the FeedsFragmentFactoryInterface binding by forwarding each get() to
 * FeedsFragmentFactoryModule.provideFeedsFragmentFactory(). That method returns the module's
 * stored instance.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;

import dagger.internal.Factory;

public final class FeedsFragmentFactoryModule_ProvideFeedsFragmentFactoryFactory implements Factory<FeedsFragmentFactoryInterface> {
  private final FeedsFragmentFactoryModule module;

  public FeedsFragmentFactoryModule_ProvideFeedsFragmentFactoryFactory(FeedsFragmentFactoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedsFragmentFactoryInterface get() {
    // If the module was created with null, this check throws on every get().
    FeedsFragmentFactoryInterface provided = module.provideFeedsFragmentFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeedsFragmentFactoryInterface> create(FeedsFragmentFactoryModule module) {
    return new FeedsFragmentFactoryModule_ProvideFeedsFragmentFactoryFactory(module);
  }
}
