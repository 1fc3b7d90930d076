/*
 * Produces the FeedItemSelectionExpendableFragmentFactoryInterface binding by calling the module's
 * provide method on each get(). That method returns the instance stored in the module's
 * constructor, so every call yields that same object.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;

import dagger.internal.Factory;

public final class FeedItemSelectionExpendableFragmentFactoryModule_ProvideFeedItemSelectionExpendableFragmentFactoryFactory implements Factory<FeedItemSelectionExpendableFragmentFactoryInterface> {
  private final FeedItemSelectionExpendableFragmentFactoryModule module;

  public FeedItemSelectionExpendableFragmentFactoryModule_ProvideFeedItemSelectionExpendableFragmentFactoryFactory(FeedItemSelectionExpendableFragmentFactoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedItemSelectionExpendableFragmentFactoryInterface get() {
    // The module returns whatever was passed to its constructor. If that was null, this call fails
    // every time, not just the first.
    FeedItemSelectionExpendableFragmentFactoryInterface provided = module.provideFeedItemSelectionExpendableFragmentFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeedItemSelectionExpendableFragmentFactoryInterface> create(FeedItemSelectionExpendableFragmentFactoryModule module) {
    return new FeedItemSelectionExpendableFragmentFactoryModule_ProvideFeedItemSelectionExpendableFragmentFactoryFactory(module);
  }
}
